/*
 * A MaterialCardView with no behaviour of its own: both constructors pass straight to the card's,
 * so it lays out and draws as any MaterialCardView.
 */
package com.dornerio.tbapp.base.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** The card of the next activity sheet. */
public class MaskedCardView extends MaterialCardView {

    public MaskedCardView(Context context) {
        super(context);
    }

    public MaskedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
