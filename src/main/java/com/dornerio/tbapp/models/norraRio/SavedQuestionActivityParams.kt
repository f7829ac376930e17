package com.dornerio.tbapp.models.norraRio

import android.os.Parcelable
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the saved-questions screen opens with: whether it goes straight to one question's pager and
 * that question. The tapped row's data stays with the caller and is not passed on.
 */
@Parcelize
class SavedQuestionActivityParams(
    var openQuestionViewPager: Boolean = false,
    var savedQuestionListData: SavedQuestionListData? = null
) : Parcelable {
    @IgnoredOnParcel
    var savedSubjectQuestionData: SavedSubjectQuestionData? = null
}
