/*
 * Shows a seller's sales report: three counters for kits sold, kit value and commission over a
 * chosen date range, plus a trend bar graph. onCreate injects the presenter, helpers and
 * preferences and registers this fragment as the presenter's view. onCreateView binds the views,
 * reads the user id, requests the trend and opens the all-time tab. Each tab click goes through
 * loadTab, which sends a summary request. The presenter answers through showSummary and showTrend,
 * which hide the matching spinner and log the user out on a 401. The loading and selectedTab
 * fields are shared between loadTab and showSummary, and they stop overlapping or repeated
 * requests.
 */
package com.branebex.smartcare.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.custom_view.SVC_BarGraphLayout;
import com.branebex.smartcare.custom_view.SVC_Home_Tab_Text;
import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SalesReportSummary;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.ConfirmationListener;
import app.salesreport.SalesPresenter;
import app.salesreport.SalesView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SaleReport extends Fragment implements View.OnClickListener, SalesView {

    private final String logTag = "SVC_Home_Fragment";
    View rootView;
    @Inject
    SalesPresenter presenter;
    @BindView(R.id.day_tab)
    SVC_Home_Tab_Text day_tab;
    @BindView(R.id.month_tab)
    SVC_Home_Tab_Text month_tab;
    @BindView(R.id.month_6_tab)
    SVC_Home_Tab_Text month_6_tab;
    @BindView(R.id.total_tab)
    SVC_Home_Tab_Text total_tab;
    @BindView(R.id.custom_tab)
    SVC_Home_Tab_Text custom_tab;

    @BindView(R.id.kits_sold_count)
    AppCompatTextView kits_sold_count;
    @BindView(R.id.kits_sold_value)
    AppCompatTextView kits_sold_value;
    @BindView(R.id.kits_commision_value)
    AppCompatTextView kits_commision_value;

    @BindView(R.id.graph_name)
    AppCompatTextView graph_name;
    @BindView(R.id.graph_small_name)
    AppCompatTextView graph_small_name;
    @BindView(R.id.graph_root_layout)
    SVC_BarGraphLayout graph_root_layout;

    @BindView(R.id.loading_graph_bar_root)
    RelativeLayout loading_graph_bar_root;
    @BindView(R.id.loading_tab_kits_list_circle_root)
    RelativeLayout loading_tab_kits_list_circle_root;

    @BindView(R.id.total_sales_tv)
    AppCompatTextView total_sales_tv;
    @BindView(R.id.select_date)
    AppCompatTextView select_date;
    @BindView(R.id.day_date)
    AppCompatTextView day_date;
    @BindView(R.id.month_date)
    AppCompatTextView month_date;
    @BindView(R.id.total_date)
    AppCompatTextView total_date;

    @Inject
    BranebexSharedPreferences prefs;
    /**
     * Read from preferences in onCreateView before the first request, then passed to every
     * presenter call.
     */
    private String userUniqueId;

    @Inject
    CommonTaskHelper utils;
    /**
     * Set to true when a summary request is sent and cleared only in showSummary. While it is
     * true, loadTab refuses any new tab. The trend result does not clear it.
     */
    private boolean loading = false;
    /**
     * Holds -1 until the first tab loads. After that it is 1 to 5, the same numbers loadTab
     * switches on.
     */
    private int selectedTab = -1;

    /**
     * The arguments Bundle is empty, so nothing is read from getArguments().
     */
    public static SaleReport newInstance() {
        SaleReport fragment = new SaleReport();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tab numbers: 1 is today, 2 is month to date, 3 is the last 180 days, 4 is all time and 5 is
     * a custom range picked in a dialog.
     */
    private void loadTab(int tab) {
        if (loading) {
            utils.showToast(getContext(), "Please wait ...");
            return;
        }

        // Tapping the tab that is already active is ignored, except tab 5. For example, with
        // selectedTab 2, another month tap returns here, but with selectedTab 5 a custom tap opens
        // the date picker again.
        if (selectedTab == tab && tab != 5) {
            return;
        }


        switch (tab) {
            case 1:
                loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);
                loading = true;
                selectedTab = tab;
                resetTabs();
                resetDateStyles();
                highlightDate(day_date);
                day_tab.setSelected(true);
                // Start and end are both today, so the request covers a single day.
                String dayStart = utils.formatDate(System.currentTimeMillis());
                String dayEnd = utils.formatDate(System.currentTimeMillis());
                setTotalSales(getResources().getString(R.string.day_sales));
                presenter.loadSummary(userUniqueId, false, dayStart, dayEnd);
                break;
            case 2:
                loading = true;
                selectedTab = tab;
                loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);
                resetTabs();
                resetDateStyles();
                highlightDate(month_date);
                month_tab.setSelected(true);
                String monthStart = utils.formatMonthStart(System.currentTimeMillis());
                String monthEnd = utils.formatDate(System.currentTimeMillis());
                setTotalSales(getResources().getString(R.string.month_sales));
                presenter.loadSummary(userUniqueId, false, monthStart, monthEnd);
                break;
            case 3:
                loading = true;
                selectedTab = tab;
                loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);
                resetTabs();
                resetDateStyles();
                // Tab 3 has no date label to highlight. Its start date below subtracts
                // 180L*24*60*60*1000 = 15,552,000,000 ms. The L suffix makes the product a long,
                // because as an int it would pass 2,147,483,647.
                month_6_tab.setSelected(true);
                // last 180 days
                String sixMonthStart = utils.formatDate(System.currentTimeMillis() - 180L * 24 * 60 * 60 * 1000);
                String sixMonthEnd = utils.formatDate(System.currentTimeMillis());
                setTotalSales(getResources().getString(R.string.month_sales));
                presenter.loadSummary(userUniqueId, false, sixMonthStart, sixMonthEnd);
                break;
            case 4:
                loading = true;
                selectedTab = tab;
                loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);
                resetTabs();
                resetDateStyles();
                highlightDate(total_date);
                total_tab.setSelected(true);
                setTotalSales(getResources().getString(R.string.total_sales));
                // The true flag asks for the all-time total, so no dates are sent.
                presenter.loadSummary(userUniqueId, true, null, null);
                break;
            case 5:

                // In the custom case nothing changes until the user confirms. Until then loading
                // stays false and the other tabs still respond.
                final ConfirmationListener confirmationListener = new ConfirmationListener() {
                    @Override
                    public void onConfirmed(boolean status, String startDate, String endDate) {
                        // The spinner is hidden whether the dialog was confirmed or cancelled.
                        loading_tab_kits_list_circle_root.setVisibility(View.GONE);
                        if (status) {
                            // The label shows the chosen range as "start    --    end".
                            setTotalSales(startDate.concat("    --    ").concat(endDate));
                            loading = true;
                            // tab is the enclosing method's parameter, captured by the listener,
                            // so it is always 5 here.
                            selectedTab = tab;
                            loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);
                            resetTabs();
                            resetDateStyles();
                            highlightDate(select_date);
                            custom_tab.setSelected(true);
                            presenter.loadSummary(userUniqueId, false, startDate, endDate);
                        }
                    }
                };

                utils.showStartEndDateSelector(getChildFragmentManager(), confirmationListener);
                break;
        }

    }

    /**
     * Returns all four date labels to the normal background and grey text, so that only the one
     * highlighted afterwards stands out.
     */
    private void resetDateStyles() {
        select_date.setBackgroundResource(R.drawable.normal_tv_bg);
        select_date.setTextColor(getResources().getColor(R.color.grey_light));
        day_date.setBackgroundResource(R.drawable.normal_tv_bg);
        day_date.setTextColor(getResources().getColor(R.color.grey_light));
        month_date.setBackgroundResource(R.drawable.normal_tv_bg);
        month_date.setTextColor(getResources().getColor(R.color.grey_light));
        total_date.setBackgroundResource(R.drawable.normal_tv_bg);
        total_date.setTextColor(getResources().getColor(R.color.grey_light));
    }

    private void resetTabs() {
        day_tab.setSelected(false);
        month_tab.setSelected(false);
        month_6_tab.setSelected(false);
        total_tab.setSelected(false);
        custom_tab.setSelected(false);
    }

    /**
     * The ints are joined with "" to make strings. TextView.setText(int) would read them as string
     * resource ids instead.
     */
    private void setKitsSummary(int ks, int kv, int lkv) {
        kits_sold_count.setText(ks + "");
        kits_sold_value.setText(kv + "");
        kits_commision_value.setText(lkv + "");
    }

    private void setGraphTitles(String name, String small_name) {
        graph_name.setText(name);
        graph_small_name.setText(small_name);
    }

    /**
     * A null name leaves the label as it was.
     */
    private void setTotalSales(String name) {
        if (name != null) {
            total_sales_tv.setText(name);
            total_sales_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Injection has to come before attachView, because presenter is an injected field and is null
     * until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectSaleReportFragment(this);
        presenter.attachView(this);
        AppUtil.runGarbageCollection();
        setTitleText("Sales Report");

    }

    private void setTitleText(String smartcare) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sale_report, container, false);
        // ButterKnife fills the @BindView fields here. The listener calls below depend on it.
        ButterKnife.bind(this, rootView);
        day_tab.setOnClickListener(this);
        month_tab.setOnClickListener(this);
        month_6_tab.setOnClickListener(this);
        total_tab.setOnClickListener(this);
        custom_tab.setOnClickListener(this);
        select_date.setOnClickListener(this);
        day_date.setOnClickListener(this);
        month_date.setOnClickListener(this);
        total_date.setOnClickListener(this);

        // Shows zeros until the first summary arrives.
        setKitsSummary(0, 0, 0);
        setGraphTitles("Monthly Sales Trend", "Activated Plan Quantity");

        // Read before loadTrend and loadTab(4), which both send it.
        userUniqueId = prefs.getUserUniqueId();
        presenter.loadTrend(userUniqueId);

        // On first entry loading is false and selectedTab is -1, so this call passes both guards
        // in loadTab and sends the all-time request.
        loadTab(4);
        loading_graph_bar_root.setVisibility(View.VISIBLE);

        loading_tab_kits_list_circle_root.setVisibility(View.VISIBLE);

        // Neither overlay id matches a case in onClick, so a tap on an overlay is taken without
        // doing anything. The views beneath it get no tap while it is visible.
        loading_graph_bar_root.setOnClickListener(this);
        loading_tab_kits_list_circle_root.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {

        // A tab and its date label map to the same loadTab number. The 180-day tab has no date
        // label.
        switch (view.getId()) {

            case R.id.day_tab:
            case R.id.day_date:
                loadTab(1);
                break;
            case R.id.month_tab:
            case R.id.month_date:
                loadTab(2);
                break;
            case R.id.month_6_tab:
                loadTab(3);
                break;
            case R.id.total_tab:
            case R.id.total_date:
                loadTab(4);
                break;
            case R.id.custom_tab:
            case R.id.select_date:
                loadTab(5);
                break;

        }

    }


    @Override
    public void showSummary(boolean status, String message, int code, SalesReportSummary summary) {
        loading_tab_kits_list_circle_root.setVisibility(View.GONE);
        loading = false;
        if (status) {
            setKitsSummary(summary.kits, summary.kitsValue, summary.commission);
        } else {
            if (code == 401) {
                utils.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                logoutUser();
            } else {
                if (!utils.isNetworkAvailable(getContext().getApplicationContext())) {
                    utils.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
                } else {
                    utils.showSnackbar(rootView, message);
                }

            }
        }


    }


    /**
     * Stops the presenter's subscriptions before opening the login screen.
     */
    public void logoutUser() {
        presenter.rxUnsubscribe();
        utils.navigateToLogin(getActivity(), true);
    }

    @Override
    public void showTrend(boolean status, String message, int code, ArrayList<SVC_BarGraphItem> trends) {
        loading_graph_bar_root.setVisibility(View.GONE);
        if (status) {
            graph_root_layout.setGraphValue(trends);
        } else {
            if (code == 401) {
                utils.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                logoutUser();
            } else {
                if (!utils.isNetworkAvailable(getContext().getApplicationContext())) {
                    utils.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
                } else {
                    utils.showSnackbar(rootView, message);
                }

            }
        }

    }


    private void highlightDate(AppCompatTextView tv) {
        tv.setBackgroundResource(R.drawable.pressed_tv_bg);
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * rxUnsubscribe is called here and in onDetach, so a normal teardown calls it twice.
     */
    @Override
    public void onDestroy() {
        presenter.rxUnsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        presenter.rxUnsubscribe();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtil.runGarbageCollection();
    }
}
