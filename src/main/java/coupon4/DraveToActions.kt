package coupon4

/**
 * Actions of the coupon sheet: applying a code (with where it was applied from) and closing the sheet.
 */
interface DraveToActions {
    fun applyCoupon(
        code: String,
        appliedFromId: String,
        appliedFromFor: String,
        appliedFromType: String,
        appliedFromComponent: String,
        isEmi: Boolean = false
    )

    fun onDismiss()
}
