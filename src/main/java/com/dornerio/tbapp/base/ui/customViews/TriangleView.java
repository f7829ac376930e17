package com.dornerio.tbapp.base.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The pointer under the rank predictor's seek bar, placed by its callers. */
public class TriangleView extends View {

    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
