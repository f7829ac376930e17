/*
 * Carries a clicked supergroup's id, name, logo, subtitle, colour and exam type; it is Parcelable
 * so it can pass between Android components.
 */
package com.dornerio.tbapp.models.onboarding.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingCategoryClickedEvent(
    val superGroupID: String,
    var superGroupName: String,
    var superGroupLogo: String = "",
    var superGroupSubtitle: String = "",
    val startColor: String = "#60EEB13C",
    val type: Companion.ExamType = Companion.ExamType.TYPE_NORMAL_TARGET,
    var isFromAddMoreExams: Boolean = false
): Parcelable {

    companion object {
        /**
         * Nested in the companion, so callers write Companion.ExamType.
         */
        enum class ExamType{
            TYPE_STATE,
            TYPE_NORMAL_TARGET,
            TYPE_SKILL,
            TYPE_SEARCH
        }
    }
}
