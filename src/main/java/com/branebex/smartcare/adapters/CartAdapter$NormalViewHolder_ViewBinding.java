/*
 * Binds the nine view fields of a CartAdapter.NormalViewHolder to views in its row, and clears
 * them again. The constructor finds each view by id under the source view with
 * Utils.findRequiredViewAsType. That call fails if the id is absent or the view has another type.
 * The constructor also keeps the holder so that unbind can reach it. unbind drops that holder
 * before nulling the fields, so only the first call succeeds.
 */
package com.branebex.smartcare.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class CartAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private CartAdapter.NormalViewHolder target;

  @UiThread
  public CartAdapter$NormalViewHolder_ViewBinding(CartAdapter.NormalViewHolder target, View source) {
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
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.colored_ll = Utils.findRequiredViewAsType(source, R.id.colored_ll, "field 'colored_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.NormalViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customer = null;
    target.sold_date = null;
    target.kit_status = null;
    target.payment_status = null;
    target.warrantyType = null;
    target.warranty_id = null;
    target.product_details = null;
    target.ll_delete = null;
    target.colored_ll = null;
  }
}
