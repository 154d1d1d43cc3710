/*
 * Connects the views that HomeActivity marks with @BindView to its fields, and clears those fields
 * again. The constructor looks up each view id under a root view and assigns it to the matching
 * field. ButterKnife's Utils.findRequiredViewAsType fails at once if a view is missing or has the
 * wrong type. unbind releases every reference and can only run once.
 */
package com.branebex.smartcare.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;
import com.branebex.smartcare.custom_view.BottomNavItem;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root view given, the window's decor view is used, so every id in the activity's
    // whole layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.fragment_holder = Utils.findRequiredViewAsType(source, R.id.fragment_holder, "field 'fragment_holder'", FrameLayout.class);
    target.back_image_view = Utils.findRequiredViewAsType(source, R.id.back_image_view, "field 'back_image_view'", AppCompatImageView.class);
    target.profile_image_view = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profile_image_view'", AppCompatImageView.class);
    target.three_dots_image_view = Utils.findRequiredViewAsType(source, R.id.three_dots_image_view, "field 'three_dots_image_view'", AppCompatImageView.class);
    target.exit_image_view = Utils.findRequiredViewAsType(source, R.id.exit_image_view, "field 'exit_image_view'", AppCompatImageView.class);
    target.fragment_heading_text = Utils.findRequiredViewAsType(source, R.id.fragment_heading_text, "field 'fragment_heading_text'", AppCompatTextView.class);
    target.welcome_text = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcome_text'", AppCompatTextView.class);
    target.user_name_text = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'user_name_text'", AppCompatTextView.class);
    target.sell_plan = Utils.findRequiredViewAsType(source, R.id.sell_plan, "field 'sell_plan'", BottomNavItem.class);
    target.sold_warranty = Utils.findRequiredViewAsType(source, R.id.sold_warranty, "field 'sold_warranty'", BottomNavItem.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", BottomNavItem.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", BottomNavItem.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", BottomNavItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_holder = null;
    target.back_image_view = null;
    target.profile_image_view = null;
    target.three_dots_image_view = null;
    target.exit_image_view = null;
    target.fragment_heading_text = null;
    target.welcome_text = null;
    target.user_name_text = null;
    target.sell_plan = null;
    target.sold_warranty = null;
    target.report = null;
    target.payment = null;
    target.cart = null;
  }
}
