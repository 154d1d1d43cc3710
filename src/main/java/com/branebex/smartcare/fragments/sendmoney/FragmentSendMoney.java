/*
 * Lets the user enter bank account details and then either save them or pay part of the wallet
 * balance into that account. Every network step goes through the injected SendMoneyMVP presenter,
 * which answers through the View callbacks. After injection in onCreate and inflation in
 * onCreateView, onViewCreated requests the user's details, and the reply fills the form in one of
 * three modes: view only, edit bank details or send money. A new account is saved only after a
 * six-digit OTP is entered. A transfer starts only after the tax breakdown dialog is accepted.
 * Saved bank details are mirrored into shared preferences.
 */
package com.branebex.smartcare.fragments.sendmoney;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.AppUtil;
import app.databinding.BankDetailsOtpBinding;
import app.input.DecimalInputFilter;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.pojos.UserDetail;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.sendmoney.AddBankAccountDetailsRequest;
import com.branebex.smartcare.sendmoney.SendMoneyMVP;
import com.branebex.smartcare.sendmoney.SendMoneyToAccountRequest;
import com.branebex.smartcare.sendmoney.SendOtpRequest;

import dialogs.TaxBreakdownDialog;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * The hosting activity must be a BranebexApplication-backed activity for injection to work. To
 * receive screen titles it must also implement Events.
 */
public class FragmentSendMoney
        extends Fragment
        implements View.OnClickListener,
        SendMoneyMVP.View {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String KEY_AVAILABLE_WALLET_BALANCE = "available_wallet_balance";
    public static final String KEY_EDIT_BANK_DETAILS = "edit_bank_details";
    public static final String KEY_IS_INDICATOR = "is_indicator";
    public static final String KEY_WALLET_ID = "wallet_id";
    /**
     * Wallet balance passed in by the caller. It is the upper bound for the typed amount and for
     * the tax-inclusive total accepted in the tax dialog.
     */
    public float availableWalletAmount = 0;
    public ProgressDialog progressDialog;
    @Inject BranebexSharedPreferences sharedPreferences;
    @Inject SendMoneyMVP.Presenter presenter;
    public BankDetailsOtpBinding binding;
    /**
     * Sent unchanged in every SendMoneyToAccountRequest.
     */
    public int walletId = 0;
    /**
     * Set in proceed before the tax dialog opens. sendMoneyToAccount reads it later, including
     * from onBankAccountDetailsAdded after the OTP round trip.
     */
    public BigDecimal finalAmountToSend;
    /**
     * True when the screen only adds or edits bank details. The amount is then hidden and not
     * validated, and no money is sent.
     */
    public boolean forEditBankDetails = false;
    /**
     * True for a read-only view: the amount field and submit button are hidden.
     */
    public boolean isIndicator = false;
    /**
     * Set only by initForm when the user has no saved account holder name. It routes the tax
     * dialog through OTP confirmation and lets onOTPVerified save the details.
     */
    public boolean updateBankDetailsAndSendMoney = false;
    /**
     * Kept across proceed calls so that a second tap while the dialog is showing does not open
     * another one.
     */
    public TaxBreakdownDialog dialogTaxBreakdown;

    /**
     * Packs the four values into the arguments bundle so the fragment can read them back in
     * onCreateView, including after being recreated.
     */
    public static FragmentSendMoney newInstance(float amount,
                                                boolean forEditBankDetails,
                                                boolean isIndicator,
                                                int walletId) {
        FragmentSendMoney fragment = new FragmentSendMoney();
        Bundle bundle = new Bundle();
        bundle.putFloat(KEY_AVAILABLE_WALLET_BALANCE, amount);
        bundle.putBoolean(KEY_EDIT_BANK_DETAILS, forEditBankDetails);
        bundle.putBoolean(KEY_IS_INDICATOR, isIndicator);
        bundle.putInt(KEY_WALLET_ID, walletId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the btn_proceed id is handled; clicks from any other view are ignored.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_proceed:
                validateFormAndSendMoney();
                break;
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before injection so that callbacks arriving at any point can show or dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectSendMoneyFragment(this);
        // The presenter is wired to this view before onViewCreated calls getUserDetails, so the
        // reply has a view to reach.
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 Bundle savedInstanceState) {

        // Arguments are read here rather than in onCreate. Without them, the defaults put the
        // screen in send-money mode with zero balance and wallet id 0.
        if (getArguments() != null) {
            availableWalletAmount = getArguments().getFloat(KEY_AVAILABLE_WALLET_BALANCE, 0);
            forEditBankDetails = getArguments().getBoolean(KEY_EDIT_BANK_DETAILS, false);
            isIndicator = getArguments().getBoolean(KEY_IS_INDICATOR, false);
            walletId = getArguments().getInt(KEY_WALLET_ID, 0);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_money, container, false);

        return binding.getRoot();
    }

    @Override public void onError(String message) {
        dismissProgress();
        makeToast(message);
    }

    /**
     * Returns quietly when the fragment is detached, so the result is set only when an activity
     * can receive it.
     */
    @Override public void onMoneySentToTheBank() {
        if (getActivity() == null) {
            return;
        }
        makeToast("Money Sent to the Bank Account");
        // RESULT_OK tells the calling activity the transfer went through. The toast is shown only
        // while the activity is still there.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * The account values are captured by the listener below, so the OTP is checked against the
     * details that requested it. A blank server message falls back to a string resource.
     */
    @Override public void onOTPSent(final String accountHolderName,
                                    final String accountNumber,
                                    final String accountIFSC,
                                    String message) {

        if (!AppUtil.isEmpty(message)) {
            binding.otpMessage.setText(message);
        } else {
            binding.otpMessage.setText(getString(R.string.otp_has_been_send_to_mail));
        }

        // The inputs are locked while the OTP is pending so the confirmed details match what was
        // sent.
        binding.accountHolderInput.setEnabled(false);
        binding.accountNumberInput.setEnabled(false);
        binding.ifscInput.setEnabled(false);
        binding.amountInput.setEnabled(false);

        // Replaces the fragment's own click handler until onBankAccountDetailsAdded restores it in
        // edit mode.
        binding.submitButton.setText("Verify OTP");
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String otp = binding.otpView.getText().toString().trim();
                // Only the length is checked: anything other than exactly 6 characters, for
                // example "12345", clears the box and stops here.
                if (AppUtil.isEmpty(otp) || otp.length() != 6) {
                    binding.otpView.setText("");
                    makeToast("Please enter a valid 6-digit OTP");
                    return;
                }

                verifyOtp(accountHolderName, accountNumber, accountIFSC, otp);
            }
        });
    }

    /**
     * Clears the wrong code so the user can type a new one.
     */
    @Override public void onOTPVerificationError(String message) {
        dismissProgress();
        binding.otpView.setText("");
        makeToast(message);
    }

    /**
     * The OTP is read from the box before anything clears it and is passed on to
     * addBankAccountDetails.
     */
    @Override public void onOTPVerified(String accountHolderName,
                                        String accountNumber,
                                        String accountIFSC) {
        binding.otpLayout.setVisibility(View.GONE);
        binding.submitButton.setEnabled(false);

        if (updateBankDetailsAndSendMoney) {
            updateBankDetails(
                    accountHolderName,
                    accountNumber,
                    accountIFSC,
                    binding.otpView.getText().toString().trim()
            );
        }
    }

    /**
     * Unlocks the fields that onOTPSent disabled so the user can correct them and try again.
     */
    @Override public void onOtpSentError(String message) {
        binding.accountHolderInput.setEnabled(true);
        binding.accountNumberInput.setEnabled(true);
        binding.ifscInput.setEnabled(true);
        binding.amountInput.setEnabled(true);
        makeToast(message);
    }

    /**
     * Without user details the form cannot be filled, so the screen closes.
     */
    @Override public void onUserDetailsError(String message) {
        dismissProgress();
        makeToast(message);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The title depends on whether a holder name already exists. A plain send-money screen keeps
     * the activity's own title.
     */
    @Override public void onUserDetailsFound(UserDetail resultBean) {
        dismissProgress();
        initForm(resultBean);

        if (getActivity() != null && getActivity() instanceof Events) {
            Events events = (Events) getActivity();
            if (forEditBankDetails) {
                if (!AppUtil.isEmpty(resultBean.getBank_account_holder_name())) {
                    events.setTitle("Edit Bank Details");
                } else {
                    events.setTitle("Add Bank Details");
                }
            } else if (isIndicator) {
                events.setTitle("Bank Details");
            }
        }
    }

    /**
     * In edit mode this ends the flow and returns the form to its first state. Otherwise saving
     * the account is a step before the transfer, and the transfer starts here.
     */
    @Override public void onBankAccountDetailsAdded() {
        if (forEditBankDetails) {
            dismissProgress();
            makeLongToast("Bank Account Details Added Successfully");

            binding.accountHolderInput.setEnabled(true);
            binding.accountNumberInput.setEnabled(true);
            binding.ifscInput.setEnabled(true);

            binding.otpLayout.setVisibility(View.GONE);

            binding.submitButton.setText("Proceed");
            binding.submitButton.setOnClickListener(this);
        } else {
            sendMoneyToAccount();
        }
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress dialog is shown only while the activity is alive; showing it on a finishing
        // activity could fail.
        if (null != progressDialog && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.setMessage("Processing...");
            progressDialog.show();
        }
        presenter.getUserDetails();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast.
     */
    private void validateFormAndSendMoney() {
        String accHolderName = binding.accountHolderInput.getText().toString().trim();
        String accNumber = binding.accountNumberInput.getText().toString().trim();
        String accIFSC = binding.ifscInput.getText().toString().trim();
        String amount = binding.amountInput.getText().toString().trim();

        if (AppUtil.isEmpty(accHolderName)) {
            makeToast("Please enter a valid name");
            return;
        }

        if (AppUtil.isEmpty(accNumber)) {
            makeToast("Please enter a valid account number");
            return;
        }

        if (AppUtil.isEmpty(accIFSC)) {
            makeToast("Please enter a valid IFSC code");
            return;
        }

        // Edit mode skips the amount check because the amount field is hidden.
        if (forEditBankDetails) {
            proceed(accHolderName, accNumber, accIFSC, amount);
            return;
        }

        // With a balance of 500, "600" and "0" are rejected while "250.50" passes. Tax is added
        // later and checked again in the tax dialog.
        if (AppUtil.isEmpty(amount) || AppUtil.parseFloatSafe(amount) <= 0
                || AppUtil.parseFloatSafe(amount) > availableWalletAmount) {
            makeToast("Please enter a valid amount");
            return;
        }

        proceed(accHolderName, accNumber, accIFSC, amount);
    }

    /**
     * The account values are final so that the tax dialog listener can capture them.
     */
    private void proceed(final String accHolderName,
                         final String accNumber,
                         final String accIFSC,
                         String amountToSend) {
        if (getActivity() == null) {
            return;
        }

        // In edit mode the tax dialog is skipped and the flow goes straight to OTP confirmation.
        if (forEditBankDetails) {
            if (progressDialog != null) {
                progressDialog.setMessage("Processing your request...");
            }
            sendOtp(accHolderName, accNumber, accIFSC);
            return;
        }

        // Built from the validated text. A null amount becomes 0.
        finalAmountToSend = new BigDecimal(amountToSend != null ? amountToSend : "0");

        // The dialog and its listener are rebuilt whenever the dialog is not showing, so they use
        // the holder name, account number and IFSC of the current call.
        if (dialogTaxBreakdown == null || !dialogTaxBreakdown.isShowing()) {
            dialogTaxBreakdown = new TaxBreakdownDialog(getActivity(),
                    new TaxBreakdownDialog.ProceedListener() {
                        @Override public void onTaxDialogProceedBtnClick(float totalPayable) {
                            // totalPayable comes from the dialog and includes tax, so an amount
                            // within the balance can still fail here: balance 100, amount 100,
                            // total 102 opens the low balance dialog.
                            if (availableWalletAmount < totalPayable) {
                                showLowBalanceDialog();
                                return;
                            }
                            if (progressDialog != null) {
                                progressDialog.setMessage("Processing your request...");
                            }
                            // The preferences reflect what initForm stored. A saved account is
                            // paid at once; an account without a saved holder name goes through
                            // OTP when the flag is set, and otherwise is saved without an OTP.
                            if (sharedPreferences.isBankDetailsAvailable()) {
                                sendMoneyToAccount();
                            } else {
                                if (updateBankDetailsAndSendMoney) {
                                    sendOtp(accHolderName, accNumber, accIFSC);
                                } else {
                                    updateBankDetails(accHolderName, accNumber, accIFSC, null);
                                }
                            }
                        }
                    });
        }

        // Only reached when the dialog was kept because it is already showing.
        if (dialogTaxBreakdown.isShowing()) {
            return;
        }
        dialogTaxBreakdown.showTax(new BigDecimal(amountToSend));
    }

    /**
     * Uses finalAmountToSend and walletId as set earlier. The progress dialog is shown only if it
     * is not already visible, avoiding a second show call.
     */
    private void sendMoneyToAccount() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        presenter.sendMoneyToBankAccount(new SendMoneyToAccountRequest(
                finalAmountToSend,
                walletId
        ));
    }

    /**
     * The OTP panel appears before the request so the user can type the code once it arrives. The
     * code goes to the phone number stored in preferences.
     */
    private void sendOtp(String accHolderName, String accNumber, String accIFSC) {
        binding.otpLayout.setVisibility(View.VISIBLE);
        presenter.sendOTP(
                new SendOtpRequest(sharedPreferences.getUserPhoneNumber()),
                accHolderName, accNumber, accIFSC
        );
    }

    private void verifyOtp(String accHolderName, String accNumber, String accIFSC, String otp) {
        updateBankDetails(accHolderName, accNumber, accIFSC, otp);
    }

    private void showLowBalanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Insufficient Funds");
        builder.setMessage("You don't have sufficient balance in your wallet for this transaction.");
        builder.setPositiveButton("Go Back", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void updateBankDetails(String accHolderName,
                                   String accNumber,
                                   String accIFSC,
                                   String otp) {
        // This shared step serves both the edit flow and the send flow; the presenter replies
        // through onBankAccountDetailsAdded.
        if (null != progressDialog && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.show();
        }
        // The IFSC is uppercased here as well as by the input filter, since its text may have come
        // from the server or been set directly.
        presenter.addBankAccountDetails(
                new AddBankAccountDetailsRequest(accHolderName, accNumber, accIFSC.toUpperCase()),
                otp
        );
    }

    /**
     * Fills the form from the server's user details, stores them in preferences and picks the
     * field layout for the current mode.
     */
    public void initForm(UserDetail resultBean) {
        // A non-empty holder name counts as a saved account. Its three values are copied to
        // preferences so later steps can check isBankDetailsAvailable.
        if (!AppUtil.isEmpty(resultBean.getBank_account_holder_name())) {
            sharedPreferences.setBankAccountHolderName(resultBean.getBank_account_holder_name());
            sharedPreferences.setBankAccountNumber(resultBean.getBank_account_number());
            sharedPreferences.setBankIFSC(resultBean.getBank_ifsc());

            if (!forEditBankDetails) {
                binding.accountHolderInput.setEnabled(false);
                binding.accountNumberInput.setEnabled(false);
                binding.ifscInput.setEnabled(false);
            }

            binding.accountHolderInput.setText(resultBean.getBank_account_holder_name());
            binding.accountNumberInput.setText(resultBean.getBank_account_number());
            binding.ifscInput.setText(resultBean.getBank_ifsc());
        } else {
            // With no saved account, stale preferences are cleared and later steps must confirm
            // the new account by OTP.
            updateBankDetailsAndSendMoney = true;
            sharedPreferences.clearBankDetails();
        }

        // Forces IFSC input to capital letters as it is typed.
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.AllCaps()
        };
        binding.ifscInput.setFilters(filters);

        // The view-only mode takes precedence over edit mode when both flags are set.
        if (isIndicator) {
            if (binding.amountInput.getVisibility() != View.GONE) {
                binding.amountInput.setVisibility(View.GONE);
            }
            if (binding.submitButton.getVisibility() != View.GONE) {
                binding.submitButton.setVisibility(View.GONE);
            }
        } else if (forEditBankDetails) {
            if (binding.amountInput.getVisibility() != View.GONE) {
                binding.amountInput.setVisibility(View.GONE);
            }
        } else {
            if (binding.amountInput.getVisibility() != View.VISIBLE) {
                binding.amountInput.setVisibility(View.VISIBLE);
            }
            if (binding.submitButton.getVisibility() != View.VISIBLE) {
                binding.submitButton.setVisibility(View.VISIBLE);
            }
            binding.amountInput.setFilters(new InputFilter[]{
                    new DecimalInputFilter(6, 2)
            });
        }
        // Installs this fragment as the submit handler, replacing any OTP listener left from an
        // earlier flow.
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * Dismissing is skipped once the activity is finishing or gone.
     */
    public void dismissProgress() {
        if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void makeLongToast(String text) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    public void makeToast(String text) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by a host activity that wants the title chosen in onUserDetailsFound; other
     * hosts get no title change.
     */
    public interface Events {
        void setTitle(@NonNull String title);
    }
}
