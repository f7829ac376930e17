/*
 * Holds a non-null list of FaqItem entries that can be reassigned.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class PassFAQs(
    var faqItems: List<FaqItem>
)
