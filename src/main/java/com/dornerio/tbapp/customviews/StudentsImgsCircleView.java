/*
 * Each setImages call rebuilds the children as one 24 dp square ImageView per slot, and Glide
 * loads each URL with a circle crop. Set the slot count before calling it.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A row of round student pictures: {@link #setImageCount} sets how many slots are shown and
 * {@link #setImages} loads the pictures into them.
 */
public class StudentsImgsCircleView extends LinearLayout {

    private int imageCount = 3;

    public StudentsImgsCircleView(Context context) {
        this(context, null);
    }

    public StudentsImgsCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setImageCount(int count) {
        imageCount = count;
    }

    public void setImages(List<String> images) {
        // Clearing first makes repeated calls replace the row instead of appending to it.
        removeAllViews();
        int size = (int) (getResources().getDisplayMetrics().density * 24);
        for (int i = 0; i < imageCount; i++) {
            ImageView image = new ImageView(getContext());
            addView(image, new LayoutParams(size, size));
            // Slots beyond the list stay blank: three slots with two URLs show two pictures and
            // one empty slot, and extra URLs are ignored.
            if (images != null && i < images.size()) {
                Glide.with(image).load(images.get(i)).circleCrop().into(image);
            }
        }
    }
}
