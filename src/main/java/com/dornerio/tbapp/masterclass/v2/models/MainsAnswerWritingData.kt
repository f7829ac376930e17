/*
 * Holds one mains answer-writing section: a title and subtitle with defaults, doubt items, a tag
 * list and the selected tag string.
 */
package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.doubts.GenericTag
import com.dornerio.tbapp.DoubtItemViewType

@Keep
data class MainsAnswerWritingData(
    var title: String = "Daily Mains Answer Writing",
    var subtitle: String = "Attempt now and get free evaluation",
    var doubtList: List<DoubtItemViewType>,
    var tagList: List<GenericTag>,
    var selectedTag: String
)
