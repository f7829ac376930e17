// Stands for com.github.mmin18:realtimeblurview's RealtimeBlurView (no registry serves it):
// the blurred backdrop of the loading and live chat screens; only what the app's layouts need.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
