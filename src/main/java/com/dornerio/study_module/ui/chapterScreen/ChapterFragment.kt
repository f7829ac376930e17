/*
 * Shows one chapter of a subject as a pager of child screens, loading the chapter through an
 * activity-scoped ChapterTabViewModel and shaping the pager from the response. init, run from
 * onActivityCreated, reads the ChapterPageBundle arguments, wires the view model and its LiveData
 * observer, starts the load and then builds the pager and toolbar, so every later step relies on
 * fields set by readArguments. Results come back through handleResult: Loading shows the progress
 * container, Success stores the chapter, redraws the toolbar and drops pager pages by singleScreen
 * or by the chapter's counts, and Error only clears loadRequested. Reloads come from the retry
 * buttons and from EventBus events received while started, all going through retry and its
 * loadRequested guard.
 */
package com.dornerio.study_module.ui.chapterScreen

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import app.binding.TabPagerBindingBase
import app.config.AppPreferences
import app.repo.galvevan.ChapterRepository
import app.galvevan.chapter.ChapterTabViewModel
import app.ui.dimens.AppViewUtils
import factory.ViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.study_module.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.galveVan.bundle.ChapterLessonsBundle
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Chapter
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse
import com.dornerio.tbapp.network.RequestResult
import studysubject.SearchTabAdapter
import de.greenrobot.event.EventBus

class ChapterFragment : BaseFragment() {

    /**
     * Child screen chosen in the arguments; null means the pager keeps children according to the
     * chapter's counts, and the value is also passed to getChapterLabel for the subtitle.
     */
    private var singleScreen: Int? = null

    private var firstLoad = true

    private lateinit var viewModel: ChapterTabViewModel

    lateinit var binding: TabPagerBindingBase

    /**
     * Last chapter from a successful response; null until then, which makes the toolbar fall back
     * to the default title.
     */
    private var chapter: Chapter? = null

    var subjectId: String = ""

    var chapterId: String = ""

    var defaultScreen: String = ""

    private var type: String = ""

    private var isSuper: Boolean = false

    private var examName: String = ""

    private var goalId: String = ""

    private var goalTitle: String = ""

    private var isFromElite: Boolean = false

    private var eliteGoalId: String = ""

    /**
     * Created in setupViewPager; the ?. calls in updateTabAdapters do nothing while it is null.
     */
    private var pagerAdapter: SearchTabAdapter? = null

    private lateinit var lanneVexFragment: LanneVexFragment

    private lateinit var chapterLessonFragment: ChapterLessonFragment

    private lateinit var chapterDrariRoFragment: ChapterDrariRoFragment

    private var hasQuestions = false

    private var hasLessons = false

    private var hasDrariRo = false

    private var retryRequested = false

    private var loadRequested = false

    /**
     * The order matters: readArguments fills the fields that applyIsSuper, loadChapter and
     * setupFragments read, and initViews needs the binding inflated in onCreateView.
     */
    private fun init() {
        readArguments()

        initViewModel()

        applyIsSuper()

        initViewModelObservers()

        loadChapter()

        initViews()

        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        // Each container has its own button with the same retry id, so the lookup goes through the
        // container first to reach the right one; if the view is gone, both lookups do nothing.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.retry)
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun initViewModelObservers() {
        // With the view lifecycle as owner, values arrive only once it is started, which is after
        // init has built the pager, and stop when the view is destroyed; since the view model is
        // shared with the activity, a value held from an earlier load is delivered again at that
        // point.
        viewModel.chapterLiveData.observe(viewLifecycleOwner, Observer { chapterData ->
            Log.i(TAG, "ChapterData: $chapterData")
            handleResult(chapterData)
        })
    }

    private fun applyIsSuper() {
        viewModel.eliteMode = isSuper
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same instance and its LiveData outlive this fragment's
        // views; the factory lambda runs only when no instance exists yet.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(ChapterTabViewModel::class) {
            ChapterTabViewModel(ChapterRepository(resources = resources))
        }).get(ChapterTabViewModel::class.java)
    }

    private fun initViews() {
        setupViewPager()

        setupToolbar()
    }

    private fun setupToolbar() {
        // The toolbar lives in the activity layout; the casts to BaseActivity below throw if the
        // host is a different activity.
        val toolbar = requireActivity().findViewById<View>(R.id.toolbar_actionbar) as Toolbar

        // The click listener goes on the view that setupTitleToolbar returns and sends back
        // navigation to the activity.
        AppViewUtils.setupTitleToolbar(
            toolbar = toolbar,
            title = getToolbarTitle(),
            subtitle = getToolbarSubtitle()
        ).setOnClickListener {
            requireActivity().onBackPressed()
        }

        (requireActivity() as BaseActivity).setSupportActionBar(toolbar)
        (requireActivity() as BaseActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Uses the chapter title once a response has set chapter; before that, or when the title is
     * null, the study_tab_title string is used. setupToolbar runs once in initViews with this
     * fallback and again after each successful response.
     */
    private fun getToolbarTitle(): String {
        var toolbarTitle: String
        chapter?.properties?.title.also {
            toolbarTitle = it ?: getString(com.dornerio.tbapp.resource_module.R.string.study_tab_title)
        }
        return toolbarTitle
    }

    private fun getToolbarSubtitle(): String {
        var toolbarSubTitle: String
        // A null label from the view model becomes an empty subtitle.
        viewModel.getChapterLabel(chapter, singleScreen).also {
            toolbarSubTitle = it ?: ""
        }
        return toolbarSubTitle
    }

    private fun setupViewPager() {
        // Pages are child fragments of this fragment, tied to its lifecycle.
        pagerAdapter = SearchTabAdapter(childFragmentManager, lifecycle)

        binding.pager.adapter = pagerAdapter

        // The tab strip stays hidden, here and again after each response, so pages change only by
        // swiping or by selectInitialTab.
        binding.tabLayout.isVisible = false

        setupFragments()

        // Only positions 0 and 2 get a title; any other position keeps an empty tab text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(com.dornerio.tbapp.resource_module.R.string.practice)
                2 -> tab.text = getString(com.dornerio.tbapp.resource_module.R.string.pdfs_title)
            }
        }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 sends the lesson click event and page 1 the practice event; other positions
            // send nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> trackStudyLessonClick()
                    1 -> trackStudyPracticeClick()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        selectInitialTab()
    }

    private fun setupFragments() {
        // All three children get the same bundle under the pageBundle key, built from the fields
        // set by readArguments.
        val args = Bundle()

        args.putParcelable(
            "pageBundle",
            ChapterLessonsBundle(
                subjectId = subjectId,
                chapterId = chapterId,
                type = type,
                examName = examName,
                goalId = goalId,
                goalTitle = goalTitle,
                isSuper = isSuper,
                screen = defaultScreen,
                isFromElite = isFromElite,
                eliteGoalId = eliteGoalId
            )
        )

        chapterLessonFragment = ChapterLessonFragment.newInstance(args, this)

        lanneVexFragment = LanneVexFragment.newInstance(args, this)

        chapterDrariRoFragment = ChapterDrariRoFragment.newInstance(args, this)

        // The lesson fragment is created but not added to the pager.
        pagerAdapter?.addFragment(lanneVexFragment)

        pagerAdapter?.addFragment(chapterDrariRoFragment)
    }


    private fun loadChapter() {
        // Elite mode for the request comes from isFromElite, while applyIsSuper sets the view
        // model's eliteMode from isSuper.
        viewModel.getChapterData(
            subjectId = subjectId,
            chapterId = chapterId,
            eliteMode = isFromElite,
            eliteGoalId = eliteGoalId
        )
    }

    /**
     * Matches defaultScreen exactly; any other value, including the empty default, leaves the
     * pager on its current page. Passing false jumps without the scroll animation.
     */
    private fun selectInitialTab() {
        when (defaultScreen) {
            "practice" -> binding.pager.setCurrentItem(
                0,
                false
            )
            "drariRo" -> binding.pager.setCurrentItem(
                1, false
            )
        }
    }

    /**
     * Only the BaseResponse class is checked by the cast at runtime; its ChapterResponse type
     * argument is erased, so a different payload would fail only where its fields are used.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success -> handleChapterResponse(result.data as BaseResponse<ChapterResponse>)
            is RequestResult.Loading -> showLoading()
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleChapterResponse(response: BaseResponse<ChapterResponse>) {
        hideLoading()
        response.data?.chapter?.let {
            chapter = it
            setupToolbar()
        }
        loadRequested = false
        // A null meta or null count compares unequal to 0, so a missing count counts as present;
        // for example questionCount 0 gives hasQuestions false, while a missing meta keeps all
        // three flags true.
        hasQuestions = response.data?.chapter?.meta?.questionCount != 0
        hasLessons = response.data?.chapter?.meta?.lessonCount != 0
        hasDrariRo = response.data?.chapter?.meta?.drariRoCount != 0
        binding.tabLayout.isVisible = false
        // Keeps one page on each side of the current one created.
        binding.pager.offscreenPageLimit = 1
        updateTabAdapters()
    }

    private fun updateTabAdapters() {
        when (singleScreen) {
            // singleScreen selects one child: 0 keeps only the lesson fragment, 1 only practice, 2
            // only study notes. The lesson fragment is not in the pager after setup, so for 0 it
            // is added here (once, also when a later response comes) before the other two are
            // removed.
            0 -> {
                pagerAdapter?.removeFragment(chapterLessonFragment)
                pagerAdapter?.addFragment(chapterLessonFragment)
                pagerAdapter?.removeFragment(lanneVexFragment)
                pagerAdapter?.removeFragment(chapterDrariRoFragment)
                pagerAdapter?.notifyDataSetChanged()
            }
            1 -> {
                pagerAdapter?.removeFragment(chapterLessonFragment)
                pagerAdapter?.removeFragment(chapterDrariRoFragment)
                pagerAdapter?.notifyDataSetChanged()
            }
            2 -> {
                pagerAdapter?.removeFragment(chapterLessonFragment)
                pagerAdapter?.removeFragment(lanneVexFragment)
                pagerAdapter?.notifyDataSetChanged()
            }
            null -> {
                // With questionCount 0 and drariRoCount 4, lanneVexFragment is removed and
                // chapterDrariRoFragment stays; with both counts 0, both are removed.
                if (!hasQuestions) {
                    pagerAdapter?.removeFragment(lanneVexFragment)
                    pagerAdapter?.notifyDataSetChanged()
                }
                if (!hasDrariRo) {
                    pagerAdapter?.removeFragment(chapterDrariRoFragment)
                    pagerAdapter?.notifyDataSetChanged()
                }
            }
        }

    }

    private fun trackStudyPracticeClick() {
        val eventData = SelectScreenClickEventAttributes()
        eventData.category = "StudySubjectPractice~Chapter"
        eventData.destinationPageCategory = "StudyLesson~Chapter"
        // pageUrl carries the subject id and destinationUrl the chapter id, both with the stored
        // group name; for group G, subject s1 and chapter c9 this gives StudyPractice~G~chapter~s1
        // and StudyLesson~G~chapter~c9.
        eventData.pageUrl = "StudyPractice~${AppPreferences.getSharedPreferenceGalveVanGroupName()}~chapter~${subjectId}"
        eventData.destinationUrl = "StudyLesson~${AppPreferences.getSharedPreferenceGalveVanGroupName()}~chapter~${chapterId}"
        eventData.clickText = "Lesson"

        Analytics.trackEvent(
            SelectScreenClickEvent(eventData),
            context
        )
    }

    private fun trackStudyLessonClick() {
        val eventData = SelectScreenClickEventAttributes()
        eventData.category = "StudyLesson~Chapter"
        eventData.destinationPageCategory = "StudySubjectPractice~Chapter"
        // Mirrors trackStudyPracticeClick with the Lesson and Practice labels swapped; the subject
        // id stays in pageUrl and the chapter id in destinationUrl.
        eventData.pageUrl = "StudyLesson~${AppPreferences.getSharedPreferenceGalveVanGroupName()}~chapter~${subjectId}"
        eventData.destinationUrl = "StudyPractice~${AppPreferences.getSharedPreferenceGalveVanGroupName()}~chapter~${chapterId}"
        eventData.clickText = "Practice"

        Analytics.trackEvent(
            SelectScreenClickEvent(eventData),
            context
        )
    }

    fun retry() {
        retryRequested = true
        // loadRequested blocks repeated retry requests until a response clears it in
        // handleChapterResponse or handleError.
        if (!loadRequested) {
            loadChapter()
            loadRequested = true
        }
    }

    private fun handleError(error: RequestResult.Error<*>) {
        loadRequested = false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // init runs here because it needs both the view inflated in onCreateView and the activity
        // for the view model and toolbar.
        super.onActivityCreated(savedInstanceState)

        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.chapter_fragment, container, false)

        return binding.root
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, and only while this
     * fragment is registered between onStart and onStop; all three handlers go through retry and
     * share its guard.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(
            ScreenViewEvent("Study Lesson Chapter"),
            context
        )
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started state,
        // so events posted while stopped do not reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Android 13 and later use the typed getParcelable overload; earlier versions use the untyped
     * one with a cast. With no arguments or no bundle, every field keeps its default: empty
     * strings, false and a null singleScreen.
     */
    private fun readArguments() {
        arguments?.let { args ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "pageBundle",
                    ChapterPageBundle::class.java
                )
            } else {
                args.getParcelable("pageBundle") as ChapterPageBundle?
            })?.let { chapterBundle ->
                subjectId = chapterBundle.subjectId
                chapterId = chapterBundle.chapterId
                defaultScreen = chapterBundle.defaultScreen
                type = chapterBundle.type
                examName = chapterBundle.examName
                singleScreen = chapterBundle.singleScreen
                isSuper = chapterBundle.isSuper
                goalId = chapterBundle.goalId
                goalTitle = chapterBundle.goalTitle
                isFromElite = chapterBundle.isFromElite
                eliteGoalId = chapterBundle.eliteGoalId
            }
        }
    }

    fun onEventMainThread(event: EventStudyPractice.OnClose) {
        retry()
    }

    fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (refreshFragment.`enum` === ClassToReload.NOTES_RELOAD) {
            retry()
        }
    }

    /**
     * Unlike retry, this starts a load without checking or setting loadRequested.
     */
    fun reload() {
        loadChapter()
    }

    private fun showLoading() {
        // Showing the spinner hides both empty-state containers; hideLoading hides all three.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.VISIBLE

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
    }

    companion object {
        private val TAG = ChapterFragment::class.java.name

        /**
         * Stores the bundle under pageBundle, the key readArguments reads back.
         */
        fun newInstance(chapterBundle: ChapterPageBundle): ChapterFragment {
            val args = Bundle()
            args.putParcelable("pageBundle", chapterBundle)
            val tabFragment = ChapterFragment()
            tabFragment.arguments = args
            return tabFragment
        }
    }
}
