/*
 * Connects LoginActivity's view fields to the views in its layout and releases them again.
 * Constructing a binding looks up each view by id and stores it in the activity's matching field.
 * unbind clears the binding's own reference and every one of those fields, and it may run only
 * once per binding.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.pt.englishGrammerBook.R;

/** Binds the views of LoginActivity. */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so setContentView must already have run, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field's description if the id is
    // missing from source or the view is of another type; a failure leaves earlier fields
    // assigned.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.edtLoginEmail = Utils.findRequiredViewAsType(source, R.id.edtLoginEmail, "field 'edtLoginEmail'", EditText.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edtLoginPassword, "field 'edtLoginPassword'", EditText.class);
    target.fbLogin = Utils.findRequiredViewAsType(source, R.id.fbLogin, "field 'fbLogin'", LoginButton.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    // Typed as a plain View, so any view type with this id fits.
    target.layout_Sign_in = Utils.findRequiredViewAsType(source, R.id.layout_Sign_in, "field 'layout_Sign_in'", View.class);
    target.layout_Sign_up = Utils.findRequiredViewAsType(source, R.id.layout_Sign_up, "field 'layout_Sign_up'", View.class);
    target.txtTermAndPolicy = Utils.findRequiredViewAsType(source, R.id.txtTermAndPolicy, "field 'txtTermAndPolicy'", TextView.class);
    target.TermAndPolicy = Utils.findRequiredViewAsType(source, R.id.TermAndPolicy, "field 'TermAndPolicy'", TextView.class);
  }

  /**
   * Subclasses must call through to this method so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.container = null;
    target.edtLoginEmail = null;
    target.edtLoginPassword = null;
    target.fbLogin = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtMobileNo = null;
    target.edtPassword = null;
    target.layout_Sign_in = null;
    target.layout_Sign_up = null;
    target.txtTermAndPolicy = null;
    target.TermAndPolicy = null;
  }
}
