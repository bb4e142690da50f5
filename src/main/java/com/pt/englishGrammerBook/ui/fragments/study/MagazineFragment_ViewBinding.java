/*
 * ButterKnife view binding for MagazineFragment. The constructor assigns the required expandable
 * list to the fragment, and unbind clears it and throws if called a second time.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

public class MagazineFragment_ViewBinding implements Unbinder {
  private MagazineFragment target;

  @UiThread
  public MagazineFragment_ViewBinding(MagazineFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagazineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
