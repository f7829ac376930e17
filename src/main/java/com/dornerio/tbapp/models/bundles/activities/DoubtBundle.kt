package com.dornerio.tbapp.models.bundles.activities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The doubt a doubt screen opens, with where it was opened from. Parcelize writes the parcel
 * from the primary constructor, so the order of the parameters is the parcel layout.
 */
@Parcelize
data class DoubtBundle(
    var productId: String? = null,
    var doubtId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var isMyDoubt: Boolean = false,
    var filterId: String? = null,
    var subjectId: String? = null,
    var fromSingleDoubtView: Boolean = false,
    var fromDashboard: Boolean = false,
    var isFromExamScreen: Boolean = false,
    var subjectName: String? = null,
    var fromSimilarDoubt: Boolean = false,
    var fromSuperPostPurchased: Boolean = false,
    var source: String? = null,
    var fromMainsAnswerWriting: Boolean = false,
    var fromDraft: Boolean = false,
    var goalName: String? = null,
    var goalId: String? = null,
    var screen: String? = null,
    var answerWritingCategory: String? = null,
    var fromNotification: Boolean = false
) : Parcelable {
    /** The kind of entity the doubt was asked on ("product", "goal", ...), as the similar doubts search uses it. */
    @IgnoredOnParcel
    var entityType: String? = null

    /** Whether the doubt page shows its own app bar (and empty state); off when it is embedded. */
    @IgnoredOnParcel
    var showAppBar: Boolean = true

    /** Set when the doubt is opened from the mentorship platform. */
    @IgnoredOnParcel
    var isForMentorshipPlatform: Boolean = false
}
