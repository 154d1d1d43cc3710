/*
 * Connects SaleReport's annotated view fields to the views in its inflated layout, and later
 * disconnects them. The constructor looks up each id under the given root view and stores the
 * result, cast to the field's type, straight into the fragment's field. The reference to the
 * fragment is kept so that unbind can null those same fields later. unbind may run only once per
 * binding object; a second call throws instead of silently doing nothing.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;
import com.branebex.smartcare.custom_view.SVC_BarGraphLayout;
import com.branebex.smartcare.custom_view.SVC_Home_Tab_Text;

public class SaleReport_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind. A null value marks the binding as
   * already released.
   */
  private SaleReport target;

  @UiThread
  public SaleReport_ViewBinding(SaleReport target, View source) {
    this.target = target;

    target.day_tab = Utils.findRequiredViewAsType(source, R.id.day_tab, "field 'day_tab'", SVC_Home_Tab_Text.class);
    target.month_tab = Utils.findRequiredViewAsType(source, R.id.month_tab, "field 'month_tab'", SVC_Home_Tab_Text.class);
    target.month_6_tab = Utils.findRequiredViewAsType(source, R.id.month_6_tab, "field 'month_6_tab'", SVC_Home_Tab_Text.class);
    target.total_tab = Utils.findRequiredViewAsType(source, R.id.total_tab, "field 'total_tab'", SVC_Home_Tab_Text.class);
    target.custom_tab = Utils.findRequiredViewAsType(source, R.id.custom_tab, "field 'custom_tab'", SVC_Home_Tab_Text.class);
    target.kits_sold_count = Utils.findRequiredViewAsType(source, R.id.kits_sold_count, "field 'kits_sold_count'", AppCompatTextView.class);
    target.kits_sold_value = Utils.findRequiredViewAsType(source, R.id.kits_sold_value, "field 'kits_sold_value'", AppCompatTextView.class);
    target.kits_commision_value = Utils.findRequiredViewAsType(source, R.id.kits_commision_value, "field 'kits_commision_value'", AppCompatTextView.class);
    target.graph_name = Utils.findRequiredViewAsType(source, R.id.graph_name, "field 'graph_name'", AppCompatTextView.class);
    target.graph_small_name = Utils.findRequiredViewAsType(source, R.id.graph_small_name, "field 'graph_small_name'", AppCompatTextView.class);
    target.graph_root_layout = Utils.findRequiredViewAsType(source, R.id.graph_root_layout, "field 'graph_root_layout'", SVC_BarGraphLayout.class);
    target.loading_graph_bar_root = Utils.findRequiredViewAsType(source, R.id.loading_graph_bar_root, "field 'loading_graph_bar_root'", RelativeLayout.class);
    target.loading_tab_kits_list_circle_root = Utils.findRequiredViewAsType(source, R.id.loading_tab_kits_list_circle_root, "field 'loading_tab_kits_list_circle_root'", RelativeLayout.class);
    target.total_sales_tv = Utils.findRequiredViewAsType(source, R.id.total_sales_tv, "field 'total_sales_tv'", AppCompatTextView.class);
    target.select_date = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'select_date'", AppCompatTextView.class);
    target.day_date = Utils.findRequiredViewAsType(source, R.id.day_date, "field 'day_date'", AppCompatTextView.class);
    target.month_date = Utils.findRequiredViewAsType(source, R.id.month_date, "field 'month_date'", AppCompatTextView.class);
    target.total_date = Utils.findRequiredViewAsType(source, R.id.total_date, "field 'total_date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the fields below can still be reached
    // through it.
    SaleReport target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree. Any use of these
    // fields after this point needs a new bind.
    target.day_tab = null;
    target.month_tab = null;
    target.month_6_tab = null;
    target.total_tab = null;
    target.custom_tab = null;
    target.kits_sold_count = null;
    target.kits_sold_value = null;
    target.kits_commision_value = null;
    target.graph_name = null;
    target.graph_small_name = null;
    target.graph_root_layout = null;
    target.loading_graph_bar_root = null;
    target.loading_tab_kits_list_circle_root = null;
    target.total_sales_tv = null;
    target.select_date = null;
    target.day_date = null;
    target.month_date = null;
    target.total_date = null;
  }
}
