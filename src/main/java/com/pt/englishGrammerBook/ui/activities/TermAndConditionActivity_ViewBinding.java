/*
 * Binds TermAndConditionActivity's single btnTermAccept field to its button and nulls it on
 * unbind. The decor view is searched unless another root is given.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of TermAndConditionActivity. */
public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  @UiThread
  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target, View source) {
    this.target = target;

    // Throws if the layout has no btnTermAccept view or that view is not a Button.
    target.btnTermAccept = Utils.findRequiredViewAsType(source, R.id.btnTermAccept, "field 'btnTermAccept'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermAndConditionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTermAccept = null;
  }
}
