/*
 * Builds the page model for a course's EMI screen by combining the pending-instalment response,
 * the course details and, when one is given, a coupon lookup. Both public entry points fetch their
 * data on the IO dispatcher and pass it to buildEmiPageModel. That method runs three steps in a
 * fixed order: add the course item, settle the totals and the selected plan from coupon or
 * instalment state, then add either the plan's payment structures or the live instalment timeline.
 * The steps pass results through mutable fields and by mutating the shared CourseResponse, so each
 * step reads what the step before it wrote.
 */
package app.emi.repository

import android.content.res.Resources
import app.api2.CoursesApi
import app.emi.repo.EmiRepository
import app.emi.items.ShowHidePlanItem
import app.emi.items.TotalCostItem
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse
import com.dornerio.tbapp.repo.repositories.VelviRaRepo
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.repositories.PDFViewerRepo
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.emistandalone.data.model.EMIPageModel
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import payment.instalment.daysUntilDue
import payment.instalment.formattedDueDate
import payment.instalment.frequencyName

class EmiRepositoryImpl(private val resources: Resources): VelviRaRepo(), EmiRepository{
    /**
     * True when the plan's instalment record exists with a status other than "created"; only
     * getFirstEmiPlans sets it, and the page model exposes its negation as apiBehaviour.
     */
    private var instalmentActive = false
    private var courseResponse: CourseResponse? = null
    /**
     * Cost before coupon discount; together with selectedTotalAmount it feeds the discount
     * percentage in buildEmiPageModel.
     */
    private var totalCost = 0
    private var selectedTotalAmount = 0
    /**
     * Amount due now: the first structure's amount for a plan not yet started, or the overdue, due
     * or next due-on amount for a running plan.
     */
    private var payableAmount = 0.0
    private var emiCount = 0
    private val selectService: CoursesApi = retrofit.create(CoursesApi::class.java)
    private val pdfViewerRepository : PDFViewerRepo by lazy { PDFViewerRepo() }
    private val draveToRepository : DraveToRepository by lazy { DraveToRepository() }
    private var emiInterval = ""
    /**
     * Run counters for consecutive overdue and due instalments; -1 means no run is in progress.
     * They are fields, so their values carry from one instalment to the next while a list is
     * processed.
     */
    private var overdueCount = -1
    private var dueOnCount = -1

    private fun buildEmiPageModel(
        courseId: String?,
        emiPlanId: String? = null,
        couponCode: String? = null,
        emiData: InstalmentResponse? = null,
        courseResponse: CourseResponse? = null,
        couponCodeData: CouponCodeResponse? = null
    ): EMIPageModel {
        // Collects the page's items in display order: the course item, a TotalCostItem, then the
        // plan structures or instalment items.
        var itemList = ArrayList<Any>()

        val couponCodeDetails = couponCodeData?.couponCodeDetails?.couponData
        // The incoming response is stored and decorated first because the extension helpers below
        // read and mutate it through the field rather than through their parameters.
        this.courseResponse = courseResponse
        this.courseResponse?.couponCode = couponCode ?: ""
        this.courseResponse?.emisWithoutCoupon = courseResponse?.data?.product?.emis
        this.courseResponse?.itemType = courseResponse?.data?.product?.type
        this.courseResponse?.itemId = courseResponse?.data?.product?.id

        // Order matters: applyCouponEmiState sets totalCost and selectedTotalAmount, and
        // applyInstalmentDetails sets payableAmount, emiInterval and emiCount, all of which are
        // read after these calls.
        courseResponse.addCourseItem(itemList)
        couponCodeDetails.applyCouponEmiState(itemList, courseId, emiData, emiPlanId)
        emiData.applyInstalmentDetails(couponCodeDetails, itemList, courseResponse, emiPlanId, courseId)

        // For example, a selected amount of 8000 against a total cost of 10000 gives 20.
        val discountPercentage = calculateDiscountPercent(selectedTotalAmount.toDouble(), totalCost.toDouble())

        return EMIPageModel(
            emiItems = itemList,
            totalCost = totalCost,
            selectedCourseCost = selectedTotalAmount,
            payableAmount = payableAmount,
            emiInterval = emiInterval,
            discountPercentage = discountPercentage,
            courseResponse = this.courseResponse,
            apiBehaviour = !instalmentActive,
            emiCount = emiCount
        )
    }

    override suspend fun getStudentEmi(courseId: String?): EMIPageModel = withContext(ioDispatcher) {

        // Both requests are started before either is awaited, so they can overlap.
        val getEmiRequest = safeAsync { selectService.getPendingEmi(courseId, 0) }
        val courseResRequest = safeAsync { pdfViewerRepository.getCourseDetails(courseId) }

        val emiResponse = getEmiRequest.await()
        val courseResponse = courseResRequest.await()

        return@withContext buildEmiPageModel(courseId = courseId, emiData = emiResponse, courseResponse = courseResponse)
    }

    override suspend fun getFirstEmiPlans(
        courseId: String?,
        emiPlanId: String?,
        couponCode: String?
    ): EMIPageModel = withContext(ioDispatcher){

        // The instalment response is awaited first because its status decides below whether a
        // coupon lookup is needed at all.
        val emiRequest = safeAsync { selectService.getPendingEmi(courseId, 0, couponCode = couponCode) }
        val apiResponse = emiRequest.await()

        val courseRes = safeAsync { pdfViewerRepository.getCourseDetails(courseId) }
        // Uses the detail whose plan id matches, or else the first detail. The flag is false when
        // there are no details or when that detail is still "created".
        this@EmiRepositoryImpl.instalmentActive = apiResponse?.details?.let { details ->
            details.firstOrNull { it.emiPlanId == emiPlanId } ?: details.getOrNull(0)
        }?.let { it.status != "created" } == true

        // The coupon is looked up only when no instalment plan is running and a non-blank code was
        // passed; otherwise the coupon response stays null.
        val couponCodeDeferred = if (!instalmentActive && !couponCode.isNullOrBlank()) {
            safeAsync { draveToRepository.getCouponCode(couponCode, "", "", courseId) }
        } else null

        val courseResponse = courseRes.await()
        val couponCodeResponse = couponCodeDeferred?.await()
        return@withContext buildEmiPageModel(
            courseId = courseId,
            emiPlanId = emiPlanId,
            couponCode = couponCode,
            emiData = apiResponse,
            courseResponse,
            couponCodeResponse
        )
    }

    private fun CourseResponse?.addCourseItem(itemList: MutableList<Any>) {
        // Adds nothing when the response or its data is null, so the item list may lack the course
        // entry.
        this?.data?.let { itemList.add(this.buildVelviRaInfo()) }
    }

    private fun List<CouponData>?.applyCouponEmiState(
        itemList: MutableList<Any>, courseId: String?, emiData: InstalmentResponse?, defaultEmiPlanId: String?
    ) {
        // Runs first, so any existing instalment amounts are copied onto the plan entries before
        // totals are read from them below.
        emiData.markSelectedEmi(this, defaultEmiPlanId, courseResponse)

        when {
            // Coupon path: a non-empty coupon list and a chosen plan id. selectedTotalAmount comes
            // from the coupon's plan and totalCost from the same plan in the course catalog, so
            // their difference is the discount.
            this != null && this.isNotEmpty() && !defaultEmiPlanId.isNullOrBlank() -> {
                // coupon entries are matched by course id
                val couponData = courseId.let { this.firstOrNull { it.id == courseId } } ?: this.firstOrNull()
                val emi = couponData?.emis?.firstOrNull { it.emiId == defaultEmiPlanId }
                    ?: couponData?.emis?.firstOrNull()
                selectedTotalAmount = emi?.totalAmount ?: 0
                // An empty id makes findEmiById fall back to the catalog's first plan.
                totalCost = courseResponse.findEmiById(emi?.emiId ?: "")?.totalAmount ?: 0
                val discountAmount = totalCost - selectedTotalAmount
                itemList.add(TotalCostItem(
                    totalCost = selectedTotalAmount,
                    isCouponApplied = defaultEmiPlanId.isNullOrBlank().not(),
                    discount = discountAmount
                ))
                // The original price is saved before the coupon price replaces it, and the
                // coupon's plans replace the catalog plans so that later steps show the discounted
                // plans.
                this@EmiRepositoryImpl.courseResponse?.priceWithoutCoupon =
                    this@EmiRepositoryImpl.courseResponse?.data?.product?.cost
                this@EmiRepositoryImpl.courseResponse?.data?.product?.cost =
                    couponData?.cost ?: this@EmiRepositoryImpl.courseResponse?.data?.product?.cost
                couponData?.emis?.firstOrNull { it.emiId == defaultEmiPlanId }?.selected = true
                this@EmiRepositoryImpl.courseResponse?.data?.product?.emis = couponData?.emis
            }
            // Running-plan path with no plan id: the first instalment detail supplies the amount
            // to pay, and the coupon fields on the course are cleared.
            defaultEmiPlanId.isNullOrBlank() && !emiData?.details.isNullOrEmpty() && (emiData?.details?.getOrNull(0)?.status != "created") -> {
                totalCost = courseResponse?.data?.product?.cost ?: 0
                selectedTotalAmount = emiData?.details?.getOrNull(0)?.totalAmountToPay ?: 0
                val selectedEmi = emiData?.details?.getOrNull(0)
                itemList.add(TotalCostItem(
                    totalCost = selectedTotalAmount,
                    isCouponApplied = false
                ))
                this@EmiRepositoryImpl.courseResponse?.couponCode = ""
                this@EmiRepositoryImpl.courseResponse?.priceWithoutCoupon = null
                this@EmiRepositoryImpl.courseResponse?.data?.product?.cost = selectedTotalAmount
                this@EmiRepositoryImpl.courseResponse?.data?.product?.emis?.firstOrNull {
                    selectedEmi?.emiPlanId.equals(it.emiId)
                }?.selected = true
            }
            else -> {
                // Default path: picks the catalog plan matching the id, or else the first one.
                // totalCost falls back to the product cost, and selectedTotalAmount is left
                // unchanged.
                val emi = courseResponse?.data?.product?.emis?.firstOrNull {
                    it.emiPlanId.equals(defaultEmiPlanId)
                } ?: courseResponse?.data?.product?.emis?.getOrNull(0)
                totalCost = emi?.totalAmount ?: courseResponse?.data?.product?.cost ?: 0
                itemList.add(TotalCostItem(totalCost = totalCost, isCouponApplied = false))
                this@EmiRepositoryImpl.courseResponse?.couponCode = ""
                this@EmiRepositoryImpl.courseResponse?.priceWithoutCoupon = null
                this@EmiRepositoryImpl.courseResponse?.data?.product?.cost = totalCost
                this@EmiRepositoryImpl.courseResponse?.data?.product?.emis?.firstOrNull {
                    emi?.emiPlanId.equals(it.emiId)
                }?.selected = true
            }
        }
    }

    private fun InstalmentResponse?.markSelectedEmi(
        couponDataList: List<CouponData>?, defaultEmiPlanId: String?, courseResponse: CourseResponse?
    ) {
        // Returns without changes when no instalment detail has the requested plan id.
        val selectedEmi = this?.details?.firstOrNull { it.emiPlanId == defaultEmiPlanId } ?: return
        // firstOrNull is used for its side effect: applyInstalmentAmounts updates the matching
        // plan and returns true, which stops the search. Only the first coupon entry is updated
        // here, not the one matched by course id.
        couponDataList?.getOrNull(0)?.emis?.firstOrNull { it.applyInstalmentAmounts(selectedEmi, defaultEmiPlanId) }
        courseResponse?.data?.product?.emis?.firstOrNull { it.applyInstalmentAmounts(selectedEmi, defaultEmiPlanId) }
    }

    private fun InstalmentResponse?.applyInstalmentDetails(
        couponDataList: List<CouponData>?, itemList: MutableList<Any>, courseResponse: CourseResponse?, defaultEmiPlanId: String?, courseId: String?
    ) {
        when {
            // The plan has not started (no details, or the first is "created"), so the plan's
            // payment structures are shown. Otherwise the real instalments are shown.
            this?.details.isNullOrEmpty() || this?.details?.getOrNull(0)?.status.equals("created") -> {
                val couponData = couponDataList?.firstOrNull { it.id == courseId }
                val emis = couponData?.emis ?: courseResponse?.data?.product?.emis
                emis.buildEmiStructures(defaultEmiPlanId ?: "", itemList)
                // The interval label comes from the selected plan, or from the first plan when
                // none matches.
                emiInterval = (emis?.firstOrNull { it.emiId == defaultEmiPlanId } ?: emis?.getOrNull(0))?.frequencyName(resources) ?: ""
            }
            else -> {
                // Picks the detail for the requested plan, or else the first one. Its instalments
                // drive the timeline, and the detail is attached to the course response.
                val emiData = this?.details?.firstOrNull { it.emiPlanId == defaultEmiPlanId } ?: this?.details?.getOrNull(0)
                val instalmentList = emiData?.instalmentPayments?.toList() ?: emptyList()
                instalmentList.buildInstalmentItems(itemList)
                this@EmiRepositoryImpl.courseResponse?.instalmentDetails = emiData
                emiInterval = emiData?.interval ?: ""
            }
        }
    }

    private fun List<Emi>?.buildEmiStructures(defaultEmiPlanId: String?, itemList: MutableList<Any>) {
        // When the chosen plan has no payment structures, the payable amount is 0 and no item is
        // marked last.
        val selectedEmi = this?.firstOrNull { it.emiId == defaultEmiPlanId } ?: this?.getOrNull(0)
        selectedEmi?.selected = true
        // Every structure is labelled and dated: index 0 is "pay now" and the rest get the due-on
        // text. dueOn is computed from each structure's day offset, and installmentNo counts from
        // 1.
        val emiStructures = ( selectedEmi?.emiPaymentStructures ?: emptyList() ).also { structures ->
            structures.forEachIndexed { index, emiPaymentStructure ->
                emiPaymentStructure.status = if (index == 0) getFormattedString(R.string.pay_now) else getFormattedString(R.string.due_on_date, " {date}", "" )
                emiPaymentStructure.dueOn = LibsCommon.getDateFromDaysOffset(emiPaymentStructure.daysOffSet)
                emiPaymentStructure.installmentNo = index + 1
            }
        }
        // Writes the list back onto the stored course response so the selected flag set above is
        // visible in the page model.
        courseResponse?.data?.product?.emis = this@buildEmiStructures
        payableAmount = emiStructures.firstOrNull()?.amount?.toDouble() ?: 0.0
        emiCount = emiStructures.size
        emiStructures.lastOrNull()?.isLast = true
        itemList.add(GenericModel("first", emiStructures.toList()))
    }

    /**
     * Needs a non-empty list, because first() and last() throw on an empty one. Statuses are
     * assigned in order, and each instalment's stroke is then adjusted against the one before it
     * so runs of the same status are drawn as one group.
     */
    private fun List<Instalment>.buildInstalmentItems(itemList: MutableList<Any>) {
        var lastInstalment = this.first().updateInstalmentStatus()
        this.drop(1).forEach { nextInstalment ->
            nextInstalment.updateInstalmentStatus()
            when {
                // The same status as the previous instalment: a lone start becomes TOP. For
                // example, two overdue instalments then one paid become TOP, then SIDE, which
                // turns into BOTTOM once the paid one breaks the run.
                nextInstalment.statusType == lastInstalment.statusType -> {
                    if (lastInstalment.strokeDirection == Instalment.StrokeEnum.ALONE) lastInstalment.strokeDirection = Instalment.StrokeEnum.TOP
                }
                else -> {
                    // The status changed: a previous SIDE or TOP closes its group as BOTTOM. ALONE
                    // and NONE are left as they are.
                    if (lastInstalment.strokeDirection != Instalment.StrokeEnum.ALONE)  {
                        if (lastInstalment.strokeDirection != Instalment.StrokeEnum.NONE)
                            lastInstalment.strokeDirection = Instalment.StrokeEnum.BOTTOM
                    }
                }
            }
            lastInstalment = nextInstalment
        }
        // Priority order: the sum of all overdue amounts, else the sum of due amounts, else the
        // first due-on amount. For example, overdue amounts of 500 and 700 give 1200.
        payableAmount = this.filter { it.statusType == Instalment.StatusType.Overdue }.sumOf { it.amountToPay }
        if (payableAmount == 0.0) {
            payableAmount = this.filter { it.statusType == Instalment.StatusType.Due }.sumOf { it.amountToPay }
        }
        if (payableAmount == 0.0) {
            payableAmount = this.firstOrNull { it.statusType == Instalment.StatusType.DueOn }?.amountToPay ?: 0.0
        }
        this.last().also {
            // Closes a group that is still open at the end of the list.
            it.strokeDirection = if (it.strokeDirection.equals(Instalment.StrokeEnum.SIDE)) Instalment.StrokeEnum.BOTTOM else it.strokeDirection
            it.isLast = true
        }
        // When any instalment is overdue, only the overdue ones are shown by default. Otherwise
        // all are shown, and the full list goes into the show/hide item.
        val instalmentList = this.filter { it.statusType == Instalment.StatusType.Overdue }.ifEmpty { this }
        itemList.add(GenericModel("second", instalmentList.toList()))
        itemList.add(ShowHidePlanItem(paidInstalment = this, hiddenDaysOfPay = instalmentList, active = false))
    }

    private fun Instalment.updateInstalmentStatus(): Instalment {
        val daysUntilDue = this.daysUntilDue
        when {
            // A due date today or in the past. The counter is bumped before checking for payment,
            // and a paid instalment resets it so the next overdue instalment starts a new group.
            daysUntilDue <= 0 -> {
                overdueCount ++
                dueOnCount = -1
                when {
                    status == "paid" -> {
                        overdueCount = -1
                        statusMsg = getFormattedString(R.string.paid_on_date, "{date}", this.formattedDueDate)
                        statusType = Instalment.StatusType.Paid
                        strokeDirection = Instalment.StrokeEnum.NONE
                    }
                    else -> {
                        alertMsg = getFormattedString(R.string.overdue_msg)
                        statusMsg = getFormattedString(R.string.overdue_date, "{date}", this.formattedDueDate)
                        statusType = Instalment.StatusType.Overdue
                        // The first overdue instalment in a run starts as ALONE and later ones are
                        // SIDE. buildInstalmentItems turns these into TOP and BOTTOM.
                        strokeDirection = if (overdueCount == 0) Instalment.StrokeEnum.ALONE else Instalment.StrokeEnum.SIDE
                    }
                }
            }
            // Zero is taken by the branch above, so this branch covers 1 to 5 days.
            daysUntilDue in 0..5 -> {
                dueOnCount ++
                statusMsg = getFormattedString(R.string.due_on_date, "{date}", this.formattedDueDate)
                statusType = Instalment.StatusType.DueOn
                // Marked Due with a days-left alert only when no overdue run directly precedes it.
                // After an overdue instalment it stays DueOn.
                if (overdueCount == -1) {
                    statusType = Instalment.StatusType.Due
                    alertMsg = getFormattedString(R.string.days_left_emi_text, replace = "{date}", replaceWith =
                    "$daysUntilDue")
                    strokeDirection = if (dueOnCount == 0) Instalment.StrokeEnum.ALONE else Instalment.StrokeEnum.SIDE
                } else {
                    // the stroke direction is left unchanged here
                    Instalment.StrokeEnum.SIDE
                }
                overdueCount = -1
            }
            else -> {
                overdueCount = -1
                dueOnCount = -1
                statusMsg = getFormattedString(R.string.due_on_date, "{date}", this.formattedDueDate)
                alertMsg = ""
                statusType = Instalment.StatusType.DueOn
                strokeDirection = Instalment.StrokeEnum.NONE
            }
        }
        return this
    }

    private fun calculateDiscountPercent(selectedCost: Double, totalCost: Double): Int {
        // Returns 0 when either amount is zero, which also prevents division by zero. The result
        // is negative when the selected cost exceeds the total.
        return if (selectedCost != 0.0 && totalCost != 0.0) {
            val discountPercentage = ((totalCost - selectedCost) / totalCost) * 100
            discountPercentage.roundToInt()
        } else 0
    }

    private fun CourseResponse?.findEmiById(emiId: String?): Emi? {
        // Falls back to the product's first plan when no id matches, and returns null only when
        // there is no product.
        return this?.data?.product?.let { product ->
            product.emis.firstOrNull { it.emiId == emiId } ?: product.emis.getOrNull(0)
        }
    }

    /**
     * Returns true only for the plan with the given id, after overwriting its total and its
     * per-structure amounts with the instalment record. Structures at positions past the end of
     * the instalment list keep their existing values.
     */
    private fun Emi.applyInstalmentAmounts(instalmentDetails: InstalmentDetails, defaultEmiPlanId: String?): Boolean =
        if (this.emiId == defaultEmiPlanId) {
            totalAmount = instalmentDetails.totalAmountToPay
            selected = true
            emiPaymentStructures.forEachIndexed { index, emiPaymentStructure ->
                try {
                    emiPaymentStructure.amount = instalmentDetails.instalmentPayments[index].amount.toInt()
                    emiPaymentStructure.minCost = instalmentDetails.instalmentPayments[index].minCost.toInt()
                    emiPaymentStructure.passDays = instalmentDetails.instalmentPayments[index].passDays
                } catch (ex: IndexOutOfBoundsException) {}
            }
            true
        } else false

    /**
     * Loads the string resource and substitutes one placeholder, such as "{date}", with the given
     * text.
     */
    private fun getFormattedString(stringId: Int, replace: String = "", replaceWith: String = "") =
        resources.getString(stringId).replace(replace, replaceWith)
}
