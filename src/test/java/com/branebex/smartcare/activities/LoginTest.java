package com.branebex.smartcare.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    private static final String PHONE = "9876543210";

    @Test
    public void phoneLoginWithOtpStoresTheSessionAndOpensHome() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        TextView button = login.findViewById(R.id.send_otp_btn);
        EditText otp = login.findViewById(R.id.input_otp);

        type(login, R.id.input_phone_number, "98765");
        button.performClick();
        waitFor(login, login.getString(R.string.enter_phone_num));
        assertNull(server.lastRequest("otp/send"));

        type(login, R.id.input_phone_number, PHONE);
        button.performClick();
        waitFor(login, "An OTP has been sent to " + PHONE);
        assertEquals("Verify", button.getText().toString());
        assertEquals("Verification", ((TextView) login.findViewById(R.id.login_tv)).getText().toString());
        assertEquals("phone=" + PHONE + "&version=2", server.lastRequest("otp/send").bodyText());

        otp.setText("12");
        login.findViewById(R.id.resend_otp_btn).performClick();
        waitUntil("a second code", () -> server.requests("otp/send").size() == 2);
        assertEquals("", otp.getText().toString());

        otp.setText("123");
        button.performClick();
        waitFor(login, login.getString(R.string.invalid_otp_length));
        otp.setText("0000");
        button.performClick();
        waitFor(login, "Invalid OTP");
        assertNull(shadowOf(login).getNextStartedActivity());

        otp.setText(server.lastOtpFor(PHONE));
        button.performClick();
        follow(login, HomeActivity.class);
        BranebexSharedPreferences session = new BranebexSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals(PHONE, session.getUserPhoneNumber());
        assertEquals("Token " + session.getUserToke(), server.lastRequest("accounts/business-roles").header("Authorization"));
        assertEquals("username=" + PHONE + "&otp=" + server.lastOtpFor(PHONE), server.lastRequest("accounts/login").bodyText());
    }

    @Test
    public void aFailedVerifyShowsItsMessageAndStaysOnTheOtpStep() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        type(login, R.id.input_phone_number, PHONE);
        login.findViewById(R.id.send_otp_btn).performClick();
        waitFor(login, "An OTP has been sent to " + PHONE);

        server.stop();
        type(login, R.id.input_otp, "1234");
        login.findViewById(R.id.send_otp_btn).performClick();
        waitFor(login, "Login failed. ");
        assertEquals("Verify", ((TextView) login.findViewById(R.id.send_otp_btn)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storeIdLoginSendsTheCredentialsAndOpensHome() {
        signIn();
        assertEquals("STORE101", server.lastRequest("accounts/login").form("username"));
        assertEquals("Store@101", server.lastRequest("accounts/login").form("password"));
        BranebexSharedPreferences session = new BranebexSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("Token " + session.getUserToke(), server.lastRequest("accounts/business-roles").header("Authorization"));
        assertEquals("Asha Verma", session.getUserName());
    }

    @Test
    public void storeIdLoginRefusesEmptyFieldsWrongPasswordAndWrongUserType() {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        View loginButton = login.findViewById(R.id.login_button);

        loginButton.performClick();
        assertEquals("Please enter Store Id", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name_et, "STORE101");
        loginButton.performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("accounts/login"));

        type(login, R.id.password_et, "Store@999");
        loginButton.performClick();
        waitFor(login, "Unable to log in with provided credentials.");

        type(login, R.id.user_name_et, "STORE102");
        type(login, R.id.password_et, "Store@102");
        loginButton.performClick();
        waitFor(login, login.getString(R.string.sorry_wrong_user_type));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new BranebexSharedPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows a text (a snackbar's or a view's) that starts so. */
    private void waitFor(LoginActivity login, String text) {
        waitUntil("\"" + text + "\"", () -> shows(login.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
