package com.branebex.smartcare.fragments.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.branebex.smartcare.R;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;

import app.kits.BrandSelectionListener;

/**
 * Asks for the name of a brand that is not in the brand list. Add reports the new brand with
 * exists = false, so the listener appends it to the list and selects it. Cancel, Back or a tap
 * outside report (null, true): nothing new, the listener moves the selection back onto a listed
 * brand. A brand typed here has no server id yet (0); the sale carries the brand by name.
 */
public class SV_SellAddNewBrandDialogFragment extends DialogFragment implements View.OnClickListener {

    private AppCompatEditText brandNameEt;
    private BrandSelectionListener listener;

    public static SV_SellAddNewBrandDialogFragment newInstance() {
        return new SV_SellAddNewBrandDialogFragment();
    }

    /**
     * Call before the dialog is shown; it is not kept in arguments.
     */
    public void setListener(BrandSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sv_sell_add_new_brand_dialog_layout, container, false);
        brandNameEt = rootView.findViewById(R.id.add_brand_name_et);
        rootView.findViewById(R.id.add_brand_add_btn).setOnClickListener(this);
        rootView.findViewById(R.id.add_brand_cancel_btn).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_brand_add_btn:
                onAddClicked();
                break;
            case R.id.add_brand_cancel_btn:
                report(null, true);
                dismiss();
                break;
        }
    }

    private void onAddClicked() {
        String name = brandNameEt.getText() == null ? "" : brandNameEt.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        report(new Brand(name, 0, null), false);
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        report(null, true);
    }

    private void report(Brand brand, boolean exists) {
        if (listener != null) {
            listener.onBrandSelected(brand, exists);
        }
    }
}
