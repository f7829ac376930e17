/*
 * Builds the row lists for the post-payment and referral screens from network data, local
 * preferences, remote config and string resources. getPostPaymentScreenData fetches the student's
 * pass expiries, plus the passes page when toTestPassOrCourse is set, in parallel on ioDispatcher.
 * It then saves those expiries to AppPreferences and picks rows from hasVideo, announce and the
 * course flags, turning HTML string templates into Spanned text. getReferralData needs three calls
 * in order: a referral card to learn the discount, a deeplink request built from that discount,
 * then the card again carrying the deeplink URL. getTermsAndCondition separately filters the terms
 * rows of a sheet.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.misc.StudentPass
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.postPaymentSelectScreen.TalneVikBenefitsItemType
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentAnnimation
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentPassTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralPassTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralSelectTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralTermsAndConditions
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenDetails
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenSubText
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentSelectTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentStartLearning
import com.dornerio.tbapp.models.referral.postEnrollmentInfo.RNERequiredParams
import com.dornerio.tbapp.models.referral.postEnrollmentInfo.RNERequiredParamsData
import com.dornerio.tbapp.models.referral.postEnrollmentInfo.response.RNEParamsResponse
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import app.api2.CourseApi
import app.api2.ReferralApi
import app.api2.StudentApi
import app.api2.MeldaVexApi
import app.config.AppPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Resources supplies the string templates for every detail row; each service is built from the
 * Retrofit instance provided by BaseRepo.
 */
class PostPaymentScreenRepo(private val resources: Resources) : BaseRepo() {

    /**
     * Source of the HTML screen titles used by getReferralData.
     */
    private val firebaseRemoteConfig = RemoteConfigManager2.getInstance()
    /**
     * Serves both the referral card fetches and the deeplink POST.
     */
    private val branchService = getRetrofit().create(ReferralApi::class.java)
    /**
     * Serves the student expiry request and the terms sheet, not only referral cards.
     */
    private val referralCardService = getRetrofit().create(StudentApi::class.java)
    private val velviRaService = getRetrofit().create(CourseApi::class.java)
    private val meldaVexService = getRetrofit().create(MeldaVexApi::class.java)

    // Field projection for the student request: only the pass expiry dates
    private fun getStudentQuery(): String {
        return "{" +
                "\"globalPassExpiry\":{\"expiry\":1}," +
                "\"passProExpiry\":{\"expiry\":1}" +
                "}"
    }

    // Field projection for the referral card request
    private fun getReferralQuery(): String {
        // discountPercent is the field getRefferalCardAndBranchData reads before it builds the
        // deeplink.
        return "{\"card\":" +
                "{\"_id\":1," +
                "\"title\":1," +
                "\"subTitle\":1," +
                "\"heading\":1," +
                "\"descriptionThread\":1," +
                "\"shareInfo\":{" +
                "\"image\":1," +
                "\"text\":1" +
                "}," +
                "\"referralInfo\":{" +
                "\"title\":1," +
                "\"postPurchase\":1" +
                "}," +
                "\"discountPercent\":1" +
                "}" +
                "}"
    }

    // Field projection for the select course request
    private fun getCourseQuery(): String {
        return "{\"hasPurchased\":1,\"product\":{\"_id\":1,\"titles\":1,\"courseLogo\":1}}"
    }

    suspend fun fetchStudentData(): EventGsonStudent {
        // Not wrapped in withContext, unlike the other fetches; getPostPaymentScreenData calls it
        // from inside its ioDispatcher block.
        return referralCardService.getAsyncStudent(getStudentQuery())
    }

    /**
     * The referral ID is read from AppPreferences on each call. urls defaults to empty, which is
     * what the first card fetch sends; the second fetch passes the deeplink. Every caller here
     * passes an empty quizQuestionType.
     */
    suspend fun fetchReferralCardData(
        entityId: String,
        quizQuestionType: String,
        type: String,
        urls: String = ""
    ): ReferralCardResponse {
        return withContext(ioDispatcher) {
            // async followed at once by await makes one call, so any failure is rethrown to the
            // caller.
            async {
                branchService.getReferralCardComponent(
                    sellingId = entityId,
                    sellingAttemptId = quizQuestionType,
                    type = type,
                    referralId = AppPreferences.getMyReferralId(),
                    url = urls,
                    query = getReferralQuery()
                )
            }.await()
        }
    }

    /**
     * getReferralData uses only the default addDetails = false.
     */
    suspend fun fetchSelectCourseData(selectId: String, addDetails: Boolean = false): CourseResponse {
        return withContext(ioDispatcher) {
            async {
                velviRaService.getCourse(selectId, projection = getCourseQuery(), addDetails = addDetails)
            }.await()
        }
    }

    /**
     * Runs on the caller's context; getTermsAndCondition is the wrapper that moves it onto
     * ioDispatcher.
     */
    suspend fun fetchTermsSheet(): ReferralTnc {
        return referralCardService.getReferralTnc(
            "https://functions.learnly.example/getSheetJSON?id=YOUR_SHEET_ID&gid=1063717217&cache=true"
        )
    }

    /**
     * passPurchased picks the course path over the pass path inside buildReferralParams.
     */
    private suspend fun fetchBranchDeeplink(
        passPurchased: Boolean,
        selectID: String,
        entityName: String,
        percentOff: String?
    ): RNEParamsResponse {
        return branchService.postReferralData(
            url = "https://functions.learnly.example/branchDeeplink",
            params = buildReferralParams(passPurchased, selectID, entityName, percentOff)
        )
    }

    private fun buildReferralParams(
        passTypeFlag: Boolean,
        selectID: String,
        entityName: String,
        percentOff: String?
    ): RNERequiredParams {
        val referCode = AppPreferences.getReferCode()
        val displayName = Uri.encode(AppPreferences.getName())
        // The display name, entity name and discount are encoded, so a slash or space stays
        // inside its own path segment.
        val encodedEntityName = Uri.encode(entityName)
        val encodedPercentOff = Uri.encode(percentOff)
        val referPath = "learnly://app/refer-earn/pass/$encodedPercentOff/$referCode/$displayName"
        val selectReferPath =
            "learnly://app/refer-earn/$selectID/$encodedEntityName/$displayName/$encodedPercentOff/$referCode"
        val buildReferDeepLink = if (passTypeFlag) {
            selectReferPath
        } else {
            referPath
        }

        // Wraps the chosen path with a fixed label and a fixed web URL.
        return RNERequiredParams(
            RNERequiredParamsData(
                "ReferralSelectExplore",
                buildReferDeepLink,
                "https://learnly.example/select/61b21a6a4763e8828c856fe0/slug"
            )
        )
    }

    /**
     * Returns the rows together with the global pass expiry string. headertext travels on as
     * sellingId and bodyText as the title and entityName of the rows.
     */
    suspend fun getPostPaymentScreenData(
        headertext: String,
        bodyText: String,
        hasVideo: Boolean,
        courseStartDate: String,
        announce: Int,
        headerSubText: String,
        isSkillCourse: Boolean,
        itIsAdaptiveCourse: Boolean,
        toTestPassOrCourse: Boolean
    ): Pair<List<Any>, String> {
        return withContext(ioDispatcher) {
            // The student fetch starts first, and the passes page is requested only for the pass
            // flow, so both requests overlap.
            val studentDataDeferred = async { fetchStudentData() }
            val passPageDeferred = if (toTestPassOrCourse) {
                async { meldaVexService.getPassesPage() }
            } else {
                null
            }

            // The order of the awaits does not change the result. A failure in either call cancels
            // the withContext scope and is rethrown.
            val passPageData = passPageDeferred?.await()
            val studentData = studentDataDeferred.await()

            // Runs on ioDispatcher as well; it writes preferences and reads resources.
            buildPostPaymentItems(
                studentData, headertext, bodyText, hasVideo, courseStartDate,
                announce, headerSubText, isSkillCourse, itIsAdaptiveCourse, toTestPassOrCourse,
                passPageData
            )
        }
    }

    private fun buildPostPaymentItems(
        studentData: EventGsonStudent,
        headertext: String,
        bodyText: String,
        hasVideo: Boolean,
        courseStartDate: String,
        announce: Int,
        headerSubText: String,
        isSkillCourse: Boolean,
        itIsAdaptiveCourse: Boolean,
        toTestPassOrCourse: Boolean,
        passPageData: PassesPageResponse?
    ): Pair<List<Any>, String> {
        val items = mutableListOf<Any>()
        val globalPassExpiryDate = studentData.data.globalPassExpiry.expiry
        val talneVikExpiryDate = studentData.data.talneVikExpiry.expiry
        // Saves the expiries on every call, before any branch, even when no row shows them.
        AppPreferences.saveTalneVikExpiryDate(StudentPass(null, globalPassExpiryDate, talneVikExpiryDate))

        // A course with video takes this branch. Otherwise the pass flow runs, or the
        // toTestPassOrCourse flow.
        if (hasVideo) {
            items.add(PostPaymentAnnimation("Payment Successful"))
            items.add(PostPaymentSelectTitle(bodyText, isSkillCourse))
            // announce 1 ends with a study-plan link row, -1 ends with a start-learning link row,
            // and any other value ends with a PostPaymentStartLearning row.
            when (announce) {
                1 -> {
                    // A skill course gets exactly two rows, video and certificate, and no pass
                    // validity row.
                    if (isSkillCourse) {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_play_video,
                                resources.getString(R.string.skill_course_statement_1)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_certificate,
                                resources.getString(R.string.skill_course_statement_2)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                    } else {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_play_video,
                                resources.getString(R.string.live_class_start_soon)
                                    .replace("{date}", "<b>${DateUtil.formatDate(courseStartDate)}</b>").htmlStringCompat()
                            )
                        )
                        // Adaptive courses get the preparation text; others get the personal coach
                        // text.
                        if (itIsAdaptiveCourse) {
                            items.add(
                                PostPaymentScreenDetails(
                                    R.drawable.ic_students_orange,
                                    resources.getString(R.string.enhance_preparation)
                                        .replace("{b}", "<b>")
                                        .replace("{/b}", "</b>")
                                        .htmlStringCompat()
                                )
                            )
                        } else {
                            items.add(
                                PostPaymentScreenDetails(
                                    R.drawable.ic_students_orange,
                                    resources.getString(R.string.personal_coach)
                                        .replace("{b}", "<b>")
                                        .replace("{/b}", "</b>")
                                        .htmlStringCompat()
                                )
                            )
                        }
                        // Under announce 1, only the non-skill path adds the pass validity row.
                        addTestBookPassValidity(headerSubText, items)
                    }
                    // The study plan row keeps headertext and bodyText so a tap can open that
                    // course.
                    items.add(
                        PostPaymentScreenSubText(
                            title = resources.getString(R.string.study_plan),
                            image = R.drawable.ic_arrow_blue_rounded,
                            sellingId = headertext,
                            entityName = bodyText,
                            showArrow = true
                        )
                    )
                }
                -1 -> {
                    items.add(
                        PostPaymentScreenDetails(
                            R.drawable.ic_play_video,
                            resources.getString(R.string.start_learning)
                                .replace("{b}", "<b>")
                                .replace("{/b}", "</b>")
                                .htmlStringCompat()
                        )
                    )
                    // Under announce -1, the pass validity row appears only for adaptive courses.
                    if (itIsAdaptiveCourse) {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_students_orange,
                                resources.getString(R.string.enhance_preparation)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                        addTestBookPassValidity(headerSubText, items)
                    } else {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_students_orange,
                                resources.getString(R.string.personal_coach_shortly)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                    }
                    items.add(
                        PostPaymentScreenSubText(
                            title = resources.getString(R.string.start_learning_cta),
                            image = R.drawable.ic_arrow_blue_rounded,
                            sellingId = headertext,
                            entityName = bodyText,
                            showArrow = true
                        )
                    )
                }
                else -> {
                    // Same start rows as -1, but here the validity row is always attempted and the
                    // list ends with PostPaymentStartLearning.
                    items.add(
                        PostPaymentScreenDetails(
                            R.drawable.ic_play_video,
                            resources.getString(R.string.start_learning)
                                .replace("{b}", "<b>")
                                .replace("{/b}", "</b>")
                                .htmlStringCompat()
                        )
                    )
                    if (itIsAdaptiveCourse) {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_students_orange,
                                resources.getString(R.string.enhance_preparation)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                    } else {
                        items.add(
                            PostPaymentScreenDetails(
                                R.drawable.ic_students_orange,
                                resources.getString(R.string.personal_coach_shortly)
                                    .replace("{b}", "<b>")
                                    .replace("{/b}", "</b>")
                                    .htmlStringCompat()
                            )
                        )
                    }
                    addTestBookPassValidity(headerSubText, items)
                    items.add(PostPaymentStartLearning(bodyText, headertext))
                }
            }
        } else {
            // In this flow only announce 3 adds rows. Any other value returns an empty list with
            // just the expiry.
            if (toTestPassOrCourse) {
                if (announce == 3) {
                    addTalneVikBuyDetails(studentData, items, passPageData)
                }
            } else {
                // Pass purchase flow: success animation, title with the global expiry, three
                // benefit rows, then a link row.
                items.add(PostPaymentAnnimation("Payment Successful"))
                items.add(
                    PostPaymentPassTitle(
                        studentData.data.globalPassExpiry.expiry
                    )
                )
                // These counts fill {testCount}, {courseCount} and {examsCount}; for example 120,
                // 30 and 5 become those numbers in the text.
                val exams = AppPreferences.getMockTestCount()
                val selfPacedExams = AppPreferences.getSelfPacedCount()
                val objectiveCount = AppPreferences.getTargetCount()

                items.add(
                    PostPaymentScreenDetails(
                        R.drawable.ic_pass,
                        resources.getString(R.string.post_payment_pass_info)
                            .replace("{testCount}", exams.toString())
                            .replace("{courseCount}", selfPacedExams.toString())
                            .replace("{examsCount}", objectiveCount.toString())
                            .htmlStringCompat()
                    )
                )
                items.add(
                    PostPaymentScreenDetails(
                        R.drawable.ic_video_blue,
                        resources.getString(R.string.select_download_text).htmlStringCompat()
                    )
                )
                items.add(
                    PostPaymentScreenDetails(
                        R.drawable.ic_msg_blue,
                        resources.getString(R.string.select_doubts_text).htmlStringCompat()
                    )
                )
                // Unlike the course branches, this link row hides its arrow.
                items.add(
                    PostPaymentScreenSubText(
                        title = resources.getString(R.string.start_learning_cta),
                        image = R.drawable.ic_arrow_blue_rounded,
                        sellingId = headertext,
                        entityName = bodyText,
                        showArrow = false
                    )
                )
            }
        }
        // The second value is the global pass expiry even when the rows describe the other pass.
        return Pair(items, globalPassExpiryDate)
    }

    /**
     * The row is skipped when headerSubText is empty or exactly "0 Day". For example, "30 Days"
     * becomes "<b>30 Days Learnly Pass</b>" inside {date}.
     */
    private fun addTestBookPassValidity(headerSubText: String, items: MutableList<Any>) {
        if (headerSubText.isNotEmpty() && headerSubText != "0 Day") {
            items.add(
                PostPaymentScreenDetails(
                    R.drawable.ic_testbook_pass_orange,
                    resources.getString(R.string.testbook_pass_validity)
                        .replace("{date}", "<b>$headerSubText Learnly Pass</b>")
                        .htmlStringCompat()
                )
            )
        }
    }

    /**
     * Adds the success animation, then a title using the other pass's expiry with its pop-up flag
     * set.
     */
    private fun addTalneVikBuyDetails(
        studentData: EventGsonStudent,
        items: MutableList<Any>,
        passPage: PassesPageResponse?
    ) {
        items.add(PostPaymentAnnimation("Payment Successful"))
        items.add(
            PostPaymentPassTitle(
                studentData.data.talneVikExpiry.expiry, toShowTalneVikPopUpForDays = true
            )
        )
        // When the page or its benefits are null, only the animation and title are added.
        passPage?.data?.benefits?.let { benefits ->
            items.add(
                TalneVikBenefitsItemType(benefits)
            )
        }
    }

    /**
     * FROM_HTML_MODE_COMPACT on API 24 and up, the single-argument overload below that. Used for
     * the remote config titles.
     */
    private fun String.toHtmlSpanned(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(this)
        }
    }

    /**
     * The same conversion, applied to the resource templates after their placeholders are
     * replaced.
     */
    private fun String.htmlStringCompat(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(this)
        }
    }

    suspend fun getTermsAndCondition(): List<Any> {
        return withContext(ioDispatcher) {
            val tncDeferred = async { fetchTermsSheet() }
            // Awaited straight away, so this is one request moved onto ioDispatcher.
            tncDeferred.await().extractTermsAndConditions()
        }
    }

    /**
     * Keeps the value of each row whose type matches the exact label, in sheet order. The list is
     * empty when no row matches.
     */
    private fun ReferralTnc.extractTermsAndConditions(): List<Any> {
        val termsAndConditions = mutableListOf<Any>()
        rows.forEach {
            if (it.type == "Terms and Conditions") {
                termsAndConditions.add(it.value)
            }
        }
        return termsAndConditions
    }

    /**
     * Builds a title row followed by a terms marker row.
     */
    suspend fun getReferralData(
        referMoneyFlag: Boolean, selectID: String, entityName: String, showType: String
    ): MutableList<Any> {
        val items = mutableListOf<Any>()
        // Three sequential requests finish before any title is built.
        val referralCardResponse = getRefferalCardAndBranchData(referMoneyFlag, selectID, entityName)
        if (!referMoneyFlag) {
            // Pass purchases take their title from remote config and need no course fetch.
            val screenTitle = firebaseRemoteConfig.postPaymentPassScreenTitle.toHtmlSpanned()
            items.add(PostPaymentReferralPassTitle(screenTitle, referralCardResponse))
        } else {
            // The select flow makes one more request, for the course summary shown in the title.
            val courseName = fetchSelectCourseData(selectID)
            val displayScreenTitle = firebaseRemoteConfig.postPaymentSelectScreenTitle
            val screenTitle = displayScreenTitle.toHtmlSpanned()
            items.add(PostPaymentReferralSelectTitle(courseName, screenTitle, referralCardResponse))
        }
        // A marker item with a constant label; the actual terms come from getTermsAndCondition.
        items.add(PostPaymentReferralTermsAndConditions("TermsAndConditions"))
        return items
    }

    private fun getPurchaseType(referMoneyFlag: Boolean): String {
        // This string is the type sent with both referral card requests.
        return if (referMoneyFlag) "selectInfo"
        else "meldaVex"
    }

    private suspend fun getRefferalCardAndBranchData(
        referMoneyFlag: Boolean, selectID: String, entityName: String
    ): ReferralCardResponse {
        val purchaseType = getPurchaseType(referMoneyFlag)
        // The first fetch sends no URL; it is needed only to read the discount.
        val byDefaultReferralCard =
            fetchReferralCardData(selectID, "", purchaseType)

        // Null when the response has no data or no card, and passed on as is to the deeplink
        // params.
        val percentOffAdded = byDefaultReferralCard.data?.card?.discountPercent
        val branchResponse = fetchBranchDeeplink(referMoneyFlag, selectID, entityName, percentOffAdded)

        // A missing URL becomes empty, so the second fetch then sends the same empty url as the
        // first.
        val deeplink = branchResponse.rneParamsResponseData?.url ?: ""

        // The response returned is the second card, fetched with the deeplink.
        return fetchReferralCardData(selectID, "", purchaseType, urls = deeplink)
    }

}
