/*
 * Wraps a list of GetAccessTo entries for the analysis model.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.pageScreen.GetAccessTo

data class TalneVikMaxItemOnAnalysis(
    val talneVikMaxData: List<GetAccessTo>
)
