package com.dornerio.tbapp.norreren.presentation

/** Content type used for every target item; always null. */
class TargetItemsKeyLambda : (Any?) -> Nothing? {

    /**
     * The item is ignored, so every item shares one content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        /**
         * One shared instance serves every call, since the lambda holds no state.
         */
        @JvmField
        val INSTANCE = TargetItemsKeyLambda()
    }
}
