/*
 * Connects OnlineExamListActivity's view fields to views in a root and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any root it is given. Unbind nulls every field once, and a second unbind throws.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of OnlineExamListActivity. */
public class OnlineExamListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private OnlineExamListActivity target;

  @UiThread
  public OnlineExamListActivity_ViewBinding(OnlineExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineExamListActivity_ViewBinding(OnlineExamListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.simpleExpandableListView = Utils.findRequiredViewAsType(source, R.id.simpleExpandableListView, "field 'simpleExpandableListView'", ExpandableListView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineExamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleExpandableListView = null;
    target.btnSubmit = null;
    target.container = null;
  }
}
