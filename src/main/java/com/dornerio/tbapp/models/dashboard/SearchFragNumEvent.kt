/*
 * Carries a fragment number, and fragNum is a var so holders can change it.
 */
package com.dornerio.tbapp.models.dashboard

data class SearchFragNumEvent(
        var fragNum: Int
)
