package landing

import com.dornerio.tbapp.models.norreRen.NorreRenMenuDataResponse

/**
 * The rows of the books landing page, in display order, with the menu response they were built
 * from (kept so a filter change can rebuild the rows without fetching the menu again).
 */
data class LandingPageResult(
    val items: MutableList<Any> = arrayListOf(),
    val response: NorreRenMenuDataResponse? = null
)
