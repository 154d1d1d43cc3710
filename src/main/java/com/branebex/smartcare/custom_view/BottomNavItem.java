/*
 * A bottom navigation tab that inflates an icon, a label, a colored marker and a cart-count text
 * into itself, and changes their look when selected. init builds the views and two weighted layout
 * params. setup only stores the icons, label text, cart-count flag and extra text. Call setup
 * before setSelected, because setSelected reads those values and applies them.
 */
package com.branebex.smartcare.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.branebex.smartcare.R;

public class BottomNavItem extends FrameLayout {

    /**
     * Both params have zero width, so the parent LinearLayout shares out its width by weight. With
     * one selected tab (weight 2) and three unselected tabs (weight 1), the widths are 2/5, 1/5,
     * 1/5 and 1/5.
     */
    private LinearLayout.LayoutParams selectedParams, unselectedParams;
    private LinearLayout container;
    private View colorView;
    private AppCompatImageView icon;
    private AppCompatTextView label;
    private AppCompatTextView cartCount;
    private String extraText;

    private int selectedIconRes, unselectedIconRes;
    private String labelText;
    /**
     * This is a boxed Boolean. setup must pass a non-null value, since setSelected unboxes it in
     * its if.
     */
    private Boolean showCartCount = false;


    public BottomNavItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {

        selectedParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        selectedParams.weight = 2;

        unselectedParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        unselectedParams.weight = 1;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without a parent and then added with MATCH_PARENT params, so it
        // fills this frame.
        container = (LinearLayout) inflater.inflate(R.layout.nav_item, null);

        colorView = container.findViewById(R.id.color_view);
        colorView.setBackgroundColor(getResources().getColor(R.color.graph_color));
        colorView.setVisibility(INVISIBLE);

        icon = container.findViewById(R.id.icon);
        label = container.findViewById(R.id.text);
        label.setTypeface(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro_semi_bold), Typeface.BOLD);
        cartCount = container.findViewById(R.id.cart_count);

        addView(container, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The tab starts with the unselected weight of 1 until setSelected runs.
        setLayoutParams(unselectedParams);
    }

    public void setup(int selectedIconRes, int unselectedIconRes, String label, Boolean showCartCount, String extraText) {
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        this.labelText = label;
        this.showCartCount = showCartCount;
        this.extraText = extraText;
    }

    @Override
    public void setSelected(boolean selected) {
        // The label text and cart-count visibility are applied here, not in setup, so they take
        // effect only on the next setSelected call.
        label.setText(labelText);
        if (showCartCount) {
            cartCount.setVisibility(VISIBLE);
        } else {
            cartCount.setVisibility(GONE);
        }
        if (selected) {
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            label.setTextColor(getResources().getColor(R.color.graph_color));
            colorView.setVisibility(VISIBLE);
            icon.setColorFilter(getResources().getColor(R.color.graph_color));
            icon.setImageResource(selectedIconRes);
            label.setVisibility(View.VISIBLE);
            setLayoutParams(selectedParams);
        } else {
            label.setTypeface(label.getTypeface(), Typeface.NORMAL);
            label.setTextColor(getResources().getColor(R.color.grey_dark));
            colorView.setVisibility(View.INVISIBLE);
            icon.setColorFilter(getResources().getColor(R.color.grey_dark));
            icon.setImageResource(unselectedIconRes);
            // An unselected tab hides its label completely and shows only the grey icon. It also
            // gets weight 1 instead of 2.
            label.setVisibility(GONE);
            setLayoutParams(unselectedParams);
        }
    }

    /**
     * The text is set whether or not the count is visible; visibility comes from showCartCount in
     * setSelected.
     */
    public void setCartCount(String count) {
        cartCount.setText(count);
    }
}
