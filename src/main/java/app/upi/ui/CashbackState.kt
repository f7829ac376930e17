package app.upi.ui

/**
 * The steps of the referral cashback sheet: the prompt to add a UPI id, the entry form and the
 * confirmation that the id was received.
 */
enum class CashbackState {
    PRE_ADD_UPI_FOR_CASHBACK_STATE,
    ENTER_UPI_FOR_CASHBACK_STATE,
    RECEIVED_UPI_ID_FOR_CASHBACK_STATE
}
