/*
 * Finds the login screen's views by id and stores them in the matching LoginActivity fields;
 * unbind sets all twelve back to null. The one-argument constructor searches the activity window's
 * decor view, so it must run after setContentView has inflated the layout. The two-argument form
 * accepts any root view. Every lookup is required and most are type-checked, so a missing id or a
 * view of another class fails construction with the field name in the message.
 */
package com.branebex.smartcare.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the content view, so every id in the activity layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.login_root_ll = Utils.findRequiredViewAsType(source, R.id.login_root_ll, "field 'login_root_ll'", FrameLayout.class);
    target.login_tv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'login_tv'", AppCompatTextView.class);
    // The id and the field name differ here; the error text quotes the field name,
    // inputPhoneNumber.
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'inputPhoneNumber'", AppCompatEditText.class);
    target.inputOtp = Utils.findRequiredViewAsType(source, R.id.input_otp, "field 'inputOtp'", AppCompatEditText.class);
    target.resendOtp = Utils.findRequiredViewAsType(source, R.id.resend_otp_btn, "field 'resendOtp'", AppCompatTextView.class);
    target.sendOtp = Utils.findRequiredViewAsType(source, R.id.send_otp_btn, "field 'sendOtp'", AppCompatTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    // The view with this id must be a RelativeLayout in the layout, whatever its name suggests.
    target.top_parent_frame_layout = Utils.findRequiredViewAsType(source, R.id.top_parent_frame_layout, "field 'top_parent_frame_layout'", RelativeLayout.class);
    target.user_name_et = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'user_name_et'", AppCompatEditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", AppCompatEditText.class);
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", AppCompatTextView.class);
    target.forgot_password = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgot_password'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind sees null and throws instead of nulling the
    // fields again.
    this.target = null;

    // Nulling the fields leaves the activity without view references.
    target.login_root_ll = null;
    target.login_tv = null;
    target.inputPhoneNumber = null;
    target.inputOtp = null;
    target.resendOtp = null;
    target.sendOtp = null;
    target.back = null;
    target.top_parent_frame_layout = null;
    target.user_name_et = null;
    target.password_et = null;
    target.login_button = null;
    target.forgot_password = null;
  }
}
