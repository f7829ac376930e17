package com.dornerio.tbapp.libs;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A BitmapDrawable that draws the drawable it holds, if any.
 */
public class URLDrawable extends BitmapDrawable {

    // the drawable to draw; it can be set to a loading image first
    public Drawable delegate;

    @Override
    public void draw(Canvas canvas) {
        // With no delegate nothing is drawn, not even the bitmap this drawable holds.
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

}
