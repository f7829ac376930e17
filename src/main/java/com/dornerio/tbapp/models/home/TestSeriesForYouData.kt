/*
 * Holds one test series entry, with defaults for its title, logo, counts and language; the two
 * section lists are var, so they can be reassigned after construction.
 */
package com.dornerio.tbapp.models.home

import com.dornerio.tbapp.models.exam.liveVideosReponse.Target
import com.dornerio.tbapp.models.exam.liveVideosReponse.TargetGroup
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection

/**
 * Only testSeriesId, target, superGroup and group have no defaults, so every caller must pass
 * them, and each of those three lists may be null.
 */
data class TestSeriesForYouData(
    val testSeriesId: String,
    val testSeriesTitle: String = "Test Series",
    val logo:String = "",
    val totalTestCount:Int = 0,
    val freeTestCount:Int = 0,
    val languageData:String = "",
    val target: ArrayList<Target>?,
    val superGroup: ArrayList<TargetSuperGroup>?,
    val group: ArrayList<TargetGroup>?,
    var superSections: List<SuperSection>? = null,
    var sections: List<Section> = ArrayList()
)
