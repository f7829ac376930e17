package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.dornerio.tbapp.resource_module.R

/**
 * An external resource attached to a module item (ModuleItemViewType.external): a link with its
 * text, and the card background the module list draws it with.
 */
@Keep
class ExternalResource(
    val linkText: String? = null,
    val link: String? = null,
    val background: Int = R.attr.bg_test_card_middle
) {
    fun copy(
        linkText: String? = this.linkText,
        link: String? = this.link,
        background: Int = this.background
    ): ExternalResource = ExternalResource(linkText, link, background)
}
