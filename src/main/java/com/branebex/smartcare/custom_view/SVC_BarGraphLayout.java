/*
 * Draws a bar chart by adding one inflated bar layout per item as children of this layout.
 * setGraphValue stores the items, removes old bars and resets the recorded size and built flag.
 * The bars are then built during a later draw pass, once the view has a positive size, and only
 * once until setGraphValue is called again. Each bar's height is scaled so that the largest value
 * fills the height left after the label space.
 */
package com.branebex.smartcare.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.branebex.smartcare.R;
import com.branebex.smartcare.pojos.SVC_BarGraphItem;

import java.util.ArrayList;

import app.common.AppUtil;

public class SVC_BarGraphLayout extends LinearLayout {

    final String TAG = "SVC_BarGraphLayout";
    ArrayList<SVC_BarGraphItem> items = new ArrayList<>();

    float measuredWidth = 0, measuredHeight = 0;
    float barWidth = 0;
    float usableHeight = 0;

    private boolean laidOut = false;
    LayoutInflater inflater;

    public SVC_BarGraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout without a background skips draw(), where the bars are built.
        setWillNotDraw(false);
        initInflater(context);
    }

    private void initInflater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        AppUtil.logDebug(TAG, getWidth() + ":" + getHeight());
        // Bars are built only when both width and height exceed the last recorded size. After a
        // reset to 0, the first positive size qualifies.
        if (getWidth() > measuredWidth && getHeight() > measuredHeight) {
            measuredWidth = getWidth();
            measuredHeight = getHeight();
            if (!laidOut) {
                addBars();
            }
        }
    }

    private void addBars() {
        laidOut = true;
        // Width is split evenly. For example, 600 px and 4 items give 150 px per bar, and the
        // colored rectangle below takes 20% of that, 30 px.
        barWidth = measuredWidth / items.size();
        usableHeight = measuredHeight - getResources().getDimension(R.dimen.bar_graph_label_space);
        float max = getYMaxValue();
        // This converts values to pixels. With 400 px usable and a maximum of 80 the multiplier is
        // 5, so a value of 20 gives a 100 px bar.
        float multiplier = usableHeight / max;
        for (int i = 0; i < items.size(); i++) {
            //create a view and add to the layout
            LinearLayout barItemLayout = (LinearLayout) inflater.inflate(R.layout.bar_graph_item_layout, null);
            barItemLayout.setOrientation(VERTICAL);
            barItemLayout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) barWidth, (ViewGroup.LayoutParams.MATCH_PARENT));
            barItemLayout.setLayoutParams(params);

            View view = barItemLayout.findViewById(R.id.graph_color_rect);
            ViewGroup.LayoutParams params1 = view.getLayoutParams();
            // If the rectangle has no layout params, it keeps its size from the layout file.
            if (params1 != null) {
                params1.width = (int) (barWidth * 0.2f);
                params1.height = (int) (multiplier * items.get(i).getyValue());
            }

            AppCompatTextView yValue = barItemLayout.findViewById(R.id.graph_y_value);
            yValue.setText("" + items.get(i).getyValue());

            AppCompatTextView xValue = barItemLayout.findViewById(R.id.graph_x_value);
            xValue.setText("" + items.get(i).getxValue());

            addView(barItemLayout);
        }
    }

    private float getYMaxValue() {
        // The search starts at 0, so negative values never become the maximum.
        int max = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getyValue() > max) {
                max = items.get(i).getyValue();
            }
        }
        return max;
    }

    public void setGraphValue(ArrayList<SVC_BarGraphItem> items) {
        measuredHeight = 0;
        measuredWidth = 0;
        laidOut = false;
        removeAllViews();
        this.items.clear();
        this.items.addAll(items);
        // The redraw reaches draw(), which builds the new bars once the size check passes.
        this.invalidate();
    }
}
