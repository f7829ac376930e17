package com.dornerio.tbapp.norreren.presentation

// Key selector that gives every item a null key
class NullKeyMapper : Function1<Any?, Nothing?> {
    /**
     * A null key lets the list fall back to its default position-based keys.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullKeyMapper()
    }
}
