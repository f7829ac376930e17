/*
 * Exam overview content: title, logo, child pages and sections.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep

@Keep
data class OverView(
        val _id: String,
        val childPages: List<ChildPage>,
        val description: Any,
        val logo: String,
        val sections: List<Section>,
        val subTitle: Any,
        val title: String
)
