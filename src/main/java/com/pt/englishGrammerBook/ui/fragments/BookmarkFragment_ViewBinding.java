/*
 * Connects BookmarkFragment's viewPager, tabLayout and txtNoBookmarks fields to views under the
 * given root, then clears them all on unbind. Each lookup throws if its id is absent under the
 * root or holds another view type.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of BookmarkFragment. */
public class BookmarkFragment_ViewBinding implements Unbinder {
  private BookmarkFragment target;

  @UiThread
  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtNoBookmarks = Utils.findRequiredViewAsType(source, R.id.txtNoBookmarks, "field 'txtNoBookmarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored fragment is dropped before its fields, so calling unbind again throws rather than
    // clearing twice.
    this.target = null;

    // After this the fragment no longer refers to these views.
    target.viewPager = null;
    target.tabLayout = null;
    target.txtNoBookmarks = null;
  }
}
