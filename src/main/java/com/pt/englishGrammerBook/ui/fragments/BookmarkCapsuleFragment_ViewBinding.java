/*
 * Binds BookmarkCapsuleFragment's recyclerView and txtNoBookmarks fields to views under a root
 * view and nulls them on unbind. Only a two-argument constructor exists, so the caller must supply
 * the root to search.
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

/** Binds the views of BookmarkCapsuleFragment. */
public class BookmarkCapsuleFragment_ViewBinding implements Unbinder {
  private BookmarkCapsuleFragment target;

  @UiThread
  public BookmarkCapsuleFragment_ViewBinding(BookmarkCapsuleFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under the root or names a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoBookmarks = Utils.findRequiredViewAsType(source, R.id.txtNoBookmarks, "field 'txtNoBookmarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkCapsuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.txtNoBookmarks = null;
  }
}
