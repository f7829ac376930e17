/*
 * Carries the same three Int fields as OnBoarding, as a separate type.
 */
package com.dornerio.tbapp.models.testbookSelect.OnBoarding

import androidx.annotation.Keep

@Keep
data class OnBoardingEnrollView(
        var image: Int,
        var heading : Int,
        var sub_heading : Int
)
