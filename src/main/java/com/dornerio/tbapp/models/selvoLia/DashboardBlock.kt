/*
 * Describes one dashboard block by type and title. It keeps Entity and Section maps keyed by
 * string next to ordered lists of section blocks and modules, and every field may be null.
 */
package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.android.selvoLia.dashboard.Entity
import java.util.ArrayList
import java.util.HashMap

data class DashboardBlock(
    val blockType: String?,

    val entities: HashMap<String, Entity>?,

    val sectionsMap: HashMap<String, Section>?,

    val sections: ArrayList<SectionBlock>?,

    val title: String?,

    val modules: ArrayList<DashboardBlockModule>?,

    )
