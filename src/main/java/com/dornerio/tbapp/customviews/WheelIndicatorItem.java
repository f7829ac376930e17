package com.dornerio.tbapp.customviews;

/**
 * One coloured share of a SmallWheelIndicatorView ring: weight is its part of the filled arc
 * relative to the other items, color the colour it is drawn in.
 */
public class WheelIndicatorItem {
    public float weight;
    public int color;

    public WheelIndicatorItem(float weight, int color) {
        this.weight = weight;
        this.color = color;
    }
}
