package com.dornerio.tbapp.models.doubts

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag

/**
 * The subject a test result's doubts card is about, and the test result it came from.
 */
data class DoubtsOnAnalysisResultInformation(
    val doubtTag: DoubtTag,
    val testResultId: String
)
