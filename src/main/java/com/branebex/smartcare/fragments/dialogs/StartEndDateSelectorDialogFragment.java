/*
 * Full-screen dialog for picking a date range. One CalendarView fills either the start or the end
 * date, depending on selectionMode, and the OK button passes both dates to a ConfirmationListener.
 * Dates are kept as zero-padded yyyy-MM-dd strings, so a plain string comparison orders them.
 * Create it with newInstance, call setCallback, then show it. Injection runs in onCreate and view
 * binding in onCreateView, and both must finish before a pick or tap, because those paths use
 * commonTask and the bound views.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.ConfirmationListener;

import javax.inject.Inject;

public class StartEndDateSelectorDialogFragment extends DialogFragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    @Inject
    public CommonTaskHelper commonTask;


    @BindView(R.id.end_date_et)
    AppCompatTextView end_date_et;

    @BindView(R.id.start_date_et)
    AppCompatTextView start_date_et;

    @BindView(R.id.back_image)
    AppCompatImageView back_image;

    @BindView(R.id.start_date_calender)
    CalendarView start_date_calender;

    @BindView(R.id.ok_button)
    AppCompatTextView ok_button;

    private final String tag = "StartEndDateSelectorDialogFragment";

    /**
     * Receives the result. If no listener is set, OK only validates and leaves the dialog open,
     * and the back image dismisses without reporting.
     */
    private ConfirmationListener callback;

    View rootView;
    /**
     * Both dates stay null until a pick is accepted. Only onSelectedDayChange sets them, after its
     * ordering checks pass.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * Says which field the next calendar pick fills: "start", "end", or "none" after an end date
     * is accepted. Tapping either date label sets it again.
     */
    String selectionMode = "start";

    /***
     * Declaring all the private methods
     */


    private void submitSelection() {
        // The checks run in order, and each one shows its own snackbar and returns, so only the
        // first failing check is reported.
        if (AppUtil.isEmpty(startDate)) {
            commonTask.showSnackbar(rootView, getString(R.string.please_check_start_date));
            return;
        }
        if (AppUtil.isEmpty(endDate)) {
            commonTask.showSnackbar(rootView, getString(R.string.please_check_end_date));
            return;
        }
        // Lexical order matches date order for these padded strings. For 2023-09-30 against
        // 2023-10-01, the month digits '0' and '1' decide, giving a negative result. Equal dates
        // pass.
        if (startDate.compareTo(endDate) > 0) {
            commonTask.showSnackbar(rootView, getString(R.string.sorry_start_date_lower_than_end_date));
            return;
        }

        // Dismissal happens only when a listener is present, so without one the dialog stays up
        // after a valid selection.
        if (callback != null) {
            callback.onConfirmed(true, startDate, endDate);
            dismiss();
        }

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a transparent, title-less, full-screen dialog around an empty placeholder.
        // DialogFragment later sets the view returned from onCreateView as the dialog's content.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setBackgroundColor(Color.TRANSPARENT);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                submitSelection();
                break;
            case R.id.back_image:
                // Dismisses first, then reports a cancel as false with two empty strings, the same
                // result the back key sends.
                dismiss();
                if (callback != null)
                    callback.onConfirmed(false, "", "");
                break;
            case R.id.start_date_et:
                // Tapping a label only changes which field the next pick fills. It does not clear
                // the date already stored.
                selectionMode = "start";
                updateTextColors();
                AppUtil.logDebug("StartClick", "Start");
                break;
            case R.id.end_date_et:
                selectionMode = "end";
                updateTextColors();
                AppUtil.logDebug("EndClick", "End");
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection requires the host's Application to be BranebexApplication, or the cast throws.
        // It runs here so commonTask is set before the view exists and any listener can fire.
        super.onCreate(savedInstanceState);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectDateSelector(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom_start_end_date_selector_dialog, container, false);
        // Binding must come before the listener setup below, which reads the bound fields. A
        // layout without one of the ids makes it throw.
        ButterKnife.bind(this, rootView);
        ok_button.setOnClickListener(this);
        back_image.setOnClickListener(this);
        start_date_calender.setOnDateChangeListener(this);
        // Caps the calendar at the current moment, so future days cannot be chosen.
        start_date_calender.setMaxDate(System.currentTimeMillis());
        // Touching outside cannot close the dialog. The only exits are the back image, the back
        // key and OK.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP reports one cancel per press instead of two (one on
                // down, one on up). Returning false still lets the dialog handle back and close
                // itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && callback != null)
                    callback.onConfirmed(false, "", "");
                return false;
            }
        });

        start_date_et.setOnClickListener(this);
        end_date_et.setOnClickListener(this);

        // Every newly created view starts in start mode.
        selectionMode = "start";
        updateTextColors();

        return rootView;
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are zero-based, hence month + 1. Month and day are padded to two
        // digits, so year 2024, month 2, day 5 gives 2024-03-05.
        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        if (selectionMode.equals("none")) {
            commonTask.showSnackbar(rootView, "Please click on which date want to reset");
        } else if (selectionMode.equals("start")) {
            // Rejects a start date later than an existing end. With end 2024-03-10, picking
            // 2024-03-12 shows the error and keeps the old start, while 2024-03-10 itself is
            // accepted.
            if (!AppUtil.isEmpty(endDate) && endDate.compareTo(date) < 0)
                commonTask.showSnackbar(rootView, getString(R.string.start_date_must_be_before_end_date));
            else {
                startDate = date;
                start_date_et.setText(date);
                // After the first start pick, the mode moves on to end automatically. If an end
                // date already exists, the mode stays on start.
                if (AppUtil.isEmpty(endDate)) {
                    selectionMode = "end";
                    updateTextColors();
                }
            }
        } else if (selectionMode.equals("end")) {
            // Rejects an end date earlier than the start. On success the mode becomes none, so any
            // further pick only shows a prompt until a label is tapped.
            if (!AppUtil.isEmpty(startDate) && startDate.compareTo(date) > 0)
                commonTask.showSnackbar(rootView, getString(R.string.end_date_must_be_after_start_date));
            else {
                endDate = date;
                end_date_et.setText(date);
                end_date_et.setBackgroundColor(getResources().getColor(R.color.transparent));
                selectionMode = "none";
            }
        }
        AppUtil.logDebug(tag, startDate + "  :::: " + endDate);
    }

    public void updateTextColors() {
        if (selectionMode.equals("start")) {
            start_date_et.setTextColor(Color.WHITE);
            end_date_et.setTextColor(Color.WHITE);
        } else if (selectionMode.equals("end")) {
            start_date_et.setTextColor(Color.WHITE);
            end_date_et.setTextColor(Color.WHITE);
        } else {
            start_date_et.setTextColor(Color.WHITE);
            end_date_et.setTextColor(Color.WHITE);

        }
    }

    public static StartEndDateSelectorDialogFragment newInstance() {
        return new StartEndDateSelectorDialogFragment();

    }

    /**
     * Replaces any earlier listener. Call it before showing the dialog so that OK and the cancel
     * paths have somewhere to report.
     */
    public void setCallback(ConfirmationListener callback) {
        this.callback = callback;
    }
}
