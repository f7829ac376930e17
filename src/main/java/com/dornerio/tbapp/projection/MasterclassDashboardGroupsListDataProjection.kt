package com.dornerio.tbapp.projection

/**
 * Selects the masterclass groups of the dashboard (MasterclassDashboardGroupsResponse.Data), each requested whole.
 */
class MasterclassDashboardGroupsListDataProjection {
    companion object {
        val projection: String
            get() = "{\"masterclassGroups\":1}"
    }
}
