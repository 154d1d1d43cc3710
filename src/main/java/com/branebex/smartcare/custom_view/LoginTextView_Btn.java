/*
 * A text view that adds nothing to AppCompatTextView and offers only the constructor used for XML
 * inflation.
 */
package com.branebex.smartcare.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LoginTextView_Btn extends AppCompatTextView {

    public LoginTextView_Btn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
