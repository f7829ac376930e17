/*
 * An image view that only passes both of its constructors through to AppCompatImageView and adds
 * no behaviour of its own.
 */
package com.dornerio.tbapp.base.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The round icon of a story group. */
public class StorylyRoundImageView extends AppCompatImageView {

    public StorylyRoundImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so the view can be declared in XML.
     */
    public StorylyRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
