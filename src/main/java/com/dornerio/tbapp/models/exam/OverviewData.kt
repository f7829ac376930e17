/*
 * Wraps one OverView; @Keep stops code shrinking from removing or renaming the class.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.exam.models.examOverview.OverView

@Keep
data class OverviewData(
		val overView: OverView
)
