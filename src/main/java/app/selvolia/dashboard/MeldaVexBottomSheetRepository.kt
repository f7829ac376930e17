package app.selvolia.dashboard

import android.content.res.Resources
import com.dornerio.tbapp.models.events.EventGsonTBPasses

/**
 * Builds the pass cards of the passes lists from a passes response.
 */
class MeldaVexBottomSheetRepository(private val resources: Resources) {

    /** Adds each global pass of the response to the list, in the order the response gives them. */
    fun addGlobalPasses(passes: EventGsonTBPasses, items: MutableList<Any>) {
        passes.data?.tbPasses?.let { items.addAll(it) }
    }
}
