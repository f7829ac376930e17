/*
 * Untyped item list plus optional NPSStartParams; both default empty or null.
 */
package com.dornerio.tbapp.models.home

import com.dornerio.tbapp.models.nps.NPSStartParams

data class HomeRepoData(
    var list: List<Any> = arrayListOf(),
    var npsStartParams: NPSStartParams? = null
)
