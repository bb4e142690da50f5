/*
 * Connects the seven view fields of ConceptViewActivity to views in its layout and releases them.
 * Each lookup finds the view by id under the source view, checks it against the field's type and
 * fails if the view is missing; unbind nulls the target and every field, and rejects a second
 * call.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class ConceptViewActivity_ViewBinding implements Unbinder {
  private ConceptViewActivity target;

  @UiThread
  public ConceptViewActivity_ViewBinding(ConceptViewActivity target) {
    // The decor view is the root, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConceptViewActivity_ViewBinding(ConceptViewActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    target.txtHindi = Utils.findRequiredViewAsType(source, R.id.txtHindi, "field 'txtHindi'", TextView.class);
    target.txtEnglish = Utils.findRequiredViewAsType(source, R.id.txtEnglish, "field 'txtEnglish'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", JustifiedTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", JustifiedTextView.class);
    target.txtConceptType = Utils.findRequiredViewAsType(source, R.id.txtConceptType, "field 'txtConceptType'", JustifiedTextView.class);
    target.imgCapsul = Utils.findRequiredViewAsType(source, R.id.imgCapsul, "field 'imgCapsul'", ImageView.class);
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txtMainTitle, "field 'txtMainTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConceptViewActivity target = this.target;
    // Throws on a repeat call because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHindi = null;
    target.txtEnglish = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtConceptType = null;
    target.imgCapsul = null;
    target.txtMainTitle = null;
  }
}
