package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branebex.smartcare.R;

/**
 * Full-screen spinner over a dimmed screen, shown while a step that must not be interrupted runs
 * (uploads, submitting a sale, payment). It cannot be cancelled and takes every touch; the screen
 * that showed it dismisses it. isActive() tells whether it is still up.
 */
public class RigidLoadingDialogFragment extends DialogFragment {

    // Set by show and cleared on dismiss, so a caller can reuse a dialog that is still up.
    private boolean active = false;

    public static RigidLoadingDialogFragment newInstance() {
        return new RigidLoadingDialogFragment();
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rigid_loading_dialog_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only takes the full size once its content is attached.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        active = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        active = true;
        super.show(manager, tag);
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
