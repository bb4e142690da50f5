/*
 * Binds JobsFragment's container, txtEmptyData, tabLayout and viewPager fields to views under the
 * passed root. Unbind nulls all four and can run only once.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of JobsFragment. */
public class JobsFragment_ViewBinding implements Unbinder {
  private JobsFragment target;

  @UiThread
  public JobsFragment_ViewBinding(JobsFragment target, View source) {
    this.target = target;

    // The container field takes the ConstraintLayout with id Job_container; the field name and the
    // id name differ.
    target.container = Utils.findRequiredViewAsType(source, R.id.Job_container, "field 'container'", ConstraintLayout.class);
    target.txtEmptyData = Utils.findRequiredViewAsType(source, R.id.txtEmptyData, "field 'txtEmptyData'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Any of these four lookups throws if its id is missing or its view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws, since target is null after this.
    this.target = null;

    target.container = null;
    target.txtEmptyData = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
