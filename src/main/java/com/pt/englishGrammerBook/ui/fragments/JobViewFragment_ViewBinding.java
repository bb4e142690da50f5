/*
 * Binds JobViewFragment's recyclerView and txtEmptyData fields to views under the passed root, and
 * clears them on unbind.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of JobViewFragment. */
public class JobViewFragment_ViewBinding implements Unbinder {
  private JobViewFragment target;

  @UiThread
  public JobViewFragment_ViewBinding(JobViewFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or holds a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtEmptyData = Utils.findRequiredViewAsType(source, R.id.txtEmptyData, "field 'txtEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a second unbind throws.
    this.target = null;

    // The fragment no longer refers to these views after this.
    target.recyclerView = null;
    target.txtEmptyData = null;
  }
}
