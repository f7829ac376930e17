/*
 * Adds two optional behaviours to the app-compat edit text, both switched on by its owner after
 * construction. Each focus gain or loss is passed to the focus handler as a boolean. When
 * animation is enabled, any edit that makes the text longer scales the field up to 110% and eases
 * it back over 150 ms.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.TaggedHandler;

/**
 * The OTP input. A focus handler, when set, is told each focus change; with animation enabled a
 * newly typed digit makes the field pulse once.
 */
public class PinEditText extends AppCompatEditText {

    private TaggedHandler<Boolean, Integer> focusHandler;

    private boolean animationEnable;

    public PinEditText(Context context) {
        super(context);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusHandler(TaggedHandler<Boolean, Integer> focusHandler) {
        this.focusHandler = focusHandler;
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // With no handler set, focus changes get only the base view's handling.
        if (focusHandler != null) {
            focusHandler.handle(focused);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only growth counts: typing "4" into an empty field goes from 0 to 1 and pulses, while
        // deleting it goes from 1 to 0 and does not.
        if (animationEnable && lengthAfter > lengthBefore) {
            // The scale jumps up at once, and only the return to normal size is animated.
            setScaleX(1.1f);
            setScaleY(1.1f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }
}
