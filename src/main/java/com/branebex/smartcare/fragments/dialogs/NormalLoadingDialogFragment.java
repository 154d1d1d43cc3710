package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.branebex.smartcare.R;

/**
 * Spinner shown while a network call runs. The user cannot cancel it; the screen that showed it
 * dismisses it when its requests are answered. isActive() tells whether it is still up.
 */
public class NormalLoadingDialogFragment extends DialogFragment {

    // Set by show and cleared on dismiss, so a caller can reuse a dialog that is still up.
    private boolean active = false;

    public static NormalLoadingDialogFragment newInstance() {
        return new NormalLoadingDialogFragment();
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here because DialogFragment sets the content only after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.normal_loading_dialog_layout, container, false);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        active = true;
        return super.show(transaction, tag);
    }

    /**
     * Once the host has saved its state a plain dismiss would throw, so the dialog is then removed
     * allowing state loss.
     */
    @Override
    public void dismiss() {
        active = false;
        if (isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        active = false;
        super.onDismiss(dialog);
    }
}
