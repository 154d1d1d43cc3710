/*
 * Connects the fragment's annotated view fields to views in its inflated layout when
 * ButterKnife.bind runs, and clears them again in unbind. The constructor looks up all seventeen
 * ids in the given root view, and unbind nulls the same seventeen fields.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SVC_SellAddCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SVC_SellAddCustomerFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has the wrong class,
   * and the description string names the field in that error. So source must be the inflated
   * fragment layout, as passed by onCreateView.
   */
  @UiThread
  public SVC_SellAddCustomerFragment_ViewBinding(SVC_SellAddCustomerFragment target,
      View source) {
    this.target = target;

    target.state_ll = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'state_ll'", LinearLayout.class);
    target.state_spinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'state_spinner'", AppCompatTextView.class);
    target.city_ll = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'city_ll'", LinearLayout.class);
    target.city_spinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city_spinner'", AppCompatTextView.class);
    target.pin_ll = Utils.findRequiredViewAsType(source, R.id.pin_ll, "field 'pin_ll'", LinearLayout.class);
    target.pin_spinner = Utils.findRequiredViewAsType(source, R.id.pin_spinner, "field 'pin_spinner'", AppCompatTextView.class);
    target.save_next = Utils.findRequiredViewAsType(source, R.id.save_next, "field 'save_next'", AppCompatTextView.class);
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", AppCompatTextView.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", AppCompatEditText.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", AppCompatTextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", AppCompatEditText.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatEditText.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", AppCompatTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatEditText.class);
    target.plan_mrp_tv = Utils.findRequiredViewAsType(source, R.id.plan_mrp_tv, "field 'plan_mrp_tv'", AppCompatTextView.class);
    target.plan_mrp_value = Utils.findRequiredViewAsType(source, R.id.plan_mrp_value, "field 'plan_mrp_value'", AppCompatTextView.class);
  }

  /**
   * Clears the target reference first, so a second call sees null and throws instead of nulling
   * the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SVC_SellAddCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state_ll = null;
    target.state_spinner = null;
    target.city_ll = null;
    target.city_spinner = null;
    target.pin_ll = null;
    target.pin_spinner = null;
    target.save_next = null;
    target.customer_name_tv = null;
    target.customer_name = null;
    target.contact_tv = null;
    target.contact = null;
    target.address_tv = null;
    target.address = null;
    target.email_tv = null;
    target.email = null;
    target.plan_mrp_tv = null;
    target.plan_mrp_value = null;
  }
}
