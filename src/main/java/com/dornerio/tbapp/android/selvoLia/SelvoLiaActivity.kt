/*
 * Shows one course, picked by the parcelable bundle in the intent, on top of a payment base
 * activity. On create it reads the bundle and any deep-link extras, which may open a video or
 * lesson screen at once. It then asks SelvoLiaViewModel for course data, product and access, and
 * LiveData observers copy the results into fields such as hasAccess, isDalteVia, product and
 * titles. Each access emission rebuilds SelvoLiaFragment in the container from the current field
 * values, and each product emission rebuilds the options menu. Menu actions reach the view model,
 * and a successful unenroll goes back.
 */
package com.dornerio.tbapp.android.selvoLia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.dailyplan.DailyPlanItemViewModel
import app.dailyplan.SelvoLiaViewModelFactory
import app.fragment.util.addFragmentToBackStack
import androidx.lifecycle.distinctUntilChanged
import app.fragment.util.replaceFragment
import app.selvolia.SelvoLiaViewModel
import app.ui.dimens.AppViewUtils.setupTitleToolbar
import com.razorpay.PaymentData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseSearch.CourseSearchActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.selvoLia.aboutTheCourse.AboutTheCourseActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.CourseDemoBundle
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.course.search.CourseSearchBundle
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.events.EventSelvoLia
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.postSuccessEmiPayment.PostSuccessEmiPaymentBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostSuccessfulEmiPaymentActivity
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import com.dornerio.tbapp.ui.R as UI_R
import com.dornerio.tbapp.resource_module.R as ResR
import de.greenrobot.event.EventBus

/**
 * LiveData observers write several fields that initFragment and onCreateOptionsMenu read later, so
 * a fragment or menu built before a value arrives keeps the older value until it is rebuilt.
 */
class SelvoLiaActivity : BasePaymentActivity() {

    /**
     * Both redirectState and premiumFlag set this, so whichever emits last wins. It drives the
     * unenroll item and is passed to the fragment.
     */
    private var hasAccess = false
    private var openIntercom = false
    private var curriculum: Curriculum? = null
    /**
     * The skillCourse observer sets this, but it is read only when the fragment is built, so a
     * later emission reaches the fragment only on the next rebuild.
     */
    var isSubscribed = false

    /**
     * Starts from the bundle, and the goalTags observer can only turn it true. It hides share and
     * about, picks the unenroll call and decides the close event in onDestroy.
     */
    private var isDalteVia = false

    // Title shown in the toolbar
    private var title: String? = null

    /**
     * Set when product.cost is 0, in the productDetail observer.
     */
    private var isFree = false

    /**
     * Set only once productDetail emits, so the menu search, about and demo paths check
     * isInitialized first.
     */
    lateinit var product: Product
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    private lateinit var dailyPlanItemViewModel: DailyPlanItemViewModel

    /**
     * Holds the last fragment given to replaceFragment and stays null until the first access
     * emission.
     */
    private var fragment: SelvoLiaFragment? = null
    /**
     * Kept from onCreateOptionsMenu so observers can show items later; before the menu exists
     * those calls do nothing.
     */
    private var menu: Menu? = null

    /**
     * Empty string when the bundle has no goal.
     */
    private var goalId = ""
    private  var goalTitle = ""

    /**
     * Created lazily on first use, which here is only the curriculum download.
     */
    private val velviRaViewModel: VelviRaViewModel by viewModels()


    /**
     * Every launcher stores the bundle under "selvoLiaBundle", and the extra keys must match the
     * readers further down.
     */
    companion object Launcher {
        fun start(context: Context, selvoLiaBundle: SelvoLiaBundle) {

            val intent = Intent(context, SelvoLiaActivity::class.java)
            intent.putExtra("selvoLiaBundle", selvoLiaBundle)
            context.startActivity(intent)
        }

        fun startWithIntercom(
            context: Context,
            selvoLiaBundle: SelvoLiaBundle,
            openIntercom: Boolean
        ) {

            val intent = Intent(context, SelvoLiaActivity::class.java)
            intent.putExtra("selvoLiaBundle", selvoLiaBundle)
            intent.putExtra("openIntercom", openIntercom)
            context.startActivity(intent)
        }

        fun startWithDeeplink(
            context: Context,
            selvoLiaBundle: SelvoLiaBundle,
            isLiveClassDeeplink: Boolean,
            isLessonDeeplink: Boolean,
            dateIfFromDailyPlanDeepLink: String?
        ) {
            val intent = Intent(context, SelvoLiaActivity::class.java)
            intent.putExtra("selvoLiaBundle", selvoLiaBundle)
            intent.putExtra("isLiveClassDeeplink", isLiveClassDeeplink)
            intent.putExtra("isLessonDeeplink", isLessonDeeplink)
            // A null date is left out, so the hasExtra check in getDateFromDeepLink gives null.
            if (dateIfFromDailyPlanDeepLink != null) {
                intent.putExtra("dateIfFromDailyPlanDeepLink", dateIfFromDailyPlanDeepLink)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This throws if the activity is started without "selvoLiaBundle". Every launcher below
     * puts it.
     */
    private fun getCourseBundle(): SelvoLiaBundle {
        return intent.getParcelableExtra("selvoLiaBundle")!!
    }

    /**
     * The order matters. readBundleFromIntent sets goalId, goalTitle, isDalteVia and
     * openIntercom before any fragment is built. init creates selvoLiaViewModel, which is
     * lateinit, before fetchCourseDetails and checkCourseAccess use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchased_course_activity)
        readBundleFromIntent()
        init()
        fetchCourseDetails()
        checkCourseAccess()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        initToolbar()
    }

    /**
     * After the state reset, the post-payment screen opens only if the EMI payments value exists.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        super.onPaymentSuccess(p0, p1)
        selvoLiaViewModel.resetState()
        openPostSuccessEmiPayment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(UI_R.menu.menu_course_share, menu)
        // Example: hasAccess false and isDalteVia false shows unenroll, share and about. hasAccess
        // true and isDalteVia true shows unenroll, while share and about keep their inflated
        // visibility.
        if (!hasAccess || isDalteVia) menu.findItem(UI_R.id.unenroll_course).setVisible(true)
        if (!isDalteVia) menu.findItem(UI_R.id.share_course).setVisible(true)
        if (!isDalteVia) menu.findItem(UI_R.id.about_the_course).setVisible(true)
        val doSearch: MenuItem = menu.findItem(UI_R.id.action_search)

        // The search listener is attached only once product is loaded. The productDetail observer
        // calls invalidateOptionsMenu, so this runs again when the product arrives.
        if (this::product.isInitialized) {
            doSearch.setOnMenuItemClickListener {
                openCourseSearch(it)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            UI_R.id.share_course -> shareCourse()
            UI_R.id.unenroll_course -> unenrollCourse()
            UI_R.id.download_course_curriculum -> downloadCurriculum()
            UI_R.id.about_the_course -> openAboutTheCourse()
        }
        // Every item still falls through to super, so the base activity sees it too.
        return super.onOptionsItemSelected(item)
    }

    private fun openAboutTheCourse() {
        if (this::product.isInitialized) {
            AboutTheCourseActivity.start(this, getCourseBundle().courseId ?: "")
        }
    }

    private fun openCourseSearch(item: MenuItem): Boolean {
        // Without a course id nothing launches, but the click is still consumed by returning true.
        getCourseBundle().courseId?.let { courseId ->
            val moduleListBundle = ModuleListBundle(
                "",
                getCourseBundle().courseId,
                "",
                false,
                true,
                0,
                product,
                "",
                false,
                getCourseBundle().moduleId ?: "",
                true
            )

            val bundle = CourseSearchBundle()
            bundle.courseId = courseId
            bundle.moduleListBundle = moduleListBundle
            CourseSearchActivity.start(this, bundle)
        }
        return true
    }

    private fun shareCourse() {
        // The share URL comes back later through courseRequestState to handleRequestState. The !!
        // throws when courseId is null.
        selvoLiaViewModel.loadCourseDetails(getCourseBundle().courseId!!)
    }

    // To share the URL
    private fun handleRequestState(result: RequestResult<*>) {
        // An Error only hides the progress dialog and shows no message.
        when (result) {
            is RequestResult.Success<*> -> {
                showSuccessMessage(result)
            }
            is RequestResult.Loading -> showLoading()
            is RequestResult.Error -> hideLoading()
        }
    }

    private fun showSuccessMessage(success: RequestResult.Success<*>) {
        // The success data is cast to the share URL string.
        val url = success.data as String
        Common.shareCourse(
            false, this, getCourseBundle().title,
            url
        )

        hideProgressDialog()
    }

    private fun hideLoading() {
        hideProgressDialog()
    }

    private fun showLoading() {
        showProgressDialog(getString(ResR.string.loading))
    }

    private fun downloadCurriculum() {
        velviRaViewModel.postDownloadCurriculumEvent(getCourseBundle().courseId!!)
    }

    private fun openFreeDemo() {
        if (this::product.isInitialized) {
            val bundle = CourseDemoBundle(product)
            addFragmentToBackStack(
                R.id.container,
                CourseDemoFragment.newInstance(bundle),
                "Free Demo"
            )
        } else {
            // Without a product this requests it again instead of opening the demo, so the user
            // must tap again once it loads.
            checkCourseAccess()
        }
    }

    /**
     * setIntent makes getCourseBundle and the extra readers see the new intent's extras. loadCourse then
     * reloads the course for the new bundle. readBundleFromIntent is not run again here, so
     * goalId, isDalteVia and openIntercom keep the values from the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadCourse()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loadCourse, so each set flag gives one reload. While active
        // is true the flag stays set and every resume checks it again.
        if (selvoLiaViewModel.reloadOnResume) {
            if (!selvoLiaViewModel.active) {
                selvoLiaViewModel.reloadOnResume = false
                loadCourse()
            }
        }
    }

    private fun init() {
        // The view model must exist before loadCourse. Observers attach afterwards, and LiveData
        // hands them its latest value when they become active, so an early result is still seen.
        initViewModel()
        loadCourse()
        initViewModelObservers()
    }

    override fun onUiChangeShowTransactionSuccess(data: Any?) {
        super.onUiChangeShowTransactionSuccess(data)
        selvoLiaViewModel.resetState()
    }

    override fun onUiChangeShowInstallmentTransactionSuccess(data: Any?) {
        super.onUiChangeShowInstallmentTransactionSuccess(data)
        selvoLiaViewModel.resetState()
        openPostSuccessEmiPayment()
    }

    private fun openPostSuccessEmiPayment() {
        // titles stays empty until courseResponse emits.
        getStudentEmiPayments().value?.let {
            val entity = PostSuccessEmiPaymentBundle(
                it.installmentNumber,
                null,
                null,
                getCourseBundle().courseId,
                titles
            )
            PostSuccessfulEmiPaymentActivity.launch(this@SelvoLiaActivity, entity)
        }
    }

    var titles = ""

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val launcher = getOpenAllPaymentIntentContract()
        // The screen label is set on the model before launch so the payment flow receives it.
        purchaseModel.screen = "Specific Course Internal"
        launcher.launch(purchaseModel)
    }
    private fun initViewModelObservers() {
        // distinctUntilChanged skips an equal tag list. Any "goalSubs" tag sets isDalteVia to true
        // and other tags are ignored. refreshCourse runs even when the tags are null.
        selvoLiaViewModel.goalTags.distinctUntilChanged().observe(this, Observer { tags ->
            tags?.let {
                for (tag in it) {
                    run {
                        when (tag) {
                            "goalSubs" -> {
                                isDalteVia = true
                            }
                        }
                    }

                }
            }
            getCourseBundle().courseId?.let { selvoLiaViewModel.refreshCourse(it) }
        })
        selvoLiaViewModel.courseRequestState.observe(this, Observer {
            handleRequestState(it)
        })

        selvoLiaViewModel.unenrollResult.observe(this, Observer {
            handleResult(it)
        })

        selvoLiaViewModel.superUnenrollResult.observe(this, Observer {
            handleResult(it)
        })

        selvoLiaViewModel.redirectState.observe(this, Observer {
            // The second element is the access flag, and the fragment is rebuilt on every
            // emission. The whole pair is also posted on EventBus for other subscribers.
            hasAccess = it.second
            setupFragment()
            if (!it.second)
                showUnenrollItem()

            EventBus.getDefault().post(it)
        })

        selvoLiaViewModel.skillCourse.observe(this, {
            isSubscribed = it
        })

        selvoLiaViewModel.premiumFlag.observe(this, Observer {
            hasAccess = it
            setupFragment()
            if (!it)
                showUnenrollItem()
        })

        // titles later feeds PostSuccessEmiPaymentBundle. The download item appears once this
        // response arrives.
        selvoLiaViewModel.courseResponse.observe(this, Observer {
            curriculum =
                it.data.product.classProperties.curriculum
            titles =
                it.data.product.titles
            showDownloadCurriculumItem()
        })

        selvoLiaViewModel.productDetail.observe(this, Observer {
            // invalidateOptionsMenu rebuilds the menu, so the search listener and item visibility
            // reflect the new product.
            product = it as Product
            this.title = product.titles
            isFree = product.cost == 0
            invalidateOptionsMenu()
        })

        selvoLiaViewModel.courseAccess.observe(this, Observer { response ->
            applyCourseAccess(response)
        })
    }

    private fun applyCourseAccess(response: CourseAccessResponse) {
        // Example: access false with enrolledViaEmi true gives delisted true and active true, so
        // onResume skips the reload. With access true, active is false.
        selvoLiaViewModel.delisted = response.data.enrolledViaEmi
        selvoLiaViewModel.active = !response.data.access && response.data.enrolledViaEmi
    }

    private fun unenrollCourse() {
        // The unenroll result returns through unenrollResult or superUnenrollResult to
        // handleResult. Without a course id nothing is sent.
        if (isDalteVia) {
            getCourseBundle().courseId?.let { selvoLiaViewModel.unenrollDalteVia(it) }
        } else {
            getCourseBundle().courseId?.let { selvoLiaViewModel.unenrollCourse(it) }
        }
    }

    private fun getOpenIntercomExtra(): Boolean {
        // Gives false when the extra is absent.
        return if (intent.hasExtra("openIntercom")) {
            intent.getBooleanExtra("openIntercom", false)
        } else {
            false
        }
    }

    private fun getDateFromDeepLink(): String? {
        return if (intent.hasExtra("dateIfFromDailyPlanDeepLink")) {
            intent.getStringExtra("dateIfFromDailyPlanDeepLink")
        } else {
            null
        }
    }

    private fun isLiveClassDeeplink(): Boolean {
        return if (intent.hasExtra("isLiveClassDeeplink")) {
            intent.getBooleanExtra("isLiveClassDeeplink", false)
        } else {
            false
        }
    }

    private fun hasLessonDeeplink(): Boolean {
        return if (intent.hasExtra("isLessonDeeplink")) {
            intent.getBooleanExtra("isLessonDeeplink", false)
        } else {
            false
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        // Loading is ignored. Success leaves the screen and Error shows a toast.
        if (result is RequestResult.Success<*>) {
            goBack()
        } else if (result is RequestResult.Error) {
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        Common.showShortToast(
            applicationContext,
            "Network problem,please try again, later"
        )
    }

    private fun goBack() {
        // Going through onBackPressed also re-initialises the toolbar.
        onBackPressed()
    }

    private fun showUnenrollItem() {
        menu?.findItem(UI_R.id.unenroll_course)?.isVisible = true
    }

    private fun showDownloadCurriculumItem() {
        menu?.findItem(UI_R.id.download_course_curriculum)?.isVisible = true
    }

    private fun initViewModel() {
        // Both view models are scoped to this activity, so they survive configuration changes.
        // DailyPlanItemViewModel is built by a factory given the resources.
        selvoLiaViewModel = ViewModelProviders.of(this)[SelvoLiaViewModel::class.java]
        dailyPlanItemViewModel = ViewModelProviders.of(
            this,
            SelvoLiaViewModelFactory(
                resources
            )
        )[DailyPlanItemViewModel::class.java]
    }

    private fun loadCourse() {
        // With no course id, nothing is fetched.
        getCourseBundle().courseId?.let { selvoLiaViewModel.fetchCourseData(it) }

    }

    private fun setupFragment() {
        initFragment()
    }

    private fun initFragment() {
        // Reads the fields and intent extras at call time, and replaceFragment swaps out whatever
        // the container holds.
        fragment = SelvoLiaFragment.newInstance(
            getCourseBundle(),
            hasAccess,
            isSubscribed,
            getDateFromDeepLink(), isDalteVia, goalId, goalTitle, isFree, openIntercom
        )

        replaceFragment(R.id.container, fragment!!)
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // Uses the product title once productDetail has emitted, otherwise the bundle title.
        val toolbarTitle = if (title != null) title else getCourseBundle().title
        val actions = setupTitleToolbar(
            toolbar,
            toolbarTitle,
            "",

            )

        // A navigation click is handled like back.
        actions.setOnClickListener { view -> onToolbarNavigationClick(view) }

        setSupportActionBar(toolbar)
    }

    private fun onToolbarNavigationClick(view: View?) {
        onBackPressed()
    }

    /**
     * The close event is posted only for super courses. The isDalteVia value may have changed
     * since onCreate via the goalTags observer.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (isDalteVia) EventBus.getDefault().post(EventSelvoLia.OnClose())
    }

    fun refreshFragment() {
        if (fragment != null) {
            // Does nothing before the first fragment is built.
            fragment!!.refresh()
        }
    }

    private fun readBundleFromIntent() {
        // Same lookup as getCourseBundle, so it throws when the bundle is missing.
        val bundle = intent.getParcelableExtra<SelvoLiaBundle>("selvoLiaBundle")!!

        goalId = bundle.goalId ?: ""
        goalTitle = bundle.goalTitle ?: ""

        // The live class screen opens only when the bundle has a courseId and a moduleId.
        if (isLiveClassDeeplink()) {
            val moduleId = bundle.moduleId
            if (moduleId != null) bundle.courseId?.let {
                CourseVideoActivity.startCourseVideo(
                    this,
                    it,
                    moduleId,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    isSkillCourse = bundle.isSkillCourse
                )
            }
            // The fade transition is applied even when no video screen starts because moduleId or
            // courseId is null.
            overridePendingTransition(ResR.anim.fade_in, ResR.anim.fade_out)
        }

        if (hasLessonDeeplink()) {
            // Starts in a new task with ids that may be null. If both deep-link flags are true,
            // both screens launch.
            LessonsExploreActivity.launchInNewTask(
                this,
                bundle.courseId,
                bundle.moduleId,
                isNewTask = true,
                isSkillCourse = bundle.isSkillCourse
            )
            overridePendingTransition(ResR.anim.fade_in, ResR.anim.fade_out)
        }

        // Read after any deep-link launch, since this activity keeps running behind those screens.
        isDalteVia = bundle.isDalteVia
        openIntercom = getOpenIntercomExtra()
    }

    private fun checkCourseAccess() {
        // Passes this activity as the second argument. The !! throws on a null courseId, whereas
        // loadCourse skips it.
        selvoLiaViewModel.loadCourseProduct(
            getCourseBundle().courseId!!,
            this
        )
    }

    private fun fetchCourseDetails() {
        // The response comes back through the courseResponse observer.
        selvoLiaViewModel.fetchCourse(getCourseBundle().courseId!!)
    }
}
