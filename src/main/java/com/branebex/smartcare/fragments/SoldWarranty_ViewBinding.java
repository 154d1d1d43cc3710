/*
 * Uses Butter Knife to bind the views of a SoldWarranty fragment's layout to its fields and to
 * clear them again. The constructor looks up fourteen views by resource ID under the given root
 * and casts each one to the field's type. unbind later nulls the same fourteen fields and can run
 * only once per binding.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.branebex.smartcare.R;

public class SoldWarranty_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SoldWarranty target;

  /**
   * Must run on the UI thread, after source has been inflated with a layout that contains every
   * listed ID.
   */
  @UiThread
  public SoldWarranty_ViewBinding(SoldWarranty target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type raises an exception whose
    // message uses the quoted field description. filter_options_ll comes from R.id.filter_options,
    // so the field name and the ID differ.
    target.filter_options_ll = Utils.findRequiredViewAsType(source, R.id.filter_options, "field 'filter_options_ll'", LinearLayout.class);
    target.plan_status = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'plan_status'", LinearLayout.class);
    target.plan_status_tv = Utils.findRequiredViewAsType(source, R.id.plan_status_tv, "field 'plan_status_tv'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", LinearLayout.class);
    target.duration_tv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'duration_tv'", AppCompatTextView.class);
    // ll_filter is read from R.id.filter, not from an ID named after the field.
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'll_filter'", LinearLayout.class);
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", AppCompatTextView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.svc_search_edit_text = Utils.findRequiredViewAsType(source, R.id.svc_search_edit_text, "field 'svc_search_edit_text'", AppCompatEditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", AppCompatImageView.class);
    target.cross_btn = Utils.findRequiredViewAsType(source, R.id.cross_btn, "field 'cross_btn'", AppCompatImageView.class);
    target.sold_kits_rcv = Utils.findRequiredViewAsType(source, R.id.sold_kits_rcv, "field 'sold_kits_rcv'", SuperRecyclerView.class);
    target.addToCartBtn = Utils.findRequiredViewAsType(source, R.id.addToCartBtn, "field 'addToCartBtn'", AppCompatTextView.class);
    target.svc_search_image = Utils.findRequiredViewAsType(source, R.id.svc_search_image, "field 'svc_search_image'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldWarranty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the exception above instead of
    // nulling the fields a second time.
    this.target = null;

    // Dropping the references lets the views be collected while the fragment object stays alive.
    target.filter_options_ll = null;
    target.plan_status = null;
    target.plan_status_tv = null;
    target.duration = null;
    target.duration_tv = null;
    target.ll_filter = null;
    target.filter_tv = null;
    target.search_ll = null;
    target.svc_search_edit_text = null;
    target.search_btn = null;
    target.cross_btn = null;
    target.sold_kits_rcv = null;
    target.addToCartBtn = null;
    target.svc_search_image = null;
  }
}
