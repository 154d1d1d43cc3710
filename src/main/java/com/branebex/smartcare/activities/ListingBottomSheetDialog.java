/*
 * Shows a selectable list in a bottom sheet, with an optional search box that filters it by name.
 * Callers first pass in the items, a request code, hint text, a listener and the search switch
 * through setItems, then show the sheet. onCreateView reads those values to configure the layout
 * and fill the adapter. Tapping an item closes the sheet and passes the stored request code back
 * with that item, so one listener can serve several pickers.
 */
package com.branebex.smartcare.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.NamedValue;

import java.util.ArrayList;

import javax.inject.Inject;

public class ListingBottomSheetDialog extends BottomSheetDialogFragment implements ListingBottomSheetDialogAdapter.ItemClickListener {

    @Inject
    CommonTaskHelper dialogHelper;

    View rootView;

    @BindView(R.id.items_rc)
    RecyclerView items_rc;
    @BindView(R.id.search_item_text)
    AppCompatEditText search_item_text;

    @BindView(R.id.upper_hide_view)
    View upper_hide_view;
    @BindView(R.id.lower_hide_view)
    View lower_hide_view;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;

    /**
     * Holds its own copy of the caller's list, filled in setItems; filtering never changes it, so
     * clearing the search restores every entry.
     */
    private ArrayList<NamedValue> items = new ArrayList<>();
    private int requestCode;
    private String hintText;
    private ItemSelectionListener listener;
    private ListingBottomSheetDialogAdapter adapter;
    private boolean showSearch = false;

    /**
     * Public so callers can check whether the sheet is open; it is true from view creation until
     * dismissal or destruction.
     */
    public boolean isShowing = false;

    public interface ItemSelectionListener {
        void onItemSelected(int requestCode, NamedValue item);
    }

    /**
     * Case-insensitive substring match that skips items with empty names. For example, "sam" keeps
     * "Samsung" and "Galaxy Sam" but not "Nokia".
     */
    private ArrayList<NamedValue> filterItems(String str) {

        ArrayList<NamedValue> filteredItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!AppUtil.isEmpty(items.get(i).getName()) && items.get(i).getName().toLowerCase().contains(str.toLowerCase())) {
                filteredItems.add(items.get(i));
            }
        }
        return filteredItems;
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new ListingBottomSheetDialogAdapter(this, dialogHelper, getContext());
        items_rc.setLayoutManager(layoutManager);
        items_rc.setHasFixedSize(true);
        items_rc.setAdapter(adapter);
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(NamedValue item) {
        // The sheet closes before the listener runs, so a listener that opens another sheet is not
        // covered by this one.
        dismiss();
        if (listener != null)
            listener.onItemSelected(requestCode, item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectBottomSheet(ListingBottomSheetDialog.this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.listing_bottom_sheet_dialog, container, false);
        // ADJUST_RESIZE shrinks the sheet when the keyboard opens, so the search box and list stay
        // visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this, rootView);

        isShowing = true;

        // The search row and its spacer views are shown or hidden together, depending on the flag
        // passed to setItems.
        if (showSearch) {
            upper_hide_view.setVisibility(View.VISIBLE);
            lower_hide_view.setVisibility(View.VISIBLE);

            search_ll.setVisibility(View.VISIBLE);
        } else {
            upper_hide_view.setVisibility(View.GONE);
            lower_hide_view.setVisibility(View.GONE);

            search_ll.setVisibility(View.GONE);
        }

        search_item_text.setHint(hintText);
        search_item_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query shows the full list again instead of filtering against an empty
                // string.
                String searchText = editable.toString();
                if (AppUtil.isEmpty(searchText))
                    adapter.setItems(items);
                else
                    adapter.setItems(filterItems(searchText));
            }
        });

        // Creates the adapter that the text watcher above relies on; the watcher can only fire on
        // a later text change, and by then the adapter exists.
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the sheet is shown, because onCreateView reads these values only once.
     * The list is copied into this dialog's own list, so later changes to the caller's list are
     * not picked up.
     */
    public void setItems(ArrayList<NamedValue> items, int requestCode, String hintText, ItemSelectionListener listener, boolean showSearch) {
        this.items.clear();
        this.items.addAll(items);
        this.requestCode = requestCode;
        this.hintText = hintText;
        this.listener = listener;
        this.showSearch = showSearch;
    }

    public static ListingBottomSheetDialog newInstance() {
        ListingBottomSheetDialog fragment = new ListingBottomSheetDialog();
        return fragment;
    }

}
