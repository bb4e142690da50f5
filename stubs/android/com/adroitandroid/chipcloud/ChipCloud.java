// Stand-in for the ChipCloud library (com.adroitandroid.chipcloud): only what the app calls.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Chips laid out in rows, wrapping at the view's width. A chip's index is its position; one chip
 * is selected at a time.
 */
public class ChipCloud extends ViewGroup {

    private ChipListener chipListener;
    private int selectedIndex = -1;
    private int contentWidth;
    private final int spacing;

    public ChipCloud(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to ViewGroup here and the chip colours are fixed in showSelected; the library
     * reads chip settings such as selected and deselected colours from XML attributes.
     */
    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
    }

    public void setChipListener(ChipListener chipListener) {
        this.chipListener = chipListener;
    }

    public void addChip(String label) {
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setGravity(Gravity.CENTER);
        chip.setMinWidth(dp(36));
        chip.setPadding(dp(12), dp(6), dp(12), dp(6));
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedChip(indexOfChild(v));
            }
        });
        showSelected(chip, false);
        addView(chip);
    }

    /** Selects the chip at index alone and tells the listener at once. */
    public void setSelectedChip(int index) {
        int previous = selectedIndex;
        if (previous >= 0 && previous != index) {
            showSelected((TextView) getChildAt(previous), false);
            if (chipListener != null) {
                chipListener.chipDeselected(previous);
            }
        }
        selectedIndex = index;
        showSelected((TextView) getChildAt(index), true);
        if (chipListener != null) {
            chipListener.chipSelected(index);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        selectedIndex = -1;
    }

    private void showSelected(TextView chip, boolean selected) {
        chip.setSelected(selected);
        chip.setBackgroundColor(selected ? 0xFF3F51B5 : 0xFFE0E0E0);
        chip.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = (unbounded ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec))
                - getPaddingLeft() - getPaddingRight();
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST), childHeightSpec);
        }
        int height = arrange(available, false) + getPaddingTop() + getPaddingBottom();
        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the chips in rows of the given width; returns the height used. */
    private int arrange(int width, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            contentWidth = Math.max(contentWidth, x + w);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
