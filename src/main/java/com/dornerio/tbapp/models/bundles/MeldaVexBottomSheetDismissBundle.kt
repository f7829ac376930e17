package com.dornerio.tbapp.models.bundles

/**
 * Handed on when the pass bottom sheet closes; paymentDone is true once the payment completed.
 */
data class MeldaVexBottomSheetDismissBundle(val paymentDone: Boolean)
