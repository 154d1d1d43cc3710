/*
 * Drives the forgot-password dialog from the login screen against the stub server, first with a
 * dialog dismissed while its OTP request runs and then through a full reset. The second dialog is
 * checked step by step: an empty user id is refused, the switch to the reset form, the mismatch
 * and short-OTP refusals that send nothing, and a wrong OTP that the server refuses while leaving
 * the password unchanged. The mailed OTP then closes the dialog, and signing in with the new
 * password ends the test. The waitFor helper searches the dialog's own window, because dialog text
 * is not in the activity's view tree.
 */
package com.branebex.smartcare.fragments.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordDialogTest extends AppTestBase {

    @Test
    public void resetWithTheMailedOtpRefusesMismatchAndShortOtpAndTheNewPasswordWorks() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        // Closed while its OTP request runs, the dialog takes the late answer quietly.
        login.findViewById(R.id.forgot_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordDialog closed = (ForgotPasswordDialog) fragment(login, "ForgotPasswordDialog");
        type(closed.getView(), R.id.login_user_id_et, "STORE101");
        closed.getView().findViewById(R.id.send_otp_btn).performClick();
        closed.dismiss();
        // The wait ends only when the fragment is detached and the server has issued the OTP, so
        // the answer reaches a dialog that is no longer added.
        waitUntil("the answer", () -> !closed.isAdded() && server.lastOtpFor("STORE101") != null);
        // Clearing the record makes the later lastRequest checks see only the second dialog's
        // traffic.
        server.clearRequests();

        login.findViewById(R.id.forgot_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordDialog dialog = (ForgotPasswordDialog) fragment(login, "ForgotPasswordDialog");
        View root = dialog.getView();
        assertEquals("SEND OTP", text(root, R.id.heading));

        root.findViewById(R.id.send_otp_btn).performClick();
        waitFor(dialog, dialog.getString(R.string.please_enter_email_address));
        // With no user id the dialog refuses locally, so no forgotpassword request reaches the
        // server.
        assertNull(server.lastRequest("accounts/forgotpassword"));

        type(root, R.id.login_user_id_et, "STORE101");
        root.findViewById(R.id.send_otp_btn).performClick();
        waitUntil("the reset form", () -> root.findViewById(R.id.reset_password_btn).isShown());
        assertEquals("RESET PASSWORD", text(root, R.id.heading));
        // The user id field is locked once the OTP is sent, so the reset applies to the account
        // that got the code.
        assertFalse(root.findViewById(R.id.login_user_id_et).isEnabled());
        assertEquals("OTP has been sent to your registered email address", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.lastRequest("accounts/forgotpassword").json();
        assertEquals("STORE101", sent.get("username").getAsString());
        assertEquals(1, sent.get("is_app").getAsInt());

        type(root, R.id.login_password_et, "New@1234");
        // The real OTP is typed with two different passwords, so the mismatch can be the only
        // reason for the refusal.
        type(root, R.id.confirm_login_password_et, "New@4321");
        type(root, R.id.otp_code_et, server.lastOtpFor("STORE101"));
        root.findViewById(R.id.reset_password_btn).performClick();
        waitFor(dialog, dialog.getString(R.string.password_confirm_password_does_not_match));
        type(root, R.id.confirm_login_password_et, "New@1234");
        // Five digits fail the six-digit check before any request, as the assertNull below
        // confirms.
        type(root, R.id.otp_code_et, "12345");
        root.findViewById(R.id.reset_password_btn).performClick();
        waitFor(dialog, dialog.getString(R.string.otp_must_be_6_digit));
        assertNull(server.lastRequest("accounts/resetpassword"));
        String otp = server.lastOtpFor("STORE101");
        // Picks a six-digit code that differs from the mailed one: 999999 normally, or 999998 when
        // the mail held 999999. It passes the local checks, so the refusal has to come from the
        // server.
        type(root, R.id.otp_code_et, otp.equals("999999") ? "999998" : "999999");
        root.findViewById(R.id.reset_password_btn).performClick();
        waitFor(dialog, "Invalid or expired OTP");
        // The seeded password is still stored, so a refused OTP changes nothing on the server.
        assertEquals("Store@101", server.user("STORE101").get("password").getAsString());

        type(root, R.id.otp_code_et, otp);
        root.findViewById(R.id.reset_password_btn).performClick();
        waitUntil("the dialog to close", () -> !dialog.isAdded());
        assertEquals("Password has been reset successfully", ShadowToast.getTextOfLatestToast());
        JsonObject reset = server.lastRequest("accounts/resetpassword").json();
        assertEquals("New@1234", reset.get("password").getAsString());
        assertEquals(otp, reset.get("code").getAsString());

        // Signing in with the new password shows that the server stored it.
        signIn(login, "STORE101", "New@1234");
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void waitFor(ForgotPasswordDialog dialog, String text) {
        // Dialog views live in their own window, so the text search starts from that window's
        // decor view.
        waitForText(dialog.getDialog().getWindow().getDecorView(), text);
    }
}
