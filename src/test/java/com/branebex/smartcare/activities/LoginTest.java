/*
 * Drives the login screen, reached from the splash, through its two sign-in paths: a phone number
 * with a one-time code, and a store id with a password. Each step checks what the screen shows,
 * through waitFor over the whole window or through the latest toast. It also checks what the
 * server recorded and the session saved in preferences. Checks the app makes on the device are
 * proven by the absence of any request. Server refusals are proven by the server's message on
 * screen and by no activity being started.
 */
package com.branebex.smartcare.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    /**
     * A number the server knows; the code it issues for this number is read back with lastOtpFor.
     */
    private static final String PHONE = "9876543210";

    @Test
    public void phoneLoginWithOtpStoresTheSessionAndOpensHome() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        TextView button = login.findViewById(R.id.send_otp_btn);
        EditText otp = login.findViewById(R.id.input_otp);

        // Five digits fail the length check on the device, so no send request is made.
        type(login, R.id.input_phone_number, "98765");
        button.performClick();
        waitFor(login, login.getString(R.string.enter_phone_num));
        assertNull(server.lastRequest("otp/send"));

        type(login, R.id.input_phone_number, PHONE);
        button.performClick();
        // A sent code switches the button to Verify and the heading to Verification.
        waitFor(login, "An OTP has been sent to " + PHONE);
        assertEquals("Verify", button.getText().toString());
        assertEquals("Verification", ((TextView) login.findViewById(R.id.login_tv)).getText().toString());
        // The send request is form-encoded and carries version=2 beside the phone.
        assertEquals("phone=" + PHONE + "&version=2", server.lastRequest("otp/send").bodyText());

        // Resend must clear a partly typed code; the wait also requires the loading dialog to be
        // gone before the field is checked.
        otp.setText("12");
        login.findViewById(R.id.resend_otp_btn).performClick();
        waitUntil("a second code", () -> server.requests("otp/send").size() == 2
                && login.getSupportFragmentManager().findFragmentByTag("NormalLoadingDialog") == null);
        assertEquals("", otp.getText().toString());

        // Three digits fail on the device, while four wrong digits reach the server, which answers
        // Invalid OTP.
        otp.setText("123");
        button.performClick();
        waitFor(login, login.getString(R.string.invalid_otp_length));
        otp.setText("0000");
        button.performClick();
        waitFor(login, "Invalid OTP");
        assertNull(shadowOf(login).getNextStartedActivity());

        // The latest code the server issued, the one from the resend, is the one that logs in.
        otp.setText(server.lastOtpFor(PHONE));
        button.performClick();
        follow(login, HomeActivity.class);
        BranebexSharedPreferences session = new BranebexSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals(PHONE, session.getUserPhoneNumber());
        assertEquals(session(), server.lastRequest("accounts/business-roles").header("Authorization"));
        assertEquals("username=" + PHONE + "&otp=" + server.lastOtpFor(PHONE), server.lastRequest("accounts/login").bodyText());
    }

    @Test
    public void aFailedVerifyShowsItsMessageAndStaysOnTheOtpStep() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        type(login, R.id.input_phone_number, PHONE);
        login.findViewById(R.id.send_otp_btn).performClick();
        waitFor(login, "An OTP has been sent to " + PHONE);

        // Stopping the server makes the verify request fail, and the screen must stay on the code
        // step.
        server.stop();
        type(login, R.id.input_otp, "1234");
        login.findViewById(R.id.send_otp_btn).performClick();
        waitFor(login, "Login failed. ");
        assertEquals("Verify", ((TextView) login.findViewById(R.id.send_otp_btn)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storeIdLoginRefusesEmptyFieldsWrongPasswordAndWrongUserTypeThenOpensHome() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        View loginButton = login.findViewById(R.id.login_button);

        // Empty fields are refused with toasts before any request is sent.
        loginButton.performClick();
        assertEquals("Please enter Store Id", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name_et, "STORE101");
        loginButton.performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("accounts/login"));

        // A wrong password shows the server's own refusal text.
        type(login, R.id.password_et, "Store@999");
        loginButton.performClick();
        waitFor(login, "Unable to log in with provided credentials.");

        // Valid credentials for an account of another user type still fail, and no session is
        // stored.
        type(login, R.id.user_name_et, "STORE102");
        type(login, R.id.password_et, "Store@102");
        loginButton.performClick();
        waitFor(login, login.getString(R.string.sorry_wrong_user_type));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new BranebexSharedPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());

        signIn(login, "STORE101", "Store@101");
        // The login form carries the store id as username and the password as typed.
        assertEquals("STORE101 Store@101", server.lastRequest("accounts/login").form("username") + " " + server.lastRequest("accounts/login").form("password"));
        assertEquals(session(), server.lastRequest("accounts/business-roles").header("Authorization"));
        assertEquals("Asha Verma", new BranebexSharedPreferences(RuntimeEnvironment.getApplication()).getUserName());
    }

    /**
     * setText fills the field directly, and no key events are sent.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void waitFor(LoginActivity login, String text) {
        waitForText(login.getWindow().getDecorView(), text);
    }
}
