/*
 * Binds InviteEarnFragment's btnShare and btnContactShare to the views with those ids under the
 * given root. Binding fails if either view is absent or is not a Button. unbind nulls both fields
 * and rejects any second call.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

public class InviteEarnFragment_ViewBinding implements Unbinder {
  private InviteEarnFragment target;

  @UiThread
  public InviteEarnFragment_ViewBinding(InviteEarnFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type. The quoted field
    // name is used in that error message.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    target.btnContactShare = Utils.findRequiredViewAsType(source, R.id.btnContactShare, "field 'btnContactShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteEarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check and throws
    // instead of touching the fragment.
    this.target = null;

    target.btnShare = null;
    target.btnContactShare = null;
  }
}
