/*
 * Screen where the user tops up a wallet with an entered amount. A click validates the amount and
 * sends a RechargeWalletRequest to the injected presenter, with the wallet id from the intent and
 * the account type "business", while a progress dialog shows. The presenter answers through
 * onRechargeWalletPaymentLinkGenerated or showError. The link opens a PaymentCartDialog, and a
 * successful result finishes the activity with RESULT_OK. The presenter must be injected and given
 * this view in onCreate before any click.
 */
package com.branebex.smartcare.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.common.AppUtil;
import app.databinding.AddMoneyBinding;
import app.input.DecimalInputFilter;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class ActivityAddMoney extends AppCompatActivity implements View.OnClickListener, TransactionHolderMVP.View, PaymentCartDialog.PaymentResultListener {


    // *INJECTS*
    @Inject
    TransactionHolderMVP.Presenter presenter;

    // *STATES*
    private PaymentCartDialog paymentDialog;
    private ProgressDialog progressDialog;
    /**
     * A link that arrived while fragment state was saved. Null means nothing is waiting; an empty
     * string still counts as waiting.
     */
    private String pendingPaymentLink;

    // *DATA*
    private int walletId=0;

    // *UI*
    private AddMoneyBinding binding;

    // *METHODS*
    private void requestPaymentLink(String amount,int id,String accType) {
        // The progress dialog is created once and reused for later requests. If the activity is
        // already finishing, nothing is shown and no request is sent.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (isFinishing()) return;
        progressDialog.setMessage("Generating Payment Link...");
        progressDialog.show();

        RechargeWalletRequest request = new RechargeWalletRequest(amount,id,accType);
        presenter.rechargeWallet(request);
    }

    private void showPaymentDialog(String rechargeUrl) {
        // A new link is ignored while a payment dialog is still visible, so only one is on screen
        // at a time.
        if (paymentDialog != null && paymentDialog.isVisible()) {
            return;
        }
        // When AppUtil.isEmpty reports the link empty, the dialog gets an empty string instead.
        if (AppUtil.isEmpty(rechargeUrl)) rechargeUrl = "";
        paymentDialog = PaymentCartDialog.newInstance(rechargeUrl);
        // The dialog reports back through onResult, which is how a completed payment closes this
        // screen.
        paymentDialog.setResultListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        paymentDialog.show(transaction, "Payment_Dialog");
    }

    @Override
    public void onResult(boolean success) {
        if (success){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                onBackPressed();
                break;
            case R.id.btn_add_money_to_wallet:
                String amount =  binding.amountInput.getText().toString().trim();
                // Blank input and amounts below 1 after parseFloatSafe are rejected. For example,
                // "0.5" shows the toast, while "250.75" requests a link. The request carries the
                // trimmed string, not the parsed number.
                if (AppUtil.isEmpty(amount)||AppUtil.parseFloatSafe(amount)<1){
                    Toast.makeText(this,"Invalid Amount",Toast.LENGTH_SHORT).show();
                } else requestPaymentLink(amount,walletId,"business");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_money);
        ((BranebexApplication)getApplication()).getAppComponent().injectAddMoney(this);
        // Injection just above must come first, because presenter is only set once the component
        // fills it.
        presenter.setView(this);

        // Both extras default to 0 when the caller leaves them out, so a missing wallet id sends
        // requests for id 0.
        float balance = getIntent().getFloatExtra("available_balance",0);
        walletId = getIntent().getIntExtra("wallet_id",0);

        binding.balanceText.setText(getString(R.string.rupee).concat(NumberFormat.getInstance(Locale.getDefault()).format(balance)));
        // The filter limits the typed digits with DecimalInputFilter(6,2). The minimum of 1 is
        // still checked on click.
        binding.amountInput.setFilters(new InputFilter[]{ new DecimalInputFilter(6,2)});
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Shows a link deferred by onRechargeWalletPaymentLinkGenerated once fragment transactions
        // are allowed again. The field is cleared first, so the link is shown only once.
        if (pendingPaymentLink != null) {
            String link = pendingPaymentLink;
            pendingPaymentLink = null;
            showPaymentDialog(link);
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        presenter.rxUnsubscribe();
        super.onDestroy();
    }



    /**
     * The wallet-detail, wallet-creation and balance-progress callbacks of the shared view
     * contract do nothing on this screen.
     */
    @Override
    public void loadedWalletDetails(WalletDetails details) {

    }

    @Override
    public void loadedCreateWallet(String accNo) {

    }

    @Override
    public void showBalanceProgress() {

    }

    @Override
    public void hideBalanceProgress() {

    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String paymentLink) {
        if (progressDialog != null && !isFinishing() && progressDialog.isShowing())
            progressDialog.dismiss();
        // Committing the dialog's fragment transaction after state is saved would throw. So the
        // link is stored instead, with null kept as an empty string, and shown from
        // onResumeFragments.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingPaymentLink = paymentLink == null ? "" : paymentLink;
            return;
        }
        showPaymentDialog(paymentLink);
    }

    @Override
    public void showError(String error) {

        // The progress dialog is dismissed only if it is showing and the activity is alive; the
        // presenter's message then appears as a toast.
        if(progressDialog!=null&&!isFinishing()&&progressDialog.isShowing()) progressDialog.dismiss();
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

}
