/*
 * Sets TestFragment's expandableListView from the source layout when the binding is built, and
 * sets it back to null on unbind; each binding object can unbind only once.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

/** Binds the views of TestFragment. */
public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // The layout id is expandableList, which differs from the field name; the lookup throws when
    // that view is absent or is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind fail at the check above, rather than
    // touch the fragment again.
    this.target = null;

    target.expandableListView = null;
  }
}
