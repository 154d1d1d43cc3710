/*
 * Connects the views of an inflated payment layout to fields of SVC_SellPaymentFragment, and later
 * lets them go. The constructor looks up each resource id under the given root view, checks the
 * view's class, and writes it straight into the matching fragment field. unbind sets those same
 * fields back to null. The two calls must pair up: construct once with a view tree that holds
 * every listed id, then unbind once when that tree is thrown away.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SVC_SellPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses a null here to refuse a second
   * call.
   */
  private SVC_SellPaymentFragment target;

  /**
   * Must run on the main thread, with source as the root of the inflated layout. Every lookup is
   * required: if an id is missing, or its view is not of the named class, ButterKnife throws an
   * IllegalStateException that quotes the field description. Fields assigned before the failure
   * stay set. The fragment's fields cannot be private, because this class assigns them directly
   * from the same package.
   */
  @UiThread
  public SVC_SellPaymentFragment_ViewBinding(SVC_SellPaymentFragment target, View source) {
    this.target = target;

    target.proceed_to_pay_tv = Utils.findRequiredViewAsType(source, R.id.proceed_to_pay_tv, "field 'proceed_to_pay_tv'", AppCompatTextView.class);
    target.send_payment_link_tv = Utils.findRequiredViewAsType(source, R.id.send_payment_link_tv, "field 'send_payment_link_tv'", AppCompatTextView.class);
    target.return_home = Utils.findRequiredViewAsType(source, R.id.return_home, "field 'return_home'", AppCompatTextView.class);
    target.sell_new_warranty = Utils.findRequiredViewAsType(source, R.id.sell_new_warranty, "field 'sell_new_warranty'", AppCompatTextView.class);
    target.change_payment_method = Utils.findRequiredViewAsType(source, R.id.change_payment_method, "field 'change_payment_method'", AppCompatTextView.class);
    target.congratulations = Utils.findRequiredViewAsType(source, R.id.congratulations, "field 'congratulations'", AppCompatTextView.class);
    target.kit_serial_text = Utils.findRequiredViewAsType(source, R.id.kit_serial_text, "field 'kit_serial_text'", AppCompatTextView.class);
    target.your_request_text = Utils.findRequiredViewAsType(source, R.id.your_request_text, "field 'your_request_text'", AppCompatTextView.class);
    target.contact_us = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contact_us'", AppCompatTextView.class);
    target.transaction_pending = Utils.findRequiredViewAsType(source, R.id.transaction_pending, "field 'transaction_pending'", AppCompatTextView.class);
    target.awaiting_text = Utils.findRequiredViewAsType(source, R.id.awaiting_text, "field 'awaiting_text'", AppCompatTextView.class);
    target.loading_animation_parent = Utils.findRequiredViewAsType(source, R.id.loading_animation_parent, "field 'loading_animation_parent'", FrameLayout.class);
    target.loading_animation_image = Utils.findRequiredViewAsType(source, R.id.loading_animation_image, "field 'loading_animation_image'", AppCompatImageView.class);
    target.refresh_loader = Utils.findRequiredViewAsType(source, R.id.refresh_loader, "field 'refresh_loader'", AppCompatImageView.class);
    target.payment_response_page = Utils.findRequiredViewAsType(source, R.id.payment_response_page, "field 'payment_response_page'", LinearLayout.class);
    target.payment_page = Utils.findRequiredViewAsType(source, R.id.payment_page, "field 'payment_page'", LinearLayout.class);
    // From here on, field names and ids differ. For example, walletAmountTV is bound from
    // R.id.text_wallet_amount, so a missing view is reported as field 'walletAmountTV', while the
    // layout uses the id's spelling.
    target.available_balance_text = Utils.findRequiredViewAsType(source, R.id.text_available_balance, "field 'available_balance_text'", TextView.class);
    target.walletCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'walletCheckBox'", CheckBox.class);
    target.totalPremiumTV = Utils.findRequiredViewAsType(source, R.id.text_total_premium_amount, "field 'totalPremiumTV'", TextView.class);
    target.walletAmountTV = Utils.findRequiredViewAsType(source, R.id.text_wallet_amount, "field 'walletAmountTV'", TextView.class);
    target.amountToBePaidTV = Utils.findRequiredViewAsType(source, R.id.text_amount_to_be_paid, "field 'amountToBePaidTV'", TextView.class);
    target.addMoneyToWallet = Utils.findRequiredViewAsType(source, R.id.btn_add_money_to_wallet, "field 'addMoneyToWallet'", AppCompatTextView.class);
    target.amount_text = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amount_text'", AppCompatTextView.class);
    target.tick_sign = Utils.findRequiredViewAsType(source, R.id.tick_sign, "field 'tick_sign'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVC_SellPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the discarded view tree. Any code that reads
    // these fields after unbind sees null.
    target.proceed_to_pay_tv = null;
    target.send_payment_link_tv = null;
    target.return_home = null;
    target.sell_new_warranty = null;
    target.change_payment_method = null;
    target.congratulations = null;
    target.kit_serial_text = null;
    target.your_request_text = null;
    target.contact_us = null;
    target.transaction_pending = null;
    target.awaiting_text = null;
    target.loading_animation_parent = null;
    target.loading_animation_image = null;
    target.refresh_loader = null;
    target.payment_response_page = null;
    target.payment_page = null;
    target.available_balance_text = null;
    target.walletCheckBox = null;
    target.totalPremiumTV = null;
    target.walletAmountTV = null;
    target.amountToBePaidTV = null;
    target.addMoneyToWallet = null;
    target.amount_text = null;
    target.tick_sign = null;
  }
}
