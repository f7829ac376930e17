/*
 * Holds three Int values for one onboarding page: image, heading, subheading.
 */
package com.dornerio.tbapp.models.testbookSelect.OnBoarding

import androidx.annotation.Keep

@Keep
data class OnBoarding(
        var image: Int,
        var heading : Int,
        var sub_heading : Int
)
