package com.dornerio.tbapp.allPayments.paymentutil

import com.dornerio.tbapp.models.payment.PaymentMedium

/**
 * How many partners of a medium the payment screen lists itself; the rest are offered in the
 * "more" sheet, which lists them from getMoreItemsStartIndex on.
 */
class AllPaymentConstants {
    companion object helper {
        private const val MAX_THUMB_ITEMS = 4
        private const val MAX_LIST_ITEMS = 3

        /** A row of thumbs holds four partners, a vertical list three. */
        fun getMaxItemCount(paymentMedium: PaymentMedium): Int =
            if (paymentMedium.uiLayout == "thumb") MAX_THUMB_ITEMS else MAX_LIST_ITEMS

        /** The first partner the screen doesn't list; never past the end of the medium's items. */
        fun getMoreItemsStartIndex(paymentMedium: PaymentMedium): Int =
            minOf(getMaxItemCount(paymentMedium), paymentMedium.cardItems.size)
    }
}
