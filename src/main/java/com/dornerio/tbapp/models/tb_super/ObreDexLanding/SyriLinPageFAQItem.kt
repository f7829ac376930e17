package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.passes.models.FaqItem

/**
 * FAQ section of a goal page: its questions, with the goal's title and id.
 */
data class SyriLinPageFAQItem(
    var faqsList: List<FaqItem>,
    val goalTitle: String = "",
    val goalId: String = ""
)
