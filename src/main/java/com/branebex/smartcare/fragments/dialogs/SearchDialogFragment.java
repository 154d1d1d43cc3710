/*
 * Products arrive through newInstance as a Serializable argument, and onCreate copies them into
 * the fragment's own list, so they survive recreation. The listener set by setListener is not
 * saved and must be set again before the dialog is shown. onCreateView hands the list to
 * SearchAdapter together with the fragment itself, and each text change refilters it. The adapter
 * calls selectItem when a row is tapped, which reports the product and closes the dialog.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.adapters.SearchAdapter;
import com.branebex.smartcare.pojos.SearchedProductItem;

import java.util.ArrayList;

import app.common.AppUtil;
import app.kits.SearchResultListener;

/**
 * Lists the products it is given, narrows them to the models that contain the typed text, and
 * reports the tapped product to its SearchResultListener.
 */
public class SearchDialogFragment extends DialogFragment {

    @BindView(R.id.searched_list)
    RecyclerView searched_list;
    @BindView(R.id.search_text)
    AppCompatEditText search_text_et;
    @BindView(R.id.add_item)
    AppCompatImageView add_item;

    View rootView;
    /**
     * Holds the full unfiltered set, filled once in onCreate; filterProducts always searches this
     * list, never the rows currently shown.
     */
    private final ArrayList<SearchedProductItem> products = new ArrayList<>();
    private SearchResultListener listener;
    private SearchAdapter adapter;

    public static SearchDialogFragment newInstance(ArrayList<SearchedProductItem> products) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("products", products);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SearchResultListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getSerializable("products") != null) {
            // A missing or null argument leaves the list empty, and the dialog then shows no rows.
            products.addAll((ArrayList<SearchedProductItem>) args.getSerializable("products"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.search_dialog_fragment, container, false);
        // Must run before the bound views are used below; until then searched_list and
        // search_text_et are null.
        ButterKnife.bind(this, rootView);

        searched_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The fragment is passed in so the adapter can call selectItem on a tap.
        adapter = new SearchAdapter(getContext(), products, searched_list, this);
        searched_list.setAdapter(adapter);

        search_text_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refilters from the full list on every edit, so deleting characters widens the
                // result again.
                adapter.updateItems(filterProducts(editable.toString()));
            }
        });
        return rootView;
    }

    /**
     * Case-insensitive match on the model name; empty text keeps every product.
     */
    private ArrayList<SearchedProductItem> filterProducts(String text) {
        // Returns the full list itself, not a copy, so clearing the text restores every row.
        if (AppUtil.isEmpty(text)) return products;
        ArrayList<SearchedProductItem> filtered = new ArrayList<>();
        for (SearchedProductItem product : products) {
            // Both sides are lowercased, so typing "ab" matches model "SLAB200"; a product whose
            // model AppUtil.isEmpty treats as empty never matches non-empty text.
            if (!AppUtil.isEmpty(product.getModel()) && product.getModel().toLowerCase().contains(text.toLowerCase())) {
                filtered.add(product);
            }
        }
        return filtered;
    }

    /**
     * Called by SearchAdapter when a row is tapped.
     */
    public void selectItem(SearchedProductItem item) {
        if (listener != null) {
            listener.onProductSearched(item);
        }
        // Dismisses even when no listener is set, so a tap always closes the dialog.
        dismiss();
    }
}
