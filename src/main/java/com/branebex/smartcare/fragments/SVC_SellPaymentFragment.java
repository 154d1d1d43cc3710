/*
 * Runs the payment step of a kit sale. It loads the wallet balance and splits the premium between
 * the wallet and the payment gateway, then submits the kit and asks for a payment link. After that
 * it polls the payment status until that payment succeeds. Taps set pendingAction (1 send link, 2
 * proceed to pay), and the chain submitFinalKit → onFinalKitSubmitResult → requestPaymentLink →
 * onPaymentLinkResult → showPendingState carries that action out, skipping steps that kitSubmitted
 * and paymentLinkReady mark as done. Presenters answer through the View callbacks, and the chained
 * requests share one RequestStateHolder and one loading dialog. Polls run on a main-looper Handler
 * with one status request in flight, bounded by pollRetries.
 */
package com.branebex.smartcare.fragments;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.fragments.dialogs.RigidLoadingDialogFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.PaymentStatusItem;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.cart.KitsPresenter;
import app.cart.KitsView;
import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.ConfirmCallback;
import app.kits.SellKitStepProvider;
import app.kits.StepStateListener;
import paymentlink.GetPaymentLinkPresenter;
import paymentlink.PaymentLinkView;
import payment.FinalSubmissionPresenter;
import payment.FinalSubmissionView;
import paymentstatus.PaymentStatusPresenter;
import paymentstatus.PaymentStatusView;

public class SVC_SellPaymentFragment extends Fragment implements
        AdapterView.OnItemSelectedListener, View.OnClickListener,
        FinalSubmissionView, PaymentLinkView, KitsView, PaymentStatusView, PaymentCartDialog.PaymentResultListener,
        TransactionHolderMVP.View {
    /**
     * Defaults to true and is rewritten by the wallet checkbox listener; it is sent inside the
     * PaymentCartRequest of every link request.
     */
    public Boolean walletSelected = true;
    View rootView;
    /**
     * Last successful link response, kept so later taps and the deferred show in onResume can open
     * the payment dialog without a new request.
     */
    private GetCartPaymentLinkResponse paymentLinkResponse;
    /**
     * Set when the dialog cannot be committed because the child fragment manager has saved its
     * state; onResume clears it and shows the dialog then.
     */
    private boolean paymentDialogPending;
    /**
     * Taken from the first wallet entry; sent with the link request and passed to the add-money
     * screen.
     */
    private int walletId;
    /**
     * Wallet share computed by the checkbox listener; it stays 0 until that listener first runs.
     */
    private float walletPaymentAmount;
    private float walletBalance = 0.0f;
    @Inject
    FinalSubmissionPresenter finalSubmitPresenter;
    @Inject
    GetPaymentLinkPresenter paymentLinkPresenter;
    @Inject
    CommonTaskHelper uiHelper;
    @Inject
    BranebexSharedPreferences preferences;
    @Inject
    KitsPresenter soldKitsPresenter;
    @Inject
    PaymentStatusPresenter paymentStatusPresenter;
    @BindView(R.id.kit_serial_text) AppCompatTextView kit_serial_text;
    @BindView(R.id.text_total_premium_amount) TextView totalPremiumTV;
    @BindView(R.id.text_available_balance) TextView available_balance_text;
    @BindView(R.id.text_amount_to_be_paid) TextView amountToBePaidTV;
    @BindView(R.id.checkbox_wallet)
    CheckBox walletCheckBox;
    @BindView(R.id.text_wallet_amount) TextView walletAmountTV;
    @BindView(R.id.proceed_to_pay_tv) AppCompatTextView proceed_to_pay_tv;
    @BindView(R.id.send_payment_link_tv) AppCompatTextView send_payment_link_tv;
    @BindView(R.id.return_home) AppCompatTextView return_home;
    @BindView(R.id.contact_us) AppCompatTextView contact_us;
    @BindView(R.id.payment_page)LinearLayout payment_page;
    @BindView(R.id.payment_response_page)LinearLayout payment_response_page;
    @BindView(R.id.tick_sign)AppCompatImageView tick_sign;
    @BindView(R.id.sell_new_warranty) AppCompatTextView sell_new_warranty;
    @BindView(R.id.change_payment_method) AppCompatTextView change_payment_method;
    @BindView(R.id.transaction_pending)AppCompatTextView transaction_pending;
    @BindView(R.id.your_request_text) AppCompatTextView your_request_text;
    @BindView(R.id.amount_text) AppCompatTextView amount_text;
    @BindView(R.id.btn_add_money_to_wallet) AppCompatTextView addMoneyToWallet;
    @BindView(R.id.congratulations) AppCompatTextView congratulations;
    @BindView(R.id.awaiting_text)AppCompatTextView awaiting_text;
    @BindView(R.id.loading_animation_parent)FrameLayout loading_animation_parent;
    @BindView(R.id.loading_animation_image) AppCompatImageView loading_animation_image;
    @BindView(R.id.refresh_loader)AppCompatImageView refresh_loader;
    @Inject
    TransactionHolderMVP.Presenter transactionHolderPresenter;
    private PaymentCartDialog paymentDialog;
    private RequestStateHolder requestStates;
    private RigidLoadingDialogFragment loadingDialog;
    private StepStateListener navigationListener;
    private SellKitStepProvider sellSession;
    /**
     * Cleared and refilled on each link request, so it carries just the current paymentId.
     */
    final List<Integer> cartItemIds = new ArrayList<>();
    private int userType = -1;
    /**
     * Each status request starts at least 3 s after the previous one, so 40 retries keep polling
     * for at least about two minutes (40 × 3 s) before the refresh icon is offered.
     */
    final int maxPollRetries = 40;
    private int pendingAction = 0;            // 0=none, 1=send link, 2=proceed to pay
    /**
     * Set when a kit submission starts and cleared when its result arrives; both pay buttons
     * return early while it is set, so one tap cannot submit twice.
     */
    boolean actionInProgress = false;
    /**
     * When true, taps submit at once; when false a confirmation dialog comes first, and confirming
     * sets it back to true.
     */
    boolean skipConfirmation = true;
    private boolean linkGenerating = false;
    private boolean requestingPaymentLink = false;
    private boolean paymentLinkReady = false;
    private boolean kitSubmitted = false;    // true after final kit submission succeeds
    private int paymentId = -1;              // generated payment ID from final kit submit
    /**
     * Counted down by schedulePoll; showAwaitingState and the refresh icon put it back to
     * maxPollRetries.
     */
    private int pollRetries = maxPollRetries;
    private boolean pollingActive = false;
    private long pollStartTime = 0;            // when the last status request was sent
    /**
     * Static, so every instance shares it and each onCreate replaces it; posts run on the main
     * thread, which lets the poller touch views.
     */
    private static Handler mainHandler;
    /**
     * One reused instance, so removeCallbacks in cancelPolling matches exactly what schedulePoll
     * posted.
     */
    private PaymentStatusPoller pollRunnable;

    /**
     * Posted by schedulePoll; each run sends one status request through startPolling unless one is
     * still in flight.
     */
    private class PaymentStatusPoller implements Runnable {
        @Override
        public void run() {
            startPolling(paymentId);
        }
    }

    /**
     * Clearing paymentLinkReady makes the next tap fetch a fresh link, while kitSubmitted stays
     * set so the kit is not submitted again. With pendingAction at 0, a status answer still in
     * flight schedules no further poll.
     */
    private void resetPaymentPage() {
        paymentLinkReady = false;
        payment_page.setVisibility(View.VISIBLE);
        payment_response_page.setVisibility(View.INVISIBLE);
        pendingAction = 0;
        actionInProgress = false;
    }

    private void startPolling(int paymentId) {
        // The pollingActive guard keeps only one status request in flight. It is cleared when the
        // answer arrives in onPaymentStatusResult, so a poll fired before then does nothing.
        if (!pollingActive) {
            // Recorded so onPaymentStatusResult can measure how long this request took and space
            // the next one.
            pollStartTime = System.currentTimeMillis();
            pollingActive = true;
            paymentStatusPresenter.checkPaymentStatus(paymentId);
        }
    }

    /**
     * Posts only when a payment exists and retries remain, spending one retry per post. After
     * showAwaitingState sets 40, forty posts go out and the next call hides the spinner and shows
     * the refresh icon instead.
     */
    private void schedulePoll(long delayMs) {
        if (paymentId > 0 && pollRetries > 0) {
            loading_animation_image.setVisibility(View.VISIBLE);
            refresh_loader.setVisibility(View.GONE);
            pollRetries--;
            mainHandler.postDelayed(pollRunnable, delayMs);
        } else {
            loading_animation_image.setVisibility(View.GONE);
            refresh_loader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks up after a link is ready. Proceed to pay (2) shows the awaiting page and the payment
     * dialog; send link (1) shows only the awaiting page. In every branch the loading dialog
     * closes only when all tracked requests are acknowledged.
     */
    private void resumePendingFlow() {
        if (pendingAction == 2) {
            if (loadingDialog != null && requestStates.isAcknowledged() && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
            showAwaitingState();
            showPaymentDialog(paymentLinkResponse);
        } else if (pendingAction == 1) {
            if (loadingDialog != null && requestStates.isAcknowledged() && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
            showAwaitingState();
        } else {
            if (loadingDialog != null && requestStates.isAcknowledged() && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The holder is created once and kept, so submission and link requests add to the same set. An
     * active dialog is reused, which keeps one dialog on screen across the chained submit and link
     * calls.
     */
    private void createRequestHolderAndLoading() {
        if (requestStates == null) {
            requestStates = new RequestStateHolder();
        }
        if (loadingDialog == null || !loadingDialog.isActive()) {
            loadingDialog = uiHelper.showRigidLoadingDialog(getChildFragmentManager());
        }
    }

    /**
     * Returns true, so the guards in proceedToPay and sendPaymentLink turn on actionInProgress
     * alone.
     */
    private boolean canProceed() {
        return true;
    }

    /**
     * Both return home and sell new warranty report step 3 through this.
     */
    private void notifyNavigation(int toStep) {
        if (navigationListener != null) {
            navigationListener.onStepStarted(toStep);
        }
    }

    public SVC_SellPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty; the session and listener are given through the setters
     * instead.
     */
    public static SVC_SellPaymentFragment newInstance() {
        SVC_SellPaymentFragment fragment = new SVC_SellPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCart(boolean isSuccess, String message, int statusCode, List<KitsSummaryItem> data) {

    }

    @Override
    public void showSoldKits(boolean isSuccess, String message, int statusCode, List<KitsSummaryItem> data) {
    }

    @Override
    public void showAddToCartResult(boolean isSuccess, String message, int statusCode, NetworkResponseWithoutData data) {
    }

    /**
     * If the state is saved, the show is deferred through paymentDialogPending rather than
     * committing a transaction that would fail. Otherwise the dialog gets this fragment as its
     * result listener, so onResult hears the outcome.
     */
    private void showPaymentDialog(GetCartPaymentLinkResponse response) {
        if (linkGenerating) {
            return; // Dialog already being shown for this response
        }
        if (getChildFragmentManager().isStateSaved()) {
            paymentDialogPending = true;
            return;
        }
        linkGenerating = true;
        // A null response gives an empty link; the dialog tag is still built from the response's
        // string form.
        String paymentLink = response != null ? response.getPayLink() : "";
        paymentDialog = PaymentCartDialog.newInstance(paymentLink);
        paymentDialog.setResultListener(this);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        paymentDialog.show(transaction, "PaymentDialog::" + response);
        linkGenerating = false;
    }

    /**
     * Proceed-to-pay path: a ready link opens the dialog directly; a submitted kit only needs a
     * link; otherwise the kit is submitted first and the link follows from onFinalKitSubmitResult.
     */
    private void proceedToPay() {
        // Removes any poll queued by an earlier awaiting page; showAwaitingState starts a new
        // round when the flow reaches it again.
        cancelPolling();
        // If user taps Proceed to Pay while send-link flow is pending, reset
        if (pendingAction == 1) {
            paymentLinkReady = false;
        }
        if (actionInProgress || !canProceed()) return;
        pendingAction = 2;
        if (paymentLinkReady) {
            showPaymentDialog(paymentLinkResponse);
        } else if (kitSubmitted) {
            requestPaymentLink();
        } else {
            if (skipConfirmation) {
                // Locks the wallet checkbox so the wallet split cannot change while submission and
                // link requests run.
                setWalletEnabled(true);
                actionInProgress = true;
                submitFinalKit();
            } else {
                uiHelper.showConfirmationDialog(getChildFragmentManager(), getResources().getString(R.string.are_u_sure_want_to_proceed_will_not_change_details), getResources().getString(R.string.proceed), getResources().getString(R.string.cancel), new ConfirmCallback() {
                    @Override
                    public void onConfirmResult(boolean isConfirmed) {
                        if (isConfirmed) {
                            setWalletEnabled(true);
                            skipConfirmation = true;
                            actionInProgress = true;
                            submitFinalKit();
                        }
                    }
                });
            }
        }
    }

    private void requestPaymentLink() {
        // This stays set until onPaymentLinkResult answers, so repeated taps send a single link
        // request.
        if (requestingPaymentLink) return; // Already requesting
        // With one element at index 0, the cart sent is just this payment, e.g. [57] for paymentId
        // 57.
        cartItemIds.clear();
        cartItemIds.add(0, paymentId);
        requestingPaymentLink = true;
        createRequestHolderAndLoading();
        // Request key 3 must match getRequestState(3) in onPaymentLinkResult. The shared
        // loading dialog closes only once every added request is acknowledged.
        requestStates.addRequest(new RequestState("GettingPaymentLink", false, false, 3));
        // The second argument is true in the send-link flow and false for proceed to pay; walletId
        // and walletPaymentAmount come from the last wallet load and checkbox change.
        paymentLinkPresenter.requestPaymentLink(paymentId, pendingAction != 2, walletId, walletPaymentAmount, true, new PaymentCartRequest(cartItemIds, walletSelected));
    }

    /**
     * Send-link path mirrors proceedToPay, but a ready link leads to the awaiting page with no
     * payment dialog.
     */
    private void sendPaymentLink() {
        // If user taps Send Payment Link while proceed-to-pay is pending, reset
        if (pendingAction == 2) {
            paymentLinkReady = false;
        }
        if (actionInProgress || !canProceed()) return;
        pendingAction = 1;
        if (paymentLinkReady) {
            // With pendingAction now 1, this shows the awaiting page and restarts polling without
            // a new request.
            resumePendingFlow();
            return;
        }
        if (kitSubmitted) {
            requestPaymentLink();
        } else {
            if (skipConfirmation) {
                setWalletEnabled(true);
                actionInProgress = true;
                submitFinalKit();
            }else{
                uiHelper.showConfirmationDialog(getChildFragmentManager(), getResources().getString(R.string.are_u_sure_want_to_proceed_will_not_change_details), getResources().getString(R.string.proceed), getResources().getString(R.string.cancel), new ConfirmCallback() {
                    @Override
                    public void onConfirmResult(boolean isConfirmed) {
                        if (isConfirmed) {
                            skipConfirmation = true;
                            setWalletEnabled(true);
                            actionInProgress = true;
                            submitFinalKit();
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the sale message as HTML with the kit ID and customer name in bold, hides the payment
     * and waiting views, and leaves return home as the only action.
     */
    private void showSuccessPage(String kitID) {
        tick_sign.setVisibility(View.VISIBLE);
        payment_page.setVisibility(View.GONE);
        payment_response_page.setVisibility(View.VISIBLE);
        congratulations.setVisibility(View.VISIBLE);
        kit_serial_text.setVisibility(View.VISIBLE);
        kit_serial_text.setText(Html.fromHtml("Plan "
                +"<b>"+kitID +"</b>  has been successfully sold to "
                +"<b>"+sellSession.getFullData().customer_name+"</b>"));
        your_request_text.setVisibility(View.GONE);
        contact_us.setVisibility(View.GONE);
        contact_us.setText(Html.fromHtml(getResources().getString(R.string.contact_us_text)));
        return_home.setVisibility(View.VISIBLE);
        sell_new_warranty.setVisibility(View.GONE);
        change_payment_method.setVisibility(View.GONE);
        transaction_pending.setVisibility(View.GONE);
        awaiting_text.setVisibility(View.GONE);
        loading_animation_parent.setVisibility(View.GONE);
    }
    /**
     * The cast truncates, so a premium of 499.99 shows as 499.
     */
    private void showPremium(){
        int premium=(int) sellSession.getFullData().premium;
        amount_text.setText("₹ "+premium);
    }

    /**
     * Swaps to the response page in its waiting form, with the spinner running and the
     * sell-new-warranty action shown.
     */
    private void showAwaitingState() {
        tick_sign.setVisibility(View.GONE);
        payment_page.setVisibility(View.GONE);
        payment_response_page.setVisibility(View.VISIBLE);
        congratulations.setVisibility(View.GONE);
        kit_serial_text.setVisibility(View.GONE);
        your_request_text.setVisibility(View.GONE);
        contact_us.setVisibility(View.GONE);
        return_home.setVisibility(View.VISIBLE);
        sell_new_warranty.setVisibility(View.VISIBLE);
        change_payment_method.setVisibility(View.GONE);
        transaction_pending.setVisibility(View.VISIBLE);
        awaiting_text.setVisibility(View.GONE);
        loading_animation_parent.setVisibility(View.VISIBLE);
        loading_animation_image.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading_animation_image.getDrawable()).start();
        // Restart payment status polling
        cancelPolling();
        pollRetries = maxPollRetries;
        // The first status check goes out 3 s after the waiting page appears.
        schedulePoll(3000L);
    }

    /**
     * Called once a link arrives; with pendingAction 0 it changes nothing.
     */
    private void showPendingState() {
        if (pendingAction == 2) {
            // User tapped Proceed to Pay — show awaiting state + payment dialog immediately
            // Polling will be started inside showAwaitingState()
            showAwaitingState();
            showPaymentDialog(paymentLinkResponse);
        } else if (pendingAction == 1) {
            // User tapped Send Payment Link — show awaiting state, no dialog
            // Polling is handled by showAwaitingState()
            showAwaitingState();
        }
    }

    /**
     * Removes only queued posts. A request already sent still answers, and that answer clears
     * pollingActive.
     */
    private void cancelPolling() {

        if(mainHandler!=null && pollRunnable!=null){
            mainHandler.removeCallbacks(pollRunnable);
        }

    }

    /**
     * Request key 1 pairs with getRequestState(1) in onFinalKitSubmitResult, and the session's
     * full data is turned into the upload body.
     */
    private void submitFinalKit() {
        createRequestHolderAndLoading();
        requestStates.addRequest(new RequestState("UploadFinal", false, false, 1));
        finalSubmitPresenter.uploadFinalSubmission(sellSession.getUploadFinalSubmissionData(sellSession.getFullData()));
    }

    @Override
    public void onFinalKitSubmitResult(boolean isSuccess, String message, NetworkResponse<FinalKitSubmitResponse> response, int statusCode) {
        // Cleared first, so after a failure the user can tap again.
        actionInProgress = false;
        finalSubmitPresenter.rxUnsubscribe();

        requestStates.getRequestState(1).setAcknowledged(true);
            if(!isSuccess) {
                kitSubmitted = false;
                // Close dialog only if all requests are answered
                if (loadingDialog != null && requestStates.isAcknowledged()) {
                    if (loadingDialog.isActive()) {
                        loadingDialog.dismiss();
                    }
                }
                // Unlocks the wallet checkbox and reports loading off, since no link request
                // follows a failed submit.
                setWalletEnabled(false);
            }
            if (isSuccess) {
                sellSession.getFullData().kitSubmittedSuccessfully = true;
                navigationListener.onStepFailed(1);
                setWalletEnabled(true);
                // This id is sent in the link request and must match the id in a status answer
                // before success is shown.
                paymentId = response.getData().getId();
                kitSubmitted = true;
                // Submit succeeded — now generate payment link
                requestStates.getRequestState(1).setSuccess(true);
                // The link request adds key 3 before any dismiss, so the loading dialog stays up
                // until the link answer arrives.
                requestPaymentLink();
            } else {
                // A 401 answer shows a session-expired toast and logs out; other failures show
                // either the network snackbar or the server message.
                if (statusCode == 401) {
                    uiHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                    logoutUser();
                } else {
                    if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                        uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
                    } else {
                        uiHelper.showSnackbar(rootView, message);
                    }
                }
            }

    }

    /**
     * Clearing pollingActive first lets the next scheduled poll send a request.
     */
    @Override
    public void onPaymentStatusResult(boolean isSuccess, String message, int statusCode, PaymentStatusItem data) {
        pollingActive = false;
        AppUtil.logDebug("KitFoundStatus :", "" + data);

        // Success needs a successful call, a non-empty status equal to "Success" in any case, and
        // the id of this payment; anything else keeps polling while a flow is pending.
        boolean isPaymentSuccessful = isSuccess && data != null && !AppUtil.isEmpty(data.getPayment_status())
                && data.getPayment_status().equalsIgnoreCase("Success")
                && data.getId() == paymentId;

        if (isPaymentSuccessful) { // Payment successful for our kit
            if(mainHandler!=null && pollRunnable!=null){
                cancelPolling();
            }
            showSuccessPage(data.getId()+"");
            try{
                if(paymentDialog!=null && paymentDialog.cancelable){
                    paymentDialog.dismiss();
                }
            }catch (Exception e){

            }
        } else if (pendingAction == 1 || pendingAction == 2) {
            // Spacing example: a request answered after 1200 ms waits 1800 ms more, so requests
            // start about 3 s apart; one answered after 3500 ms polls again after 10 ms.
            long elapsed = System.currentTimeMillis() - pollStartTime;
            if (elapsed >= 3000L) {
                // At least 3 s since the last request → poll again right away
                schedulePoll(10L);
            } else {
                // Otherwise wait out the rest of the 3 s
                long remaining = 3000L - elapsed;
                schedulePoll(remaining);
            }
        }

    }

    /**
     * Result from the payment dialog. Polling stops either way; on failure, clearing
     * paymentLinkReady makes the next tap request a new link for the already submitted kit.
     */
    @Override
    public void onResult(boolean status) {
        cancelPolling();
        if(status){
            showSuccessPage(paymentId+"");
        } else {
            // Payment failed — reset so user can retry
            paymentLinkReady = false;
        }
        // The runnable only logs the outcome on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtil.logDebug("CalledBack:AfterPayment","" + status);
            }
        });
    }

    /**
     * Drops the submit subscription before going to the login screen, so a late answer does not
     * reach this fragment.
     */
    public void logoutUser() {
        finalSubmitPresenter.rxUnsubscribe();
        uiHelper.navigateToLogin(getActivity(), true);
    }

    /**
     * True locks the checkbox and reports loading on; false unlocks it and reports loading off. A
     * successful submit keeps it locked.
     */
    public void setWalletEnabled(boolean showLoading) {

        if(showLoading){
            walletCheckBox.setEnabled(false);
            if (navigationListener != null) {
                navigationListener.onLoadingChanged(true);
            }
        }else{
            walletCheckBox.setEnabled(true);
            if (navigationListener != null) {
                navigationListener.onLoadingChanged(false);
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * All click listeners set in onCreateView come here, routed by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_money_to_wallet:
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ActivityAddMoney.class);
                    // The balance and wallet id go to the add-money screen as the extras
                    // "available_balance" and "wallet_id".
                    intent.putExtra("available_balance",walletBalance);
                    intent.putExtra("wallet_id", walletId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Started from the activity, so request code 101 comes back in the activity's
                    // onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(intent, 101);
                }
                break;

            case R.id.proceed_to_pay_tv:
                proceedToPay();
                break;

            case R.id.send_payment_link_tv:
                sendPaymentLink();
                break;

            case R.id.change_payment_method:
                // Returns to the payment page to choose again without resubmitting the kit.
                resetPaymentPage();
                break;

            case R.id.return_home:
                notifyNavigation(3);
                break;

            case R.id.sell_new_warranty:
                notifyNavigation(3);
                break;

            case R.id.refresh_loader:
                // A manual refresh grants a full set of retries and polls almost at once.
                pollRetries = maxPollRetries;
                schedulePoll(10L);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectSellPayment(this);
        userType = preferences.getUserType();
        // A fragment that the system restores is handed no session. It gets an empty one, as its
        // parent opens step 1 afresh in place of it.
        if (sellSession == null) {
            sellSession = new SellKitFullStep();
        }
        // Marks step 3 as started on whichever session is in place.
        sellSession.setStartedStep(3);

        finalSubmitPresenter.attachView(this);
        paymentLinkPresenter.attachView(this);
        paymentStatusPresenter.attachView(this);
        transactionHolderPresenter.setView(this);
        // Handler and poller are created here, and cancelPolling checks them for null because it
        // can run before they exist.
        mainHandler = new Handler(Looper.getMainLooper());
        pollRunnable = new PaymentStatusPoller();
        AppUtil.runGarbageCollection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_svc_sell_payment, container, false);
        // Views must be bound before listeners are set and before the premium is written.
        ButterKnife.bind(this, rootView);
        proceed_to_pay_tv.setOnClickListener(this);
        addMoneyToWallet.setOnClickListener(this);
        send_payment_link_tv.setOnClickListener(this);
        return_home.setOnClickListener(this);
        sell_new_warranty.setOnClickListener(this);
        change_payment_method.setOnClickListener(this);
        refresh_loader.setOnClickListener(this);
        // Starts the wallet load that ends in loadedWalletDetails; showPremium then writes the
        // premium into the response page.
        transactionHolderPresenter.loadWalletDetails();
        showPremium();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a dialog held back because state had been saved, now that transactions can be
        // committed again.
        if (paymentDialogPending) {
            paymentDialogPending = false;
            showPaymentDialog(paymentLinkResponse);
        }
    }

    @Override
    public void onDestroy() {
        // Queued polls are removed and requests in flight dropped, so none runs after the
        // fragment and its views are gone.
        cancelPolling();
        finalSubmitPresenter.rxUnsubscribe();
        transactionHolderPresenter.rxUnsubscribe();
        paymentLinkPresenter.rxUnsubscribe();
        paymentStatusPresenter.rxUnsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Queued polls and the submit subscription are dropped on detach as well, since getContext
        // and getActivity are used in their callbacks.
        cancelPolling();
        finalSubmitPresenter.rxUnsubscribe();
        super.onDetach();
    }


    /**
     * Should be called before onCreate, which puts in an empty session when none is set and marks
     * step 3 on it.
     */
    public void setSellSession(SellKitStepProvider sellSession) {
        this.sellSession = sellSession;
    }

    /**
     * Receives step starts, loading changes and step results reported by this fragment.
     */
    public void setNavigationListener(StepStateListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Writes the premium texts, stores the balance and wallet id, then wires and toggles the
     * checkbox so the split is computed from the loaded balance.
     */
    @Override
    public void loadedWalletDetails(WalletDetails walletDetails) {

        // The retailer premium is used here, while showPremium and showError use the plain
        // premium.
        float premium= sellSession.getFullData().retailer_premium;
        String  totalPremium = getString(R.string.warranty_premium) + " " + getString(R.string.rupee) +
                NumberFormat.getInstance(Locale.getDefault()).format((premium));
        totalPremiumTV.setText(totalPremium);

        amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway) + " " +
                getString(R.string.rupee) + NumberFormat.getInstance(Locale.getDefault())
                .format(premium));

        // Format available balance
        String availableBalance;
        // With no details the balance becomes 0 and the method returns before the balance text and
        // checkbox listener are set, so walletPaymentAmount and walletSelected keep their earlier
        // values.
        if(null==walletDetails){
            walletBalance = 0;
            return;
        }else{
             // Only the first wallet in the data list is used.
             walletBalance = walletDetails.getData().get(0).getBalance();
            // Truncated for the split, e.g. 200.75 becomes 200.
            int finalBalance = (int) walletBalance;
            walletId = walletDetails.getData().get(0).getWallet_id();
            availableBalance = getString(R.string.available_balance) +
                    getString(R.string.rupee) + NumberFormat.getInstance(Locale.getDefault())
                    .format(walletBalance);
            available_balance_text.setText(availableBalance);

            // Setup wallet checkbox listener
            walletCheckBox.setOnCheckedChangeListener(null);  // ← Prevent firing
            walletCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    float finalPremiumAmount;
                    float walletPaymentAmount;

                    if (isChecked) {
                        walletSelected = true;
                        // Wallet enabled: reduce premium, wallet deducts
                        finalPremiumAmount = (premium - finalBalance >= 0) ? premium - finalBalance : 0f;
                        walletPaymentAmount = (finalBalance >= premium) ? premium : finalBalance;
                        // While the wallet is selected, the send link button is disabled and only
                        // proceed to pay stays available.
                        send_payment_link_tv.setEnabled(false);
                    } else {
                        walletSelected = false;
                        // Wallet disabled: full premium, no wallet deduction
                        finalPremiumAmount = premium;
                        walletPaymentAmount = 0f;
                        send_payment_link_tv.setEnabled(true);
                    }

                    // Used when requesting the payment link
                    SVC_SellPaymentFragment.this.walletPaymentAmount = walletPaymentAmount;

                    // Update amount to be paid
                    amountToBePaidTV.setText(
                            getString(R.string.amount_to_be_paid_from_payment_gateway)
                                    + " " + getString(R.string.rupee)
                                    + NumberFormat.getInstance(Locale.getDefault()).format(finalPremiumAmount)
                    );

                    // Update wallet payment amount
                    walletAmountTV.setText(
                            getString(R.string.payment_from_wallet) +
                                    getString(R.string.rupee) +
                                    NumberFormat.getInstance(Locale.getDefault()).format(walletPaymentAmount)
                    );

                }
            });


            // Toggle so the listener runs; wallet ends up checked
            if(walletCheckBox.isChecked()){
                walletCheckBox.setChecked(false);
            }
            walletCheckBox.setChecked(true);

        }
    }

    @Override
    public void showBalanceProgress() {
        // Pay and add-money buttons stay disabled while the balance loads, so a payment cannot
        // start from a stale split.
        proceed_to_pay_tv.setEnabled(false);
        addMoneyToWallet.setEnabled(false);
    }

    @Override
    public void hideBalanceProgress() {
        proceed_to_pay_tv.setEnabled(true);
        addMoneyToWallet.setEnabled(true);
    }

    @Override
    public void loadedCreateWallet(String message) {
    }

    /**
     * Clears the request guard and acknowledges key 3 first, so a later tap can request again and
     * the loading dialog can close.
     */
    @Override
    public void onPaymentLinkResult(boolean isSuccess, String message, int statusCode, GetCartPaymentLinkResponse response) {
        requestingPaymentLink = false;
        requestStates.getRequestState(3).setAcknowledged(true);
        // Close dialog only if all requests are answered
        if (loadingDialog != null && requestStates.isAcknowledged()) {
            if (loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (isSuccess) {
            sellSession.getFullData().generatedPaymentLinkSuccessfully = true;

            // This message means the payment is already complete, so the success page is shown
            // with no dialog and no polling.
            if( message.equalsIgnoreCase("Payment Done")){
                onResult(true);
            }else{
                // The link is stored and marked ready before showPendingState, which reads
                // paymentLinkResponse for the dialog.
                paymentLinkReady = true;
                requestStates.getRequestState(3).setSuccess(true);
                paymentLinkResponse = response;
                showPendingState();
            }

        } else {
            // Same failure handling as the kit submit: 401 logs out, otherwise a network or server
            // message.
            if (statusCode == 401) {
                uiHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                logoutUser();
            } else {
                if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                    uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
                } else {
                    uiHelper.showSnackbar(rootView, message);
                }
            }
        }

    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String s) {
    }

    /**
     * Reloading reruns loadedWalletDetails, whose checkbox toggle recomputes the wallet split from
     * the new balance.
     */
    public void refreshWalletDetails() {
        if(transactionHolderPresenter !=null){
            transactionHolderPresenter.loadWalletDetails();
        }
    }

    /**
     * On a wallet load error the premium texts are still written from the plain premium; the error
     * text is not shown and the wallet fields keep their values.
     */
    @Override
    public void showError(String error) {

        float premium = sellSession.getFullData().premium;
        String  totalPremium = getString(R.string.warranty_premium) + " " + getString(R.string.rupee) +
                NumberFormat.getInstance(Locale.getDefault()).format((premium));
        totalPremiumTV.setText(totalPremium);

        amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway) + " " +
                getString(R.string.rupee) + NumberFormat.getInstance(Locale.getDefault())
                .format(premium));

    }
}
