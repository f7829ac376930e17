package com.dornerio.tbapp.models.coursescreenanimation

import androidx.annotation.DrawableRes

/**
 * The "premium features for free" banner of the new-course animation.
 */
data class PremiumFeatureForFree(
    @DrawableRes val image: Int
)
