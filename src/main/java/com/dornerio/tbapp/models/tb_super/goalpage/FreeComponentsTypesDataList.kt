/*
 * Pairs type entries with an optional list of entities of any kind, null unless given.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class FreeComponentsTypesDataList(
    var list: List<FreeComponentsTypesData>,
    var listOfEntities: List<@JvmSuppressWildcards Any>? = null
)
