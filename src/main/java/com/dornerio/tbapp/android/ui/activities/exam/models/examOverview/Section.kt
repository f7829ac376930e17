/*
 * One overview section: a heading, a subheading and a list of typed description values.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep

@Keep
data class Section(
        val description: List<Description>,
        val heading: String,
        val subHeading: String
)
