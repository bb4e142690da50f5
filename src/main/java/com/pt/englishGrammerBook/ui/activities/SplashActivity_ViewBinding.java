/*
 * Finds btnTermAccept, layout_term and textView2 under a root view and stores them in
 * SplashActivity's fields; unbind nulls them again. Without a root, the activity's decor view is
 * searched.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of SplashActivity. */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, so the layout must hold all three ids.
    target.btnTermAccept = Utils.findRequiredViewAsType(source, R.id.btnTermAccept, "field 'btnTermAccept'", Button.class);
    target.layout_term = Utils.findRequiredViewAsType(source, R.id.layout_term, "field 'layout_term'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored activity before the fields makes a repeat unbind fail with
    // IllegalStateException instead of running twice.
    this.target = null;

    target.btnTermAccept = null;
    target.layout_term = null;
    target.textView2 = null;
  }
}
