package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.kits.ConfirmCallback;

/**
 * A message with OK and Cancel. The answer goes to the callback: true for OK, false for
 * Cancel or when the dialog is cancelled with Back. Message and callback are set by configure, not
 * kept in arguments, so a recreated instance shows no message and reports to nobody.
 */
public class MessageDialogFragment extends DialogFragment {

    private String message;
    private ConfirmCallback callback;

    public static MessageDialogFragment newInstance() {
        return new MessageDialogFragment();
    }

    /**
     * Call before the dialog is shown.
     */
    public void configure(String message, ConfirmCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> report(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> report(false))
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        report(false);
    }

    private void report(boolean ok) {
        if (callback != null) {
            callback.onConfirmResult(ok);
        }
    }
}
