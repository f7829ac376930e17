/*
 * Displays the module list of a demo course and sends each tap on a module to the screen for its
 * type. The course id comes from the fragment arguments and goes to an activity-scoped
 * CourseViewModel. Its module-list LiveData then drives the loading, list, offline and
 * server-error views. CourseDemoViewModel emits click tags, attachment taps, attachment-list taps
 * and the selected module, and this fragment observes each of them. onViewCreated must create the
 * view models before it registers observers and requests the list, because both lateinit view
 * models are read from then on.
 */
package com.dornerio.tbapp.android.courseDemo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import app.course.unpurchased.CourseViewModel
import com.dornerio.tbapp.android.courseScreen.CourseViewModelFactory
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity
import com.dornerio.tbapp.android.modulelist.ModuleListViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.CourseModuleContract
import com.dornerio.tbapp.android.selvoLia.ModuleAttachmentBundle
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoData
import com.dornerio.tbapp.android.unpurchasedModuleList.UnpurchasedModule
import com.dornerio.tbapp.android.unpurchasedModuleList.UnpurchasedModuleAdapter
import com.dornerio.tbapp.android.attachments.AttachmentListDialog
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.DemoModuleViewed
import com.dornerio.tbapp.model.analytics_events.FirebaseDownloadEvent
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.utils.DownloadFileUtils

class CourseDemoFragment : BaseFragment() {

    companion object Factory {
        /**
         * The bundle is stored under "courseDemoModule", which readDemoBundle reads back, so the
         * two keys must stay the same.
         */
        fun createInstance(courseDemoBundle: CourseDemoBundle): CourseDemoFragment {
            val courseDemoFragment = CourseDemoFragment()

            val bundle = Bundle()
            bundle.putParcelable("courseDemoModule", courseDemoBundle)

            courseDemoFragment.arguments = bundle

            return courseDemoFragment
        }
    }

    /**
     * The bundle is not cached, so every caller reads the arguments again. If arguments exist but
     * lack the key, the !! throws. Only a fragment with no arguments at all gets the fallback of
     * empty strings and -1 ids.
     */
    private fun readDemoBundle(): CourseDemoBundle {
        return if (arguments != null) {
            arguments?.getParcelable("courseDemoModule")!!
        } else {
            CourseDemoBundle("", "", -1, -1, "")
        }
    }

    /**
     * Does nothing and shows nothing when either examName or id is null.
     */
    private fun openPracticeActivity(module: UnpurchasedModule) {
        val courseName = module.examName
        val courseId = module.id
        if (courseName != null && courseId != null) {
            val cytaNoData = CytaNoData(courseName, courseId)
            CytaNoActivity.launch(requireContext(), cytaNoData)
        }
    }

    /**
     * These are assigned in initViewModels and initAdapter, and reading them earlier throws
     * UninitializedPropertyAccessException. The adapter is replaced on every successful load.
     */
    private lateinit var courseDemoViewModel: CourseDemoViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var adapter: UnpurchasedModuleAdapter

    /**
     * Connectivity is checked when the error is handled, not when the request failed. A device
     * that comes back online in between is shown the server-error view.
     */
    private fun handleErrorResult(error: Resource.Error<*>) {
        val throwable = error.throwable
        if (NetworkUtils.isConnected(requireContext()))
            onServerError(throwable)
        else
            onNetworkError(throwable)
    }

    private fun onLoadingResult() {
        showLoading()
    }

    /**
     * Only these three Resource subtypes are handled; any other value is ignored.
     */
    private fun handleNetworkResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> {
                onLoadingResult()
            }
            is Resource.Success -> {
                handleModuleListSuccess(result)
            }
            is Resource.Error -> {
                handleErrorResult(result)
            }
        }
    }

    private fun handleModuleListSuccess(result: Resource.Success<*>) {
        // The cast throws if the data is null or is not a ModuleListViewType. hideLoading runs
        // after the adapter is attached, so the list becomes visible with its items already
        // submitted.
        val response = result.data as ModuleListViewType
        val list = response.moduleList
        initAdapter(list)
        hideLoading()
    }

    /**
     * The category fills the placeholder with the course name: "Physics" gives "Specific Course -
     * Physics", and a null name gives "Specific Course - ". The module fields come from the view
     * model's current module, and the course fields come from the arguments.
     */
    private fun trackModuleViewed() {
        val module = courseDemoViewModel.currentModule()
        val courseName: String? = readDemoBundle().courseName
        val category = "Specific Course - {courseName}".replace("{courseName}", courseName ?: "")

        Analytics.trackEvent(
            DemoModuleViewed(
                module.courseId, module.id, module.moduleName,
                readDemoBundle().courseName, readDemoBundle().courseId, readDemoBundle().classId,
                category, true, readDemoBundle().moduleType,
                readDemoBundle().parentId, "FreeDemo"
            ),
            context
        )
    }

    private fun getCourseId(): String? {
        return readDemoBundle().courseId
    }

    /**
     * Called on first view creation and again by both retry buttons. Each call asks the shared
     * view model to load the same course id.
     */
    private fun getModuleList() {
        val bundle = readDemoBundle()
        courseViewModel.loadModules(bundle.courseId)
    }

    /**
     * This is the success state: the list is shown and the progress and both empty-state
     * containers are hidden.
     */
    private fun hideLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = GONE
        requireView().findViewById<RecyclerView>(ViewIds.module_list_rv).visibility = VISIBLE
    }

    /**
     * The order matters. Observers need both view models, and the RecyclerView gets its layout
     * manager before any adapter is attached.
     */
    private fun init() {
        initViewModels()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    /**
     * A new adapter is built on each success and takes the demo view model, through which item
     * taps reach this fragment's observers.
     */
    private fun initAdapter(moduleList: ArrayList<Any>) {
        adapter = UnpurchasedModuleAdapter(
            requireContext(),
            courseDemoViewModel
        )
        requireView().findViewById<RecyclerView>(ViewIds.module_list_rv).adapter = adapter
        adapter.submitList(moduleList)
    }

    /**
     * Each empty-state container has its own child with id retry. Both buttons run the same
     * reload.
     */
    private fun initNetworkContainer() {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(ViewIds.module_list_rv).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            visibility = VISIBLE
        }
    }

    private fun initViewModelObservers() {
        // Null emissions are skipped. Each Resource then decides which of the loading, list or
        // error views is shown.
        courseViewModel.getModuleList.observe(viewLifecycleOwner, {
            if (it != null)
                handleNetworkResult(it)
        })

        courseDemoViewModel.clickTag.observe(viewLifecycleOwner, {
            onModuleClicked(it)
        })

        // The cast throws if the emitted value is not a ModuleAttachmentBundle.
        courseDemoViewModel.onAttachmentClickListener.observe(viewLifecycleOwner, {
            val attachment = it as ModuleAttachmentBundle
            onFileDownload(attachment.url, attachment.name)
        })

        courseDemoViewModel.onAttachmentListClickListener.observe(viewLifecycleOwner, {
            // A null emission throws at the !!; otherwise the dialog gets the demo view model, so
            // its item taps flow back through the same LiveData.
            AttachmentListDialog(requireContext(), it!!, courseDemoViewModel).show()
        })

        // For the firebase event
        courseDemoViewModel.selectedModuleLiveData.observe(viewLifecycleOwner, {
            // Only free modules are tracked. The module name is appended directly after
            // "Initiated", so "Algebra" gives "Demo Module Download InitiatedAlgebra".
            if (it?.isFree == true) {
                Analytics.trackEvent(
                    FirebaseDownloadEvent(
                        "Specific Course", readDemoBundle().courseName, "Demo Module Download Initiated${it.moduleName}",
                        it.id, it.courseId
                    ),
                    context
                )
            }
        })
    }

    private fun initViewModels() {
        // The demo view model is scoped to this fragment, and the course view model to the host
        // activity. If the activity already holds a CourseViewModel, that instance is returned and
        // the factory is not used. A null course id leaves the factory null, which makes the
        // provider fall back to its default factory.
        courseDemoViewModel = ViewModelProviders.of(this).get(CourseDemoViewModel::class.java)

        val courseViewModelFactory = getCourseId()?.let {
            CourseViewModelFactory(
                requireActivity(), it
            )
        }
        courseViewModel = ViewModelProviders.of(requireActivity(), courseViewModelFactory).get(
            CourseViewModel::class.java
        )
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one shows the not-available toast
     * instead of requesting a download.
     */
    private fun onFileDownload(fileUrl: String?, fileName: String?) {
        if (!TextUtils.isEmpty(fileUrl)) {
            DownloadPermissionHelper.requestDownload(this, fileUrl, fileName)
        } else {
            Common.showToast(context, getString(R.string.file_not_available))
        }
    }

    /**
     * Every click is tracked and the demo-clicked flag is set before dispatch, even when the tag
     * matches no branch. currentModule() is read again for each argument, and each !! throws if
     * that field is null.
     */
    private fun onModuleClicked(it: Any?) {
        trackModuleViewed()
        UserSession.setDemoModuleClicked(true)
        when (it) {
            CourseModuleContract.CLICK_TAG_LIVE_CLASS -> {
                // context!! throws a NullPointerException when the fragment is detached, whereas
                // requireContext in the other branches throws IllegalStateException.
                IxbeVexVideosActivity.start(
                    context!!, courseDemoViewModel.currentModule().courseId!!, courseDemoViewModel.currentModule().id!!,
                    courseDemoViewModel.currentModule().examName!!, courseDemoViewModel.currentModule().isFree,
                    true, false, "", null, "Live Class", readDemoBundle().courseName, false
                )
            }
            CourseModuleContract.CLICK_TAG_DOUBT_CLASS -> {
                IxbeVexVideosActivity.start(
                    requireContext(), courseDemoViewModel.currentModule().courseId!!, courseDemoViewModel.currentModule().id!!,
                    courseDemoViewModel.currentModule().examName!!, courseDemoViewModel.currentModule().isFree,
                    true, false, "", null, "Doubt Class", readDemoBundle().courseName, false
                )
            }
            CourseModuleContract.CLICK_TAG_VIDEO_CLASS -> {
                IxbeVexVideosActivity.start(
                    requireContext(), courseDemoViewModel.currentModule().courseId!!, courseDemoViewModel.currentModule().id!!,
                    courseDemoViewModel.currentModule().examName!!, courseDemoViewModel.currentModule().isFree,
                    true, false, "", null, "Video", readDemoBundle().courseName, false
                )
            }
            CourseModuleContract.CLICK_TAG_NOTES -> {
                // The argument order here is id then courseId, which is the reverse of the
                // IxbeVexVideosActivity calls.
                IxbeVexNotesActivity.start(
                    requireContext(), courseDemoViewModel.currentModule().id!!, courseDemoViewModel.currentModule().courseId!!,
                    readDemoBundle().courseName, true, false, null, "", courseDemoViewModel.currentModule().isFree
                )
            }
            CourseModuleContract.CLICK_TAG_TEST_ANALYSIS -> {
                // This branch passes the nullable context straight through, without the checks
                // used above.
                TestAnalysisActivity.startIxbeVex(context, courseDemoViewModel.currentModule().id!!)
            }
            // The extras are read by key in TestQuestionsActivity, so their names must match
            // there. The safe call skips the launch when the fragment has no context.
            CourseModuleContract.CLICK_TAG_TEST_ATTEMPT -> {
                val intent = Intent(context, TestQuestionsActivity::class.java)
                intent.putExtra("test_id", courseDemoViewModel.currentModule().id!!)
                intent.putExtra("test_activity_exam", courseDemoViewModel.currentModule().examName!!)
                intent.putExtra("from", "Live Courses Notes")
                context?.startActivity(intent)
            }
            CourseModuleContract.CLICK_TAG_QUIZ_ANALYSIS -> {
                // Here examName and id are passed without !!, so nulls reach the analysis screen
                // unchecked.
                DailyQuizAnalysisActivity.launchFromScreen(
                    context,
                    courseDemoViewModel.currentModule().examName,
                    courseDemoViewModel.currentModule().id,
                    "Live Courses"
                )
            }
            CourseModuleContract.CLICK_TAG_QUIZ_ATTEMPT -> {
                DailyQuizAttemptActivity.startDemoQuiz(
                    context,
                    courseDemoViewModel.currentModule().examName,
                    courseDemoViewModel.currentModule().id,
                    "Quiz Analysis"
                )
            }
            CourseModuleContract.CLICK_TAG_PRACTICE -> {
                openPracticeActivity(courseDemoViewModel.currentModule())
            }
        }
    }

    /**
     * Only the no-network container is made visible. The list's visibility is left as it was,
     * which is GONE when a Loading state came before.
     */
    private fun onNetworkError(throwable: Throwable?) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = GONE

        ViewUtils.show(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Mirrors onNetworkError but shows the error container, and the toast text comes from
     * NetworkUtils for the given throwable.
     */
    private fun onServerError(throwable: Throwable?) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = GONE

        ViewUtils.show(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        Common.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), throwable))
    }

    /**
     * Retrying only requests the list again; the Loading state that follows resets the views.
     */
    private fun retry() {
        getModuleList()
    }

    private fun showLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = GONE
        requireView().findViewById<RecyclerView>(ViewIds.module_list_rv).visibility = GONE
    }

    /**
     * Public so the download permission flow can call it once access is granted. requireContext
     * throws if the fragment is no longer attached.
     */
    fun downloadFile(url: String, name: String) {
        DownloadFileUtils.download(url, name, requireContext(), DownloadFileUtils.downloadDirectory)
    }

    /**
     * Runs when the download permission is refused, and it needs an attached fragment just as
     * downloadFile does.
     */
    fun downloadFileDenied() {
        DownloadFileUtils.onPermissionDenied(requireContext())
    }

    fun downloadFileNeverAskAgain() {
        DownloadFileUtils.onPermissionNeverAskAgain(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_course_demo, container, false)
    }

    /**
     * The fragment and grant results are forwarded to the helper, which turns them into one of the
     * download callbacks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DownloadPermissionHelper.handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * init runs before getModuleList, so the observers are already registered when Loading and the
     * later results arrive, and requireView is valid from here on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getModuleList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
