package app.doubt

import com.dornerio.tbapp.DoubtItemViewType

/**
 * Provides a no-op implementation for handling doubt items.
 *
 * This object implements the Function1 interface and is used to consume
 * DoubtItemViewType instances without performing any action.
 */
internal object NoOpDoubtItemHandler : Function1<DoubtItemViewType, Unit> {
    /**
     * The argument is handed to a private method that does nothing, so invoking this handler never
     * changes the item or any state.
     */
    override fun invoke(type: DoubtItemViewType) {
        consume(type)
    }

    private fun consume(type: DoubtItemViewType) {
        // no-op
    }
}
