/*
 * Gson-mapped holder of the super group list; @Keep stops shrinkers renaming it.
 */
package com.dornerio.tbapp.model.targetFamilyResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.model.common.SuperGroup

@Keep
data class SuperGroupsData(
    val superGroup: List<SuperGroup>,
)
