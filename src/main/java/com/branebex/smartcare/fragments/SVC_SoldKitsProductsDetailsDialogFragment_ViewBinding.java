/*
 * Binds the views of an inflated dialog layout to fields of
 * SVC_SoldKitsProductsDetailsDialogFragment and releases them again. The constructor resolves each
 * resource id under the given root view, checks the view against the field's declared class, and
 * writes it into the fragment. unbind nulls exactly the same fields in the same order. Several ids
 * are also looked up by SVC_SellPaymentFragment_ViewBinding: the pay and link buttons, the loading
 * views, the response texts and the wallet views. Renaming one of them in a layout therefore
 * affects both bindings.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SVC_SoldKitsProductsDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private SVC_SoldKitsProductsDetailsDialogFragment target;

  /**
   * Must be called on the main thread, with source as the root of the inflated dialog layout. Each
   * lookup is required, so a missing id or a view of the wrong class makes ButterKnife throw an
   * IllegalStateException naming the quoted field. Fields bound before the failing line keep their
   * values. The fragment's fields must be reachable from this package, because they are assigned
   * directly rather than through setters.
   */
  @UiThread
  public SVC_SoldKitsProductsDetailsDialogFragment_ViewBinding(
      SVC_SoldKitsProductsDetailsDialogFragment target, View source) {
    this.target = target;

    // Most fields here share their id's spelling, so the field name is also the id to search for
    // in the layout. The lines where the two differ carry their own note below.
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", AppCompatImageView.class);
    target.tittle_text = Utils.findRequiredViewAsType(source, R.id.tittle_text, "field 'tittle_text'", AppCompatTextView.class);
    target.product_details_parent = Utils.findRequiredViewAsType(source, R.id.product_details_parent, "field 'product_details_parent'", LinearLayout.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", AppCompatTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatTextView.class);
    target.hpc_tv = Utils.findRequiredViewAsType(source, R.id.hpc_tv, "field 'hpc_tv'", AppCompatTextView.class);
    target.hpc_employee_id = Utils.findRequiredViewAsType(source, R.id.hpc_employee_id, "field 'hpc_employee_id'", AppCompatTextView.class);
    target.hpc_employee_ll = Utils.findRequiredViewAsType(source, R.id.hpc_employee_ll, "field 'hpc_employee_ll'", LinearLayout.class);
    target.hpc_name_ll = Utils.findRequiredViewAsType(source, R.id.hpc_name_ll, "field 'hpc_name_ll'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.product_category = Utils.findRequiredViewAsType(source, R.id.product_category, "field 'product_category'", AppCompatTextView.class);
    target.serial_no = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serial_no'", AppCompatTextView.class);
    target.root_serial_no = Utils.findRequiredViewAsType(source, R.id.root_serial_no, "field 'root_serial_no'", LinearLayout.class);
    // purchase_date is bound from R.id.purchasedate, which has no underscore. A failure message
    // shows the field name, but the layout has to use the id's spelling.
    target.purchase_date = Utils.findRequiredViewAsType(source, R.id.purchasedate, "field 'purchase_date'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.product_code = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'product_code'", AppCompatTextView.class);
    target.ew_serial_no = Utils.findRequiredViewAsType(source, R.id.ew_serial_no, "field 'ew_serial_no'", AppCompatTextView.class);
    // invoice_image comes from R.id.invoice. Further down, imei_image comes from R.id.imei and
    // serial_image from R.id.serial.
    target.invoice_image = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice_image'", AppCompatImageView.class);
    target.product_serial_image = Utils.findRequiredViewAsType(source, R.id.product_serial_image, "field 'product_serial_image'", AppCompatImageView.class);
    target.invoice_image_parent = Utils.findRequiredViewAsType(source, R.id.invoice_image_parent, "field 'invoice_image_parent'", LinearLayout.class);
    target.product_code_parent = Utils.findRequiredViewAsType(source, R.id.product_code_parent, "field 'product_code_parent'", LinearLayout.class);
    target.product_serial_image_parent = Utils.findRequiredViewAsType(source, R.id.product_serial_image_parent, "field 'product_serial_image_parent'", LinearLayout.class);
    // These ids also appear in the payment fragment's binding. Each binding searches only under
    // its own source view, so each layout it is used with must contain every id it requires.
    target.proceed_to_pay_tv = Utils.findRequiredViewAsType(source, R.id.proceed_to_pay_tv, "field 'proceed_to_pay_tv'", AppCompatTextView.class);
    target.send_payment_link_tv = Utils.findRequiredViewAsType(source, R.id.send_payment_link_tv, "field 'send_payment_link_tv'", AppCompatTextView.class);
    // payment_options_parent is typed as FrameLayout here, while payment_option_buttons is a
    // LinearLayout. The layout elements must match these classes, or the type check fails when the
    // binding is created.
    target.payment_options_parent = Utils.findRequiredViewAsType(source, R.id.payment_options_parent, "field 'payment_options_parent'", FrameLayout.class);
    target.payment_option_buttons = Utils.findRequiredViewAsType(source, R.id.payment_option_buttons, "field 'payment_option_buttons'", LinearLayout.class);
    target.payment_response_page = Utils.findRequiredViewAsType(source, R.id.payment_response_page, "field 'payment_response_page'", LinearLayout.class);
    target.transaction_pending = Utils.findRequiredViewAsType(source, R.id.transaction_pending, "field 'transaction_pending'", AppCompatTextView.class);
    target.awaiting_text = Utils.findRequiredViewAsType(source, R.id.awaiting_text, "field 'awaiting_text'", AppCompatTextView.class);
    target.loading_animation_parent = Utils.findRequiredViewAsType(source, R.id.loading_animation_parent, "field 'loading_animation_parent'", FrameLayout.class);
    target.loading_animation_image = Utils.findRequiredViewAsType(source, R.id.loading_animation_image, "field 'loading_animation_image'", AppCompatImageView.class);
    target.refresh_loader = Utils.findRequiredViewAsType(source, R.id.refresh_loader, "field 'refresh_loader'", AppCompatImageView.class);
    // nested_scroll_view needs a NestedScrollView from AndroidX core. A plain ScrollView with this
    // id would fail the type check.
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.congratulations_parent = Utils.findRequiredViewAsType(source, R.id.congratulations_parent, "field 'congratulations_parent'", LinearLayout.class);
    target.congratulations = Utils.findRequiredViewAsType(source, R.id.congratulations, "field 'congratulations'", AppCompatTextView.class);
    target.kit_serial_text = Utils.findRequiredViewAsType(source, R.id.kit_serial_text, "field 'kit_serial_text'", AppCompatTextView.class);
    target.odu_serial_no_ll = Utils.findRequiredViewAsType(source, R.id.odu_serial_no_ll, "field 'odu_serial_no_ll'", LinearLayout.class);
    target.odu_serial_no = Utils.findRequiredViewAsType(source, R.id.odu_serial_no, "field 'odu_serial_no'", AppCompatTextView.class);
    target.your_request_text = Utils.findRequiredViewAsType(source, R.id.your_request_text, "field 'your_request_text'", AppCompatTextView.class);
    target.contact_us = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contact_us'", AppCompatTextView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", AppCompatTextView.class);
    // The wallet fields from here through addMoneyToWallet keep the payment fragment's naming,
    // where field and id differ. For example, walletCheckBox comes from R.id.checkbox_wallet and
    // addMoneyToWallet from R.id.btn_add_money_to_wallet.
    target.available_balance_text = Utils.findRequiredViewAsType(source, R.id.text_available_balance, "field 'available_balance_text'", TextView.class);
    target.walletCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'walletCheckBox'", CheckBox.class);
    target.totalPremiumTV = Utils.findRequiredViewAsType(source, R.id.text_total_premium_amount, "field 'totalPremiumTV'", TextView.class);
    target.walletAmountTV = Utils.findRequiredViewAsType(source, R.id.text_wallet_amount, "field 'walletAmountTV'", TextView.class);
    target.amountToBePaidTV = Utils.findRequiredViewAsType(source, R.id.text_amount_to_be_paid, "field 'amountToBePaidTV'", TextView.class);
    target.addMoneyToWallet = Utils.findRequiredViewAsType(source, R.id.btn_add_money_to_wallet, "field 'addMoneyToWallet'", AppCompatTextView.class);
    // The image views and their LinearLayout parents are bound as separate fields, so the fragment
    // can reach either the image or its container.
    target.imei_image = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei_image'", AppCompatImageView.class);
    target.imei_image_parent = Utils.findRequiredViewAsType(source, R.id.imei_image_parent, "field 'imei_image_parent'", LinearLayout.class);
    target.serial_image = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serial_image'", AppCompatImageView.class);
    target.serial_image_parent = Utils.findRequiredViewAsType(source, R.id.serial_image_parent, "field 'serial_image_parent'", LinearLayout.class);
    // rootCat is bound from R.id.root_cat.
    target.rootCat = Utils.findRequiredViewAsType(source, R.id.root_cat, "field 'rootCat'", LinearLayout.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", AppCompatTextView.class);
    target.root_plan_started = Utils.findRequiredViewAsType(source, R.id.root_plan_started, "field 'root_plan_started'", LinearLayout.class);
    target.plan_started = Utils.findRequiredViewAsType(source, R.id.plan_started, "field 'plan_started'", AppCompatTextView.class);
    target.root_plan_end = Utils.findRequiredViewAsType(source, R.id.root_plan_end, "field 'root_plan_end'", LinearLayout.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", AppCompatTextView.class);
    target.amount_to_be_paid_ll = Utils.findRequiredViewAsType(source, R.id.amount_to_be_paid_ll, "field 'amount_to_be_paid_ll'", LinearLayout.class);
    // amount_to_be_paid, from R.id.amount_to_be_paid, is a different view from amountToBePaidTV,
    // which comes from R.id.text_amount_to_be_paid. They also differ in declared class
    // (AppCompatTextView versus TextView), so changing one leaves the other untouched.
    target.amount_to_be_paid = Utils.findRequiredViewAsType(source, R.id.amount_to_be_paid, "field 'amount_to_be_paid'", AppCompatTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", AppCompatTextView.class);
    target.customer_mrp = Utils.findRequiredViewAsType(source, R.id.customer_mrp, "field 'customer_mrp'", AppCompatTextView.class);
    target.status_dot = Utils.findRequiredViewAsType(source, R.id.status_dot, "field 'status_dot'", AppCompatImageView.class);
    target.payment_status = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'payment_status'", AppCompatTextView.class);
    target.warrqnty_id_ll = Utils.findRequiredViewAsType(source, R.id.warrqnty_id_ll, "field 'warrqnty_id_ll'", LinearLayout.class);
    target.warranty_id_tv = Utils.findRequiredViewAsType(source, R.id.warranty_id_tv, "field 'warranty_id_tv'", AppCompatTextView.class);
    target.warranty_id = Utils.findRequiredViewAsType(source, R.id.warranty_id, "field 'warranty_id'", AppCompatTextView.class);
    // rootDiscrepant is declared as a FrameLayout, so the element with id root_discrepant must be
    // a FrameLayout or a subclass of it.
    target.rootDiscrepant = Utils.findRequiredViewAsType(source, R.id.root_discrepant, "field 'rootDiscrepant'", FrameLayout.class);
    target.viewReason = Utils.findRequiredViewAsType(source, R.id.view_reason, "field 'viewReason'", AppCompatTextView.class);
    target.viewUploadImage = Utils.findRequiredViewAsType(source, R.id.view_upload_image, "field 'viewUploadImage'", AppCompatImageView.class);
    // viewRetryUpload and viewUploadDone are typed as plain ImageView. Because AppCompatImageView
    // extends ImageView, either kind of element passes this check. viewUploadImage on the line
    // above, however, needs an AppCompatImageView.
    target.viewRetryUpload = Utils.findRequiredViewAsType(source, R.id.view_retry_upload, "field 'viewRetryUpload'", ImageView.class);
    // The element with id view_upload_progress must be a ProgressBar or a subclass of it.
    target.viewUploadProgress = Utils.findRequiredViewAsType(source, R.id.view_upload_progress, "field 'viewUploadProgress'", ProgressBar.class);
    target.viewUploadDone = Utils.findRequiredViewAsType(source, R.id.view_upload_done, "field 'viewUploadDone'", ImageView.class);
    target.btnSelectDate = Utils.findRequiredViewAsType(source, R.id.btn_select_date, "field 'btnSelectDate'", AppCompatTextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVC_SoldKitsProductsDetailsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the discarded view tree. Any handler
    // that reads these fields after unbind sees null and must allow for it.
    target.back_image = null;
    target.tittle_text = null;
    target.product_details_parent = null;
    target.contact = null;
    target.email = null;
    target.hpc_tv = null;
    target.hpc_employee_id = null;
    target.hpc_employee_ll = null;
    target.hpc_name_ll = null;
    target.address = null;
    target.product_category = null;
    target.serial_no = null;
    target.root_serial_no = null;
    target.purchase_date = null;
    target.price = null;
    target.product_code = null;
    target.ew_serial_no = null;
    target.invoice_image = null;
    target.product_serial_image = null;
    target.invoice_image_parent = null;
    target.product_code_parent = null;
    target.product_serial_image_parent = null;
    target.proceed_to_pay_tv = null;
    target.send_payment_link_tv = null;
    target.payment_options_parent = null;
    target.payment_option_buttons = null;
    target.payment_response_page = null;
    target.transaction_pending = null;
    target.awaiting_text = null;
    target.loading_animation_parent = null;
    target.loading_animation_image = null;
    target.refresh_loader = null;
    target.nested_scroll_view = null;
    target.congratulations_parent = null;
    target.congratulations = null;
    target.kit_serial_text = null;
    target.odu_serial_no_ll = null;
    target.odu_serial_no = null;
    target.your_request_text = null;
    target.contact_us = null;
    target.premium = null;
    target.available_balance_text = null;
    target.walletCheckBox = null;
    target.totalPremiumTV = null;
    target.walletAmountTV = null;
    target.amountToBePaidTV = null;
    target.addMoneyToWallet = null;
    target.imei_image = null;
    target.imei_image_parent = null;
    target.serial_image = null;
    target.serial_image_parent = null;
    target.rootCat = null;
    target.customer = null;
    target.root_plan_started = null;
    target.plan_started = null;
    target.root_plan_end = null;
    target.plan_end = null;
    target.amount_to_be_paid_ll = null;
    target.amount_to_be_paid = null;
    target.amount = null;
    target.customer_mrp = null;
    target.status_dot = null;
    target.payment_status = null;
    target.warrqnty_id_ll = null;
    target.warranty_id_tv = null;
    target.warranty_id = null;
    target.rootDiscrepant = null;
    target.viewReason = null;
    target.viewUploadImage = null;
    target.viewRetryUpload = null;
    target.viewUploadProgress = null;
    target.viewUploadDone = null;
    target.btnSelectDate = null;
    target.btnUpload = null;
  }
}
