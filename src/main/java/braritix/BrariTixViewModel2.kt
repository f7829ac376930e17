/*
 * Loads recommended subscription plans from the repository and applies verified coupons to them,
 * publishing every change through LiveData for the plan page. fetchData stores the subscription
 * list and keeps JSON deep copies of the two base plans in passMeldaVex and talneVikMeldaVex. A
 * verified coupon is routed by repository.getCouponSource to applyProCoupon, applyPassCoupon or
 * both; each clones a base plan, writes the coupon's prices onto the clone and puts the clone into
 * the matching subscription item. passCouponCode and proCouponCode record which coupon is active,
 * so clearSelectionState can put the base plans back. fetchData must finish before a coupon
 * arrives, because both apply methods return early while the base plans are null.
 */
package braritix

import android.content.Context
import analytics.events.PlanPageExploreEventAttributes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.selvolia.dashboard.RecommendedBrariTixRepo
import app.testseries.adapters.ExploreCategoriesClickListener
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription
import com.dornerio.tbapp.models.passes.RecommendedPlansCoupons
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import draveto.CouponVerificationCallback
import app.gson.GsonProvider
import kotlinx.coroutines.launch
import livetest.LiveTestActionListener
import testseries.viewholder.SuperGroupClickListener

/**
 * Acts as the click and coupon callback target for the page; several listener methods have empty
 * bodies and do nothing.
 */
class BrariTixViewModel2(private val repository: RecommendedBrariTixRepo) :
    ViewModel(),
    LiveTestActionListener,
    ExploreCategoriesClickListener,
    SuperGroupClickListener,
    CouponVerificationCallback {
    /**
     * Deep copies of the base plans without coupons, filled by updatePassesFrom; the apply methods
     * clone them and the reset methods restore them.
     */
    var passMeldaVex: MeldaVex? = null
    var talneVikMeldaVex: MeldaVex? = null
    // Expose the LiveData for observers
    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    /**
     * List from the last successful fetchData; the apply and reset methods change its items in
     * place and then emit the same list again.
     */
    private var subscriptions: List<Any> = emptyList()
    private val targetIdLiveData = MutableLiveData<String>()
    val superGroupLiveData = MutableLiveData<StateSupergroup.SuperGroup>()
    var selectedCategory = ""
    val couponCodeLiveData = MutableLiveData<String>()
    /**
     * Discount type and value of the last coupon applied; it starts as a pair of nulls and the
     * reset methods leave it unchanged.
     */
    var discountPair: Pair<String?, Long?>? = Pair(null,null)
    /**
     * A non-empty value here or in proCouponCode marks that coupon's plan as showing coupon
     * prices, which clearSelectionState checks.
     */
    private var passCouponCode = ""
    private var proCouponCode = ""
    val couponAppliedLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val categoryLiveData : MutableLiveData<PlanPageExploreEventAttributes> = MutableLiveData()

    /**
     * With reset false, any coupon state is cleared first; the apply methods pass true so the code
     * they just set survives. "" selects TalneVik, "GlobalPass" selects the pass, and any other
     * value only clears.
     */
    fun switchPlan(toSwitch : String,reset : Boolean){
        if(!reset) clearSelectionState()
        if(toSwitch == "") {
           switchToTalneVik()
        } else if(toSwitch == "GlobalPass"){
            switchToPass()
        }
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    fun setCouponCode(couponCode: String) {
        couponCodeLiveData.value = couponCode
    }

    fun getSelectedIdsText(): String {
        return listOf<String>().joinToString(",") { it }
    }

    /**
     * A referral coupon also starts a new fetch, which runs asynchronously while the coupon is
     * applied to the current list. For a coupon valid on both plans, the pass is applied with
     * isProCoupon true and then pro with isPassCoupon true, so both codes stay set and TalneVik
     * ends up selected.
     */
    fun onCouponVerified(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?,screen : String) {
        if(couponCodeResponse.couponCodeDetails.isReferralApplied == true){
            fetchData(screen)
        }

        // "" marks a pass pro coupon, "GlobalPass" a pass coupon, anything else applies to both
        val planType = repository.getCouponSource(couponCode)
        if(planType == ""){
            applyProCoupon(couponCodeResponse, couponCode, false)
        } else if(planType == "GlobalPass"){
            applyPassCoupon(couponCodeResponse, couponCode, false)
        } else {
            applyPassCoupon(couponCodeResponse, couponCode, true)
            applyProCoupon(couponCodeResponse, couponCode, true)
        }
    }

    fun onCouponVerificationFailed(throwable: Throwable, couponCode: String) {}

    override fun onCouponAppliedSuccess(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String) =
        onCouponVerified(couponCodeResponse, couponCode, context, screen)

    override fun onCouponAppliedFailure(throwable: Throwable, couponCode: String) =
        onCouponVerificationFailed(throwable, couponCode)

    /**
     * Keeps the target id and emits the filtered data; a null result from the repository emits
     * nothing.
     */
    override fun onTargetClicked(targetId: String, targetTitle: String) {
        targetIdLiveData.value = targetId

        viewModelScope.launch {
            val result = repository.applyExamFilter(targetId)
            result?.let {
                resultLiveData.value = RequestResult.Success(it)
            }
        }
    }

    /**
     * Picks the coupon's price entry for a given plan id, or null when the response holds none for
     * that plan.
     */
    fun findCouponData(couponId: String?, couponCodeResponse: CouponCodeResponse): CouponData? {
        return couponCodeResponse.couponCodeDetails?.couponData?.find {
            it.id == couponId
        }
    }

    /**
     * TalneVik validity is checked first, so a user with both plans reports "" and not "pass";
     * postCategoryEvent uses this value as userType.
     */
    fun getPassType(): String {
        return when{
            AppPreferences.isTalneVikUnderValidity() -> ""
            AppPreferences.isGlobalPassUnderValidity() -> "pass"
            else -> "free"
        }
    }

    /**
     * Both base plans must be loaded, even though only talneVikMeldaVex is cloned and priced here.
     */
    fun applyProCoupon(couponCodeResponse: CouponCodeResponse, couponCode: String, isPassCoupon: Boolean = false) {
        if (couponCodeResponse.couponCodeDetails.couponData.isNullOrEmpty() || passMeldaVex == null || talneVikMeldaVex == null) {
            return
        }

        val couponData = findCouponData(
            talneVikMeldaVex!!._id,
            couponCodeResponse
        ) ?: return  // Return if couponData is null

        // Deep copy through JSON so the original pass stays untouched
        GsonProvider.getInstance().fromJson(GsonProvider.getInstance().toJson(talneVikMeldaVex), MeldaVex::class.java).apply {
            couponApplied = true
            this.couponCode = couponCode
            couponPaymentHeader = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponPaymentHeader
            oldCost = couponData.oldCost.toInt()
            couponAppliedText = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponDesc
            discountType = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType
            discountValue = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
            cost = couponData.cost.toInt()
            discountPair = Pair(
                couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType,
                couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
            )
            proCouponCode = couponCode
            // When the coupon is for pro only, the pass code is dropped, so a later
            // clearSelectionState resets the pro side.
            if(!isPassCoupon) passCouponCode = ""


            // Update subscriptions
            subscriptions.forEach { subscription ->
                when (subscription) {
                    is RecommendedTalneVikMaxSubscription -> subscription.meldaVex = this
                    is RecommendedPassSubscription -> if(!isPassCoupon) passMeldaVex?.let { subscription.meldaVex = it }
                    is RecommendedPlansCoupons -> subscription.listOfCoupons?.forEach { coupon ->
                        if (coupon is Coupon && coupon.code == couponCode) {
                            subscription.selectedCouponCode = couponCode
                        }
                    }
                }
            }
            // Selects TalneVik without clearing the coupon state set above; the repository call
            // emits its own result later, after the list emitted next.
            switchPlan("",true)
            resultLiveData.value = RequestResult.Success(subscriptions)
            couponAppliedLiveData.value = true

        }
    }

    /**
     * Restores the base plans on both items, marks the pass item as selected and clears any coupon
     * chosen in the coupon lists.
     */
    fun resetPassSelection(){
        passCouponCode = ""
        subscriptions.forEach { subscription ->
            when (subscription) {
                is RecommendedTalneVikMaxSubscription -> {
                    subscription.isSelected = false
                    talneVikMeldaVex?.let { subscription.meldaVex = it }
                }
                is RecommendedPassSubscription -> {
                    subscription.isSelected = true
                    passMeldaVex?.let {
                        subscription.meldaVex = it
                    }}
                is RecommendedPlansCoupons -> subscription.selectedCouponCode = ""
            }
        }
        resultLiveData.value = RequestResult.Success(subscriptions)
    }

    /**
     * Mirror of resetPassSelection: the TalneVik item becomes selected and the pro coupon code is
     * cleared.
     */
    fun resetProSelection(){
        proCouponCode = ""
        subscriptions.forEach { subscription ->
            when (subscription) {
                is RecommendedTalneVikMaxSubscription -> {
                    subscription.isSelected = true
                    talneVikMeldaVex?.let { subscription.meldaVex = it }
                }
                is RecommendedPassSubscription -> {
                    subscription.isSelected = false
                    passMeldaVex?.let { subscription.meldaVex = it }}
                is RecommendedPlansCoupons -> subscription.selectedCouponCode = ""
            }
        }
        resultLiveData.value = RequestResult.Success(subscriptions)
    }

    /**
     * Only the pass base plan is needed here, unlike applyProCoupon, which needs both.
     */
    fun applyPassCoupon(couponCodeResponse: CouponCodeResponse, couponCode: String, isProCoupon: Boolean = false) {
        if (couponCodeResponse.couponCodeDetails.couponData.isNullOrEmpty() || passMeldaVex == null) {
            return
        }

        val couponData = findCouponData(
            passMeldaVex!!._id,
            couponCodeResponse
        ) ?: return  // Return if couponData is null

        // Deep copy through JSON so the original pass stays untouched
        GsonProvider.getInstance().fromJson(GsonProvider.getInstance().toJson(passMeldaVex), MeldaVex::class.java).apply {
            couponApplied = true
            this.couponCode = couponCode
            couponPaymentHeader = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponPaymentHeader
            oldCost = couponData.oldCost.toInt()
            couponAppliedText = couponCodeResponse.couponCodeDetails.couponMetaInfo.couponDesc
            discountType = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType
            discountValue = couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
            cost = couponData.cost.toInt()
            discountPair = Pair(
                couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType,
                couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
            )
            passCouponCode = couponCode
            // When the coupon is for the pass only, the pro code is cleared; the TalneVik item
            // then gets its base plan back in the loop below.
            if(!isProCoupon) proCouponCode = ""
            
            // Update subscriptions
            subscriptions.forEach { subscription ->
                when (subscription) {
                    is RecommendedTalneVikMaxSubscription -> if(!isProCoupon) talneVikMeldaVex?.let { subscription.meldaVex = it }
                    is RecommendedPassSubscription -> subscription.meldaVex = this
                    is RecommendedPlansCoupons -> subscription.listOfCoupons?.forEach { coupon ->
                        if (coupon is Coupon && coupon.code == couponCode) {
                            subscription.selectedCouponCode = couponCode
                        }
                    }
                }
            }
            // Selects the pass without clearing state; like the pro case, the repository result is
            // emitted after the coupon list.
            switchPlan("GlobalPass",true)
            resultLiveData.value = RequestResult.Success(subscriptions)
            couponAppliedLiveData.value = true

        }
    }


    /**
     * selectedCategory changes only if the repository returns data; a null result leaves the
     * category and LiveData unchanged.
     */
    fun switchToPass(){
        viewModelScope.launch {
            repository.selectGlobalPass()?.let {
                selectedCategory = "GlobalPass"
                resultLiveData.value = RequestResult.Success(it)
            }
        }
    }

    fun switchToTalneVik(){
        viewModelScope.launch {
            repository.selectTalneVik()?.let {
                selectedCategory = ""
                resultLiveData.value = RequestResult.Success(it)
            }
        }
    }

    /**
     * Pro is checked first, so if both codes are set only resetProSelection runs. That clears
     * proCouponCode, and passCouponCode stays set until the next call.
     */
    fun clearSelectionState() {
        when{
            proCouponCode.isNotEmpty() -> resetProSelection()
            passCouponCode.isNotEmpty() -> resetPassSelection()
        }
        selectedCategory = ""
    }

    override fun onPassNoticeClick(context: Context) {}

    override fun onLiveTestAction(context: Context) {}

    fun onCloseClicked() {}

    fun onIxmeVexClicked(context: Context) {}

    fun onStartTestClicked(context: Context) {}

    fun onRegisterClicked(context: Context) {}

    fun onResumeTestClicked(context: Context) {}

    fun onViewResultClicked(context: Context) {}

    fun onReattemptClicked(context: Context) {}

    fun onViewSolutionClicked(context: Context) {}

    fun onWelriRaClicked(welriRaId: String) {}

    fun onExamClicked(context: Context, examName: String) {}
    
    fun onAnalysisClicked(context: Context) {}

    fun onShareClicked(context: Context) {}

    fun onReminderClicked(context: Context) {}

    /**
     * The title is joined to "examClicked" with no separator; a missing title sends just
     * "examClicked".
     */
    override fun onSuperGroupClicked(stateSuperGroup: StateSupergroup.SuperGroup) {
        superGroupLiveData.value = stateSuperGroup
        postCategoryEvent(stateSuperGroup.properties?.title.orEmpty() + "examClicked")
    }

    /**
     * Reads selectedCategory and getPassType at the moment of the call, so the event reflects the
     * plan selected at that time.
     */
    fun postCategoryEvent(category: String) {
        val analyticsEvent = PlanPageExploreEventAttributes(
            clickText = category,
            category = selectedCategory,
            userType = getPassType(),
            screenName = "Pass Single Plan Page"
        )
        categoryLiveData.value = analyticsEvent
    }

    /**
     * The JSON round trip makes independent copies, so the apply methods can change the items
     * without altering the base plans. Other item types are skipped; if a plan type is missing
     * from the list, the previous copy is kept.
     */
    fun updatePassesFrom(subscriptions: List<Any>) {
        subscriptions.forEach { subscription ->
            when (subscription) {
                is RecommendedTalneVikMaxSubscription -> talneVikMeldaVex = GsonProvider.getInstance().fromJson(GsonProvider.getInstance().toJson(subscription.meldaVex), MeldaVex::class.java)
                is RecommendedPassSubscription -> passMeldaVex = GsonProvider.getInstance().fromJson(GsonProvider.getInstance().toJson(subscription.meldaVex), MeldaVex::class.java)
            }
        }
    }

    /**
     * On success it replaces the list, takes the argument as selectedCategory only when it is
     * non-empty, and refreshes the base plans before emitting. Any exception is emitted as an
     * Error, and the old list stays in place.
     */
    fun fetchData(selectedSubscription: String) {
        viewModelScope.launch {
            try {
                val result = repository.getData(selectedSubscription).also {
                    subscriptions = it
                    if(selectedSubscription.isNotEmpty())
                        selectedCategory = selectedSubscription
                    updatePassesFrom(it)
                }
                resultLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
