/*
 * Groups a block's title and blockType with string-keyed maps of Entity and Section, plus ordered
 * lists of SectionBlock and DashboardBlockModule; every field may be null.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import java.util.ArrayList
import java.util.HashMap

data class DashboardBlock (
    val blockType:String?,
    val entities: HashMap<String, Entity>?,
    val sectionsMap: HashMap<String, Section>?,
    val sections: ArrayList<SectionBlock>?,
    val title:String?,
    val modules: ArrayList<DashboardBlockModule>?,
)
