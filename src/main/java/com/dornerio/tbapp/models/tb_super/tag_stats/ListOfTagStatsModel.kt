/*
 * Holds a list of TagStatsModel that is empty unless one is passed.
 */
package com.dornerio.tbapp.models.tb_super.tag_stats

import java.util.ArrayList

data class ListOfTagStatsModel (

   val tagsStatsList : List<TagStatsModel> = ArrayList()

)
