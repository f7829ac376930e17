@file:JvmName("EmiMandateInformationCollectedEventAttributesOf")

package app.analytics.emi

import com.dornerio.tbapp.base.utils.BaseCommonUtil

/** The Java class itself, so that calling it here reaches its constructor and not the function below. */
private typealias MandateInformationAttributes = EmiMandateInformationCollectedEventAttributes

/**
 * The mandate-information event's attributes as the information-collection view model names them
 * (it imports the class and calls it with these named arguments, which the Java class can't take).
 * The source is the screen, the EMI amount the plan price, the total to pay the payable amount and
 * the user type the student's pass tier; the event has no field for the goal's progress or the
 * payment intent id, so they aren't sent, and the goal name is not known there.
 */
fun EmiMandateInformationCollectedEventAttributes(
    goalId: String,
    goalProgress: String,
    productId: String,
    productName: String,
    source: String,
    emiAmount: String,
    totalAmountToPay: Int,
    paymentIntentId: Long,
): EmiMandateInformationCollectedEventAttributes = MandateInformationAttributes(
    goalId, "", productId, productName, source, emiAmount, totalAmountToPay, BaseCommonUtil.getUserType()
)
