/*
 * Both constructors pass straight to AppCompatImageView, and nothing else is overridden, so it
 * behaves as a plain image view.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The zoomable image of the image previews. */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
