/*
 * Connects PreparationActivity's five view fields to views found under a root, by default the
 * activity's decor view, and clears them on unbind. All binding happens at once in the
 * constructor. Unbind may run only once, since it nulls the stored activity first and throws on
 * any later call.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of PreparationActivity. */
public class PreparationActivity_ViewBinding implements Unbinder {
  private PreparationActivity target;

  @UiThread
  public PreparationActivity_ViewBinding(PreparationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreparationActivity_ViewBinding(PreparationActivity target, View source) {
    this.target = target;

    // The field HomeIndicator takes the view whose id is HomeIndigater; the two names differ, so a
    // layout change must match the id, not the field name.
    target.HomeIndicator = Utils.findRequiredViewAsType(source, R.id.HomeIndigater, "field 'HomeIndicator'", ImageView.class);
    target.superCatName = Utils.findRequiredViewAsType(source, R.id.superCatName, "field 'superCatName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.textNoContent = Utils.findRequiredViewAsType(source, R.id.textNoContent, "field 'textNoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreparationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity stops holding these views after unbind.
    target.HomeIndicator = null;
    target.superCatName = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.textNoContent = null;
  }
}
