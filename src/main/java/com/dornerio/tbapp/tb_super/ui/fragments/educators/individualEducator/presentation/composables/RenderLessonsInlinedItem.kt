package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import kotlin.jvm.internal.Lambda

/** Default content type of the lesson list items: none. */
internal object RenderLessonsInlinedItem : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Ignores the item, so every lesson shares the same null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
