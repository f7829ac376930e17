package com.dornerio.tbapp.android.register

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller TourActivity puts into its ViewPager so that page changes follow the given
 * interpolator.
 */
class SmoothScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator)
