/*
 * Maps a payment partner entry to its id, in the CharSequence form that a joinToString transform
 * takes.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo

private object PartnerIdMapper : (PaymentPartnerInfo) -> CharSequence {
    override fun invoke(partnerInfo: PaymentPartnerInfo): CharSequence = partnerInfo.paymentPartnerId
}
