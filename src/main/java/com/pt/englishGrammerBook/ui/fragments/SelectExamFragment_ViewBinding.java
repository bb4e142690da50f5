/*
 * Binds SelectExamFragment's recyclerView, btnSubmit and txtNoConnection fields to views found
 * under the passed root, and nulls them on unbind.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of SelectExamFragment. */
public class SelectExamFragment_ViewBinding implements Unbinder {
  private SelectExamFragment target;

  @UiThread
  public SelectExamFragment_ViewBinding(SelectExamFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the stated type, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.txtNoConnection = Utils.findRequiredViewAsType(source, R.id.txtNoConnection, "field 'txtNoConnection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means unbinding twice throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.txtNoConnection = null;
  }
}
