package com.dornerio.tbapp.repo.repositories

/**
 * A no op consumer of Long values
 */
object NoOpLongConsumer : (Long?) -> Unit {
    /**
     * Used where an elapsed-time callback is required but the value is not needed.
     */
    override fun invoke(elapsedTime: Long?) {
        // no op
    }
}
