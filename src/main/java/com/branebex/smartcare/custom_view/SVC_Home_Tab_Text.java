/*
 * A home screen tab: a text label followed by a colored indicator strip, with the label text read
 * from a styled attribute at inflation. setSelected makes the label white and shows the indicator,
 * or switches the label to another color and hides the indicator.
 */
package com.branebex.smartcare.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.branebex.smartcare.R;

import app.styleables.StyleableAttrs;

public class SVC_Home_Tab_Text extends LinearLayout {

    private AppCompatTextView label;
    private View indicator;
    private String text;

    public SVC_Home_Tab_Text(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute in StyleableAttrs.homeTabTextAttrs. The recycle in
        // finally releases the array even if reading it fails.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.homeTabTextAttrs, 0, 0);
        try {
            text = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        label = (AppCompatTextView) inflater.inflate(R.layout.svc_home_tab_text_view, null);
        label.setText(text);
        indicator = new View(context);
        indicator.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.home_tab_indicator_height)));
        indicator.setBackgroundColor(getResources().getColor(R.color.login_et_bg_color));
        addView(label);
        addView(indicator);
        // INVISIBLE keeps the strip's space, so the tab's size does not change when the selection
        // toggles.
        indicator.setVisibility(INVISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            label.setTextColor(getResources().getColor(R.color.white));
            indicator.setVisibility(VISIBLE);
        } else {
            label.setTextColor(getResources().getColor(R.color.hitachi_tv_color));
            indicator.setVisibility(INVISIBLE);
        }
    }
}
