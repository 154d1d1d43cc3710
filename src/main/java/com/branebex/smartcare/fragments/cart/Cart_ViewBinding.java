/*
 * Connects twenty-six views from Cart's layout to Cart's fields, and later disconnects them. The
 * constructor looks up each id under source and casts it to the stated type;
 * findRequiredViewAsType fails at once if a view is missing or has another type, and the quoted
 * field text appears in its error message. unbind nulls the same twenty-six fields, and it may run
 * only once per binding object, because the target reference is what marks the binding as live.
 */
package com.branebex.smartcare.fragments.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

/**
 * Non-null only between construction and the first unbind; unbind checks it to reject a second
 * call.
 */
public class Cart_ViewBinding implements Unbinder {
  private Cart target;

  @UiThread
  public Cart_ViewBinding(Cart target, View source) {
    this.target = target;

    // Several ids differ from the field names, for example filter_options feeds filter_options_ll
    // and checkbox_wallet feeds walletCheckBox. Renaming a field or an id therefore means changing
    // the lookup, the quoted description and the matching line in unbind.
    target.filter_options_ll = Utils.findRequiredViewAsType(source, R.id.filter_options, "field 'filter_options_ll'", LinearLayout.class);
    target.cart_count = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cart_count'", AppCompatTextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", AppCompatTextView.class);
    target.amount_to_be_paid_ll = Utils.findRequiredViewAsType(source, R.id.amount_to_be_paid_ll, "field 'amount_to_be_paid_ll'", LinearLayout.class);
    target.plan_status = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'plan_status'", LinearLayout.class);
    target.plan_status_tv = Utils.findRequiredViewAsType(source, R.id.plan_status_tv, "field 'plan_status_tv'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", LinearLayout.class);
    target.duration_tv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'duration_tv'", AppCompatTextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", LinearLayout.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", AppCompatTextView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.svc_search_edit_text = Utils.findRequiredViewAsType(source, R.id.svc_search_edit_text, "field 'svc_search_edit_text'", AppCompatEditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", AppCompatImageView.class);
    target.cross_btn = Utils.findRequiredViewAsType(source, R.id.cross_btn, "field 'cross_btn'", AppCompatImageView.class);
    target.sold_kits_rcv = Utils.findRequiredViewAsType(source, R.id.sold_kits_rcv, "field 'sold_kits_rcv'", RecyclerView.class);
    target.amount_text = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amount_text'", AppCompatTextView.class);
    target.proceed_to_pay_tv = Utils.findRequiredViewAsType(source, R.id.proceed_to_pay_tv, "field 'proceed_to_pay_tv'", AppCompatTextView.class);
    // The plain CheckBox and TextView types here must match the widgets declared in the layout,
    // otherwise the lookup fails when the binding is created instead of later in use.
    target.walletCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'walletCheckBox'", CheckBox.class);
    target.totalPremiumTV = Utils.findRequiredViewAsType(source, R.id.text_total_premium_amount, "field 'totalPremiumTV'", TextView.class);
    target.walletAmountTV = Utils.findRequiredViewAsType(source, R.id.text_wallet_amount, "field 'walletAmountTV'", TextView.class);
    target.amountToBePaidTV = Utils.findRequiredViewAsType(source, R.id.text_amount_to_be_paid, "field 'amountToBePaidTV'", TextView.class);
    target.available_balance_text = Utils.findRequiredViewAsType(source, R.id.text_available_balance, "field 'available_balance_text'", TextView.class);
    target.payment_response_page = Utils.findRequiredViewAsType(source, R.id.payment_response_page, "field 'payment_response_page'", LinearLayout.class);
    target.ll_main_header = Utils.findRequiredViewAsType(source, R.id.ll_main_header, "field 'll_main_header'", LinearLayout.class);
    target.return_home = Utils.findRequiredViewAsType(source, R.id.return_home, "field 'return_home'", AppCompatTextView.class);
    target.sell_new_warranty = Utils.findRequiredViewAsType(source, R.id.sell_new_warranty, "field 'sell_new_warranty'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // repeated call hits the null check and throws instead of silently running twice. Subclasses
    // that override unbind must call this version, as @CallSuper requires.
    Cart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled so the fragment does not keep references
    // to views that have been torn down; this list has to stay identical to the constructor's
    // list.
    target.filter_options_ll = null;
    target.cart_count = null;
    target.tv_no_data = null;
    target.amount_to_be_paid_ll = null;
    target.plan_status = null;
    target.plan_status_tv = null;
    target.duration = null;
    target.duration_tv = null;
    target.filter = null;
    target.filter_tv = null;
    target.search_ll = null;
    target.svc_search_edit_text = null;
    target.search_btn = null;
    target.cross_btn = null;
    target.sold_kits_rcv = null;
    target.amount_text = null;
    target.proceed_to_pay_tv = null;
    target.walletCheckBox = null;
    target.totalPremiumTV = null;
    target.walletAmountTV = null;
    target.amountToBePaidTV = null;
    target.available_balance_text = null;
    target.payment_response_page = null;
    target.ll_main_header = null;
    target.return_home = null;
    target.sell_new_warranty = null;
  }
}
