/*
 * Holds one test series record read from JSON by Gson, plus mutable fields such as position, the
 * first/last item flags, the search page and goal data that callers set afterwards. Cloning lets
 * these fields differ per copy.
 */
package com.dornerio.tbapp.models.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.exam.liveVideosReponse.Target
import com.dornerio.tbapp.models.exam.liveVideosReponse.TargetGroup
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.models.testSeries.enrolledTest.StudentStats

/**
 * Keeps the class and its field names from being removed or renamed by code shrinking, so Gson's
 * reflection still matches the JSON keys.
 */
@Keep
data class TestSeries(
        val colourHex: String,
        val freeTestCount: Int?,
        val icon: String,
        val id: String,
        val name: String,
        val paidTestCount: Int?,
        val slugUrl: String,
        val studentStats: StudentStats,
        var isLastItem : Boolean = false,
        var isFirstItem : Boolean = false,
        var searchPage : String? = "",
        var position : Int = 0,
        @field:SerializedName("target")
        val target: java.util.ArrayList<Target>,
        @field:SerializedName("targetGroup")
        val targetGroup: java.util.ArrayList<TargetGroup>,

        @field:SerializedName("targetSuperGroup")
        val targetSuperGroup: java.util.ArrayList<TargetSuperGroup>,

        var isSuper: Boolean = false,

        var goalId: String? = null,

        var goalTitle: String? = null
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy is field by field, so the target lists and studentStats remain shared with the
        // original.
        return super.clone()
    }
}
