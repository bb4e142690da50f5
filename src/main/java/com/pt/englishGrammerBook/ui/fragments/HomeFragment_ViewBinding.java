/*
 * Binds HomeFragment's tab layout, its two status text views and its container to views under the
 * passed root. Unbind nulls all four and may be called only once.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of HomeFragment. */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtNoConnection = Utils.findRequiredViewAsType(source, R.id.txtNoConnection, "field 'txtNoConnection'", TextView.class);
    target.txtEmptyData = Utils.findRequiredViewAsType(source, R.id.txtEmptyData, "field 'txtEmptyData'", TextView.class);
    // The field container is filled from the id container_home; the field name and the id name
    // differ here.
    target.container = Utils.findRequiredViewAsType(source, R.id.container_home, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.tabLayout = null;
    target.txtNoConnection = null;
    target.txtEmptyData = null;
    target.container = null;
  }
}
