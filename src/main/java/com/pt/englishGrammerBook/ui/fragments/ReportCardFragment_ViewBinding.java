/*
 * Assigns ReportCardFragment's three annotated view fields from the inflated layout by id and
 * nulls them on unbind. The constructor fails when an id is absent or has the wrong type. target
 * is cleared before the fields, so a second unbind throws instead of touching the fragment again.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

public class ReportCardFragment_ViewBinding implements Unbinder {
  private ReportCardFragment target;

  @UiThread
  public ReportCardFragment_ViewBinding(ReportCardFragment target, View source) {
    this.target = target;

    target.simpleExpandableListView = Utils.findRequiredViewAsType(source, R.id.simpleExpandableListView, "field 'simpleExpandableListView'", ExpandableListView.class);
    target.txtRecordNotFound = Utils.findRequiredViewAsType(source, R.id.txtRecordNotFound, "field 'txtRecordNotFound'", TextView.class);
    target.txtNoNetwork = Utils.findRequiredViewAsType(source, R.id.txtNoNetwork, "field 'txtNoNetwork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleExpandableListView = null;
    target.txtRecordNotFound = null;
    target.txtNoNetwork = null;
  }
}
