package com.dornerio.tbapp.models.testbookSelect

import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.resource_module.R

/**
 * The select page's fixed feature lists.
 */
object TBSelectUniqueFeaturesModel {

    /** The coach feature's detail pages: the personal mentor. */
    fun getTBCoachFeatureList(): List<TBSelectUniqueFeatures> = listOf(
        TBSelectUniqueFeatures(R.string.testbook_coach, R.string.personal_mentor_desc, R.drawable.ic_personal_mentor)
    )

    /** The features as one section, the single row a list shows them in. */
    fun getUniqueFeaturesSectionInSingleObject(): List<Any> = listOf(TBSelectUniqueFeaturesData(getTBCoachFeatureList()))
}
