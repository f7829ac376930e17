/*
 * A singleton one-argument function that maps a PaymentPartnerInfo to its paymentPartnerId, usable
 * as a transform such as joinToString's.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import kotlin.jvm.internal.Lambda

object PaymentPartnerIdFormatter : Lambda<CharSequence>(1), (PaymentPartnerInfo) -> CharSequence {
    override fun invoke(pp: PaymentPartnerInfo): CharSequence = pp.paymentPartnerId
}
