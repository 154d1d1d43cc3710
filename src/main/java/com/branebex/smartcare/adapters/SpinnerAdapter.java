/*
 * Feeds a spinner with named values: each item's name is shown in the closed view and in the
 * drop-down row, and its numeric value is the item id. Each getView or getDropDownView call
 * inflates a new layout and binds it into the adapter's own two text fields, so those fields point
 * only at the last inflated row. The list can be replaced, cleared or grown, and each change calls
 * notifyDataSetChanged. positionOf finds a position by value.
 */
package com.branebex.smartcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;

import java.util.ArrayList;

import app.kits.NamedValue;

public class SpinnerAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<NamedValue> items;
    private Context context;
    private AppCompatSpinner spinner;
    /**
     * These are optional bindings: a bind leaves a field null when the inflated layout has no view
     * with its id.
     */
    @BindView(R.id.textView)
    @Nullable
    AppCompatTextView textView;
    @BindView(R.id.textViewDropDown)
    @Nullable
    AppCompatTextView textViewDropDown;

    public SpinnerAdapter(Context context, ArrayList<NamedValue> items, AppCompatSpinner spinner) {
        this.context = context;
        // The first constructor keeps the passed list itself rather than copying it, so clear,
        // setItems and addItem also change the caller's list.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.spinner = spinner;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getValue();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; a new row is inflated on every call with no parent.
        convertView = inflater.inflate(R.layout.svc_spinner_drop_down_item, null);
        ButterKnife.bind(this, convertView);
        textViewDropDown.setText(items.get(position).getName());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.svc_spinner_item, null);
        ButterKnife.bind(this, convertView);
        textView.setText(items.get(position).getName());
        return convertView;
    }

    public SpinnerAdapter(Context context, AppCompatSpinner spinner) {
        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.spinner = spinner;
    }

    public void addItem(NamedValue namedValue) {
        // A new item goes just before the current last item, so the last entry stays at the end.
        // For example, adding C to [A, B] gives [A, C, B], and an empty list takes the item at
        // index 0.
        int index = 0;
        if (items.size() >= 1) {
            index = items.size() - 1;
        }
        items.add(index, namedValue);
        notifyDataSetChanged();
    }

    public int positionOf(NamedValue namedValue) {
        // Returns the index of the first item with an equal value. A null argument or no match
        // returns 0, the same as a match on the first item.
        for (int i = 0; namedValue != null && i < items.size(); i++) {
            if (namedValue.getValue() == items.get(i).getValue()) {
                return i;
            }
        }
        return 0;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<NamedValue> namedValues) {
        items.clear();
        items.addAll(namedValues);
        notifyDataSetChanged();
    }
}
