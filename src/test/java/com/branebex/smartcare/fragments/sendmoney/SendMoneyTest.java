/*
 * Tests ActivitySendMoney opened from the wallet tab: a payout shown as a fee summary and
 * confirmed with an OTP, refusals for bad fields and an amount the balance cannot cover, and the
 * add, edit and view modes for bank details. Each test signs in through openWallet and starts the
 * screen from the intent that HomeActivity recorded. openForm then waits until the screen has
 * fetched the account. The fill helper writes all four fields every time, so no value carries over
 * between attempts. Assertions read the request bodies and headers, and the user and payout state
 * that the stub server keeps.
 */
package com.branebex.smartcare.fragments.sendmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.ActivitySendMoney;
import com.branebex.smartcare.activities.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialogs.TaxBreakdownDialog;
import stubserver.Recorded;

/** Sending wallet money to the bank account and the bank-details screen. */
public class SendMoneyTest extends AppTestBase {

    @Test
    public void sendMoneyShowsThePayoutSummaryThenAddsTheAccountWithAnOtpAndPaysOut() {
        HomeActivity home = openWallet();
        home.findViewById(R.id.btn_send_money_from_wallet).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The home screen uses 102 as the request code for send money; the result goes back with
        // the same intent at the end of the test.
        assertEquals(102, started.requestCode);
        ActivitySendMoney send = openForm(started.intent);
        // The account is fetched by user id with the session token, and the balance is shown with
        // grouping, so 2500 appears as 2,500.
        assertEquals("101", server.lastRequest("accounts/users").query("id"));
        assertEquals(session(), server.lastRequest("accounts/users").header("Authorization"));
        assertEquals("Available Wallet Balance ₹ 2,500", text(send, R.id.view_available_balance));

        // The summary closed, a corrected account goes on in place of the first one.
        fill(send, "Asha Verma", "50100987650000", "hdfc0004321", "500");
        send.findViewById(R.id.btn_proceed).performClick();
        // Cancelling the first summary must send nothing, because the PATCH body checked later
        // holds only the second account number.
        ShadowDialog.getLatestDialog().cancel();
        fill(send, "Asha Verma", "50100987654321", "hdfc0004321", "500");
        send.findViewById(R.id.btn_proceed).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary instanceof TaxBreakdownDialog);
        // Worked numbers: a 500 payout has a 5 IMPS charge and 0.9 tax on it (18% of 5), so the
        // total is 500 + 5 + 0.9 = 505.9.
        assertEquals("₹500 ₹5 ₹0.9 ₹505.9", text(summary, R.id.view_payout_amount) + " " + text(summary, R.id.view_imps_charges)
                + " " + text(summary, R.id.view_fee_taxes) + " " + text(summary, R.id.view_transaction_amount));
        summary.findViewById(R.id.btn_proceed).performClick();

        // The proceed button changes its label to Verify OTP once otp/send has answered.
        waitUntil("the OTP", () -> text(send, R.id.btn_proceed).equals("Verify OTP"));
        Recorded otpSent = server.lastRequest("otp/send");
        assertEquals("api.service.example", otpSent.originalHost);
        // The OTP goes to the account's phone, and the message masks all but the last four digits.
        assertEquals("{\"phone\":\"9876543210\"}", otpSent.bodyText());
        assertEquals(session(), otpSent.header("Authorization"));
        assertEquals("OTP has been sent to ******3210", text(send, R.id.view_otp_message));
        ((EditText) send.findViewById(R.id.view_otp)).setText("12345");
        send.findViewById(R.id.btn_proceed).performClick();
        // A five-digit OTP is refused by a toast before any request, so the bank details are not
        // sent.
        assertEquals("Please enter a valid 6-digit OTP", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("accounts/user/101"));

        String otp = server.lastOtpFor("9876543210");
        ((EditText) send.findViewById(R.id.view_otp)).setText(otp);
        send.findViewById(R.id.btn_proceed).performClick();
        waitUntil("the payout", send::isFinishing);
        assertEquals("Money Sent to the Bank Account", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        Recorded bank = server.lastRequest("accounts/user/101");
        assertEquals("PATCH", bank.method);
        // The Authorization-otp header joins the code and the phone with a pipe.
        assertEquals(otp + "|9876543210", bank.header("Authorization-otp"));
        // The IFSC typed in lower case is sent upper-cased.
        assertEquals("{\"bank_account_holder_name\":\"Asha Verma\",\"bank_account_number\":\"50100987654321\",\"bank_ifsc\":\"HDFC0004321\"}", bank.bodyText());
        // The payout request carries only the amount and the wallet id, yet the payout the server
        // records has the same 505.9 total as the summary.
        assertEquals("{\"amount\":500,\"wallet_id\":7001}", server.lastRequest("wallet/payout").bodyText());
        JsonObject payout = server.payouts().get(0);
        assertEquals(505.9, payout.get("total").getAsDouble(), 0.001);
        assertEquals("HDFC0004321", payout.get("bank_ifsc").getAsString());

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        // After home gets RESULT_OK it refetches the balance: 2500 - 505.9 = 1994.1.
        waitUntil("the new balance", () -> text(home, R.id.tv_balance).equals("₹ 1,994.1"));
    }

    @Test
    public void sendMoneyRefusesMissingFieldsAndAmountsTheWalletCannotCover() {
        HomeActivity home = openWallet();
        home.findViewById(R.id.btn_send_money_from_wallet).performClick();
        ActivitySendMoney send = openForm(shadowOf(home).getNextStartedActivityForResult().intent);
        fill(send, "", "50100987654321", "HDFC0004321", "100");
        send.findViewById(R.id.btn_proceed).performClick();
        // Fields are checked in order of name, account number and amount, each with its own toast.
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        fill(send, "Asha Verma", "", "HDFC0004321", "100");
        send.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Please enter a valid account number", ShadowToast.getTextOfLatestToast());
        fill(send, "Asha Verma", "50100987654321", "HDFC0004321", "2500.01");
        send.findViewById(R.id.btn_proceed).performClick();
        // 2500.01 is more than the 2500 balance and is refused before any summary appears.
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());

        // 2500 is the whole balance, but with the IMPS charge (9) and its tax the payout needs 2510.62.
        fill(send, "Asha Verma", "50100987654321", "HDFC0004321", "2500");
        send.findViewById(R.id.btn_proceed).performClick();
        // At 2500 the IMPS charge is 9 and its 18% tax is 1.62, so the total is 2500 + 9 + 1.62 =
        // 2510.62, which is more than the balance.
        assertEquals("₹2,510.62", text(ShadowDialog.getLatestDialog(), R.id.view_transaction_amount));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_proceed).performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The funds check runs when the summary's proceed is pressed, so no OTP is sent and no
        // payout is made.
        assertEquals("Insufficient Funds", shadowOf(refused).getTitle());
        assertTrue(refused.isShowing());
        assertNull(server.lastRequest("otp/send"));
        assertTrue(server.payouts().isEmpty());
    }

    @Test
    public void bankDetailsAreAddedWithAnOtpThenShownForEditing() {
        HomeActivity home = openWallet();
        home.findViewById(R.id.btn_edit_bank_details).performClick();
        // The bank-details button starts the screen without a result request, and this mode hides
        // the balance and the amount.
        ActivitySendMoney edit = openForm(shadowOf(home).getNextStartedActivity());
        assertEquals("Add Bank Details", text(edit, R.id.view_title));
        assertEquals(View.GONE, edit.findViewById(R.id.view_available_balance).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.input_amount).getVisibility());

        // The amount is left empty because this mode does not check it.
        fill(edit, "Asha Verma", "50100987654321", "hdfc0004321", "");
        edit.findViewById(R.id.btn_proceed).performClick();
        waitUntil("the OTP", () -> text(edit, R.id.btn_proceed).equals("Verify OTP"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.root_otp).getVisibility());
        ((EditText) edit.findViewById(R.id.view_otp)).setText("000000");
        edit.findViewById(R.id.btn_proceed).performClick();
        // The server refuses the wrong code, so the stored account number stays JSON null.
        waitUntil("the refusal", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.user("STORE101").get("bank_account_number").isJsonNull());

        ((EditText) edit.findViewById(R.id.view_otp)).setText(server.lastOtpFor("9876543210"));
        edit.findViewById(R.id.btn_proceed).performClick();
        waitUntil("the saved details", () -> "Bank Account Details Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the screen stays open with its button reset to Proceed and the OTP row
        // hidden.
        assertEquals("Proceed", text(edit, R.id.btn_proceed));
        assertEquals(View.GONE, edit.findViewById(R.id.root_otp).getVisibility());
        assertEquals("HDFC0004321", server.user("STORE101").get("bank_ifsc").getAsString());

        home.findViewById(R.id.btn_edit_bank_details).performClick();
        ActivitySendMoney again = openForm(shadowOf(home).getNextStartedActivity());
        // The second opening finds the stored details, so the title reads Edit and the fields are
        // prefilled.
        assertEquals("Edit Bank Details", text(again, R.id.view_title));
        assertEquals("Asha Verma 50100987654321 HDFC0004321", text(again, R.id.input_account_holder_name) + " "
                + text(again, R.id.input_account_number) + " " + text(again, R.id.input_ifsc_code));

        home.findViewById(R.id.report).performClick();
        home.findViewById(R.id.profile_image_view).performClick();
        // Reached from the profile image after switching to the report tab, the same screen opens
        // for a result in its read-only Bank Details mode.
        ActivitySendMoney view = openForm(shadowOf(home).getNextStartedActivityForResult().intent);
        assertEquals("Bank Details", text(view, R.id.view_title));
        assertEquals("HDFC0004321", text(view, R.id.input_ifsc_code));
    }

    // ------------------------------------------------------------------ helpers

    private HomeActivity openWallet() {
        HomeActivity home = signIn();
        home.findViewById(R.id.payment).performClick();
        // Any text in the balance view means the wallet answer has been shown.
        waitUntil("the balance", () -> text(home, R.id.tv_balance).length() > 0);
        return home;
    }

    /** Starts the screen and waits until the account from the server fills the form. */
    private ActivitySendMoney openForm(android.content.Intent intent) {
        // The count is taken before launch, so the wait needs a fresh accounts/users request and
        // not one left from an earlier screen.
        int before = server.requests("accounts/users").size();
        ActivitySendMoney screen = launch(ActivitySendMoney.class, intent);
        // The loading dialog must also be closed, or fill could be overwritten by the account
        // answer.
        waitUntil("the account", () -> server.requests("accounts/users").size() > before && !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /**
     * Every field is set, even to an empty string, so each attempt starts from exactly these
     * values.
     */
    private static void fill(Activity screen, String name, String number, String ifsc, String amount) {
        ((EditText) screen.findViewById(R.id.input_account_holder_name)).setText(name);
        ((EditText) screen.findViewById(R.id.input_account_number)).setText(number);
        ((EditText) screen.findViewById(R.id.input_ifsc_code)).setText(ifsc);
        ((EditText) screen.findViewById(R.id.input_amount)).setText(amount);
    }

    private static String text(Dialog dialog, int id) {
        // Dialog views are not in the activity's tree, so lookups start from the dialog window's
        // decor view.
        return text(dialog.getWindow().getDecorView(), id);
    }
}
