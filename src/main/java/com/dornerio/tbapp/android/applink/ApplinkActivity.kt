/*
 * Turns an incoming app link into the screen it points to, showing a router layout meanwhile.
 * onCreate checks connectivity, registers observers on the dashboard view model, then passes the
 * intent to dispatchDeepLink, which classifies the URI through AppDeepLinkRouter. Each link type
 * either opens a screen now, saves a preference and opens the dashboard, or asks the view model to
 * resolve slugs to ids. Those answers come back through the observers, which open the final
 * screen. courseType is shared state, written when a course request is made and read when its
 * result arrives. A 10-second timer started after each dispatch sends a still-visible router home.
 */
package com.dornerio.tbapp.android.applink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.channel.FragmentNavigator
import app.channel.LegacyModule
import app.config.AppPreferences
import viewmodel.DashboardViewModel
import app.errors.NetworkUtils
import app.ui.dimens.ActivityName
import com.dornerio.tbapp.AppDeepLinkRouter
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.android.blog.BlogActivity
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardViewModelProvider
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity
import com.dornerio.tbapp.models.common.appLinks.GetIDsFromSlugBody
import com.dornerio.tbapp.models.common.appLinks.OnGetIDSResponse
import com.dornerio.tbapp.models.common.appLinks.StartGoalActivityBundle
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity
import examinfo.ExamInfoBundle
import kotlin.jvm.internal.FunctionAdapter
import java.util.Timer
import java.util.TimerTask

class ApplinkActivity : AppCompatActivity() {

    /**
     * Built on first use, which is in observeViewModel, so the observers and every later slug
     * request share one instance from the provider.
     */
    private val viewModel: DashboardViewModel by lazy {
        DashboardViewModelProvider.getInstance(this, TBLegacyApplication.getTBLegacyInstance())
    }

    /**
     * Only the most recently scheduled fallback is kept, and onDestroy cancels that one.
     */
    private var timerTask: TimerTask? = null

    /**
     * Written by handleOnlineCourseLink before the course-id request; handleCourseSuccess compares
     * it case-insensitively to pick the course screen. If it is still empty or matches no branch,
     * a success opens nothing.
     */
    private var courseType = ""

    // Falls back to the home screen if nothing else has opened after 10 seconds
    private fun scheduleFallback() {
        // Timer runs the task on its own background thread, not the main thread.
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // A destination opened over this screen stops it, so only a still-shown router falls back
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) navigateHome()
            }
        }
        // The delay is in milliseconds, so 10000L is 10 seconds, and the task runs once.
        timer.schedule(task, 10000L)
        timerTask = task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_router)

        // When offline, no observers are registered and no link is parsed; the user goes straight
        // home.
        if (!NetworkUtils.isOnline(this@ApplinkActivity)) {
            navigateHome()
            return
        }

        // Observe ViewModel LiveData for deep-link-specific destinations
        observeViewModel()

        // Launch reuses the onNewIntent path, so the first link and any later link delivered to
        // this instance are dispatched the same way.
        onNewIntent(intent)
    }

    private fun observeViewModel() {
        // LiveData observers are tied to this activity's lifecycle, so results reach the handlers
        // only while it is started.
        viewModel.popularTestsResult.observe(this, FunctionObserver { result ->
            handleResult(result)
        })
        viewModel.testSeriesId.observe(this, FunctionObserver { testSeriesSectionsModel ->
            openTestSeries(testSeriesSectionsModel)
        })

        // Slug-to-id answers for the coaching, course and super-teacher links arrive here.
        viewModel.idsResponse.observe(this, FunctionObserver { idsResponse ->
            handleIdsResponse(idsResponse)
        })

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stored before dispatch because extractIntentUri reads this.intent's flags and
        // handleError reads this.intent's data.
        this.intent = intent
        if (intent != null) {
            dispatchDeepLink(intent)
        } else {
            navigateHome()
        }
    }

    override fun onDestroy() {
        // Cancelling stops a pending fallback from starting the home screen after this activity is
        // gone.
        timerTask?.cancel()
        super.onDestroy()
    }

    private fun dispatchDeepLink(initialIntent: Intent) {
        // A rejected link goes home without scheduling the fallback timer.
        if (!isValidDeepLink(initialIntent)) {
            navigateHome()
            return
        }

        val uri = initialIntent.data
        // The string type picks a branch below. A non-null type with no branch does nothing here,
        // so only the fallback timer leaves this screen.
        val linkType = AppDeepLinkRouter.getDeepLinkType(uri)

        when (linkType) {
            "home" -> navigateHome(uri)
            "coaching" -> handleCoachingLink(uri)
            "course" -> handleCourseLink(uri)
            "super-teachers" -> handleSuperTeachersLink(uri)
            "super-teacher" -> handleSuperTeacherLink(uri)
            "test-series" -> {
                val path = AppDeepLinkRouter.getPrefixForTestSeries(uri)
                requestTestSeries(path)
            }
            "blog" -> openBlog(uri)
            "questions" -> {
                AppPreferences.saveDashboardPageSuggestion("practicePage")
                openDashboard()
            }
            "online-test-series" -> {
                AppPreferences.saveDashboardPageSuggestion("testSeries")
                openDashboard()
            }
            "select" -> navigateHome(uri)
            "online-course" -> handleOnlineCourseLink(uri)
            "online-coaching" -> handleOnlineCourseLink(uri)
            "master-class-series" -> handleMasterclassLink(uri)
            "pass" -> AppPreferences.saveDeepLinkUrl("testbook://tbapp/pass")
            "skill-academy" -> {
                AppPreferences.saveDashboardPageSuggestion("calveDex")
                openDashboard()
            }
            "app_deeplink" -> navigateHome(uri)
            "objective-questions" -> openQuestionLink(uri, true)
            "question-answer" -> openQuestionLink(uri, false)
            // An unclassified link is treated as exam slugs and resolved through the view model.
            null -> routeFromIntent(initialIntent)
        }
        // Scheduled even after a screen has opened. The lifecycle check in run() then decides
        // whether the fallback still fires.
        scheduleFallback()
    }

    //region Helpers
    private fun isValidDeepLink(intent: Intent): Boolean {
        // Runs before the data null check. An intent without data therefore reads and clears the
        // saved deep-link URL even though it is then rejected.
        val intentUri = extractIntentUri(intent)
        // A link passes only if it has data, a non-empty URI string, and a link-type level of at
        // least 1.
        return (intent.data != null && !TextUtils.isEmpty(intentUri) &&
                AppDeepLinkRouter.getLinkType(intent.data) >= 1)
    }


    private fun extractIntentUri(intent: Intent?): String {
        var intentUri = ""
        // A launch from the recent-apps history leaves the string empty, so isValidDeepLink
        // rejects it and the user goes home. this.intent equals the argument here because
        // onNewIntent assigns it first.
        if (intent != null && (this.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            val linkUri = intent.data
            intentUri = if (linkUri == null) {
                // The saved URL is cleared right after reading, so a stored link is used once.
                AppPreferences.getDeepLinkUrl().also { AppPreferences.saveDeepLinkUrl("") }
            } else {
                linkUri.toString()
            }
        }
        return intentUri
    }

    private fun resumeCachedSession() {
        // Runs only when a handler exists and reports an inactive session; a null handler makes
        // the comparison false.
        if (LegacyModule.analyticsHandler?.isSessionActive() == false) {
            val prefLang = LegacyModule.analyticsHandler?.getLanguageCode()
            val redirectUrl = LegacyModule.analyticsHandler?.getRedirectUrl()
            AppPreferences.savePrefLanguage(prefLang)
            if (redirectUrl != null) {
                // After saving the preferred language, the handler launches its redirect URL, if
                // it has one, from this activity.
                LegacyModule.analyticsHandler?.launchUrl(this, redirectUrl)
            }
        }
    }

    private fun routeFromIntent(intent: Intent) {
        val uri = intent.data
        // The first two path segments are passed as the exam slug and the tracked exam slug.
        val p1 = AppDeepLinkRouter.getPathSlug(uri, 0)
        val p2 = AppDeepLinkRouter.getPathSlug(uri, 1)
        viewModel.resolveExamDetailsFromSlug(p1, p2)
        // Status 1 opens exam info with the same slugs. Status 2 opens the link in a custom tab,
        // or a fixed site URL if the link is null. Any other status goes home.
        viewModel.examDetailsStatusLiveData.observe(this, FunctionObserver { status ->
            when (status) {
                1 -> openExamInfo(p1, p2)
                2 -> openCustomTab(uri ?: Uri.parse("https://dornerio.com"))
                else -> navigateHome(uri)
            }
        })
    }

    private fun openQuestionLink(deepLink: Uri?, legacy: Boolean) {
        val linkType = if (legacy) {
            "objective-questions"
        } else {
            "question-answer"
        }
        // Rebuilds the link with the question type and the router's query for it, then saves it
        // before going home.
        AppPreferences.saveDeepLinkUrl("testbook://tbapp/$linkType/${AppDeepLinkRouter.getPathQuery(deepLink)}")
        navigateHome()
    }

    private fun openDashboard() {
        // Navigation goes through a Triple of this activity, an empty payload and the target,
        // emitted on LegacyModule; the receiver starts the dashboard.
        LegacyModule.emitPair(
            Triple(this,
                "",
                LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY)
        )
    }

    private fun navigateHome(deepLink: Uri? = null) {
        var intent: Intent
        // Logged-in users reach the dashboard if they have a target list, have finished
        // onboarding, or if LibsCommon reports this app's own package installed; otherwise they
        // reach onboarding. Users who are not logged in go to language selection.
        if (Common.isUserLoggedIn()) {
            val tagetInfoList = AppPreferences.getTargetInfoList()
            val onboardingCompleted = AppPreferences.isUserOnboardingCompleted()
            intent = if (tagetInfoList != null && tagetInfoList.isNotEmpty()) {
                // Each dashboard branch first resumes a cached analytics session; the onboarding
                // branch does not.
                resumeCachedSession()
                Intent(
                    this,
                    (LegacyModule.application as? FragmentNavigator)?.getActivityClass(
                        ActivityName.DashboardActivity
                    )
                )
            } else if (onboardingCompleted) {
                resumeCachedSession()
                Intent(
                    this,
                    (LegacyModule.application as? FragmentNavigator)?.getActivityClass(
                        ActivityName.DashboardActivity
                    )
                )
            } else if (LibsCommon.isAppInstalled(applicationContext.packageName)) {
                resumeCachedSession()
                Intent(
                    this,
                    (LegacyModule.application as? FragmentNavigator)?.getActivityClass(
                        ActivityName.DashboardActivity
                    )
                )
            } else {
                Intent(
                    this,
                    (LegacyModule.application as? FragmentNavigator)?.getActivityClass(
                        ActivityName.OnBoardingActivity
                    )
                )
            }
        } else {
            intent = Intent(this, SelectLangActivity::class.java)
        }
        // The original link travels on to the home screen as its data.
        deepLink?.let { intent.data = it }
        startActivity(intent)
    }

    private fun openCustomTab(uri: Uri) {
        CustomTabUtils.openUrl(this, uri.toString())
    }

    private fun openExamInfo(examSlug: String?, trackedExamSlug: String?) {
        LegacyModule.emitPair(
            Triple(this,
                ExamInfoBundle(examSlug, trackedExamSlug),
                LegacyModule.NavigationTarget.START_EXAM_INFO_ACTIVITY)
        )
    }

    private fun openTestSeries(testSeriesId: String?) {
        // A null id from the test-series lookup sends the user home.
        if (testSeriesId != null)
            TestSeriesSectionsActivity.open(this, testSeriesId)
        else
            navigateHome()
    }
    //endregion

    //region deep links

    private fun handleOnlineCourseLink(uri: Uri?) {
        if (uri == null) navigateHome()
        // Set before the request so handleCourseSuccess can choose the screen when the id arrives.
        courseType = AppDeepLinkRouter.getTypeOfCourse(uri)
        var prefixPath: String = ""
        var suffixPath: String = ""
        if (courseType.equals("MSelectCourse", true)) {
            val prefixSuffixList = AppDeepLinkRouter.getSuffixPrefix(uri)
            // The pair is used only when exactly two parts come back. With three parts, for
            // example, both paths stay empty and no request is made.
            if (prefixSuffixList.size == 2) {
                prefixPath = prefixSuffixList[0]
                suffixPath = prefixSuffixList[1]
            }

        } else if (courseType.equals("DalteVia",true)) {
            prefixPath = AppDeepLinkRouter.getPrefixForCourse(uri)
            suffixPath = AppDeepLinkRouter.getSuffixForSelectCourse(uri)
        }
        else {
            prefixPath = AppDeepLinkRouter.getPrefixForCourse(uri)
            // Only SelectCourse uses the select-course suffix; every other type uses the plain
            // course suffix.
            suffixPath = if (courseType.equals("SelectCourse", true)) {
                AppDeepLinkRouter.getSuffixForSelectCourse(uri)
            } else {
                AppDeepLinkRouter.getSuffixForCourse(uri)
            }
        }
        // With either part empty, nothing is requested and the fallback timer leaves this screen.
        if (prefixPath.isNotEmpty() && suffixPath.isNotEmpty())
            openCourseSelection(prefixPath, suffixPath)
    }
    private fun handleMasterclassLink(uri: Uri?) {
        if (uri == null) navigateHome()

        // Level 4 is read as a lesson link, with segment 1 as the class slug and segment 3 as the
        // lesson slug. Level 2 is read as a series link, with segment 0 as the series slug. Any
        // other level goes home.
        when(AppDeepLinkRouter.getLinkType(uri)){
            4 -> {
                val prefixPath = AppDeepLinkRouter.getPathSlug(uri, 1)
                val suffixPath = AppDeepLinkRouter.getPathSlug(uri, 3)
                LessonsExploreActivity.launchFromMasterClass(
                    activity = this,
                    classSlug = prefixPath,
                    lessonSlug = suffixPath,
                    courseId = ""
                )
            }
            2 -> {
                val prefixPath = AppDeepLinkRouter.getPathSlug(uri, 0)
                // Only the series slug and the two false flags are set; every other field is null.
                val masterclassSeriesAllClassesBundle: MasterclassSeriesAllClassesBundle = MasterclassSeriesAllClassesBundle(prefixPath,null,null,null,false,null,null,false,)
                MasterclassSeriesAllClassesActivity.open(this,
                    masterclassSeriesAllClassesBundle
                )
            }
            else->{
                navigateHome()
            }
        }
    }

    private fun handleCoachingLink(uri: Uri?) {
        if (uri == null) {
            navigateHome()
            return
        }
        // The text before "-coaching" becomes the goal slug resolved by requestGoalSlug.
        val pathSlug = extractPathSlug(uri.path)
        requestGoalSlug(pathSlug)
    }

    private fun handleSuperTeachersLink(uri: Uri?) {
        if (uri == null) {
            navigateHome()
            return
        }
        val prefix = extractPathSlug(uri.path)
        // No teacher slug is given, so only the goal part of the request carries a value.
        requestFacultyIds(prefix, "")
    }
    private fun handleCourseLink(uri: Uri?) {
        if (uri == null) {
            navigateHome()
            return
        }
        // For a second segment of "xyz-course", the slug is "xyz".
        val slug = extractCourseSlug(uri)
        requestGoalCourse(slug)
    }

    private fun handleSuperTeacherLink(uri: Uri?) {
        if (uri == null) {
            navigateHome()
            return
        }
        val prefix = extractPathSlug(uri.path)
        // The second path segment, cut at "-super-teacher", is sent as the faculty slug.
        val connector = extractSuperTeacherSlug(uri)
        requestFacultyIds(prefix, connector)
    }
    //endregion

    // region Slug helpers
    private fun extractPathSlug(path: String?): String {
        var facultySlug = ""
        if (path != null) {
            // For "/ssc-coaching", the split gives "/ssc" and "", and the slash removal below
            // leaves "ssc". A path without "-coaching" splits into one part and yields "".
            val connectors = path.split("-coaching")
            if (connectors.isNotEmpty() && connectors.size>1) {
                facultySlug = connectors[0]
                if (facultySlug.startsWith("/")) {
                    // replace removes every slash, not only the leading one, so "/a/b-coaching"
                    // gives "ab".
                    facultySlug = facultySlug.replace("/", "")
                }
            }
        }
        return facultySlug
    }

    private fun extractSuperTeacherSlug(uri: Uri?): String {
        var connector = ""
        if (uri != null) {
            val path = uri.pathSegments
            if (path.size > 1) {
                val last = path[1]
                // split always returns at least one part, so a segment without the marker is
                // returned whole. "abc-super-teacher" gives "abc", and fewer than two segments
                // gives "".
                val connectors = last.split("-super-teacher")
                if (connectors.isNotEmpty()) {
                    connector = connectors[0]
                }
            }
        }
        return connector
    }

    private fun extractCourseSlug(uri: Uri?): String {
        var slug = ""
        if (uri != null) {
            val path = uri.pathSegments
            if (path.size > 1) {
                val last = path[1]
                val connectors: List<String> = last.split("-course")
                if (connectors.isNotEmpty()) {
                    slug = connectors[0]
                }
            }
        }
        return slug
    }


    private fun requestFacultyIds(facultySlug: String?, goalSlug: String?) {
        val getIDsKeys = mutableListOf<GetIDsFromSlugBody>()
        // The first argument is sent with type goal and the second with type faculty, whatever the
        // parameter names say.
        getIDsKeys.add(GetIDsFromSlugBody(slug = facultySlug, type = "goal"))
        getIDsKeys.add(GetIDsFromSlugBody(slug = goalSlug, type = "faculty"))
        viewModel.getIdsFromSlug(getIDsKeys = getIDsKeys, type = "faculty")
    }

    private fun requestGoalSlug(slug: String?) {
        val getIDsKeys = mutableListOf(GetIDsFromSlugBody(slug = slug, type = "goal"))
        viewModel.getIdsFromSlug(getIDsKeys, type = "goal")
    }

    private fun requestGoalCourse(slug: String?) {
        val getIDsKeys = mutableListOf(GetIDsFromSlugBody(slug, "goal-course"))
        viewModel.getIdsFromSlug(getIDsKeys, type = "goal-course")
    }

    private fun requestTestSeries(slug: String?) {
        viewModel.loadTestSeriesIdFromSlug(slug)
    }

    // endregion

    // region Response helpers
    private fun handleResult(result: RequestResult<*>) {
        // The branches cover Loading, Success and Error. Loading does nothing, so the router
        // layout stays up until another state arrives.
        when (result) {
            is RequestResult.Loading -> {
                handleLoading(result)
            }
            is RequestResult.Success -> {
                handleCourseSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    private fun handleLoading(result: RequestResult<*>) {
    }

    private fun handleCourseSuccess(result: RequestResult.Success<*>) {
        // The payload's string form is used as the course id.
        val courseId = result.data.toString()
        when {
            // SelectCourse and MSelectCourse both open the same course screen with the same
            // arguments.
            courseType.equals("SelectCourse", true) -> {
                VelviRaActivity.open(activity = this,
                    id = courseId,
                    addCourse = false,
                    shouldShowCourseNavigation = false,
                    navClickCaller = "Home")
            }
            courseType.equals("NormalCourse", true) -> {
                CourseActivity.openCourse(this, "", courseId, false, 0, "")
            }
            courseType.equals("MSelectCourse", true) -> {
                VelviRaActivity.open(activity = this,
                    id = courseId,
                    addCourse = false,
                    shouldShowCourseNavigation = false,
                    navClickCaller = "Home")
            }
            // The comparison ignores case, so this matches the "DalteVia" type set by
            // handleOnlineCourseLink.
            courseType.equals("dalteVia", true) -> {
                LegacyModule.emitPair(
                            Triple(
                                this,
                                DalteViaActivityBundle( userId = "",
                                                            courseId = courseId,
                                                            classRoomId = ""
                                                            ),
                                LegacyModule.NavigationTarget.START_SUPER_COURSE_ACTIVITY)
                        )
            }
        }
    }

    private fun openCourseSelection(prefix: String?, suffix: String?) {
        viewModel.getCourseIdFromClassesSlug(prefix, suffix)
    }

    private fun handleError(result: RequestResult<*>) {
        val intent = this.intent
        // Any failure goes home, carrying the link from the current intent.
        navigateHome(intent?.data)
    }


    private fun handleIdsResponse(idsResponse: OnGetIDSResponse?) {
        if (idsResponse == null) {
            navigateHome()
        }
        if (idsResponse != null) {
            var goalId: String? = ""
            var courseId: String? = ""
            var facultyId = ""
            val ids = idsResponse.iDsListResponse?.ids
            ids?.forEach {
                // The response's own type decides how each id is read, not the id's pageType
                // alone.
                var context = idsResponse.type
                when (context) {
                    "goal" -> {
                        if (it.pageType == context) {
                            // Every id whose pageType is "goal" starts a goal screen, so several
                            // goal ids start several screens.
                            startGoal(it.id)
                        }
                    }
                    "goal-course" -> {
                        if (it.pageType == "goal-course") {
                            courseId = it.id
                        }
                        if (it.pageType == "goal") {
                            goalId = it.id
                        }
                        // The check runs after every id. With ids [goal g1, goal-course c1,
                        // other], it fires after c1 and again after the next id, because both
                        // values stay set.
                        if (!TextUtils.isEmpty(goalId) && !TextUtils.isEmpty(courseId)) {
                            startGoalCourse(goalId, courseId)
                        }
                    }
                    "faculty" -> {
                        if (it.pageType == "faculty") {
                            facultyId = it.id
                        }
                        if (it.pageType == "goal") {
                            goalId = it.id
                        }
                        if (!TextUtils.isEmpty(goalId)) {
                            // Starts once any goal id has been seen. If the goal id comes before
                            // the faculty id, the first start passes null for the faculty.
                            startFacultyGoal(goalId, if (facultyId.isEmpty()) null else facultyId)
                        }
                    }
                }
            }
        }
    }

    private fun startGoal(goalId: String) {
        // The goal id and the dashboard page suggestion are saved before navigation is emitted.
        // The id travels in the goalSlug field.
        AppPreferences.saveSelectedGoalId(goalId)
        AppPreferences.saveDashboardPageSuggestion("goalSelectionPage")
        LegacyModule.emitPair(
            Triple(this,
                StartGoalActivityBundle(
                    goalSlug = goalId,
                    type = "goal"
                ),
                LegacyModule.NavigationTarget.START_GOAL_ACTIVITIES)
        )
    }
    /**
     * The courseId argument is passed on as the bundle's facultySlug.
     */
    private fun startFacultyGoal(goalId: String?, courseId: String?) {
        LegacyModule.emitPair(
            Triple(this,
                StartGoalActivityBundle(
                    goalSlug = goalId,
                    type = "faculty",
                    facultySlug = courseId,
                    courseId = ""
                ),
                LegacyModule.NavigationTarget.START_GOAL_ACTIVITIES)
        )
    }
    private fun startGoalCourse(goalId: String?, courseId: String?) {
        LegacyModule.emitPair(
            Triple(this,
                StartGoalActivityBundle(
                    goalSlug = goalId,
                    type = "goal-course",
                    facultySlug = null,
                    courseId = courseId
                ),
                LegacyModule.NavigationTarget.START_GOAL_ACTIVITIES)
        )
    }

    //endregion

    private fun openBlog(uri: Uri?) {
        if (uri == null) navigateHome()
        // Level 1 opens the blog list on the "For You" tab. Any other level saves the link and
        // opens the single-post screen with VIEW and the link as data.
        if (AppDeepLinkRouter.getLinkType(uri) == 1) {
            BlogActivity.open(this, "For You")
        } else {
            AppPreferences.saveBlogDeepLinkUrl(uri.toString())
            val intent = Intent(this, BlogPostActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            startActivity(intent)
        }
    }

    // Observer that forwards to a function and is equal to any observer wrapping the same function
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        /**
         * Passes each emitted value to the wrapped function.
         */
        override fun onChanged(t: T) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Two observers are equal when both are Observer and FunctionAdapter and their delegates
         * are equal. hashCode uses the same delegate, so equal observers get equal hash codes.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

}
