/*
 * Builds the display list for one product's order summary from the payment log for a goal.
 * getOrderDetail runs on ioDispatcher and must be called from a coroutine. It fetches the log,
 * resolves the product's shipping entry and delivery address, and fetches EMI status when the log
 * carries an emiId. buildSummaryList then mutates the fetched OrderDetails in place (final cost,
 * type, installments) before adding that same object to the list, so these changes are visible to
 * list consumers.
 */
package com.dornerio.tbapp.repo.repositories

import android.text.TextUtils
import app.api2.EmiTransactionApi
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.payment.valbeMexEMI.EmiDataInTransaction
import com.dornerio.tbapp.models.payment.orderSummary.OrderConcern
import com.dornerio.tbapp.models.payment.orderSummary.OrderDetails
import com.dornerio.tbapp.models.payment.orderSummary.OrderSummaryData
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.EmiStatusProjection
import com.dornerio.tbapp.repo.repositories.address.AddressRepo
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OrderSummaryRepo : BaseRepo() {

    private val service: EmiTransactionApi by lazy {
        getRetrofit().create(EmiTransactionApi::class.java)
    }

    private val addressRepo: AddressRepo by lazy { AddressRepo() }

    suspend fun getOrderDetail(goalId: String, productId: String): List<Any> = withContext(
        ioDispatcher
    ) {
        val orderDataDef = async { service.getPaymentLog(goalId) }

        val orderSummaryData = orderDataDef.await()

        // The shipping entry is matched by productId and is null when the array is absent or
        // nothing matches, which also skips the address lookup.
        val shippingInfo = orderSummaryData.data.shippingInfoArray?.find {
            productId == it?.productId
        }

        // An empty addressId yields null without calling AddressRepo.
        val studentAddressData = shippingInfo?.addressId?.let {
            if (it.isEmpty()) {
                null
            } else {
                addressRepo.getStudentAddress(it)
            }
        }

        val emiStatusDef = safeAsync {
            // The EMI request is made only when emiId is non-null; otherwise emiStatus stays null
            // and no EMI entry is built.
            orderSummaryData.data.emiId?.let { service.getStudentEmiDataByEmiId(it, EmiStatusProjection.projection) }
        }

        val emiStatusResp = emiStatusDef.await()

        val emiStatus = emiStatusResp?.data

        // The copy stamps the goal and product ids, and isPreOrder is false when there is no
        // shipping entry or its flag is null.
        val studentDeliveryAddress = studentAddressData?.deliveryAddress?.copy(
            goalId = goalId, productId = productId,
            isPreOrder = shippingInfo?.isPreOrder == true
        )

        buildSummaryList(orderSummaryData, emiStatus, studentDeliveryAddress)
    }

    private fun buildSummaryList(
        orderSummaryData: OrderSummaryData,
        emiStatus: EmiStatus?,
        studentDeliveryAddress: StudentDeliveryAddress?
    ): List<Any> {
        val data = orderSummaryData.data
        // A "goalSubs" bundle overrides "book", and shipping info upgrades it further; for
        // example, book plus goalSubs bundles with a shipping entry give "goalSubsWithBooks",
        // while neither bundle gives "".
        var orderType =
            data.bundles.find { it.type == "book" }?.let {
                it.type.toString()
            } ?: ""
        data.bundles.find { it.type == "goalSubs" }?.let {
            orderType = it.type.toString()
        }
        if (orderType == "goalSubs" && !data.shippingInfoArray.isNullOrEmpty()) {
            orderType = "goalSubsWithBooks"
        }
        applyCouponDiscounts(data)
        propagateEmiInstallments(data)
        orderSummaryData.data.type = orderType
        val list = mutableListOf<Any>()
        list.add(orderSummaryData.data)
        if (studentDeliveryAddress != null) {
            list.add(studentDeliveryAddress)
        }
        // EMI data is added only with a non-null status, non-empty installments and non-empty
        // payments; for example, a first installment of 3 is passed as 2.
        if (emiStatus != null && orderSummaryData.data.emiInstallments?.isEmpty() == false && emiStatus.payments?.isEmpty() == false) {
            list.add(
                EmiDataInTransaction(
                    emiStatus,
                    (orderSummaryData.data.emiInstallments?.get(0) ?: 0) - 1,
                    orderSummaryData.data.status ?: "",
                    findNearestPaymentIndex(emiStatus.payments!!, emiStatus.nextDue ?: "")
                )
            )
        }
        // OrderConcern is always the last element.
        list.add(OrderConcern(true, orderType))
        return list
    }

    // Index of the payment whose due date is closest to the given date, or -1 if none can be parsed.
    private fun findNearestPaymentIndex(payments: List<EmiPayments>, dueDate: String): Int {
        val nextDueDate = LibsCommon.parseDate(dueDate)

        // The result stays -1 when nextDue or every payment date fails to parse.
        var minIndex = -1
        var minDifference = Int.MAX_VALUE

        if (nextDueDate != null) {
            for (i in payments.indices) {
                val paymentDueDate = LibsCommon.parseDate(payments[i].dueOn)
                if (paymentDueDate != null) {
                    // Gaps are whole days, truncated. Strict < keeps the earliest index on ties:
                    // next due 10 Mar against payments on 1, 12 and 8 Mar gives gaps 9, 2 and 2,
                    // so the result is 1.
                    val difference =
                        TimeUnit.MILLISECONDS.toDays(abs(paymentDueDate.time - nextDueDate.time))
                            .toInt()
                    if (difference < minDifference) {
                        minDifference = difference
                        minIndex = i
                    }
                }
            }
        }

        return minIndex
    }

    private fun applyCouponDiscounts(data: OrderDetails) {
        var finalCost = data.cost

        // The EMI coupon counts only when installments exist, and both coupons need a positive
        // amount and a non-empty code.
        if (!data.emiInstallments.isNullOrEmpty() && data.emiCoupons != null && (data.emiCoupons?.amount!! > 0 && !TextUtils.isEmpty(
                data.emiCoupons?.couponCode
            )))
            finalCost -= data.emiCoupons?.amount!!
        if (data.coupons != null && data.coupons?.amount != 0.0 && (data.coupons?.amount!! > 0 && !TextUtils.isEmpty(
                data.coupons?.couponCode
            ))
        )
            finalCost -= data.coupons?.amount!!

        data.finalCost = finalCost

        // Coupons can exceed cost: 1000 − 200 − 900 = −100, which is clamped to 0.
        if (data.finalCost < 0) data.finalCost = 0.0
    }

    private fun propagateEmiInstallments(data: OrderDetails) {
        val emiInstallments = data.emiInstallments
        // Only the first GST distribution receives a copy of the installments, and only when both
        // lists are non-empty.
        if (!emiInstallments.isNullOrEmpty() && data.gstData.distributions.isNotEmpty()) {
            data.gstData.distributions[0].emiInstallments = emiInstallments.toList()
        }
    }

}
