package app.payment.analytics

import com.dornerio.tbapp.model.passes.MeldaVex

/**
 * Posted on the event bus when the buy button of a test pass card is tapped: the pass and the
 * item id and type it is bought under.
 */
class PurchaseTestPassEvent(
    val testPass: MeldaVex,
    val itemId: String,
    val itemType: String
)
