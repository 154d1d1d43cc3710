/*
 * Stand-in for com.chaos.view:pinview's PinView, which the registry does not serve. Like the
 * library's view it is an EditText for a short numeric code; the layout gives it its length and
 * input type. Only what the app uses is here: the constructors (text is read and cleared through
 * the EditText methods).
 */
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
