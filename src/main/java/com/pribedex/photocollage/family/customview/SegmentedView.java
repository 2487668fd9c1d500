package com.pribedex.photocollage.family.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of segment buttons: a tap on child i is reported as segment i. The host sets the buttons'
 * selected state.
 */
public class SegmentedView extends LinearLayout implements View.OnClickListener {

    private OnSegmentSelectedListener listener;

    public SegmentedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegmentedViewOnSelect(OnSegmentSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        listener.onSegmentSelected(indexOfChild(view));
    }

    public interface OnSegmentSelectedListener {
        void onSegmentSelected(int segment);
    }
}
