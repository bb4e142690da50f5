/*
 * Binds StudyPackageFragment's btnSubmit field to its Button under the passed root, and nulls it
 * on unbind.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of StudyPackageFragment. */
public class StudyPackageFragment_ViewBinding implements Unbinder {
  private StudyPackageFragment target;

  @UiThread
  public StudyPackageFragment_ViewBinding(StudyPackageFragment target, View source) {
    this.target = target;

    // Throws if btnSubmit is missing or is not a Button.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPackageFragment target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
  }
}
