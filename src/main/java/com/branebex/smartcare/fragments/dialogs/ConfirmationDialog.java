/*
 * Shows a message with OK and cancel buttons and reports the choice to a ConfirmCallback. The
 * message, labels and callback are stored by setContent and read once, in onCreateView, so
 * setContent must run before the view is created. Clicks on either button go to onClick, which
 * passes true for OK or false for cancel to the callback, when one is set, and then dismisses the
 * dialog.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;

import app.common.AppUtil;
import app.kits.ConfirmCallback;

public class ConfirmationDialog extends DialogFragment implements View.OnClickListener{

    @BindView(R.id.text_message) AppCompatTextView text_message;
    @BindView(R.id.ok_button) AppCompatTextView ok_button;
    @BindView(R.id.cancel_button) AppCompatTextView cancel_button;
    View rootView;

    private String message;
    private String okButtonText;
    private String cancelButtonText;
    private ConfirmCallback callback;

    private boolean dismissedByUser = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is removed before the fragment puts its view into the window, because
        // Window.requestFeature has to be called before content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_rounded));
        // Full-size window layout, so the rounded background drawable spans the whole screen area
        // the dialog gets.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onClick(View v) {

       // Only the two buttons register this listener; any other id matches no case and does
       // nothing.
       switch (v.getId()){

           case R.id.cancel_button :
                onCancelButtonClicked();
                break;

           case R.id.ok_button:

               onOkButtonClicked();
      }


    }

    private void onCancelButtonClicked() {
        // A null callback is allowed: the button then only dismisses.
        if(callback != null){
            callback.onConfirmResult(false);
        }
        dismiss();
    }

    private void onOkButtonClicked() {
        if(callback != null){
            callback.onConfirmResult(true);
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.confirmation_dialog_layout, container, false);
        ButterKnife.bind(this, rootView);
        // The message is set as given. A label is replaced only when AppUtil.isEmpty rejects it;
        // otherwise the button keeps the text from the layout.
        text_message.setText(message);

        if(!AppUtil.isEmpty(okButtonText)){
            ok_button.setText(okButtonText);
        }

        ok_button.setOnClickListener(this);

        if(!AppUtil.isEmpty(cancelButtonText)){
            cancel_button.setText(cancelButtonText);
        }

        cancel_button.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissedByUser = false;
        super.onDismiss(dialog);
    }

    /**
     * Only stores the values; it does not update a view that already exists, so a call after
     * onCreateView changes nothing on screen.
     */
    public void setContent(String message, String okButtonText, String cancelButtonText, ConfirmCallback callback) {

        this.message = message;
        this.okButtonText = okButtonText;
        this.cancelButtonText = cancelButtonText;
        this.callback = callback;

    }

    public static ConfirmationDialog newInstance(){
        return new ConfirmationDialog();
    }

}
