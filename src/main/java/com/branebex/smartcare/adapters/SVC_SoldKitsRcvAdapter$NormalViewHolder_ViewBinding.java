/*
 * Binds the eleven view fields of an SVC_SoldKitsRcvAdapter.NormalViewHolder to views found by id
 * in a sold-kit row, and nulls them again in unbind. Each lookup fails if its id is missing from
 * the row or has another view type. The constructor keeps the holder for unbind. unbind drops the
 * holder before clearing the fields, so a later call throws IllegalStateException.
 */
package com.branebex.smartcare.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SVC_SoldKitsRcvAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is the state unbind checks to refuse a second call.
   */
  private SVC_SoldKitsRcvAdapter.NormalViewHolder target;

  @UiThread
  public SVC_SoldKitsRcvAdapter$NormalViewHolder_ViewBinding(SVC_SoldKitsRcvAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", AppCompatTextView.class);
    target.sold_date = Utils.findRequiredViewAsType(source, R.id.sold_date, "field 'sold_date'", AppCompatTextView.class);
    target.kit_status = Utils.findRequiredViewAsType(source, R.id.kit_status, "field 'kit_status'", AppCompatTextView.class);
    target.payment_status = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'payment_status'", AppCompatTextView.class);
    target.warrantyType = Utils.findRequiredViewAsType(source, R.id.warranty_type, "field 'warrantyType'", AppCompatTextView.class);
    target.warranty_id = Utils.findRequiredViewAsType(source, R.id.warranty_id, "field 'warranty_id'", AppCompatTextView.class);
    target.product_details = Utils.findRequiredViewAsType(source, R.id.product_details, "field 'product_details'", AppCompatTextView.class);
    target.colored_ll = Utils.findRequiredViewAsType(source, R.id.colored_ll, "field 'colored_ll'", LinearLayout.class);
    // The holder's constructor calls cb.setClickable(false) right after binding. This line must
    // have filled cb by then, or that call dereferences null.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The adapter's onCreateViewHolder attaches its invoice click listener to this view as soon as
    // the holder is built.
    target.download_invoice_ll = Utils.findRequiredViewAsType(source, R.id.download_invoice_ll, "field 'download_invoice_ll'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVC_SoldKitsRcvAdapter.NormalViewHolder target = this.target;
    // A repeated unbind lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customer = null;
    target.sold_date = null;
    target.kit_status = null;
    target.payment_status = null;
    target.warrantyType = null;
    target.warranty_id = null;
    target.product_details = null;
    target.colored_ll = null;
    target.cb = null;
    target.download_invoice_ll = null;
    target.progressBar = null;
  }
}
