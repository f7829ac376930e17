/*
 * Eases Compose animations with an Android overshoot interpolator of tension 4, so values pass the
 * target before they settle.
 */
package com.dornerio.tbapp.userprofile.edit

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Easing

// Custom easing function
object OvershootEasing : Easing {
    override fun transform(fraction: Float): Float =
        OvershootInterpolator(4f).getInterpolation(fraction)
}
