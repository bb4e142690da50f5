/*
 * ButterKnife view binding for ConceptFragment. The constructor looks up the required views in the
 * inflated layout and assigns them to the fragment's fields. unbind clears those fields, and a
 * second call throws because the target is already null.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

public class ConceptFragment_ViewBinding implements Unbinder {
  private ConceptFragment target;

  @UiThread
  public ConceptFragment_ViewBinding(ConceptFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txtMainTitle, "field 'txtMainTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConceptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail at the check above.
    this.target = null;

    target.expandableListView = null;
    target.txtMainTitle = null;
  }
}
