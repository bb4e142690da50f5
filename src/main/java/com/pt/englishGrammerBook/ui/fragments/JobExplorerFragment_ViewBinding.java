/*
 * Wires JobExplorerFragment's four annotated view fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. The constructor fails if any id is absent or has the
 * wrong type. A second unbind call throws, because the first one sets target to null.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class JobExplorerFragment_ViewBinding implements Unbinder {
  private JobExplorerFragment target;

  @UiThread
  public JobExplorerFragment_ViewBinding(JobExplorerFragment target, View source) {
    this.target = target;

    target.txtJobTilte = Utils.findRequiredViewAsType(source, R.id.txtJobTilte, "field 'txtJobTilte'", JustifiedTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", JustifiedTextView.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.imgFile, "field 'imgFile'", ImageView.class);
    target.txtJOB_TYPE = Utils.findRequiredViewAsType(source, R.id.txtJOB_TYPE, "field 'txtJOB_TYPE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobExplorerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch repeated calls.
    this.target = null;

    target.txtJobTilte = null;
    target.txtDescription = null;
    target.imgFile = null;
    target.txtJOB_TYPE = null;
  }
}
