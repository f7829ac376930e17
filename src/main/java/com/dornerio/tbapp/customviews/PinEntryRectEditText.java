/*
 * Both constructors pass straight to AppCompatEditText, so it behaves as that view and layouts can
 * inflate it with attributes.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The input that holds the entered PIN. */
public class PinEntryRectEditText extends AppCompatEditText {

    public PinEntryRectEditText(Context context) {
        super(context);
    }

    public PinEntryRectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
