package com.dornerio.tbapp.projection

/**
 * Selects the series of a masterclass series response (MasterclassSeriesResponse.Data), requested whole.
 */
class MasterclassSeriesDataProjection {
    companion object {
        val projection: String
            get() = "{\"masterclassSeries\":1}"
    }
}
