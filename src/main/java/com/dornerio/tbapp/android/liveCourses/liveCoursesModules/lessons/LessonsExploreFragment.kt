/*
 * The view is inflated with data binding, then onViewCreated sets up in a fixed order: view
 * models, adapter, observers, then the first load. The lesson view model posts a RequestResult
 * whose success carries a LessonResponse, and its module list is handed to the adapter. A tapped
 * row comes back as the view model's clickTag together with its selvoLiaLiveData bundle, and
 * onModuleClicked maps that tag to a screen. An activity-scoped shared view model connects the
 * screen to its host. A successful transaction there triggers a reload, and a free course is
 * enrolled through it.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.basecourse.VideoDownloadViewModel
import app.errors.NetworkUtils
import app.baseui.BaseUiModule
import app.course.dashboard.CourseDashboardAdapter
import app.databinding7.FragmentLessonsExploreBinding
import app.lesson.LessonsExploreViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart.QuizStartActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
import com.dornerio.tbapp.ui.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The lesson screen hosted by LessonsExploreActivity; it receives the activity's extras as its
 * arguments. It fetches the lesson (of a course, or of a series or other parent when opened from
 * a masterclass) through LessonsExploreViewModel, lists its modules (videos, notes, quizzes,
 * practice, tests) with CourseDashboardAdapter, and opens a module when its row is tapped (a locked one, the course's purchase).
 */
class LessonsExploreFragment : Fragment() {

    /**
     * These are set in onCreateView and initViewModels. Reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLessonsExploreBinding
    private lateinit var viewModel: LessonsExploreViewModel
    private lateinit var sharedViewModel: LessonsExploreSharedViewModel
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    /**
     * The observers reach the adapter through this nullable field, so a result arriving without an
     * adapter is dropped.
     */
    private var adapter: CourseDashboardAdapter? = null

    /**
     * These getters reread the arguments on every access. A missing string becomes "" and a
     * missing flag becomes false, so without arguments the screen still loads, with empty ids.
     */
    private val courseId: String get() = arguments?.getString("course_id").orEmpty()
    private val moduleId: String get() = arguments?.getString("module_id").orEmpty()
    private val parentId: String get() = arguments?.getString("parent_id").orEmpty()
    private val parentType: String get() = arguments?.getString("parent_type").orEmpty()
    private val isFromMasterclass: Boolean get() = arguments?.getBoolean("is_from_masterclass", false) ?: false
    private val isSkillCourse: Boolean get() = arguments?.getBoolean("isSkillCourse", false) ?: false
    private val isDalteVia: Boolean get() = arguments?.getBoolean("isDalteVia", false) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lessons_explore, container, false)
        return binding.root
    }

    /**
     * The order matters. The adapter needs both fragment view models, the observers need the
     * adapter, and loading comes last so results meet registered observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        initAdapter()
        initObservers()
        loadLesson()
    }

    private fun initViewModels() {
        val resources = requireContext().resources
        // The factory's initializer runs only when no instance exists yet for this fragment. A
        // recreated view gets the same view model, and the resources captured here are used only
        // at that first creation.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { LessonsExploreViewModel(resources) }
        })[LessonsExploreViewModel::class.java]
        val application = requireActivity().application
        videoDownloadViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { VideoDownloadViewModel(application, VideoDownloadRepo()) }
        })[VideoDownloadViewModel::class.java]
        // Scoped to the activity, so this instance is the one the host activity and its other
        // fragments use.
        sharedViewModel = ViewModelProvider(requireActivity())[LessonsExploreSharedViewModel::class.java]
    }

    private fun initAdapter() {
        // With no course_id, the parent id stands in. For example, a masterclass opened with
        // parent_id "p1" and no course gives the adapter "p1".
        val lessonsAdapter = CourseDashboardAdapter(
            requireContext(), viewModel, childFragmentManager, videoDownloadViewModel, viewLifecycleOwner,
            isPreview = false, // no video of the lesson plays while it is shown: none reads "Watching"
            courseId = courseId.ifEmpty { parentId }
        )
        adapter = lessonsAdapter
        binding.lessonsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.lessonsRv.adapter = lessonsAdapter
    }

    private fun initObservers() {
        // Loading and failure results are ignored here. A null module list becomes an empty one,
        // and toList gives submitList a new list object on each result.
        viewModel.getLessonLiveData().observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success<*>) {
                val lesson = result.data as LessonResponse
                adapter?.submitList(lesson.moduleList?.toList().orEmpty())
            }
        }
        // The bundle is read at the moment the tag arrives, so it must already describe the tapped
        // row.
        viewModel.clickTag.observe(viewLifecycleOwner) { tag ->
            onModuleClicked(tag, viewModel.selvoLiaLiveData)
        }
        // A purchase made from this screen unlocks its modules: the lesson is fetched again.
        sharedViewModel.transactionSuccessLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) loadLesson()
        }
    }

    /**
     * Masterclass lessons are fetched by module id and the parent's type and id. Course lessons
     * are fetched by course and module id.
     */
    private fun loadLesson() {
        if (isFromMasterclass) {
            viewModel.getLessonDetailsForNonCourseEntities(moduleId, null, false, false, parentType, parentId)
        } else {
            viewModel.getLessonDetails(courseId, moduleId, "", null, false, false, false)
        }
    }

    /** Opens the tapped module's screen by its click tag; a tag with no screen here opens nothing. */
    private fun onModuleClicked(clickTag: String?, module: SelvoLiaModuleBundle) {
        // A detached fragment or a module without an id opens nothing.
        val context = context ?: return
        val labels = CourseModuleContract.labels
        val id = module.moduleId ?: return
        // The module's own course id wins, and the screen's course id is used only when the module
        // has none.
        val lessonCourseId = module.courseId ?: courseId
        when (clickTag) {
            // The screen's moduleId is passed alongside the tapped module's id.
            labels.videoClassTag -> CourseVideoActivity.startLessonVideo(
                context, lessonCourseId, id, moduleId, module.courseName, false, isSkillCourse, isDalteVia
            )
            labels.notesTag -> IxbeVexNotesActivity.startNotesWithDetails(
                context, id, module.moduleName.orEmpty(), module.courseName.orEmpty(), module.isPremium, module.isPremium, null,
                sectionId = module.sectionId, isDemo = module.isDemo, courseId = lessonCourseId,
                sectionName = module.sectionName, instanceFrom = "from_lesson", isSuper = isDalteVia
            )
            labels.quizAttemptTag -> QuizStartActivity.Companion.start(
                context, lessonCourseId, id, "", module.moduleName.orEmpty(), lessonCourseId, moduleId,
                module.courseName.orEmpty(), false, isFromMasterclass, parentId, parentType, "", "", "", ""
            )
            // The questions screen receives the module's second course id and the current app
            // language code.
            labels.quizAnalysisTag -> QuestionsReattemptActivity.companion.start(
                context, id, module.moduleName.orEmpty(), "", BaseUiModule.localeManager.getLanguageCode(), true, module.secondCourseId, false, false, 1
            )
            // A locked module opens the purchase flow for the course the module belongs to.
            labels.enrollCourseTag -> openPurchase(lessonCourseId)
        }
    }

    /** A locked module opens the course's purchase, as the curriculum's tap does: a free course enrols, a paid one opens its payment. */
    private fun openPurchase(courseId: String) {
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches CancellationException, so that exception is rethrown to let
            // cancellation proceed. Any other error is shown as a message and ends the purchase
            // attempt. A null course ends it without a message.
            val course = runCatching { CourseRepo(resources).getCourseSingle(courseId)?.await() }.getOrElse { e ->
                if (e is CancellationException) throw e
                Common.showErrorMessage(requireContext(), NetworkUtils.getErrorMessage(requireContext(), e))
                return@launch
            } ?: return@launch
            // A cost of 0 enrols through the shared view model. Otherwise payment starts only when
            // the host is a BasePaymentActivity, and any other host does nothing.
            if (course.data.product.cost == 0) sharedViewModel.enrollCourse() else (activity as? BasePaymentActivity)?.startPayment(course)
        }
    }

    /** Called by the activity when the applied coupon is removed; this screen holds no coupon state. */
    fun onCouponRemoved() {
    }

    /** Closes every bottom sheet or dialog this screen has open, e.g. once a payment completes. */
    fun dismissBottomSheets() {
        // childFragmentManager throws when the fragment is not attached, so a detached screen
        // returns first.
        if (!isAdded) return
        // dismissAllowingStateLoss also works after the host's state has been saved, where dismiss
        // would throw.
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * The bundle becomes the arguments, which the framework restores when it recreates the
         * fragment. It must carry the keys the getters above read.
         */
        fun newInstance(bundle: Bundle): LessonsExploreFragment {
            return LessonsExploreFragment().apply { arguments = bundle }
        }
    }
}
