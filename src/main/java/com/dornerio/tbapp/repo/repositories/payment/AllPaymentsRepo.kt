/*
 * Wraps the app's payment network calls and one local database lookup, running each on
 * ioDispatcher so callers can use them from any coroutine. Network calls go through a
 * PaymentService that is built once from the retrofit instance inherited from BaseRepo. Many calls
 * send a fixed JSON projection string that lists the response fields, each marked with 1. Two
 * helpers turn a JSONArray into a HashMap keyed by wallet name or app package name. The
 * eligibility DAO comes from the AppDatabase singleton and is first fetched on first use.
 */
package com.dornerio.tbapp.repo.repositories.payment

import app.api2.PaymentService
import app.config.AppPreferences
import app.database.dao.BnplEligibilityDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.bnpl.BNPLEligibility
import com.dornerio.tbapp.models.velviRa.EMIRequestBody
import com.dornerio.tbapp.models.payment.FreeProductOrderResponse
import com.dornerio.tbapp.models.payment.PaymentPartnerInfoResponse
import com.dornerio.tbapp.models.payment.PaymentStatusResponse
import com.dornerio.tbapp.models.payment.ProductOrderResponse
import com.dornerio.tbapp.models.payment.ValidateUPIResponse
import com.dornerio.tbapp.models.payment.instalment.EMICreateResponse
import com.dornerio.tbapp.models.payment.juspay.CardMetaResponse
import com.dornerio.tbapp.models.payment.juspay.JusPayAuthResponse
import com.dornerio.tbapp.models.payment.upi.AvailableUPIApp
import com.dornerio.tbapp.models.payment.wallet.WalletStatus
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.JusPayStudentDetailsProjection
import com.dornerio.tbapp.projection.PaymentPartnersDetailsProjection
import kotlinx.coroutines.withContext
import org.json.JSONArray

class AllPaymentsRepo : BaseRepo() {
    /**
     * Lazy, so the DAO is fetched on first access and the same instance is reused afterwards.
     */
    val paymentDao: BnplEligibilityDao by lazy {
        AppDatabase.getInstance().bnplEligibilityDao
    }

    val service: PaymentService by lazy {
        // Built on first use from the inherited retrofit instance and then kept for every later
        // call.
        retrofit.create(PaymentService::class.java)
    }

    /**
     * Each of these getters builds its string again on every access and is sent as the projection
     * argument of one service call.
     */
    val upiValidationQuery: String
        get() = "{\"vpa\":1,\"status\":1,\"customer_name\":1}"

    val cardFieldsQuery: String
        get() = "{\"bank\":1,\"brand\":1,\"country\":1,\"id\":1,\"type\":1,\"img\":1}"

    /**
     * The nested juspay object asks for only its two token fields.
     */
    val productOrderQuery: String
        get() = "{\"id\":1,\"order_id\":1,\"customer_id\":1,\"sid\":1,\"currency\":1,\"amount\":1,\"payment_links\":1,\"deep_link\":1,\"juspay\":{\"client_auth_token_expiry\":1,\"client_auth_token\":1},\"upi_mandate\":1,\"error_code\":1}"

    val paymentStatusQuery: String
        get() = "{\"status\":1,\"transaction\":1,\"firsttimepaid\":1}"

    suspend fun createProductOrder(
        productId: String,
        productName: String,
        productCat: String,
        coinsRedeem: String,
        currency: String,
        amount: String,
        couponCode: String,
        productIds: ArrayList<String>,
        productQty: Int?,
        invoiceId: String,
        payableAmountChanged: Boolean,
        deviceId: String,
    ): ProductOrderResponse {
        // Joins the ids with commas, so ["a", "b"] becomes "a,b" and an empty list becomes an
        // empty string.
        val productIdList = productIds.joinToString(",")
        return withContext(ioDispatcher) {
            // The "7" and true arguments are fixed for every order. The IP address and advertising
            // id are read from AppPreferences each time this is called.
            service.logProductOrder(
                productId,
                productName,
                productCat,
                "7",
                AppPreferences.getIpAddress(),
                AppPreferences.getGoogleAdvertisingId(),
                true,
                coinsRedeem,
                currency,
                amount,
                couponCode,
                productIdList,
                productOrderQuery,
                productQty,
                invoiceId,
                payableAmountChanged,
                deviceId
            )
        }

    }

    suspend fun validateUPI(vpa: String): ValidateUPIResponse {
        return withContext(ioDispatcher) { service.validateUpi(vpa, upiValidationQuery) }

    }

    suspend fun postPaymentStatus(
        txId: String,
        orderId: String,
        status: String,
    ): PaymentStatusResponse {
        return withContext(ioDispatcher) {
            service.updatePaymentStatus(txId, orderId, status, paymentStatusQuery)
        }
    }

    suspend fun getJusPayAuthDetails(): JusPayAuthResponse {
        // This projection comes from JusPayStudentDetailsProjection rather than from a string
        // defined in this class.
        return withContext(ioDispatcher) { service.getJusPayAuthDetails(JusPayStudentDetailsProjection.projection) }
    }

    suspend fun getCardDetails(token: String): CardMetaResponse {
        return withContext(ioDispatcher) { service.getCardDetails(token, cardFieldsQuery) }
    }

    suspend fun createEMIBeforePayment(emiBody: EMIRequestBody): EMICreateResponse {
        return withContext(ioDispatcher) { service.createEmi(emiBody) }
    }

    suspend fun getPaymentPartnerInfo(
        productId: String,
        expectedPrice: String,
        chapterName: String,
        visitedTab: String,
        source: String,
        couponCode: String,
        payableAmountChanged: Boolean,
    ): PaymentPartnerInfoResponse {
        return withContext(ioDispatcher) {
            service.getPartnerInfo(
                productId,
                expectedPrice,
                chapterName,
                visitedTab,
                source,
                couponCode,
                payableAmountChanged,
                PaymentPartnersDetailsProjection.projection
            )
        }
    }

    /**
     * Reads currentBalance as whatever type the JSON holds and converts it to Int. For example, ""
     * becomes 0, "250" becomes 250, 12.9 becomes 12 by truncation, and JSONObject.NULL becomes 0.
     * A non-numeric string makes Integer.parseInt throw NumberFormatException. A missing wallet,
     * token, linked or id key makes the org.json getters throw JSONException. Either exception
     * leaves withContext and reaches the caller.
     */
    suspend fun parseWalletStatusList(inputList: JSONArray): HashMap<String, WalletStatus> {
        return withContext(ioDispatcher) {
            val walletStatusMap: HashMap<String, WalletStatus> = HashMap()
            for (i in 0 until inputList.length()) {
                val walletItem = inputList.getJSONObject(i)
                val balanceItem = walletItem.get("currentBalance")
                val curBal =
                    when (balanceItem) {
                        is Int -> balanceItem
                        is String -> if (balanceItem.isBlank()) 0 else Integer.parseInt(
                            balanceItem
                        )
                        is Float -> balanceItem.toInt()
                        is Double -> balanceItem.toInt()
                        is Long -> balanceItem.toInt()
                        else -> 0
                    }
                val walletStatus = WalletStatus(
                    wallet = walletItem.getString("wallet"),
                    token = walletItem.getString("token"),
                    linked = walletItem.getBoolean("linked"),
                    currentBalance = curBal,
                    id = walletItem.getString("id")
                )
                // Keyed by wallet name, so if two items share a name, the later one replaces the
                // earlier.
                walletStatusMap[walletStatus.wallet] = walletStatus
            }
            return@withContext walletStatusMap
        }
    }

    suspend fun parseAvailableUPIAppList(inputList: JSONArray): HashMap<String, AvailableUPIApp> {
        return withContext(ioDispatcher) {
            val availableUPIAppListMap: HashMap<String, AvailableUPIApp> = HashMap()
            for (i in 0 until inputList.length()) {
                val upiAppItem = inputList.getJSONObject(i)
                val availableUPIApp = AvailableUPIApp(
                    packageName = upiAppItem.getString("packageName"),
                    appName = upiAppItem.getString("appName")
                )
                // Keyed by packageName, so a repeated package keeps only its last entry. A missing
                // key throws JSONException.
                availableUPIAppListMap[availableUPIApp.packageName] = availableUPIApp
            }
            return@withContext availableUPIAppListMap
        }
    }

    suspend fun createFreeProductOrder(
        productId: String,
        productName: String,
        productCat: String,
        productQty: Int?,
        couponCode: String
    ): FreeProductOrderResponse {
        return withContext(ioDispatcher) {
            // Unlike createProductOrder, this sends no coins, currency, amount or projection, but
            // it sends the same fixed "7", true, IP address and advertising id.
            service.logFreeProductOrder(
                productId,
                productName,
                productCat,
                "7",
                AppPreferences.getIpAddress(),
                AppPreferences.getGoogleAdvertisingId(),
                true,
                productQty,
                couponCode
            )
        }
    }

    suspend fun postPaymentPartnerSelectedLead(
        productId: String,
        expectedPrice: String,
        chapterName: String,
        action: String
    ) {
        withContext(ioDispatcher) {
            val leadObj = PostLeadBody()
            leadObj.action = action
            leadObj.prodId = productId
            leadObj.parentId = chapterName
            // The expectedPrice argument is stored in the prodType field of the lead body.
            leadObj.prodType = expectedPrice
            // With an empty chapterName the type is the empty string; with any other chapterName
            // it is "goal".
            leadObj.type = if (chapterName.isEmpty()) {
                ""
            } else {
                "goal"
            }
            // Whatever postLeadForGoal returns is discarded, so this function returns Unit and
            // callers learn only whether it threw.
            service.postLeadForGoal(leadObj)
        }
    }

    suspend fun getBNPLEligibility(bnplEligibility: String): BNPLEligibility? {
        // Runs the Room lookup off the caller's thread and passes the DAO's nullable result
        // through unchanged.
        return withContext(ioDispatcher) { paymentDao.findByBnplName(bnplEligibility) }
    }
}
