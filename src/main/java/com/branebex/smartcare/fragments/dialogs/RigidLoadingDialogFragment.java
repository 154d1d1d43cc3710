package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branebex.smartcare.R;

/**
 * Full-screen spinner over a dimmed screen, shown while a step that must not be interrupted runs
 * (uploads, submitting a sale, payment). It cannot be cancelled and takes every touch; the screen
 * that showed it dismisses it. isActive() tells whether it is still up.
 */
public class RigidLoadingDialogFragment extends NormalLoadingDialogFragment {

    public static RigidLoadingDialogFragment newInstance() {
        return new RigidLoadingDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
}
