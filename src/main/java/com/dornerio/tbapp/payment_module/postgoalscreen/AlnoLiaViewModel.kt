/*
 * Holds the state behind a goal's plan purchase screen: it loads the page's component list, starts
 * a separate fetch for each section found, and exposes the results as Compose states and LiveData.
 * Subscriptions arrive in getGoalSubscriptions and are kept twice: allSubscriptions holds base
 * prices, and the displayed subscriptions state may carry coupon prices. onCouponAppliedSuccess
 * rebuilds the displayed list from the base list, and resetCoupon restores it. The selected plan
 * id is a Compose state chosen by selectBestSubscription and pickDefaultSubscriptionId, while a
 * separate LiveData carries the id a coupon matched. Coupon chips, analytics attribute objects and
 * one-shot events each flow through their own holders, and network failures are mostly logged and
 * turned into empty or null state.
 */
package com.dornerio.tbapp.payment_module.postgoalscreen

import app.analytics.emi.ViewEmiPlansClickedEventAttributes
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.GoalPitchCarouselEventAttrs
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaProceededToPaymentEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRenewalHeader
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import app.config.AppPreferences
import app.config.GoalRepository
import coupons.CouponItem
import draveto.CouponVerificationCallback
import event.Resource
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * goalId must be non-empty; a non-empty subIds replaces goalId when subscriptions are fetched, and
 * createdBy set to PriceOrder makes plan lists sort by ascending cost.
 */
class AlnoLiaViewModel(
    private val goalId: String,
    private val subIds: String,
    private val createdBy: SortOrder = SortOrder.DefaultOrder
) : ViewModel(), CouponVerificationCallback {

    /**
     * Construction fails with IllegalArgumentException on an empty goalId, so no fetch can ever
     * run with a blank goal.
     */
    init {
        if (goalId.isEmpty()) {
            throw IllegalArgumentException("Goal Id can't be empty")
        }
    }

    /**
     * Renames the JVM getter of this delegated private property so it doesn't clash with
     * getRequestResultLiveData, which has the same name and return type.
     */
    @get:JvmName("requestResultLiveDataLazy")
    private val requestResultLiveData by lazy { MutableLiveData<RequestResult<Any>>() }

    /**
     * Carries Loading, then either Success with the component list or Error, all set by
     * getGoalSubScreenComponents.
     */
    fun getRequestResultLiveData(): MutableLiveData<RequestResult<Any>> {
        return requestResultLiveData
    }

    private val repository = AlnoLiaPageRepo()

    // ─── Compose-observable state ────────────────────────────────────────────
    private val renewalHeaderState = mutableStateOf<GoalRenewalHeader?>(null)
    fun getRenewalHeader(): GoalRenewalHeader? = renewalHeaderState.value
    fun setRenewalHeader(header: GoalRenewalHeader?) { renewalHeaderState.value = header }

    /**
     * "-1" stands for no selection until selectBestSubscription, setCouponApplied or a caller sets
     * a real plan id.
     */
    private val selectedSubscriptionId = mutableStateOf("-1")
    /**
     * Not kept in sync with selectedSubscriptionId: only onCouponAppliedSuccess (the matched plan
     * id) and resetCoupon (back to "-1") write it.
     */
    private var selectedSubscriptionLiveData = MutableLiveData("-1")

    /**
     * Empty means no coupon; it is set only when a coupon matched at least one plan, and
     * selectBestSubscription uses it to pick its selection rule.
     */
    private var appliedCouponCode = ""
    private var couponPaymentHeader: String? = null

    fun getAppliedCouponCode() = appliedCouponCode
    private val goalState = mutableStateOf<Goal?>(null)
    fun getGoal(): Goal? = goalState.value
    fun setGoal(goal: Goal?) { goalState.value = goal }

    private val passesPageState = mutableStateOf<PassesPageData?>(null)
    fun setPassesPageData(data: PassesPageData?) { passesPageState.value = data }
    fun getPassesPageData(): PassesPageData? = passesPageState.value

    /**
     * Written by getCgRewardWonState once the goal detail reports a campaign id.
     */
    private val rewardWon = mutableStateOf(false)

    fun setRewardWon(value: Boolean) {
      rewardWon.value = value
    }

    /**
     * mutableStateOf uses structural equality by default, so setting an equal list does not
     * trigger recomposition.
     */
    private val facultiesState = mutableStateOf<List<GoalFaculty>>(ArrayList())
    fun getFaculties(): List<GoalFaculty> = facultiesState.value
    fun setFaculties(list: List<GoalFaculty>) { facultiesState.value = list }

    private val subscriptionsState = mutableStateOf<List<AlnoLia>>(ArrayList())
    fun getSubscriptions(): List<AlnoLia> = subscriptionsState.value
    fun setSubscriptions(list: List<AlnoLia>) {
        subscriptionsState.value = list
    }

    /**
     * Set to true by getGoalSubScreenComponents when a renewal component is present; nothing in
     * the load path sets it back to false.
     */
    private var hasExpiryInfo: Boolean = false
    fun hasExpiryInfo(): Boolean = hasExpiryInfo
    fun setExpiryInfo(value: Boolean) { hasExpiryInfo = value }
    /**
     * Same getter rename as above, here to avoid a clash with getSubscriptionSuccessLiveData.
     */
    @get:JvmName("subscriptionSuccessLiveDataLazy")
    private val subscriptionSuccessLiveData by lazy { MutableLiveData(false) }

    /**
     * Base plan list without coupon prices; because coupon application always starts from it, a
     * second coupon replaces the first instead of stacking on coupon prices.
     */
    private var allSubscriptions: List<AlnoLia> = emptyList()

    fun getSubscriptionSuccessLiveData(): MutableLiveData<Boolean> {
        return subscriptionSuccessLiveData
    }

    /**
     * Same getter rename as above, to avoid a clash with getActionEventLiveData.
     */
    @get:JvmName("actionEventLiveDataLazy")
    private val actionEventLiveData by lazy { MutableLiveData<Resource<PaymentEvent>>() }

    fun getActionEventLiveData(): MutableLiveData<Resource<PaymentEvent>> {
        return actionEventLiveData
    }

    sealed class PaymentEvent {
        class TextEvent(val text: String) : PaymentEvent()
        class SubscriptionEvent(val alnoLia: AlnoLia) : PaymentEvent()
    }

    fun getSortOrder(): SortOrder {
      return createdBy
    }

    /**
     * PriceOrder sorts plans by cost both on load and after a coupon, and it is the only order
     * that sets subscriptionSuccessLiveData.
     */
    sealed class SortOrder {
        object DefaultOrder : SortOrder()
        object PriceOrder : SortOrder()
    }

    private var showEntirePrice = false

    fun isShowEntirePrice(): Boolean = showEntirePrice
    fun setShowEntirePrice(value: Boolean) { showEntirePrice = value }

    /**
     * Discount type and value from the last plan a coupon matched; resetCoupon leaves it
     * unchanged.
     */
    private var couponDiscount: Pair<String?, Long?> = null to null
    fun getCouponDiscount(): Pair<String?, Long?> = couponDiscount
    fun setCouponDiscount(v: Pair<String?, Long?>) { couponDiscount = v }

    // ─── coupon chips ────────────────────────────────────────────────────────
    private val couponsState = mutableStateOf<List<CouponItem>?>(null, neverEqualPolicy())
    fun setCoupons(list: List<CouponItem>?) {
        couponsState.value = list
    }

    fun getCoupons(): List<CouponItem>? = couponsState.value

    // ─── emi / paymode ───────────────────────────────────────────────────────
    private val knowMoreEvent = SingleLiveEvent<PlansKnowMoreDTO>()

    sealed class EmiSelection {
        object NoEmi : EmiSelection()
        object SelectedEmi : EmiSelection()
    }

    private val emiSelectionState = mutableStateOf<EmiSelection>(EmiSelection.NoEmi)
    fun getEmiSelection(): EmiSelection = emiSelectionState.value

    /**
     * Fills the proceed-to-payment attributes from the plan's fields and publishes them through
     * attributesModelLiveData. quantity is the saving, e.g. oldCost 5000 and cost 3500 give 1500.
     * The category title falls back from the plan's goal to GoalRepository's current goal, then to
     * "".
     */
    fun trackProceedToPayment(goalSub: AlnoLia) {
        val viewAttribute = ZalteTiaProceededToPaymentEventAttributes()
        viewAttribute.productId = goalSub.id
        viewAttribute.discountAmount = goalSub.oldCost
        viewAttribute.productName = goalSub.title
        viewAttribute.finalAmount = goalSub.cost
        viewAttribute.couponApplied = goalSub.couponApplied
        viewAttribute.couponCode = goalSub.coupon ?: ""
        viewAttribute.quantity = goalSub.oldCost - goalSub.cost
        viewAttribute.paymentMethod = goalSub.goalId
        viewAttribute.paymentStatus = goalSub.goalTitle
        viewAttribute.errorMessage = goalSub.goalProperties?.weGoalCategory?.title
            ?: GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""

        // orderId stays unset for plans without EMI; otherwise it is the first installment amount
        // of the first EMI option, as a string.
        val emis = goalSub.emis
        if (!emis.isNullOrEmpty()) {
            val firstEmiStructure = goalSub.emis?.firstOrNull()?.emiPaymentStructures?.firstOrNull()
            viewAttribute.orderId = firstEmiStructure?.amount?.toString()
        }
        viewAttribute.transactionId = AppPreferences.getLastTransactionId()

        setAttributesModel(viewAttribute)
    }

    /**
     * Reads the currently selected plan; when emi is null, the plan's first EMI option is used,
     * and with no selected plan every id and title becomes "".
     */
    fun trackEmiClick(
        emi: Emi?,
        clickText: String
    ) {
        val selectedSubscription = findSubscriptionById(getSelectedSubscriptionId())
        val effectiveEmi = emi ?: selectedSubscription?.emis?.firstOrNull()

        val goalId = selectedSubscription?.goalId.orEmpty()
        val goalTitle = selectedSubscription?.goalTitle.orEmpty()
        val subName = selectedSubscription?.title.orEmpty()
        val subId = selectedSubscription?.id.orEmpty()

        // Kotlin's toString on a null value yields the text "null", so a missing EMI or
        // installment is sent as "null" and not as an empty string.
        val tenureMonths = effectiveEmi?.emiPaymentStructures?.firstOrNull()?.amount.toString()

        val totalAmount = effectiveEmi?.totalAmount.toString()
        val transactionId = AppPreferences.getLastTransactionId()

        setAttributesModel(
            ViewEmiPlansClickedEventAttributes(
                goalId,
                goalTitle,
                subId,
                subName,
                "Zaltetia Purchase Screen",
                tenureMonths,
                totalAmount,
                clickText,
                transactionId
            )
        )
    }

    /**
     * Read-only view of the loading flag; only setLoading writes it.
     */
    private val isLoadingLiveData = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingLiveData

    fun setLoading(value: Boolean) {
        isLoadingLiveData.value = value
    }

    // ─── misc ────────────────────────────────────────────────────────────────
    private val attributesModelLiveData = MutableLiveData<Any>()

    fun getAttributesModelLiveData(): LiveData<Any> = attributesModelLiveData
    /**
     * Uses setValue, so callers must be on the main thread; viewModelScope coroutines run on the
     * main dispatcher, so the launches in this class qualify.
     */
    fun setAttributesModel(attributesModel: Any) {
        attributesModelLiveData.value = attributesModel
    }

    private val couponAppliedState = MutableLiveData(false)
    fun getCouponApplied(): LiveData<Boolean> = couponAppliedState
    /**
     * Before publishing the flag, moves the selection to the default EMI plan, but only when
     * pickDefaultSubscriptionId returns an id, that is, when the current selection offers no EMI.
     */
    fun setCouponApplied(value: Boolean) {
        val defaultSubscriptionId = pickDefaultSubscriptionId(getSubscriptions())
        if (defaultSubscriptionId.isNotBlank()) {
            setSelectedSubscriptionId(defaultSubscriptionId)
        }
        couponAppliedState.value = value
    }

    private val pitchCarouselEvent = MutableLiveData<Resource<GoalPitchCarouselEventAttrs>>()
    fun getPitchCarouselEvent() = pitchCarouselEvent
    /**
     * Each call wraps the attributes in a new Resource, so the same attributes posted twice still
     * reach observers as separate events.
     */
    fun postPitchCarouselEvent(attributes: GoalPitchCarouselEventAttrs) {
        pitchCarouselEvent.value = Resource(attributes)
    }

    private val proceedEvent = MutableLiveData<Resource<Boolean>>()

    fun getProceedEvent(): MutableLiveData<Resource<Boolean>> = proceedEvent

    /**
     * Each call sets a new Resource(true), so observers can tell repeated proceed taps apart.
     */
    fun emitProceedEvent() {
        proceedEvent.value = Resource(true)
    }

    fun setKnowMoreEvent(plansKnowMoreDto: PlansKnowMoreDTO) {
        knowMoreEvent.value = plansKnowMoreDto
    }

    fun getKnowMoreEvent() = knowMoreEvent

    /**
     * Posts Loading, fetches the component sequence, then starts one fetch per section found.
     * payMode, partners and selectedPlanId are passed only to getGoalSubscriptions. An empty
     * sequence or any exception sets Error.
     */
    fun getGoalSubScreenComponents(goalId: String, payMode: String, partners: String,fetchElitePass: Boolean, selectedPlanId: String) {
        requestResultLiveData.postValue(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val components = repository.getPlanPageComponentSequence(goalId)
                if (components.isNotEmpty()) {
                    var hasEducatorInfo = false
                    var hasPitches = false
                    var hasSubscription = false
                    var hasRenewal = false
                    // Several ids can map to one section, e.g. "faq" and "super_pitches" both turn
                    // on the goal detail fetch; ids not listed are ignored.
                    components.forEach { comp ->
                        when (comp.id) {
                            "educator_info" -> hasEducatorInfo = true
                            "super_pitches", "faq", "super_pitch_numbers" -> hasPitches = true
                            "goal_subscription" -> hasSubscription = true
                            "subscription_days_left", "expired_info" -> { hasRenewal = true; setExpiryInfo(true) }
                            else -> null
                        }
                    }
                    // Each helper launches its own coroutine, so Success is posted before their
                    // data arrives; the UI reads each section from its own state.
                    if (hasPitches)     getGoalDetail()
                    if (hasEducatorInfo) getTopFacultyForGoal()
                    if (hasSubscription) getGoalSubscriptions(payMode, partners, selectedPlanId)
                    if (hasRenewal)     getGoalRenewalUI()
                    // The pass details are fetched whenever the caller asks, whatever the
                    // components are.
                    if (fetchElitePass) getElitePassScreenDetail()
                    requestResultLiveData.postValue(RequestResult.Success(components))
                } else {
                    requestResultLiveData.value = RequestResult.Error(Exception("Empty List"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                requestResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Any unsuccessful response or exception leaves pass data null, so the screen treats a failed
     * fetch like having no pass.
     */
    private fun getElitePassScreenDetail() {
        viewModelScope.launch {
            try {
                val response = repository.getWelriRaDetails()
                if (response.success) {
                    setPassesPageData(response.data)
                } else {
                    setPassesPageData(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setPassesPageData(null)
            }
        }
    }

    /**
     * On success, stores the goal in this screen's state and in GoalRepository, then checks the
     * reward state only when the goal has a campaign id; failures set the goal to null.
     */
    private fun getGoalDetail() {
        viewModelScope.launch {
            try {
                val response = repository.getGoalDetails(goalId)
                if (response.success) {
                    setGoal(response.data.goal)
                    GoalRepository.saveGoal(response.data.goal)

                    response.data.goal.goalProperties?.customerGluCampaign?.id?.let { campaignId ->
                        getCgRewardWonState(campaignId)
                    }
                } else {
                    response.message
                    setGoal(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setGoal(null)
            }
        }
    }

    /**
     * An exception becomes a null header, which is still written, so a failed reload clears any
     * earlier header.
     */
    private fun getGoalRenewalUI() {
        viewModelScope.launch {
            val header = try {
                repository.getGoalRenewalDetails(goalId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            setRenewalHeader(header)
        }
    }

    /**
     * A failed response, an exception or a null faculty list all end as an empty list, so the
     * state is never null.
     */
    private fun getTopFacultyForGoal() {
        viewModelScope.launch {
            val faculties: List<GoalFaculty> = try {
                val response = repository.getTopFaculty(goalId)
                if (response.success) {
                    response.data.faculties ?: emptyList()
                } else {
                    response.message
                    emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            setFaculties(faculties)
        }
    }

    /**
     * Fetches plans for subIds, or goalId when subIds is empty, sorts them if PriceOrder applies,
     * and fills discountedMoney, e.g. oldCost 4999 and cost 2999 give 2000. The selection is
     * chosen before the list is published.
     */
    fun getGoalSubscriptions(payMode: String = "", partners: String = "", selectedPlanId: String = "") {
        viewModelScope.launch {
            try {
                val response = repository.getGoalSubscriptions(AppPreferences.getUserId(), getSubIds().ifEmpty { goalId })

                if (response.success) {
                    val sorted = if (createdBy == SortOrder.PriceOrder)
                        response.data.subscriptions.sortedBy { it.cost }
                    else response.data.subscriptions
                    // copy() makes new instances, so allSubscriptions and the displayed list built
                    // below share no plan objects; fields later set on displayed plans leave the
                    // base list untouched.
                    allSubscriptions = sorted.map {
                        it.copy(
                            discountedMoney = it.oldCost - it.cost,
                            goalTitle = response.data.goalMetaProperties.title
                        )
                    }
                    selectBestSubscription(allSubscriptions, selectedPlanId)
                    setShowEntirePrice(response.data.goalMetaProperties.showEntirePrice)

                    val subscriptions = sorted.map {
                        it.copy(
                            discountedMoney = it.oldCost - it.cost,
                            goalTitle = response.data.goalMetaProperties.title
                        )
                    }

                    setSubscriptions(subscriptions)

                    // Fires only for PriceOrder and is never reset here, so observers see true at
                    // most once per ViewModel unless a caller clears it.
                    if (createdBy == SortOrder.PriceOrder) {
                        subscriptionSuccessLiveData.value = true
                    }
                } else {
                    response.message
                    setSubscriptions(emptyList())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setSubscriptions(emptyList())
            }
        }
    }

    companion object

    /**
     * Rules are tried in order: a single plan is selected outright; with the coupon flag set, the
     * default EMI plan wins if one is returned; with no coupon code, the given plan id is used, or
     * else the last recommended plan; otherwise the coupon plan with the highest discount percent
     * is selected.
     */
    private fun selectBestSubscription(allSubscriptions: List<AlnoLia>, selectedPlanId: String = "") {
        if(allSubscriptions.size == 1) {
            setSelectedSubscriptionId(allSubscriptions[0].id)
            return
        }
        var maxDiscountPercent = -1
        var bestSubscriptionId = ""
        if (getCouponApplied().value == true) {
            val bestSubId = pickDefaultSubscriptionId(allSubscriptions)
            if (bestSubId.isNotBlank()) {
                setSelectedSubscriptionId(bestSubId)
                return
            }
        }
        if(appliedCouponCode.isEmpty()){
            if(selectedPlanId != "") {
                setSelectedSubscriptionId(selectedPlanId)
                return
            } else{
                // forEach keeps overwriting, so the last recommended plan wins; with none
                // recommended, the selection stays as it was.
                allSubscriptions.forEach { subscription ->
                    if(subscription.isRecommended){
                        setSelectedSubscriptionId(subscription.id)
                    }
                }
                return
            }
        }
        val couponSubscriptions = allSubscriptions.filter { it.coupon.isNullOrEmpty().not() }
        // Only a strictly higher percent replaces the best, so ties keep the earlier plan. With
        // oldCost 1000 and cost 750 the percent is 25; with 2000 and 1400 it is 30, so the second
        // plan wins. With oldCost 0 the division gives NaN or an infinity, and roundToInt throws
        // on NaN.
        couponSubscriptions.forEach { sub ->
            val discountPercent = ((sub.oldCost.toDouble() - sub.cost) * 100 / sub.oldCost).roundToInt()
            if (discountPercent > maxDiscountPercent) {
                maxDiscountPercent = discountPercent
                bestSubscriptionId = sub.id
            }
        }
        // True when the current selection is not one of the coupon plans; only then is it moved to
        // the best coupon plan.
        val couponInvalid = couponSubscriptions.none { it.id == getSelectedSubscriptionId() }
        if (couponInvalid && bestSubscriptionId.isNotEmpty()) {
            setSelectedSubscriptionId(bestSubscriptionId)
        }
    }

    fun getSubIds() = subIds

    /**
     * Ids are joined with "," and no spaces, while the titles below use ", ".
     */
    fun getSubscriptionIdsJoined(): String {
        return getSubscriptions().joinToString(",") { it.id }
    }

    fun getSubscriptionTitlesJoined(): String {
        return getSubscriptions().joinToString(", ") { it.title }
    }

    fun getGoalId() = goalId

    /**
     * Sends the screen's goalId with the campaign id; on an exception rewardWon keeps its previous
     * value.
     */
    private fun getCgRewardWonState(goalIdValue: String) {
        val code = "{\"gamePlayedDetails\":{\"gameCampaign\":{\"rewardWon\":1}}}"
        viewModelScope.launch {
            try {
                val won = repository.getCgRewardWonState(goalId, goalIdValue)
                setRewardWon(won)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits the plan id a coupon matched, or "-1" after resetCoupon, not the general selection.
     */
    fun getSubscriptionLive() = selectedSubscriptionLiveData

    // Recommended (else cheapest) plan among those offering EMI; empty when the current selection already offers EMI.
    fun pickDefaultSubscriptionId(list: List<AlnoLia> = getSubscriptions()): String {
        // Only plans with a non-empty EMI list count. The first recommended plan wins, then the
        // cheapest, with the first plan seeding the cheapest and strict comparison keeping the
        // earlier of equal costs. With A(3000, EMI), B(2000, EMI) and C(1000, no EMI), the result
        // is B, but "" if A is already selected. An empty list gives "".
        var recommendedId = ""
        var cheapestId = ""
        var cheapestCost = Int.MAX_VALUE
        var previouslySelectedIndex = -1

        list.forEachIndexed { i, s ->
            if (!s.emis.isNullOrEmpty()) {
                if (s.isRecommended && recommendedId.isBlank()) {
                    recommendedId = s.id
                }
                if (cheapestId.isBlank() || cheapestCost > s.cost) {
                    cheapestId = s.id
                    cheapestCost = s.cost
                }

                if (getSelectedSubscriptionId() == s.id)
                    previouslySelectedIndex = i
            }
        }
        return when {
            recommendedId.isNotBlank() -> recommendedId
            cheapestId.isNotBlank() -> cheapestId
            else ->  ""
        }.let {
            if (previouslySelectedIndex == -1) it else ""
        }
    }

    /**
     * Sends the selection as it is when the coroutine runs, so it should be called after the final
     * plan choice.
     */
    fun postProceededToPaymentLead(goalId: String) {
        viewModelScope.launch {
            try {
                repository.postProceededToPaymentLead(
                    parentId = goalId,
                    prodId = getSelectedSubscriptionId(),
                    action = "proceeded_to_payment",
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Failures are swallowed without logging, and empty product id and type are sent.
     */
    fun postProductsSwitchedForGoal(goalId: String) {
        viewModelScope.launch {
            try {
                repository.postProductsSwitchedForGoal(
                    parentId = goalId,
                    prodId = "",
                    prodType = ""
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The goal type is always sent as "currentActiveGoal".
     */
    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                repository.postSelectedGoal(
                    selectedGoalId = goalId,
                    selectedGoalType = "currentActiveGoal"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns "-1" until a plan has been selected.
     */
    fun getSelectedSubscriptionId(): String {
      return selectedSubscriptionId.value
    }

    fun findSubscriptionById(id: String): AlnoLia? {
        return getSubscriptions().find { it.id == id }
    }

    /**
     * True only when the selected id matches a displayed plan whose cost is 0; an unknown or "-1"
     * id gives false.
     */
    fun isSelectedSubscriptionFree(): Boolean {
        return isSubscriptionFree(getSelectedSubscriptionId())
    }

    fun isSubscriptionFree(subscriptionId: String): Boolean {
        val subscription = getSubscriptions().find { it.id == subscriptionId }
        return subscription != null && subscription.cost == 0
    }


    /**
     * Ignores responses with no coupon data. Otherwise it walks the base plans, replaces price,
     * old cost, EMIs and coupon texts on every plan that has a matching coupon entry, and keeps
     * the others as they are. If several plans match, the last one sets appliedSubId, the discount
     * pair and the payment header. With no match, appliedCouponCode stays unchanged and "" is
     * posted.
     */
    override fun onCouponAppliedSuccess(
        couponCodeResponse: CouponCodeResponse,
        couponCode: String,
        context: Context?,
        screen: String
    ) {
        val updatedSubscriptions = mutableListOf<AlnoLia>()
        var appliedSubId = ""

        val hasValidCoupon = !couponCodeResponse.couponCodeDetails.couponData.isNullOrEmpty()
        if (!hasValidCoupon) {
            return
        }

        allSubscriptions.forEach { subscription ->
            val couponDetails = findCouponForSubscription(
                subscription.id,
                couponDataList = couponCodeResponse
            )
            if (couponDetails != null) {
              val couponApplied = true
                val userPrice = couponDetails.cost
                var oldCost = couponDetails.oldCost
                // Keeps the plan's pre-coupon EMI options, so the EMI plans without the coupon can
                // still be shown after the copy replaces emis.
                val emisWithoutCoupon = subscription.emis?.toMutableList()

                val couponDesc = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponDesc
                val discountType = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType
                val discountValue = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
                // Null when the coupon entry has no originalCost; e.g. originalCost 5000 and price
                // 3500 give 1500.
                val savingAmount = couponDetails.originalCost?.minus(userPrice)

                val updatedCoupons = couponDetails.emis

                val updatedSubscription = subscription.copy(
                    coupon = couponCode,
                    couponApplied = couponApplied,
                    oldCost = oldCost,
                    cost = userPrice,
                    couponAppliedText = couponDesc,
                    discountType = discountType,
                    discountValue = discountValue,
                    priceDrop = savingAmount,
                    emis = updatedCoupons
                )
                // Assigned on the copy after copy() rather than passed to it.
                updatedSubscription.emisWithoutCoupon = emisWithoutCoupon
                updatedSubscription.couponPaymentHeader = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponPaymentHeader
                updatedSubscriptions.add(updatedSubscription)
                setCouponDiscount(discountType to discountValue)
                appliedSubId = subscription.id
                appliedCouponCode = couponCode
                couponPaymentHeader = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponPaymentHeader
            } else {
                updatedSubscriptions.add(subscription)
            }
          }

        // Selection is made before sorting; it works by id, so the later reorder doesn't change
        // it.
        selectBestSubscription(updatedSubscriptions)

        val finalList = if (createdBy == SortOrder.PriceOrder) {
            // Sorts the mutable list in place; PriceOrder keeps cheapest first after coupon prices
            // are applied.
            updatedSubscriptions.apply {
                if (size > 1) sortBy { it.cost }
            }
        } else updatedSubscriptions

        setSubscriptions(finalList)
        // postValue delivers asynchronously, after the synchronous Compose updates above.
        selectedSubscriptionLiveData.postValue(appliedSubId)
        moveAppliedCouponToTop(couponCode)
    }

    /**
     * A failed coupon leaves all prices, the selection and the chips as they were.
     */
    override fun onCouponAppliedFailure(
        throwable: Throwable,
        couponCode: String
    ) {
    }

    /**
     * Returns the first coupon entry whose id equals the plan id, or null when none does.
     */
    fun findCouponForSubscription(goalSubId: String, couponDataList: CouponCodeResponse): CouponData? {
        couponDataList.couponCodeDetails.couponData.forEach {
            if (it.id.equals(goalSubId)) {
                return it
            }
        }
        return null
    }

    /**
     * Restores base prices and clears the code and header; the selected id and couponDiscount are
     * left as they are.
     */
    fun resetCoupon() {
        appliedCouponCode = ""
        couponPaymentHeader = null
      setSubscriptions(allSubscriptions)
        selectedSubscriptionLiveData.value = "-1"
    }

    /**
     * A null or empty response sets an empty list, not null. Expiry is kept only for coupons whose
     * medium type is "customerGlu", compared ignoring case, and a missing short description
     * becomes "".
     */
    fun mapDynamicCoupons(data: DraveToResponse) {
        val coupons = data.data.coupons
        if(coupons.isNullOrEmpty()) {
            setCoupons(emptyList())
            return
        }
        setCoupons(coupons.map {
            val expiresOn = it.medium.type.equals("customerGlu", true).let { isCgCoupon ->
              if (isCgCoupon) it.expiresOn else null
            }
            CouponItem(
                title = it.shortDesc ?: "",
                body = it.longDesc,
                image = it.image,
                code = it.code,
                expiresOn = expiresOn,
                isCustomerGlu = it.medium.type.equals("customerGlu", true),
                isApplicableOnEmi = it.isApplicableOnEmi
            )
        })
    }

    /**
     * An empty response changes nothing. Otherwise each existing chip's applied flag is set in
     * place, true only if its code is in the response. With no chips the state is set to null
     * again.
     */
    fun markAppliedCoupons(data: DraveToResponse) {
        val appliedCoupons = data.data.coupons
        if(appliedCoupons.isNullOrEmpty()) return
        val updatedCoupons = getCoupons()?.map { coupon: CouponItem ->
            val isApplied = appliedCoupons.find { applied -> applied.code == coupon.code } != null

            coupon.apply { applied = isApplied }
        }
        setCoupons(updatedCoupons)
    }

    /**
     * Works on a copy, so nothing changes when the code is already first or has no chip.
     */
    fun moveAppliedCouponToTop(couponCode: String) {
        val currentList = getCoupons()?.toMutableList()?: ArrayList()
        if (currentList.firstOrNull()?.code == couponCode) return

        val appliedCoupon = currentList.find { it.code == couponCode }
        appliedCoupon?.let {
            currentList.remove(it)
            currentList.add(0, it)
            setCoupons(currentList)
        }
    }

    /**
     * Reads the applied flags that markAppliedCoupons sets, so it depends on that call having run;
     * a code with no matching chip does not trigger a reset.
     */
    fun resetIfCouponInvalid(){
        var isCouponInvalid = false
        getCoupons()?.forEach  {
            if(it.code == appliedCouponCode && !it.applied) isCouponInvalid = true
        }
        if(isCouponInvalid) resetCoupon()
    }

    /**
     * Shared by the screen and by selectBestSubscription and setCouponApplied; the last writer
     * wins.
     */
    fun setSelectedSubscriptionId(id: String) {
        selectedSubscriptionId.value = id
    }

    /**
     * Delegates to getGoalDetail, which loads the goal for the constructor's goalId.
     */
    fun fetchGoalDetails(goalId: String) = getGoalDetail()

    private val showBackPopupLiveData = MutableLiveData(false)
    fun showBackPopup(): LiveData<Boolean> = showBackPopupLiveData
    fun setShowBackPopup(show: Boolean) { showBackPopupLiveData.value = show }

    /** EMI dynamic coupons, kept apart from the chips mapDynamicCoupons builds. */
    private var emiDraveToData: DraveToResponse? = null
    /**
     * Replaces any earlier EMI coupon response.
     */
    fun setEmiDraveToData(data: DraveToResponse) { emiDraveToData = data }
}
