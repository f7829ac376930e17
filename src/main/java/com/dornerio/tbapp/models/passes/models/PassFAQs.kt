/*
 * Holds a reassignable list of FAQ items, kept through shrinking by @Keep.
 */
package com.dornerio.tbapp.models.passes.models

import androidx.annotation.Keep

@Keep
data class PassFAQs (
    var faqItems: List<FaqItem>
)
