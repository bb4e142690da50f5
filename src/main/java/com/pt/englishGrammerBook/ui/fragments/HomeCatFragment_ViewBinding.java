/*
 * Binds HomeCatFragment's recyclerView and txtMockTest fields to views under the passed root, and
 * nulls them on unbind.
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

/** Binds the views of HomeCatFragment. */
public class HomeCatFragment_ViewBinding implements Unbinder {
  private HomeCatFragment target;

  @UiThread
  public HomeCatFragment_ViewBinding(HomeCatFragment target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMockTest = Utils.findRequiredViewAsType(source, R.id.txtMockTest, "field 'txtMockTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws IllegalStateException.
    this.target = null;

    // After this the fragment holds no reference to these views.
    target.recyclerView = null;
    target.txtMockTest = null;
  }
}
