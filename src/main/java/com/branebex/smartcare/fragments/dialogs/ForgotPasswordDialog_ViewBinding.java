/*
 * Looks up the fourteen views of the password reset dialog under source and assigns them to the
 * dialog's fields, failing at once if an id is missing or has another type. unbind nulls those
 * same fields and may run only once for each binding object.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  private ForgotPasswordDialog target;

  @UiThread
  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
    // Each id matches its field name exactly, including otp_code_prent. Renaming a field in the
    // dialog therefore means changing the assignment, the quoted description and the line in
    // unbind together.
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    target.user_id_parent = Utils.findRequiredViewAsType(source, R.id.user_id_parent, "field 'user_id_parent'", LinearLayout.class);
    target.login_user_id_et = Utils.findRequiredViewAsType(source, R.id.login_user_id_et, "field 'login_user_id_et'", AppCompatEditText.class);
    target.password_parent = Utils.findRequiredViewAsType(source, R.id.password_parent, "field 'password_parent'", LinearLayout.class);
    target.login_password_et = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'login_password_et'", AppCompatEditText.class);
    target.confirm_password_parent = Utils.findRequiredViewAsType(source, R.id.confirm_password_parent, "field 'confirm_password_parent'", LinearLayout.class);
    target.confirm_login_password_et = Utils.findRequiredViewAsType(source, R.id.confirm_login_password_et, "field 'confirm_login_password_et'", AppCompatEditText.class);
    target.otp_code_prent = Utils.findRequiredViewAsType(source, R.id.otp_code_prent, "field 'otp_code_prent'", LinearLayout.class);
    target.otp_code_et = Utils.findRequiredViewAsType(source, R.id.otp_code_et, "field 'otp_code_et'", AppCompatEditText.class);
    target.send_otp_button_parent = Utils.findRequiredViewAsType(source, R.id.send_otp_button_parent, "field 'send_otp_button_parent'", LinearLayout.class);
    target.send_otp_btn = Utils.findRequiredViewAsType(source, R.id.send_otp_btn, "field 'send_otp_btn'", AppCompatTextView.class);
    target.reset_password_button_parent = Utils.findRequiredViewAsType(source, R.id.reset_password_button_parent, "field 'reset_password_button_parent'", LinearLayout.class);
    target.reset_password_btn = Utils.findRequiredViewAsType(source, R.id.reset_password_btn, "field 'reset_password_btn'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    // The local copy is taken and the stored target cleared first, so a second call throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fourteen fields assigned in the constructor are released in the same order; both lists
    // must stay in step with the dialog's @BindView fields.
    target.heading = null;
    target.description = null;
    target.user_id_parent = null;
    target.login_user_id_et = null;
    target.password_parent = null;
    target.login_password_et = null;
    target.confirm_password_parent = null;
    target.confirm_login_password_et = null;
    target.otp_code_prent = null;
    target.otp_code_et = null;
    target.send_otp_button_parent = null;
    target.send_otp_btn = null;
    target.reset_password_button_parent = null;
    target.reset_password_btn = null;
  }
}
