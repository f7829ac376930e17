/*
 * Shows the notes of one course module and lets the user read, download and switch the language of
 * them. Arguments read in onViewCreated pick one of three loading paths in loadNotes. The view
 * models answer through LiveData and a StateFlow, and the results become a CourseModuleDetailsData
 * that is kept in moduleDetails. configureNotesView then shows either an HTML note in a WebView or
 * a list of attachments in the RecyclerView, and adds a footer that leads to the next activity.
 * Shared state lives in fields: languageCode keys courseDetailsCache, and the tracking fields feed
 * every request and analytics event. EventBus events from other screens report reading time and
 * feedback.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import analyticsevents.CourseNotesReadEvent
import analyticsevents.CoursePdfDownloadedEvent
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.NotesDownloadedEvent
import app.analytics.events.ScreenViewEvent
import analyticsevents.SelectNotesReadEvent
import analyticsevents.SelectPdfDownloadedEvent
import app.analytics.events.GalveVanNotesReadEvent
import app.analytics.events.GalveVanPdfDownloadedEvent
import app.analytics.events.ZaltetiaNotesReadEvent
import attachments.AttachmentAdapter
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import app.databinding2.StudyModuleNotesBinding
import app.errors.NetworkUtils
import app.notes.pdf.IxbeVexNotesViewModel
import app.notes.pdf.ModuleSpacingDecoration
import app.notes.pdf.StudyModulesViewModelFactory
import app.pdf.events.SavePdfFileEvent
import app.config.AppPreferences
import app.config.GoalRepository
import testattempt.TestAttemptParams
import app.ui.dimens.AppViewUtils
import app.basecourse.VideoDownloadViewModel
import viewmodelfactory.ApplicationViewModelFactory
import com.dornerio.tbapp.AppDeepLinkRouter
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseNotesReadEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CoursePdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotesDownloadedEventsAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectNotesReadEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanNotesReadEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanPdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaNotesReadEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.notes.SavePDFFileEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart.QuizStartActivity
import com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog.RatingNotes
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule.NextActivitiesScheduleDialogFragment
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.webView.WebViewActivity
import com.dornerio.tbapp.base.language.ChooseLanguageBundle
import com.dornerio.tbapp.base.language.ChooseLanguageStringBottomSheet
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoBottomSheetDialogFragment
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.common.entity.TemplatePDFRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.ReadNoteRequest
import com.dornerio.tbapp.models.course.SectionInfo
import com.dornerio.tbapp.model.course.access.CoursesResponseData
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.course.lesson.LessonBundle
import com.dornerio.tbapp.models.course.lesson.LessonStartNextActivityParams
import com.dornerio.tbapp.models.course.lesson.ModuleAlreadyAttemptedParams
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.events.EventBusPostPDFViewWatchDuration
import com.dornerio.tbapp.models.events.EventCloseActivityAfterSuccessfulFeedback
import com.dornerio.tbapp.models.events.PdfActivityClosedEvent
import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio
import com.dornerio.tbapp.models.stateHandling.course.response.BasicClassInfo
import com.dornerio.tbapp.models.stateHandling.course.response.CoursesItem
import com.dornerio.tbapp.models.stateHandling.course.response.DrmInfo
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.stateHandling.course.response.LearningType
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.CourseUtil
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.utils.LiveClassUtil
import com.dornerio.tbapp.volley.BlogApi
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the AttachmentAdapter's listener, so taps on list rows come back through
 * onResourceClicked and openExternalResource. Most state is kept in mutable fields that the
 * observers fill in and later calls read.
 */
class IxbeVexNotesFragment : BaseFragment(), AttachmentAdapter.Listener {
  /**
   * Fragment-scoped source of module details, the notes list, the template PDF flow and every
   * progress or analytics request. It is assigned in initViewModel, which onCreateView runs before
   * any observer is registered.
   */
  private lateinit var viewModel: IxbeVexNotesViewModel
  /**
   * Scoped to the host activity, so the activity and this fragment share one instance; its
   * notesTrigger starts the next activity.
   */
  private lateinit var ixbeVexNotesSharedViewModel: IxbeVexNotesSharedViewModel
  private lateinit var videoDownloadViewModel: VideoDownloadViewModel
  private lateinit var binding: StudyModuleNotesBinding
  private lateinit var attachmentAdapter: AttachmentAdapter
  private lateinit var courseViewModel: CourseViewModel
  /**
   * Created lazily per fragment; the footer asks it for extra list content on the "Free Demo"
   * section, and the result lands in velviRaData.
   */
  val velviRaViewModel: VelviRaViewModel by viewModels()

  private var downloadMenuItem: MenuItem? = null
  /**
   * Set once by readArguments from a required argument. It is sent with every load, progress, read
   * and screen-time request.
   */
  var entityId: String = ""
    private set
  private var languageMenuItem: MenuItem? = null
  private var discussMenuItem: MenuItem? = null
  /**
   * Decides which of the two language icons the menu shows; setupLanguage sets it from preferences
   * and toggleLanguage flips it.
   */
  private var isEnglish = false
  private var entityName: String = ""
  private var toolbarTitle: TextView? = null
  private var isPaid = false
  private var isLanguageEnabled = false
  private var changeLanguageMenuItem: MenuItem? = null

  private var classProgress: ClassProgress? = null
  /**
   * When true, opening a file or an external resource no longer posts readNotesPdf. It is
   * refreshed only when new module details arrive.
   */
  private var isCompleted = false
  /**
   * Set to true only by the course-PDF branch of loadNotes. It turns analytics types into "Demo"
   * and lets velviRaData be appended to the attachment list.
   */
  private var isDemo = false
  /**
   * Set only by the masterclass branch of loadNotes; handleModuleSuccess uses it to show a
   * no-access toast instead of the content.
   */
  private var isMasterclassRefresh = false
  /**
   * Id of the first course in the loaded entity; the Quiz launch needs it and launches nothing
   * while it is null.
   */
  private var firstCourseId: String? = null
  /**
   * Next activity from the module details. handleNextActivityData changes its fields in place, and
   * openNextActivity reads it again for assignment deadlines.
   */
  private var nextActivity: NextActivity? = null
  /**
   * Taken from basicClassInfo or from the demo class info; true sends Select events instead of
   * Course events.
   */
  private var isPremium = false
  private var isSkillCourse = false
  private var isAlreadyAttempted = false
  var moduleId: String = ""
    private set
  /**
   * Read from arguments; it switches the load path, the progress ids and the event names
   * throughout the fragment.
   */
  var isMasterclass = false
    private set
  private var isFromCoursePdf = false
  /**
   * Filled from the IS_FROM_LESSON argument; true hides the section footer and changes how next
   * activities and the back press are launched.
   */
  var isFromSection = false
    private set
  /**
   * Start out as arguments and may be replaced by sectionInfo(); the footer appears only when both
   * are non-empty.
   */
  private var sectionName: String = ""
  private var sectionId: String = ""
  /**
   * The values "from_module_list" and "from_day_view" pick how sectionInfo() fills sectionName and
   * sectionId; any other value keeps the arguments.
   */
  private var parentType: String = ""
  var parentId: String = ""
    private set
  /**
   * Public and mutable; the language result listener in onCreate overwrites both for
   * non-masterclass modules, and later requests then use the new values.
   */
  var trackingId: String = ""
  var sourceType: String = ""
  private var courseId: String = ""
  private var classId: String? = null
  private var label = ""
  private var examName = ""
  private var goalId: String? = null
  private var goalTitle: String? = null
  private var sourceScreen: String? = null
  private var isExamScreen = false
  /**
   * Read from the IS_SUPER argument; true picks the goal-based analytics and is passed on to every
   * screen launched from here.
   */
  private var isDalteVia = false
  private var isNewFlowValue = false
  /**
   * Drawable ids of the two language icons; both stay 0 until updateLanguageIcons has run.
   */
  private var englishToLanguage: Int = 0
  private var languageToEnglish: Int = 0
  /**
   * Copied from the entity by updateLanguages; "TEMPLATE_PDF" and "RICH_TEXT" show the web view,
   * and any other value shows the attachment list.
   */
  private var resourceMode = ""
  /**
   * Read but never assigned here; when it is non-empty, onStart shows the language item and
   * toggleLanguage names that language in its toast.
   */
  private var languageName: String = ""
  /**
   * Current language of the template content and the key into courseDetailsCache. updateLanguages
   * resets it to the first listed language, and the language sheet result changes it.
   */
  private var languageCode: String = ""
  /**
   * Languages offered by the language sheet; a size of one or less hides the change-language menu
   * item.
   */
  private var languages: ArrayList<String> = ArrayList()
  /**
   * True when the entity's resources are external links; it hides the web view note and enables
   * the auto-open in submitAttachments.
   */
  private var isExternalResource = false
  private var isNotesWebShown = false
  private var pendingLanguage = ""

  /**
   * Module details per language code, so switching back to a language that was already loaded
   * needs no request. The StateFlow collector fills it, the fragment result listener reads it, and
   * onDestroy clears it.
   */
  val courseDetailsCache: MutableMap<String, CourseModuleDetailsData> = LinkedHashMap()

  /**
   * Either the server result of handleModuleSuccess or the object built by buildDemoModule; most
   * view setup reads it.
   */
  private var moduleDetails: CourseModuleDetailsData? = null
  /**
   * Extra list item from the VelviRa request; the notesList observer appends it for demos once it
   * is non-null.
   */
  var velviRaData: Any? = null
    private set
  private var isVelviRaLoaded = false

  /**
   * Read-only view of the IS_FROM_SUB_MODULE_LIST argument, which decides between launchers in the
   * section flow.
   */
  val isNewFlow: Boolean
    get() = isNewFlowValue

  /**
   * Registering here ties the back callback to this fragment's lifecycle, so the dispatcher drops
   * it once the fragment is destroyed.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    registerBackHandler()
  }

  /**
   * The callback is always enabled, so it takes every back press and each branch finishes the
   * activity. Only the section flow with isNewFlow also reopens LessonsExploreActivity for
   * parentId and moduleId, with a slide animation.
   */
  fun registerBackHandler() {
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (isFromSection) {
            if (isNewFlow) {
              activity?.finish()
              // finish() only schedules the end of the activity, so requireContext() still works
              // for this launch.
              LessonsExploreActivity.launchAutoStart(requireContext(), parentId, moduleId)
              activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
              activity?.finish()
            }
          } else {
            activity?.finish()
          }
        }
      },
    )
  }

  /**
   * The fragment result listener handles a "bundle" result whose "selectedLanguage" defaults to
   * "English" when missing. Picking the language already shown does nothing.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    setFragmentResultListener("bundle") { _, bundle ->
      val language = bundle.getString("selectedLanguage", "English")

      if (languageCode != language) {
        languageCode = language

        // A cached language is shown at once. For example, after moving from language A to B and
        // back to A, A comes from the cache that the StateFlow collector stored.
        if (courseDetailsCache.containsKey(languageCode) && courseDetailsCache[languageCode] != null) {
          showNotesWebView(courseDetailsCache[languageCode]!!)
        } else {
          // For course modules the template request is tracked against the class. These
          // assignments persist in the public fields and affect later read and screen-time
          // requests.
          if (!isMasterclass) {
            sourceType = "class"
            trackingId = parentId
          }
          // The answer does not come back here; it arrives through pdfTemplateStateFlow, whose
          // collector caches it and shows it.
          viewModel.fetchTemplatePdfContent(
            TemplatePDFRequest(
              entityId,
              moduleId,
              sourceType,
              trackingId,
              languageCode,
            ),
          )
        }
      }
    }
  }

  /**
   * Keeps the menu items in fields so configureNotesView and others can change them later. Until
   * this runs those fields are null, and the safe calls on them change nothing.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(UiR.menu.course_menu, menu)
    languageMenuItem = menu.findItem(UiR.id.action_language)

    discussMenuItem = menu.findItem(UiR.id.action_discuss)
    // The discuss item is always hidden on this screen.
    discussMenuItem?.isVisible = false
    updateMenuIcon()

    languageMenuItem?.isVisible = isLanguageEnabled
    changeLanguageMenuItem = menu.findItem(UiR.id.action_change_note_language)
    changeLanguageMenuItem?.setOnMenuItemClickListener {
      showLanguageSheet()
      true
    }

    // The download item uses a custom action view, so its clicks come through the listener set
    // below and not through onOptionsItemSelected.
    downloadMenuItem = menu.findItem(UiR.id.download_pdf)
    val pdfDownloadRoot = downloadMenuItem?.actionView?.findViewById<LinearLayout>(
      AppR.id.pdfDownloadRoot,
    )
    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    // marginEnd takes raw pixels, so the on-screen size of this gap depends on screen density.
    val additionalSpace = 140
    params.marginEnd = additionalSpace
    pdfDownloadRoot?.layoutParams = params

    downloadMenuItem?.actionView?.setOnClickListener {
      downloadPdfClicked()
    }
  }

  /**
   * Adds the toolbar title and builds the view models before inflating the layout; the observers
   * that need the view models are only registered later, in onViewCreated.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The host activity must have a Toolbar with id toolbar_actionbar, because setupToolbarTitle
    // casts the lookup to Toolbar.
    setHasOptionsMenu(true)
    setupToolbarTitle(inflater)
    initViewModel()

    binding = StudyModuleNotesBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Order matters: arguments must be read before loadNotes sends their ids, and observers must
   * exist before loading starts. The adapter is created after loadNotes, but LiveData delivers
   * only once the view is started, so the adapter is ready when results arrive.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    readArguments()
    initViewModelObservers()
    loadNotes()
    setupLanguage()
    setupRecyclerView()
    // In section flows the module is reported as complete as soon as the screen opens.
    updateProgress()
    val params = ScreenViewEvent("Notes Module - Course")
    Analytics.trackScreen(params, activity)
  }

  /**
   * The language item is hidden on each start and shown again only when a language name is set.
   * The EventBus check is needed because onStart runs on every return to the screen while
   * unregistering happens only in onDestroy, so events also arrive while the screen is stopped.
   */
  override fun onStart() {
    super.onStart()
    languageMenuItem?.isVisible = false
    if (languageName.isNotEmpty()) {
      languageMenuItem?.let {
        it.isVisible = true
        updateLanguageIcons()
        updateMenuIcon()
        setLanguageMenuEnabled(true)
      }
    }
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  /**
   * Cancels downloads that DownloadUtil tracks for this context and drops the per-language cache
   * together with the EventBus registration.
   */
  override fun onDestroy() {
    DownloadUtil.cancelDownloads(requireContext())
    EventBus.getDefault().unregister(this)
    courseDetailsCache.clear()
    super.onDestroy()
  }

  /**
   * Removes the title view that setupToolbarTitle added, so recreating the view does not stack a
   * second title.
   */
  override fun onDestroyView() {
    val toolbar = activity?.findViewById<View>(AppR.id.toolbar_actionbar) as Toolbar
    toolbar.removeView(toolbarTitle)
    super.onDestroyView()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      // Request code 1000 is the one used by downloadPdfClicked.
      1000 -> {
        // An empty result array comes back when the request is interrupted, and it is treated like
        // a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          downloadPdfFile()
        } else {
          Toast.makeText(
            requireActivity(),
            getString(R.string.permission_denied_message),
            Toast.LENGTH_SHORT,
          ).show()
        }
        return
      }
    }
  }

  /**
   * The language action only toggles while isLanguageEnabled is true, but it is still reported as
   * handled.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      UiR.id.action_language -> {
        if (isLanguageEnabled) {
          toggleLanguage()
        }
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Chooses the first matching path, in this order: course PDF, course module, then masterclass.
   * The retry buttons on the error and no-network states call it again.
   */
  fun loadNotes() {
    when {
      // The answer arrives in entitiesResult, and buildDemoModule turns it into module details.
      isFromCoursePdf -> {
        isDemo = true
        viewModel.fetchCourseEntities(entityId, parentId)
        binding.divider.visibility = View.GONE
      }

      // The answer arrives in courseModuleResult and is handled by handleModuleSuccess.
      !isMasterclass -> {
        viewModel.getCourseSpecificEntityResponse(
          parentId,
          entityId,
          entityFieldsJson(),
          moduleIdOrEmpty(),
        )
      }

      else -> {
        // Also answered through courseModuleResult, where isMasterclassRefresh enables the
        // no-access check.
        isMasterclassRefresh = true
        viewModel.fetchNotesForNonCourseEntities(
          entityId, moduleId,
          sourceType, trackingId,
        )
      }
    }
  }

  /**
   * Fixed JSON object that lists the five response sections the course entity request asks for,
   * each flagged with 1.
   */
  fun entityFieldsJson(): String {
    return "{\"nextActivity\":1,\"entity\":1,\"basicClassInfo\":1,\"sectionInfo\":1," +
      "\"nextScheduled\":1}"
  }

  /**
   * Gives back moduleId; an empty id gives the empty string.
   */
  fun moduleIdOrEmpty(): String {
    return if (moduleId.isNotEmpty() && moduleId != "") moduleId else ""
  }

  /**
   * Inflates the title without attaching it and then adds it to the activity toolbar, so each call
   * adds exactly one view, which onDestroyView removes again.
   */
  fun setupToolbarTitle(inflater: LayoutInflater) {
    val contentView = activity?.findViewById<View>(AppR.id.toolbar_actionbar) as Toolbar
    toolbarTitle = inflater.inflate(
      AppR.layout.toolbar_textview,
      contentView,
      false,
    ) as TextView
    toolbarTitle!!.text = resources.getString(R.string.notes)
    contentView.addView(toolbarTitle)
  }

  /**
   * Walks the resource groups in order. A group with exactly one entry wins whatever its language;
   * a larger group yields the entry whose language equals languageCode. For example [[en, hi]]
   * with "hi" returns the hi entry, and [[x]] returns x. With no details or no match the result is
   * null.
   */
  fun findPdfResource(): ResourceUrl? {
    moduleDetails?.entity?.resourceUrls?.forEach { outer ->
      if (outer.size == 1) {
        return outer[0]
      } else {
        outer.forEach { res ->
          if (res.language == languageCode) return res
        }
      }
    }
    return null
  }

  /**
   * Prefers entity.name and falls back to entityName; when both are empty the toolbar keeps its
   * title. It writes to the toolbar that IxbeVexNotesActivity exposes statically.
   */
  fun updateToolbarTitle(moduleDetails: CourseModuleDetailsData) {
    if (moduleDetails.entity.name.isNotEmpty()) {
      AppViewUtils.setupTitleToolbar(
        IxbeVexNotesActivity.toolbar,
        moduleDetails.entity.name,
        "",
      )
    } else if (!moduleDetails.entity.entityName.isNullOrEmpty()) {
      AppViewUtils.setupTitleToolbar(
        IxbeVexNotesActivity.toolbar,
        moduleDetails.entity.entityName,
        "",
      )
    }
  }

  /**
   * In English mode it shows the English-to-language icon, otherwise the reverse; the icon ids
   * come from updateLanguageIcons.
   */
  fun updateMenuIcon() {
    languageMenuItem?.let {
      if (isEnglish) {
        it.setIcon(englishToLanguage)
      } else {
        it.setIcon(languageToEnglish)
      }
    }
  }

  /**
   * Opens the feedback sheet with the rating from a RatingNotes event and this note's identifiers
   * from buildFeedbackExtras.
   */
  fun showFeedbackSheet(rating: Int) {
    val bundle = BrisaZoBottomSheetExtras().apply {
      this.rating = rating
      this.brisaZoExtras = buildFeedbackExtras()
    }
    val feedbackSheet = BrisaZoBottomSheetDialogFragment.newInstance(bundle)
    feedbackSheet.show(parentFragmentManager, "feedback_sheet")
  }

  /**
   * Inner class so it can reach this fragment's download, toast and loading helpers.
   */
  inner class NotesWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
      view: WebView,
      webResourceRequest: WebResourceRequest,
    ): Boolean {
      // Runs for every navigation the note page starts.
      val url = webResourceRequest.url.toString()
      // The return value decides whether the WebView continues its own navigation: false lets it
      // load, true marks the URL as handled.
      // Any URL containing ".pdf" is also passed to the app's downloader under the name "notes".
      if (url.contains(".pdf")) {
        if (!TextUtils.isEmpty(url)) {
          downloadPdf(url, "notes")
        } else {
          Common.showShortToast(context, getString(R.string.file_not_available))
        }
        // After the download starts, false still lets the WebView load the PDF URL itself.
        return false
      }
      // Links on the app's short-link host are opened outside the web view.
      val host = Uri.parse(url).host
      if (host == "app-links.example") {
        // The system opens the link with ACTION_VIEW. A failure, such as no app to handle it, is
        // only logged, and the method then returns true so the WebView does not load it.
        try {
          val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          startActivity(i)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      } else {
        // open http:// or https:// link inside webview
        if (url.startsWith("http:") || url.startsWith("https:")) {
          return false
        }
        // Blog links are rewritten to a blog post URL and loaded in this same view.
        if (AppDeepLinkRouter.isBlogLink(Uri.parse(url))) {
          val path = AppDeepLinkRouter.getSecondSegment(Uri.parse(url))
          val blogUrl = BlogApi().buildBlogPostUrl(path)
          view.loadUrl(blogUrl)
          return false
        }
      }
      // Any other scheme is marked as handled, so the WebView does not open it.
      return true
    }

    /**
     * Clears the progress that showNotesWebView showed before loading.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      hideLoadingStates()
    }

    /**
     * Runs for any failed request of the page, subresources included, and each one hides the
     * loading states. On API 23 and later it forwards to the older four-argument callback.
     */
    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?,
    ) {
      hideLoadingStates()
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        onReceivedError(
          view!!,
          error?.errorCode!!,
          error.description.toString(),
          request?.url.toString(),
        )
      }
    }
  }

  /**
   * Builds a "~" joined screen type; for product "c1", name "s1" and a demo it is
   * "SelectCourseEntity~c1~notes~demo~s1". handleModuleSuccess passes the section id as the name.
   */
  fun trackSelectCourseEntity(productId: String, productName: String, isDemo: Boolean) {
    val productTypeStr = if (isDemo) "demo" else "notDemo"
    val attributes = CustomScreenVisitEventAttributes()
    val eventName = "SelectCourseEntity"
    attributes.screenName = eventName
    attributes.screenType = "$eventName~$productId~notes~$productTypeStr~$productName"
    val params = CustomScreenVisitEvent(attributes)
    Analytics.trackEvent(params, context)
  }

  /**
   * Downloads only when both url and name are present. Read progress is posted on every open until
   * isCompleted changes, which happens only when details reload.
   */
  override fun onResourceClicked(resourceObject: ResourceUrl) {
    if (!TextUtils.isEmpty(resourceObject.url)) {
      resourceObject.url?.let { url ->
        resourceObject.name?.let { name ->
          downloadPdf(url, name)
        }
      }
      if (!isCompleted) {
        viewModel.readNotesPdf(
          ReadNoteRequest(entityId, trackingId, sourceType),
        )
      }
    } else {
      Common.showShortToast(context, getString(R.string.file_not_available))
    }
  }

  /**
   * Called by the adapter and by the auto-open in submitAttachments. The link opens in the in-app
   * WebViewActivity, and the progress from the auto-open is hidden afterwards.
   */
  override fun openExternalResource(resource: ExternalResource) {
    if (resource.link != null) {
      WebViewActivity.startWebView(
        requireContext(),
        resource.link.toString(),
        resource.linkText.toString(),
      )
      if (!isCompleted) {
        viewModel.readNotesPdf(
          ReadNoteRequest(entityId, trackingId, sourceType),
        )
      }
    } else {
      ToastUtil.showToast(requireContext(), getString(R.string.something_went_wrong))
    }
    hideLoadingStates()
  }

  /**
   * Also wires the schedule button again. The click uses the data captured here, and
   * openNextActivity ignores null.
   */
  fun setupNextActivityButton(nextActivity: NextActivityData?) {
    launchNextActivityFromLocal()
    binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.setOnClickListener {
      openNextActivity(nextActivity)
    }
  }

  /**
   * Masterclasses report against trackingId and sourceType, course modules against parentId as a
   * "class". Outside section flows nothing is posted.
   */
  fun updateProgress() {
    if (isFromSection && isMasterclass) {
      viewModel.postModuleProgress(moduleId, trackingId, "complete", entityId, sourceType)
    } else if (isFromSection && !isMasterclass) {
      viewModel.postModuleProgress(moduleId, parentId, "complete", entityId, "class")
    }
  }

  /**
   * The progress, no-network and error containers are shown one at a time; each of these helpers
   * hides the other two.
   */
  private fun showProgress() {
    view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
  }

  private fun hideLoadingStates() {
    view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
  }

  fun hideLoading() {
    view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
  }

  /**
   * Shows the error container and sets its retry button to run loadNotes again; each call replaces
   * the earlier listener.
   */
  fun showErrorState() {
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
      View.VISIBLE
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_error_container)
      ?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
        loadNotes()
      }
    AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_error_container))
  }

  /**
   * Same layout rules as showErrorState, plus a network toast on every call.
   */
  fun showNoNetwork() {
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(
      AppR.id.retry,
    )?.setOnClickListener {
      loadNotes()
    }
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.VISIBLE
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
      View.GONE
    AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_no_network_container))
    Common.showShortToast(requireContext(), getString(R.string.network_not_found))
  }

  /**
   * Hides progress_bar and the two other states, then shows the no-data container with its
   * subtitle set to the no-notes text.
   */
  fun showNoData() {
    view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
      View.GONE
    view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    view?.findViewById<View>(UiR.id.progress_bar)?.visibility = View.GONE
    view?.findViewById<View>(UiR.id.empty_state_nodata_container)?.visibility = View.VISIBLE
    view?.findViewById<View>(UiR.id.empty_state_nodata_container)?.findViewById<TextView>(
      UiR.id.nodata_subtitle,
    )?.visibility = View.VISIBLE
    view?.findViewById<View>(UiR.id.empty_state_nodata_container)?.findViewById<TextView>(
      UiR.id.nodata_subtitle,
    )?.text = getString(R.string.no_notes_found)
  }

  /**
   * ENTITY_ID and ENTITY_TITLE must be present and non-null, because of the !!. Optional keys are
   * read only when present, so their defaults stay otherwise. A key that is present but holds null
   * still fails on !!.
   */
  fun readArguments() {
    arguments?.let { arg ->
      entityId = arg.getString(
        IxbeVexNotesActivity.ENTITY_ID,
      )!!
      entityName = arg.getString(
        IxbeVexNotesActivity.ENTITY_TITLE,
      )!!
      isPaid = arg.getBoolean(IxbeVexNotesActivity.IS_PAID_COURSE)
      isSkillCourse =
        arg.getBoolean(IxbeVexNotesActivity.IS_SKILL_COURSE)
      // From API 33 the typed getParcelable overload is used, because the untyped one is
      // deprecated there.
      classProgress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arg.getParcelable(
          IxbeVexNotesActivity.CLASS_PROGRESS,
          ClassProgress::class.java,
        )
      } else {
        arg.getParcelable(IxbeVexNotesActivity.CLASS_PROGRESS)
      }
      isFromCoursePdf = arg.getBoolean(
        IxbeVexNotesActivity.IS_FROM_COURSE_PDF,
      )
      if (arg.containsKey(IxbeVexNotesActivity.COURSE_ID)) {
        courseId = arg.getString(
          IxbeVexNotesActivity.COURSE_ID,
        )!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.PARENT_ID)) {
        parentId = arg.getString(
          IxbeVexNotesActivity.PARENT_ID,
        )!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.SECTION_NAME)) {
        sectionName = arg.getString(IxbeVexNotesActivity.SECTION_NAME)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.SECTION_ID)) {
        sectionId = arg.getString(IxbeVexNotesActivity.SECTION_ID)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.PARENT_TYPE)) {
        parentType = arg.getString(IxbeVexNotesActivity.PARENT_TYPE)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.IS_FROM_LESSON)) {
        isFromSection = arg.getBoolean(IxbeVexNotesActivity.IS_FROM_LESSON)
      }
      if (arg.containsKey(IxbeVexNotesActivity.LESSON_ID)) {
        moduleId = arg.getString(IxbeVexNotesActivity.LESSON_ID)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.TRACKING_ID)) {
        trackingId = arg.getString(IxbeVexNotesActivity.TRACKING_ID)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.IS_MASTERCLASS)) {
        isMasterclass = arg.getBoolean(IxbeVexNotesActivity.IS_MASTERCLASS)
      }
      if (arg.containsKey(IxbeVexNotesActivity.SOURCE_TYPE)) {
        sourceType = arg.getString(IxbeVexNotesActivity.SOURCE_TYPE)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.IS_FROM_SUB_MODULE_LIST)) {
        isNewFlowValue = arg.getBoolean(IxbeVexNotesActivity.IS_FROM_SUB_MODULE_LIST, false)
      }
      if (arg.containsKey(IxbeVexNotesActivity.LABEL)) {
        label = arg.getString(IxbeVexNotesActivity.LABEL)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.EXAM_NAME)) {
        examName = arg.getString(IxbeVexNotesActivity.EXAM_NAME)!!
      }
      if (arg.containsKey(IxbeVexNotesActivity.GOAL_ID)) {
        // String?.toString() turns a null value into the text "null", which then travels to
        // analytics and launches.
        goalId = arg.getString(IxbeVexNotesActivity.GOAL_ID).toString()
      }
      if (arg.containsKey(IxbeVexNotesActivity.GOAL_TITLE)) {
        goalTitle = arg.getString(IxbeVexNotesActivity.GOAL_TITLE).toString()
      }
      if (arg.containsKey(IxbeVexNotesActivity.IS_SUPER)) {
        isDalteVia =
          arg.getBoolean(IxbeVexNotesActivity.IS_SUPER)
      }
      if (arg.containsKey(IxbeVexNotesActivity.SCREEN)) {
        sourceScreen = arg.getString(IxbeVexNotesActivity.SCREEN).toString()
      }
      // Missing means not from the exam screen.
      isExamScreen = arg.getBoolean(IxbeVexNotesActivity.FROM_EXAM_SCREEN, false)
    }
  }

  /**
   * Course modules take classId from basicClassInfo and mark the entity complete on open;
   * masterclasses skip both. The view is then built from the details and the section fields are
   * filled. No details at all shows the no-data state.
   */
  fun updateViewsFromDetails() {
    moduleDetails?.let {
      if (!isMasterclass) {
        classId = it.basicClassInfo?.let { basicClassInfo ->
          basicClassInfo.id
        }
        markComplete(entityId)
      }
      moduleDetails?.let { module ->
        applyModuleDetails(module)
      }

      sectionInfo(
        moduleDetails!!.sectionInfo,
        moduleDetails!!.entity.availableFrom,
      )
    }
    if (moduleDetails == null || moduleDetails?.entity == null) {
      showNoData()
    }
  }

  /**
   * English mode is on only when the saved language preference is exactly "English".
   */
  fun setupLanguage() {
    isEnglish = AppPreferences.getPrefLanguage() == "English"
    updateMenuIcon()
  }

  /**
   * The module list flow copies the server's section name and id, and both must be non-null. The
   * day view flow uses availableFrom instead: a long date as the name and a dashed date as the id.
   */
  fun sectionInfo(
    sectionInfo: SectionInfo?,
    availableFrom: String?,
  ) {
    sectionInfo?.let {
      if (parentType == "from_module_list") {
        sectionName = it.sectionName!!
        sectionId = it.sectionId!!
      } else if (parentType == "from_day_view") {
        val serverDateLong = CourseUtil.Companion.formatServerDateLong(availableFrom)
        sectionName = serverDateLong
        val formatServerDateDashed = CourseUtil.Companion.formatServerDateDashed(availableFrom)
        sectionId = formatServerDateDashed
      }
    }
  }

  /**
   * The footer appears only outside the section flow and once both section fields are set. On the
   * "Free Demo" section (any case) the next activity and the VelviRa content are requested from
   * the server; otherwise the nextActivity from the details is used.
   */
  fun setupNextActivityFooter() {
    if (sectionId != "" && sectionName != "" && !isFromSection) {
      binding.container.visibility = View.VISIBLE
      binding.includedBinding.root.findViewById<TextView>(AppR.id.course_title)!!.text = sectionName

      if (sectionName.equals("Free Demo", true)) {
        courseViewModel.getNextActivityAccordingToEntity(entityId, parentId)
        velviRaViewModel.getVelviRaResponse(parentId)
      } else {
        nextActivity?.let { nextActivity ->
          if (!TextUtils.isEmpty(nextActivity.type) && sectionId != "") {
            binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.VISIBLE
            binding.includedBinding.root.findViewById<TextView>(AppR.id.next_label)!!.text = "Next : ${nextActivity.type}"

            setupNextActivityButton(
              NextActivityData(
                nextActivity.type,
                nextActivity.id,
                nextActivity.name,
                nextActivity.curTime,
                nextActivity.availableFrom,
              ),
            )
          } else {
            launchNextActivityFromLocal()
            binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.GONE
          }
        } ?: run {
          launchNextActivityFromLocal()
          binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.GONE
        }
      }
    }
  }

  // Opens the schedule of upcoming activities when the schedule button is tapped.
  fun launchNextActivityFromLocal() {
    // Each call replaces the click listener. courseId is passed twice, and the dialog opens only
    // while the fragment is attached to a fragment manager.
    binding.includedBinding.root.findViewById<View>(AppR.id.schedule_button)!!.setOnClickListener {
      val fragment = NextActivitiesScheduleDialogFragment.newInstance(
        entityId,
        parentId,
        parentType,
        sectionId,
        courseId,
        courseId,
        sectionName,
        false,
        isDalteVia = isDalteVia,
      )
      val manager = fragmentManager
      if (manager != null && fragment != null) {
        fragment.show(manager, "NEXTFragment")
      }
    }
  }

  /**
   * Only the first course counts; a null or empty list keeps the earlier value.
   */
  fun storeFirstCourseId(courses: List<CoursesItem>?) {
    if (!courses.isNullOrEmpty()) {
      firstCourseId = courses[0].id
    }
  }

  /**
   * The day view outside a section uses the scheduled activity, which may be null and then clears
   * the field. Otherwise the field changes only when the details carry a next activity.
   */
  fun updateNextActivityFromList(moduleDetails: CourseModuleDetailsData) {
    if (!TextUtils.isEmpty(parentType) && parentType == "from_day_view" && !isFromSection) {
      nextActivity = moduleDetails.nextScheduledActivity
    } else if (moduleDetails.nextActivity != null) {
      nextActivity = moduleDetails.nextActivity!!
    }
  }

  /**
   * Does nothing while classId is null, for example for masterclasses.
   */
  fun markComplete(entityId: String) {
    classId?.let { viewModel.markActivityComplete(it, entityId) }
  }

  /**
   * Creates the adapter and adds a spacing decoration once per view creation, since onViewCreated
   * runs this once per view.
   */
  fun setupRecyclerView() {
    attachmentAdapter = AttachmentAdapter(this, isDalteVia)
    binding.recyclerView.apply {
      adapter = attachmentAdapter
      layoutManager = LinearLayoutManager(this.context)
    }
    activity?.let { binding.recyclerView.addItemDecoration(ModuleSpacingDecoration(it)) }
  }

  /**
   * Reads mode and language list from the moduleDetails field and the default language from the
   * parameter; both callers pass that same field. Each call sets languageCode to the first
   * language, so for ["en", "hi"] a reload goes back to "en".
   */
  fun updateLanguages(moduleDetails: CourseModuleDetailsData) {
    resourceMode = this@IxbeVexNotesFragment.moduleDetails?.entity?.resourceMode ?: ""
    val objLanguages = this@IxbeVexNotesFragment.moduleDetails?.entity?.languages
    // The list is rebuilt on each call, so repeated loads keep one entry per language.
    languages.clear()
    if (objLanguages != null && objLanguages is List<*>) {
      @Suppress("UNCHECKED_CAST")
      languages.addAll(objLanguages as List<String>)
    }
    val fallbackLanguages = moduleDetails.entity.languages
    if (fallbackLanguages != null && fallbackLanguages is List<*>) {
      if (fallbackLanguages.isNotEmpty()) {
        languageCode = fallbackLanguages[0] as String
      }
    }
  }

  /**
   * Three view models live as long as this fragment, and the shared one lives as long as the
   * activity. ViewModelProvider gives back the existing instance after a configuration change.
   */
  fun initViewModel() {
    val factory = StudyModulesViewModelFactory(
      resources,
    )
    viewModel = ViewModelProvider(this, factory).get(
      IxbeVexNotesViewModel::class.java,
    )
    videoDownloadViewModel = ViewModelProvider(
      this,
      ApplicationViewModelFactory(TBLegacyApplication.getApplication()),
    ).get(VideoDownloadViewModel::class.java)
    courseViewModel = ViewModelProvider(
      this,
      CourseDemoViewModelFactory(
        resources,
        entityId,
      ),
    ).get(CourseViewModel::class.java)

    ixbeVexNotesSharedViewModel =
      ViewModelProvider(requireActivity()).get(IxbeVexNotesSharedViewModel::class.java)
  }

  /**
   * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is added
   * again with the next view.
   */
  fun initViewModelObservers() {
    velviRaViewModel.getVelviRaResultLiveData().observe(viewLifecycleOwner) { result ->
      handleVelviRaResult(result)
    }

    // An empty observer only keeps the progress LiveData active while the view is started.
    videoDownloadViewModel.progress.observe(viewLifecycleOwner) { }

    courseViewModel.nextActivity.observe(viewLifecycleOwner) { nextActivity ->
      handleNextActivityData(nextActivity)
    }

    viewModel.courseModuleResult.observe(viewLifecycleOwner) { result ->
      handleModuleResult(result)
    }

    viewModel.notesList.observe(viewLifecycleOwner) { notesList ->
      notesList?.let {
        val displayList = it.toMutableList()
        // velviRaData is appended only for demos and only once it has loaded. Until then the
        // list shows attachments alone.
        if (isDemo && velviRaData != null) {
          displayList.add(velviRaData as Any)
        }
        submitAttachments(displayList)
      }
    }

    viewModel.entitiesResult.observe(viewLifecycleOwner) { result ->
      handleEntitiesResult(result)
    }

    // The activity sets this trigger to ask the fragment to open the next activity.
    ixbeVexNotesSharedViewModel.notesTrigger.observe(viewLifecycleOwner) {
      if (it) {
        openNextActivityFromEvent()
      }
    }
    viewModel.feedbackResult.observe(viewLifecycleOwner) { result ->
      handleFeedbackResult(result)
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts once the view is created and is cancelled with the view. Each success is
      // cached under the languageCode current when it arrives, then shown. Loading and error
      // states are ignored.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.pdfTemplateStateFlow.collect { state ->
          val moduleDetails = (state as? UIState.Success)?.data?.courseModule
          if (moduleDetails != null) {
            courseDetailsCache[languageCode] = moduleDetails
            showNotesWebView(moduleDetails)
          }
        }
      }
    }
  }

  /**
   * Acts only when the next activity has a type and belongs to the same lesson. The lesson event
   * is posted only when classId is known; the activity is opened either way.
   */
  private fun openNextActivityFromEvent() {
    nextActivity?.let { current ->
      if (current.type != "") {
        if (current.isSameLesson) {
          classId?.let {
            EventBus.getDefault().post(LessonStartNextActivityParams(current.id))
          }
          openNextActivity(
            NextActivityData(
              current.type,
              current.id,
              current.name,
              current.curTime,
              current.availableFrom,
            ),
          )
        }
      }
    }
  }

  /**
   * Dispatches on the type, ignoring case; every branch except Assignment finishes this activity
   * first. A "Notes" item that is not yet available fails its guard and falls to the last branch.
   * In a section flow that branch reaches launchSectionModule, which handles only Test, Quiz and
   * Practice.
   */
  fun openNextActivity(nextItem: NextActivityData?) {
    nextItem?.let { nextActivity ->
      when {
        // Live classes, videos and doubt classes open in the video screen. The launcher depends on
        // the section flow and on isNewFlow.
        nextActivity.type.equals("Live Class", true) ||
          nextActivity.type.equals("Video", true) || nextActivity.type.equals(
            "Doubt Class",
            true,
          )

        -> {
          requireActivity().finish()
          if (isFromSection) {
            if (isNewFlow) {
              CourseVideoActivity.startLessonFromList(
                requireContext(),
                parentId,
                nextActivity.id!!,
                moduleId,
                goalId = goalId,
                goalTitle = goalTitle,
                isDalteVia = isDalteVia,
              )
            } else {
              CourseVideoActivity.startLessonVideo(
                requireContext(),
                parentId,
                nextActivity.id!!,
                moduleId,
                courseId,
                isDalteVia = isDalteVia,
                goalId = goalId,
                goalTitle = goalTitle,
              )
            }
          } else {
            CourseVideoActivity.startCourseVideo(
              requireContext(),
              parentId,
              nextActivity.id!!,
              true,
              parentType,
              courseId,
              sectionId,
              courseId,
              sectionName,
              isDalteVia = isDalteVia,
              goalId = goalId,
              goalTitle = goalTitle,
            )
          }
        }

        // Deadlines come from the fragment's nextActivity field and not from the tapped item. With
        // a computed deadline ceil-days of 0 or less, the assignment counts as finally expired;
        // exactly 0 also sets the last-submit-today flag. daysLeft must be non-null, so
        // computeDeadline has to return a date here.
        nextActivity.type.equals("Assignment", true) -> {
          val current = this@IxbeVexNotesFragment.nextActivity
          val date = DateUtil.companion.computeDeadline(current?.deadline, current?.extraDays ?: 0, 0, 0, "", false)
          val deadlineLocal = current?.deadline?.let {
            LibsCommon.formatDate(LibsCommon.parseServerTime(it), "MMM dd, yyyy | hh:mm a")
          }.toString()
          val newDeadline = DateUtil.companion.computeDeadline(current?.deadline, current?.extraDays ?: 0, 0, 0, "", false)
          val daysLeft = newDeadline?.let { DateUtil.companion.daysCeil(it, DateUtil.companion.now()) }
          val daysLeftCopy = daysLeft!! <= 0
          val showLastSubmitToday = date != null && DateUtil.companion.daysCeil(date, DateUtil.companion.now()) == 0
          val deadlineString = formatDeadline(current?.deadline, current?.extraDays).toString()

          // isActive is true once availableFrom lies in the past, as worked out by
          // isAvailabilityExpired.
          AssignmentModuleActivity.start(
            requireContext(),
            nextActivity.name,
            deadLineDate = deadlineLocal,
            courseId = parentId,
            moduleId = nextActivity.id,
            isActive = isAvailabilityExpired(current?.availableFrom),
            isExpired = showLastSubmitToday,
            isFinallyExpired = daysLeftCopy,
            finallyExpiredDate = deadlineString,
            assignmentStatus = "incomplete",
          )
        }

        nextActivity.type.equals(
          "Notes",
          true,
        ) && SelvoLiaUtil.Companion.isAvailableNow(nextActivity.curTime!!, nextActivity.availableFrom!!, false) -> {
          requireActivity().finish()
          // Any section other than "Free Demo" counts as a non-demo course, and this also sets the
          // isDemo flag passed on.
          val isNonDemoCourse = sectionName != "Free Demo"

          if (isFromSection) {
            if (isNewFlow) {
              IxbeVexNotesActivity.startNotesForSubModule(
                requireContext(),
                parentId,
                nextActivity.id!!,
                moduleId,
                isDalteVia,
              )
            } else {
              IxbeVexNotesActivity.startNotesForLesson(
                requireContext(),
                parentId,
                nextActivity.id!!,
                moduleId,
                nextActivity.name!!,
                courseId,
                false,
                isDalteVia,
              )
            }
          } else {
            IxbeVexNotesActivity.startNotesWithDetails(
              requireContext(),
              nextActivity.id!!,
              nextActivity.name!!,
              courseId,
              true,
              isNonDemoCourse,
              progress = null,
              sectionId = sectionId,
              isDemo = !isNonDemoCourse,
              courseId = parentId,
              sectionName = sectionName,
              instanceFrom = parentType,
              isSuper = isDalteVia,
            )
          }
        }

        // Lessons open in a new task for parentId, with the activity id as the module id.
        nextActivity.type.equals("Lesson", true) -> {
          requireActivity().finish()
          LessonsExploreActivity.launchInNewTask(
            requireContext(),
            parentId,
            moduleId = nextActivity.id,
            isNewTask = true,
            isSkillCourse = isSkillCourse,
          )
        }

        else -> {
          requireActivity().finish()
          if (isFromSection) {
            launchSectionModule(nextActivity)
          } else {
            ModuleStateHandlingActivity.launcher.launch(
              requireContext(),
              nextActivity.type,
              nextActivity.id,
              parentId,
              parentType,
              sectionName,
              sectionId,
              courseId,
            )
          }
        }
      }
    }
  }

  /**
   * Handles only Test, Quiz and Practice. For other types nothing starts here, although the caller
   * has already finished the activity.
   */
  fun launchSectionModule(data: NextActivityData?) {
    val type = data?.type
    if (type != null) {
      when (type) {
        "Test" -> launchTestAttempt(data)
        "Quiz" -> {
          requireActivity().finish()
          // A quiz launches only when both classId and firstCourseId are known.
          val currentClassId = classId
          if (currentClassId != null) {
            val courseItemId = firstCourseId
            if (courseItemId != null) {
              QuizStartActivity.Companion.start(
                requireContext(),
                courseItemId,
                data!!.id,
                "10 Ques",
                data.name,
                currentClassId,
                moduleId,
                courseId,
                true,
                false, "", "", "", "", "", "",
              )
            }
          }
        }
        "Practice" -> {
          requireActivity().finish()
          // The practice bundle carries classId in two positions and the course id; both branches
          // below launch the same way.
          val practiceBundle = CytaNoNewBundle(
            classId,
            data?.id,
            null,
            null,
            courseId,
            true,
            classId,
          )
          val currentClassId = classId
          val lessonBundle = if (currentClassId != null) LessonBundle(moduleId, currentClassId) else null
          if (isNewFlow) {
            CytaNoActivity.launch(requireContext(), practiceBundle, false)
          } else {
            CytaNoActivity.launch(requireContext(), practiceBundle, false)
          }
        }
      }
    }
  }

  /**
   * A test already attempted posts the event and opens its analysis; otherwise a new attempt
   * starts, with classId or an empty parent id. No attempt starts when the activity has no id.
   */
  fun launchTestAttempt(nextActivity: NextActivityData?) {
    if (isAlreadyAttempted) {
      EventBus.getDefault().post(ModuleAlreadyAttemptedParams(nextActivity!!.id))
      requireActivity().finish()
      TestAnalysis2Activity.launchFromIxbeVex(requireContext(), nextActivity.id)
    } else {
      requireActivity().finish()

      val liveTestAttemptParams = nextActivity?.id?.let {
        TestAttemptParams(
          it,
          parentId = classId ?: "",
          lessonId = moduleId,
          isFromLesson = true,
          from = "Live Courses Notes",
        )
      }

      if (liveTestAttemptParams != null) {
        TestAttemptActivityHelper.startTestAttempt(
          context,
          liveTestAttemptParams,
        )
      }
    }
  }

  /**
   * When the VelviRa request fails, demos still show their attachments without the extra item;
   * other modules are left unchanged.
   */
  fun handleErrorResult(result: RequestResult.Error<out Any?>) {
    if (isDemo) {
      val displayList = if (moduleDetails?.entity?.isExternal == true) {
        moduleDetails?.entity?.externalUrlList?.toMutableList()
      } else {
        moduleDetails?.entity?.pdfList?.toMutableList()
      }
      displayList?.let { list ->
        submitAttachments(list)
      }
    }
  }

  /**
   * Ignores any result that is not a VelviRaResponse. The item is stored so later notes lists
   * append it, and demos rebuild their list from the details at once. With moduleDetails still
   * null no list is submitted.
   */
  fun handleSellingSuccess(result: RequestResult.Success<*>) {
    val item = result.data
    if (item is VelviRaResponse) {
      isVelviRaLoaded = true
      velviRaData = item
      isExternalResource = moduleDetails?.entity?.isExternal ?: false
      moduleDetails?.let { updateLanguages(it) }

      if (isDemo) {
        val displayList = if (isExternalResource) {
          moduleDetails?.entity?.externalUrlList?.toMutableList()
        } else {
          moduleDetails?.entity?.pdfList?.toMutableList()
        }
        displayList?.add(item)
        displayList?.let { submitAttachments(it) }
      }

      // The read-notes hint shows only for PDF lists and is hidden for external links.
      if (isExternalResource) {
        binding.emptyText.visibility = View.GONE
      } else {
        binding.emptyText.visibility = View.VISIBLE
      }
      binding.emptyText.text = getString(R.string.read_notes)
    }
  }

  /**
   * For non-demos an empty list hides the RecyclerView and a null list leaves it unchanged; demos
   * submit whatever list exists. The change-language item is always hidden in list mode.
   */
  fun showPdfList() {
    isExternalResource = moduleDetails?.entity?.isExternal ?: false
    if (!isDemo) {
      val displayList = if (isExternalResource) {
        moduleDetails?.entity?.externalUrlList?.toMutableList()
      } else {
        moduleDetails?.entity?.pdfList?.toMutableList()
      }
      if (displayList != null) {
        if (displayList.isNotEmpty()) {
          binding.recyclerView.visibility = View.VISIBLE
          submitAttachments(displayList)
        } else {
          binding.recyclerView.visibility = View.GONE
        }
      }
    } else {
      val displayList = if (isExternalResource) {
        moduleDetails?.entity?.externalUrlList?.toMutableList()
      } else {
        moduleDetails?.entity?.pdfList?.toMutableList()
      }
      displayList?.let { submitAttachments(it) }
    }
    changeLanguageMenuItem?.isVisible = false
    if (isExternalResource) {
      binding.emptyText.visibility = View.GONE
    } else {
      binding.emptyText.visibility = View.VISIBLE
    }
    binding.emptyText.text = getString(R.string.read_notes)
  }

  /**
   * Loading shows progress. An error shows the error state when online and the no-network state
   * when offline; other results are ignored.
   */
  private fun handleModuleResult(result: RequestResult<out Any?>) {
    when (result) {
      is RequestResult.Loading -> {
        showProgress()
      }

      is RequestResult.Success -> {
        handleModuleSuccess(result)
      }

      is RequestResult.Error -> {
        if (NetworkUtils.isOnline(context)) {
          showErrorState()
        } else {
          showNoNetwork()
        }
      }

      else -> {}
    }
  }

  /**
   * Only IxbeVexEntities data is turned into a module; other successful data is dropped.
   */
  private fun handleEntitiesResult(result: RequestResult<out Any?>) {
    when (result) {
      is RequestResult.Loading -> {
        showProgress()
      }

      is RequestResult.Success -> {
        if (result.data is IxbeVexEntities) {
          buildDemoModule(result.data as IxbeVexEntities)
        }
      }

      is RequestResult.Error -> {
        if (NetworkUtils.isOnline(context)) {
          showErrorState()
        } else {
          showNoNetwork()
        }
      }

      else -> {}
    }
  }

  /**
   * The progress bar shows only while the request is loading and hides for any other result.
   */
  private fun handleVelviRaResult(result: RequestResult<out Any?>) {
    binding.progressBar.visibility =
      if (result is RequestResult.Loading) View.VISIBLE else View.GONE
    when (result) {
      is RequestResult.Success -> handleSellingSuccess(result)
      is RequestResult.Error -> handleErrorResult(result)
      else -> {}
    }
  }

  /**
   * Shows the label only outside the section flow and for a non-empty type. It copies the data
   * into the existing nextActivity; when that field is null nothing is stored. curTime and
   * availableFrom must be non-null here. The button is wired with the data in every case.
   */
  private fun handleNextActivityData(data: NextActivityData?) {
    if (data != null && !isFromSection) {
      if (data.type.isNotEmpty()) {
        binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.VISIBLE
        binding.includedBinding.root.findViewById<TextView>(AppR.id.next_label)!!.text = "Next: " + data.type
        nextActivity?.curTime = data.curTime!!
        nextActivity?.availableFrom = data.availableFrom!!
        nextActivity?.type = data.type
        nextActivity?.id = data.id
        nextActivity?.name = data.name
      } else {
        binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.GONE
      }
    } else {
      binding.includedBinding.root.findViewById<View>(AppR.id.next_container)!!.visibility = View.GONE
    }
    setupNextActivityButton(data)
  }

  /**
   * EventBus calls onEventMainThread methods on the main thread, matched by event type. Course
   * modules report time against classId, which must be known; masterclasses report against
   * trackingId, sourceType and moduleId.
   */
  fun onEventMainThread(eventBusPostPDFViewWatchDuration: EventBusPostPDFViewWatchDuration) {
    if (!isMasterclass) {
      classId?.let {
        viewModel.postNotesModuleScreenTime(
          it, entityId,
          eventBusPostPDFViewWatchDuration.duration, "class", "",
        )
      }
    } else {
      viewModel.postNotesModuleScreenTime(
        trackingId, entityId,
        eventBusPostPDFViewWatchDuration.duration, sourceType, moduleId,
      )
    }
  }

  fun onEventMainThread(successfullFeedback: EventCloseActivityAfterSuccessfulFeedback) {
    viewModel.removeLastFeedbackItem()
  }

  /**
   * When the PDF viewer closes, feedback data for this entity is requested again.
   */
  fun onEventMainThread(pdfActivityClosedEvent: PdfActivityClosedEvent) {
    viewModel.fetchFeedbackData(entityId)
  }

  /**
   * A RatingNotes event with a rating opens the feedback sheet with that rating as an Int.
   */
  fun onEventMainThread(rate: RatingNotes) {
    rate.rating?.let { showFeedbackSheet(it.toInt()) }
  }

  /**
   * The local isPaid hides the field of the same name. A cost of exactly 0 gives "Free"; any other
   * cost, or no cost, gives "Paid".
   */
  fun courseType(): String {
    val isPaid = moduleDetails?.basicClassInfo?.cost != null && moduleDetails?.basicClassInfo?.cost == 0
    return if (isPaid) {
      "Free"
    } else {
      "Paid"
    }
  }

  /**
   * Sends one of three events: the goal-based one for super courses, the course one for modules
   * that are neither premium nor masterclass, and the select one for the rest. For goalTitle "X"
   * the super screen name becomes "ZalteTiaCourse - X".
   */
  fun trackNotesRead() {
    if (isDalteVia) {
      val eventScreenName =
        "ZalteTiaCourse - {courseName}".replace("{courseName}", goalTitle.toString(), false)

      val courseNotesAttributes = ZaltetiaNotesReadEventAttributes()
      val screenName = eventScreenName
      courseNotesAttributes.clickText = entityName
      courseNotesAttributes.entityName = entityName
      courseNotesAttributes.entityId = entityId
      val type = "Paid"
      courseNotesAttributes.type = type
      courseNotesAttributes.productId = goalId.toString()
      courseNotesAttributes.productName = goalTitle.toString()
      courseNotesAttributes.goalId = goalId.toString()
      courseNotesAttributes.goalName = goalTitle.toString()
      courseNotesAttributes.screen = screenName
      courseNotesAttributes.goalCategoryName =
        GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title
          ?: ""
      val eventName = "zaltetia_notes_read"
      val params = ZaltetiaNotesReadEvent(courseNotesAttributes, eventName)
      Analytics.trackEvent(params, context)
    } else {
      if (!isPremium && !isMasterclass) {
        val courseNotesAttributes = CourseNotesReadEventAttributes()
        courseNotesAttributes.entityId = entityId
        val courseId = classId
        courseNotesAttributes.productId = courseId
        courseNotesAttributes.entityName = entityName

        if (isDemo) {
          courseNotesAttributes.type = "Demo"
        } else {
          courseNotesAttributes.type = courseType()
        }
        courseNotesAttributes.clickText = entityName

        // The first target title of the module, if any, becomes the event target.
        val data = viewModel.getCourseModuleDetails()
        data?.let {
          val target = it.entity?.target
          if (target?.isNotEmpty() == true) {
            target[0].title?.let { targetFirst ->
              courseNotesAttributes.target = targetFirst
            }
          }
        }

        // Demos take product name and screen from the current entities, other modules from the
        // module details.
        if (isDemo) {
          val data = viewModel.getCurrentEntities()
          data?.data?.classInfo?.titles?.let { titles ->
            courseNotesAttributes.productName = titles
            courseNotesAttributes.screen = "Specific Course Section - $titles"
          }
        } else {
          val data = viewModel.getCourseModuleDetails()
          data?.basicClassInfo?.titles?.let { titles ->
            courseNotesAttributes.productName = titles
            courseNotesAttributes.screen = "Specific Course Section - $titles"
          }
        }
        val params = CourseNotesReadEvent(courseNotesAttributes)
        Analytics.trackEvent(params, context)
      } else {
        val selectNotesAttributes = SelectNotesReadEventAttributes()
        selectNotesAttributes.entityId = entityId
        selectNotesAttributes.productId = classId
        if (isDemo) {
          selectNotesAttributes.type = "Demo"
        } else {
          selectNotesAttributes.type = courseType()
        }
        selectNotesAttributes.clickText = entityName
        selectNotesAttributes.entityName = entityName
        val data = viewModel.getCourseModuleDetails()
        data?.let {
          val target = it.entity?.target
          if (target?.isNotEmpty() == true) {
            target[0].title?.let { targetFirst ->
              selectNotesAttributes.target = targetFirst
            }
          }
        }

        if (isDemo) {
          val data = viewModel.getCurrentEntities()
          data?.data?.classInfo?.titles?.let { titles ->
            selectNotesAttributes.productName = titles
            selectNotesAttributes.screen = "Specific Course Section - $titles"
          }
        } else {
          val data = viewModel.getCourseModuleDetails()
          data?.basicClassInfo?.titles?.let { titles ->
            selectNotesAttributes.productName = titles
            selectNotesAttributes.screen = "Specific Course Section - $titles"
          }
        }
        // Masterclasses get their own event name; others pass null and keep the event's own
        // default.
        val selectNotesReadEvent = if (isMasterclass) {
          val eventName = "masterclass_notes_read"
          SelectNotesReadEvent(selectNotesAttributes, eventName)
        } else {
          SelectNotesReadEvent(selectNotesAttributes, null)
        }
        val params = selectNotesReadEvent
        Analytics.trackEvent(params, context)
      }
    }
  }

  /**
   * The screen text says "Section" for demos and "Internal" for other modules; classId is the
   * product id and may be null.
   */
  fun trackPdfDownload() {
    val attr = CoursePdfDownloadedEventAttributes()
    val classId = classId
    attr.productId = classId
    attr.entityId = entityId
    attr.entityName = entityName

    if (isDemo) {
      val data = viewModel.getCurrentEntities()
      data?.let { velviRaData ->
        val classInfo = velviRaData.data?.classInfo
        classInfo?.titles?.let { titles ->
          attr.productName = titles
          attr.screen = "Specific Course Section - $titles"
        }
      }
    } else {
      val data = viewModel.getCourseModuleDetails()
      data?.let {
        val basicClassInfo = it.basicClassInfo
        basicClassInfo?.titles?.let { titles ->
          attr.productName = titles
          attr.screen = "Specific Course Internal - $titles"
        }
      }
    }

    if (isDemo) {
      attr.type = "Demo"
    } else {
      attr.type = courseType()
    }
    attr.clickText = entityName

    val data = viewModel.getCourseModuleDetails()
    data?.let {
      val target = it.entity?.target
      if (target?.isNotEmpty() == true) {
        target[0].title?.let { targetFirst ->
          attr.target = targetFirst
        }
      }
    }

    val params = CoursePdfDownloadedEvent(attr)
    Analytics.trackEvent(params, context)
  }

  /**
   * Same attributes as trackPdfDownload, sent as a Select event; masterclasses use their own event
   * name.
   */
  fun trackSelectPdfDownload() {
    val attr = SelectPdfDownloadedEventAttributes()
    val classId = classId
    attr.productId = classId

    if (isDemo) {
      viewModel.getCurrentEntities()?.data?.classInfo?.titles?.let { titles ->
        attr.productName = titles
        attr.screen = "Specific Course Section - $titles"
      }
    } else {
      viewModel.getCourseModuleDetails()?.basicClassInfo?.titles?.let { titles ->
        attr.productName = titles
        attr.screen = "Specific Course Internal - $titles"
      }
    }

    if (isDemo) {
      attr.type = "Demo"
    } else {
      attr.type = courseType()
    }
    attr.clickText = entityName
    attr.entityId = entityId
    attr.entityName = entityName

    val data = viewModel.getCourseModuleDetails()
    data?.let {
      val target = it.entity?.target
      if (target?.isNotEmpty() == true) {
        target[0].title?.let { targetFirst ->
          attr.target = targetFirst
        }
      }
    }
    if (isMasterclass) {
      val params = SelectPdfDownloadedEvent(attr, "masterclass_pdf_downloaded")
      Analytics.trackEvent(params, context)
    } else {
      val params = SelectPdfDownloadedEvent(attr, null)
      Analytics.trackEvent(params, context)
    }
  }

  /**
   * The type is only "Demo" or "Free". The screen names the exam when opened from the exam screen,
   * otherwise the saved group name.
   */
  fun trackGalveVanPdfDownload() {
    val attr = GalveVanPdfDownloadedEventAttributes()
    attr.label = label
    if (isExamScreen) {
      attr.screen = "Specific Exam Screen ~ {examName}".replace("{examName}", examName)
    } else {
      attr.screen = "Specific Study Lesson Internal- ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
    }

    if (isDemo) {
      attr.type = "Demo"
    } else {
      attr.type = "Free"
    }
    attr.clickText = entityName
    attr.entityId = entityId
    attr.entityName = entityName

    val data = viewModel.getCourseModuleDetails()
    data?.let {
      val target = it.entity?.target
      if (target?.isNotEmpty() == true) {
        target[0].title?.let { targetFirst ->
          attr.target = targetFirst
        }
      }
    }

    val eventName = "study_pdf_downloaded"
    val params = GalveVanPdfDownloadedEvent(
      attr,
      eventName,
    )
    Analytics.trackEvent(params, context)
  }

  /**
   * Built like trackGalveVanPdfDownload but without a type, under the notes-read event name.
   */
  fun trackGalveVanNotesRead() {
    val attr = GalveVanNotesReadEventAttributes()
    attr.entityId = entityId
    attr.clickText = entityName
    attr.entityName = entityName
    attr.label = label

    val data = viewModel.getCourseModuleDetails()
    data?.let {
      val target = it.entity?.target
      if (target?.isNotEmpty() == true) {
        target[0].title?.let { targetFirst ->
          attr.target = targetFirst
        }
      }
    }

    if (isExamScreen) {
      attr.screen = "Specific Exam Screen ~ {examName}".replace("{examName}", examName)
    } else {
      attr.screen = "Specific Study Lesson Internal- ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
    }

    val eventName = "study_notes_read"
    val params = GalveVanNotesReadEvent(
      attr,
      eventName,
    )
    Analytics.trackEvent(params, context)
  }

  /**
   * The analytics event depends on startDownload's Boolean result. Super courses track a read only
   * on true. The galveVan source tracks a read on true and a PDF download on false. Other course
   * modules track a read or a notes download the same way. Masterclasses outside these cases send
   * nothing.
   */
  private fun downloadPdf(fileUrl: String, fileName: String) {
    val isDownloadingStart = DownloadUtil.startDownload(
      fileUrl,
      fileName,
      context,
      DownloadUtil.getDownloadFolder(),
      true,
    )
    if (isDalteVia) {
      if (isDownloadingStart) {
        trackNotesRead()
      }
    } else if (sourceType == "galveVan") {
      if (isDownloadingStart) {
        trackGalveVanNotesRead()
      } else {
        trackGalveVanPdfDownload()
      }
    } else if (!isMasterclass && !isDalteVia) {
      if (isDownloadingStart) {
        trackNotesRead()
      } else {
        trackNotesDownload()
      }
    }
  }

  /**
   * Does nothing until the menu exists, and then does not even store the flag. The icon is made
   * fully opaque, and visibility is updated only when the item has an icon.
   */
  fun setLanguageMenuEnabled(enable: Boolean) {
    languageMenuItem ?: return
    isLanguageEnabled = enable
    if (languageMenuItem?.icon != null) {
      languageMenuItem?.icon?.alpha = 255
      languageMenuItem?.isVisible = isLanguageEnabled
    }
  }

  /**
   * Below Android Q the storage permission is needed first, and the download goes on in
   * onRequestPermissionsResult. The save event is tracked at once, whatever the permission
   * outcome.
   */
  private fun downloadPdfClicked() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestPermissions(
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        1000,
      )
    } else {
      downloadPdfFile()
    }
    trackPdfSave()
  }

  fun trackPdfSave() {
    val attributes = SavePDFFileEventAttributes("Notes Module - Course")
    val params = SavePdfFileEvent(attributes)
    Analytics.trackEvent(params, requireActivity())
  }

  /**
   * Picks the file for the current languageCode through findPdfResource and falls back to a
   * default name when the file has none.
   */
  fun downloadPdfFile() {
    val selectedPdf = findPdfResource()

    if (selectedPdf != null && !selectedPdf.url.isNullOrEmpty()) {
      val downloadUrl = selectedPdf.url ?: ""
      val fileName = selectedPdf.name ?: DownloadUtil.defaultPdfName()
      DownloadUtil.downloadToFolder(requireContext(), downloadUrl, fileName)
      ToastUtil.showToast(
        requireContext(),
        getString(R.string.downloading_to_download_folder_message),
      )
    } else {
      ToastUtil.showToast(
        requireContext(),
        "PDF not available for this language",
      )
    }
  }

  /**
   * Offers the module's languages with the current code selected; the fragment result listener in
   * onCreate handles the choice.
   */
  fun showLanguageSheet() {
    val bottomSheetDialogFragment = ChooseLanguageStringBottomSheet.Companion().newInstance(
      ChooseLanguageBundle(languages, languageCode),
    )
    bottomSheetDialogFragment.show(parentFragmentManager, "ChooseLanguageStringBottomSheet")
  }

  /**
   * Flips the mode and names the target in a toast. Going to English uses the English text;
   * otherwise languageName is used, or the Hindi text when no name is set.
   */
  fun toggleLanguage() {
    val newEnglish = !isEnglish
    val message = if (newEnglish) {
      getString(R.string.language_changed_to_english)
    } else if (!TextUtils.isEmpty(languageName)) {
      getString(R.string.language_changed_to) + languageName
    } else {
      getString(R.string.language_changed_to_hindi)
    }
    Common.showLongToast(context, message)
    setLanguageEnglish(newEnglish)
    updateMenuIcon()
  }

  /**
   * Turns the demo entities response into a CourseModuleDetailsData, so the demo uses the same
   * view code as course modules. The raw resource groups are kept in the entity, and a flattened
   * copy with backgrounds becomes the PDF list. isExternal is always false here.
   */
  fun buildDemoModule(demoModule: IxbeVexEntities) {
    val classInfo = demoModule.data.classInfo
    val entity = demoModule.data.entity
    val curTime = demoModule.curTime
    demoModule.data.classInfo.premium?.let { premium ->
      isPremium = premium
    }

    val basicClassInfo = BasicClassInfo(
      0,
      false,
      classInfo.id,
      classInfo.titles,
      classInfo.url,
      classInfo.availTill,
      "",
      true,
      false,
      null,
      false,
    )
    // A fresh list is built for each group, so every entry in resourceUrlGroups holds only that
    // group's resources.
    val resourceUrlGroups = mutableListOf<List<ResourceUrl>>()
    // A fresh list is built for each group, so each group keeps only its own resources.
    entity.resourceUrls?.forEach { items ->
      val resourceUrls = mutableListOf<ResourceUrl>()
      items.forEach { resource ->
        resourceUrls.add(
          ResourceUrl(resource.language, resource.name, resource.url),
        )
      }
      resourceUrlGroups.add(resourceUrls)
    }
    val miniAnalysis = MiniAnalysis()
    val learningType = LearningType(entity.learningType.name, entity.learningType.id)
    val aspectRatio = AspectRatio(0, 0)
    val drmInfo = DrmInfo("", "")
    val sortedResourceUrls = sortResourceUrls(resourceUrlGroups)
    val demoEntity = Entity(
      false, true, "", miniAnalysis, entity.description, learningType, aspectRatio, entity.type,
      entity.createdOn, entity.availableFrom, "", "", 0L, 0, entity.name, entity.name,
      entity.isEmbedChat, entity.startTime, 0, entity.id, 0, null, null, entity.languages,
      entity.availableForDownload, true, 0, 0, false, entity.updatedOn, entity.servesOn, "",
      drmInfo, "", false, entity.endTime, false, entity.hostingMedium, null, entity.m3u8,
      entity.videoId, entity.isEmbedChat, entity.isHasChatReplay, entity.isLiveNow, false,
      entity.isLiveNow, null, null, null, resourceUrlGroups, curTime, null, null, false, false,
      false, entity.note, false, null, 0L,
      pdfList = sortedResourceUrls,
      isExternal = false,
      resourceMode = entity.resourceMode,
    )
    // The section name "Free Demo" makes the footer request the next activity and the VelviRa
    // content, and marks launched notes as demo.
    val sectionInfo = SectionInfo("section_id", "Free Demo")
    moduleDetails = CourseModuleDetailsData(
      null,
      null,
      demoEntity,
      basicClassInfo,
      sectionInfo = sectionInfo,
      curTime = curTime,
    )
    // updateLanguages must run before updateViewsFromDetails, because configureNotesView reads the
    // resourceMode it sets.
    updateLanguages(moduleDetails!!)
    viewModel.updateCourseModuleDetails(moduleDetails)
    hideLoading()
    updateViewsFromDetails()
  }

  /**
   * Read analytics are sent for any non-null data, before its type is checked. Only
   * CourseModuleDetailsData updates the screen.
   */
  fun handleModuleSuccess(result: RequestResult.Success<out Any?>) {
    val data = result.data
    if (data != null) {
      // A super course tracks a notes read here, and the else below skips it so the read is
      // tracked once.
      if (isDalteVia) {
        trackNotesRead()
      }
      if (sourceType == "galveVan") {
        trackGalveVanNotesRead()
      } else if (!isDalteVia) {
        trackNotesRead()
      }
      if (data is CourseModuleDetailsData) {
        hideLoading()
        val moduleData: CourseModuleDetailsData = data
        // A masterclass without access keeps the earlier details and only shows a toast.
        if (isMasterclassRefresh && moduleData.hasAccess == false) {
          binding.emptyText.visibility = View.GONE
          ToastUtil.showToast(
            requireContext(),
            "You don't have access",
          )
        } else {
          // A missing completion flag counts as not completed.
          isCompleted = moduleData.entity.isCompleted ?: false
          moduleDetails = moduleData
          storeFirstCourseId(moduleData.entity?.courses)
          moduleDetails?.let { updateLanguages(it) }
          updateViewsFromDetails()
          moduleData.basicClassInfo?.let {
            it.isPremium?.let { premium ->
              isPremium = premium
              // Premium classes send a course entity event with the class id and the section id.
              if (isPremium) {
                moduleData.sectionInfo?.sectionId?.let { sectionId ->
                  moduleData.basicClassInfo?.id?.let { id ->
                    trackSelectCourseEntity(
                      id,
                      sectionId,
                      moduleData.entity.isDemoClass,
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Only successes go on; loading and error states are dropped.
   */
  private fun handleFeedbackResult(result: RequestResult<out Any?>) {
    if (result is RequestResult.Success) {
      onFeedbackLoaded(result)
    }
  }

  fun onFeedbackLoaded(result: RequestResult.Success<out Any?>) {
    result.data
  }

  /**
   * AppPreferences.consumeLanguageSwitchFirst() is called on every toggle, before languageName is
   * checked. The dialog shows only when it returns true and no language name is set.
   */
  fun setLanguageEnglish(value: Boolean) {
    isEnglish = value
    if (AppPreferences.consumeLanguageSwitchFirst() && TextUtils.isEmpty(languageName)) {
      Common.showLanguageChangeDialog(
        context,
        getString(R.string.yes),
        getString(R.string.no),
        value,
      )
    }
  }

  /**
   * A null deadline gives "" and a null extraDays gives null; otherwise the deadline plus that
   * many days is formatted short. For example a deadline with extraDays 3 prints the date three
   * days later.
   */
  fun formatDeadline(deadline: String?, extraDays: Int?): String? {
    if (deadline == null) return ""
    return extraDays?.let { days ->
      val deadlineDateTime = LibsCommon.parseServerTime(deadline)
      DateUtil.companion.formatDateTimeShort(DateUtil.companion.addDays(deadlineDateTime, days))
    }
  }

  /**
   * Sets both icon ids for a known language name; any other name, the empty one included, falls
   * back to the Hindi pair.
   */
  fun updateLanguageIcons() {
    when (languageName) {
      "Telugu" -> {
        englishToLanguage = R.drawable.ic_english_to_telegu
        languageToEnglish = R.drawable.ic_telegu_to_english
      }
      "Gujarati" -> {
        englishToLanguage = R.drawable.ic_english_to_gujrati
        languageToEnglish = R.drawable.ic_gujrati_to_english
      }
      "Bengali" -> {
        englishToLanguage = R.drawable.ic_english_to_bengali
        languageToEnglish = R.drawable.ic_bengali_to_english
      }
      "Kannada" -> {
        englishToLanguage = R.drawable.ic_english_to_kannada
        languageToEnglish = R.drawable.ic_kannada_to_english
      }
      "Konkani" -> {
        englishToLanguage = R.drawable.ic_english_to_konkani
        languageToEnglish = R.drawable.ic_konkani_to_english
      }
      "Odia" -> {
        englishToLanguage = R.drawable.ic_english_to_odia
        languageToEnglish = R.drawable.ic_odia_to_english
      }
      "Punjabi" -> {
        englishToLanguage = R.drawable.ic_english_to_punjabi
        languageToEnglish = R.drawable.ic_punjabi_to_english
      }
      "Tamil" -> {
        englishToLanguage = R.drawable.ic_english_to_tamil
        languageToEnglish = R.drawable.ic_tamil_to_english
      }
      "Urdu" -> {
        englishToLanguage = R.drawable.ic_english_to_urdu
        languageToEnglish = R.drawable.ic_urdu_to_english
      }
      "Malayalam" -> {
        englishToLanguage = R.drawable.ic_english_to_malayalam
        languageToEnglish = R.drawable.ic_malayalam_to_english
      }
      "Assamese" -> {
        englishToLanguage = R.drawable.ic_english_to_assamese
        languageToEnglish = R.drawable.ic_assamese_to_english
      }
      "Manipuri" -> {
        englishToLanguage = R.drawable.ic_english_to_manipuri
        languageToEnglish = R.drawable.ic_manipuri_to_english
      }
      else -> {
        englishToLanguage = R.drawable.ic_english_to_hindi
        languageToEnglish = R.drawable.ic_hindi_to_english
      }
    }
  }

  /**
   * Null counts as not expired. The result is true once the time left until availability is
   * negative, for example when availableFrom was an hour ago.
   */
  fun isAvailabilityExpired(availability: String?): Boolean {
    if (availability == null) return false
    val availableFrom = LibsCommon.getTimeLeftFromCurrentTimeInMillis(availability)
    return availableFrom.toLong() < 0L
  }

  /**
   * Sends two events: this notes download event, plus the select or course PDF download event
   * chosen by isPremium.
   */
  fun trackNotesDownload() {
    val attr = NotesDownloadedEventsAttributes()
    val classId = classId
    attr.entityId = entityId
    attr.productId = classId
    attr.clickText = entityName
    attr.entityName = entityName

    if (isDemo) {
      viewModel.getCurrentEntities()?.data?.classInfo?.titles?.let { titles ->
        attr.productName = titles
        attr.screen = "Specific Course Section - $titles"
      }
    } else {
      val data = viewModel.getCourseModuleDetails()
      data?.let {
        val basicClassInfo = it.basicClassInfo
        basicClassInfo?.titles?.let { titles ->
          attr.productName = titles
          attr.screen = "Specific Course Section - $titles"
        }
      }
    }

    if (isDemo) {
      attr.type = "Demo"
    } else {
      attr.type = courseType()
    }

    val data = viewModel.getCourseModuleDetails()
    data?.let {
      val target = it.entity?.target
      if (target?.isNotEmpty() == true) {
        target[0].title?.let { targetFirst ->
          attr.target = targetFirst
        }
      }
    }

    if (isPremium) {
      attr.productType = "SelectCourse"
      trackSelectPdfDownload()
    } else {
      attr.productType = "LearnCourse"
      trackPdfDownload()
    }
    val notesDownloadedEvent =
      NotesDownloadedEvent(attr)
    Analytics.trackEvent(notesDownloadedEvent, context)
  }

  /**
   * The view is configured first, then the next activity is resolved before the footer that reads
   * it. The expiry check may leave the screen, and the title is set last.
   */
  fun applyModuleDetails(moduleDetails: CourseModuleDetailsData) {
    configureNotesView(moduleDetails)
    updateNextActivityFromList(moduleDetails)
    setupNextActivityFooter()
    trackBlockedDetails(moduleDetails)
    updateToolbarTitle(moduleDetails)
  }

  fun trackBlockedDetails(moduleDetails: CourseModuleDetailsData) {
    // When availTill is set, curTime must also be present, because of the !!.
    moduleDetails.basicClassInfo?.availTill?.let {
      checkCourseExpiry(it, moduleDetails.curTime!!)
    }
  }

  /**
   * Only two valid server dates are compared. An expired course shows a toast and pops the
   * fragment back stack.
   */
  fun checkCourseExpiry(availTill: String, currTime: String) {
    if (LibsCommon.isValidServerDate(availTill) && LibsCommon.isValidServerDate(currTime)) {
      val currDate = Common.parseIsoDate(currTime)
      val expDate = Common.parseIsoDate(availTill)

      if (LiveClassUtil.companion.isExpired(currDate, expDate)) {
        Common.showLongToast(context, getString(R.string.course_is_expired))
        fragmentManager?.popBackStack()
      }
    }
  }

  /**
   * Depends on resourceMode, so updateLanguages must run first. Template PDFs show the web view
   * with the download item and, for more than one language, the change-language item. Rich text
   * shows the web view without them. Any other mode shows the attachment list.
   */
  fun configureNotesView(moduleDetails: CourseModuleDetailsData) {
    if (resourceMode == "TEMPLATE_PDF") {
      // The end padding is in pixels and leaves room for the download action view in the toolbar.
      IxbeVexNotesActivity.toolbar.setPadding(0, 0, 80, 0)

      if (languages.size <= 1) {
        changeLanguageMenuItem?.isVisible = false
      } else {
        changeLanguageMenuItem?.isVisible = true
      }
      downloadMenuItem?.isVisible = true
      binding.emptyText.visibility = View.GONE
      showNotesWebView(moduleDetails)
    } else if (resourceMode == "RICH_TEXT") {
      IxbeVexNotesActivity.toolbar.setPadding(0, 0, 0, 0)
      changeLanguageMenuItem?.isVisible = false
      downloadMenuItem?.isVisible = false
      binding.emptyText.visibility = View.GONE
      showNotesWebView(moduleDetails)
    } else {
      IxbeVexNotesActivity.toolbar.setPadding(0, 0, 0, 0)
      downloadMenuItem?.isVisible = false
      changeLanguageMenuItem?.isVisible = false
      showPdfList()
    }
  }

  /**
   * Leaves without loading, and hides the web view, when the note is null, empty or the resource
   * is external. Otherwise it shows progress, which NotesWebViewClient clears when the page
   * finishes or fails.
   */
  private fun showNotesWebView(moduleDetails: CourseModuleDetailsData) {
    moduleDetails.entity.note
      ?.takeIf { it.isNotEmpty() && !isExternalResource }
      ?: run {
        binding.webView.visibility = View.GONE
        return
      }

    showProgress()
    binding.webView.visibility = View.VISIBLE
    isNotesWebShown = true
    val settings: WebSettings = binding.webView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    binding.webView.webViewClient = NotesWebViewClient()

    val noteContent = moduleDetails.entity.note?.trim()?.toString() ?: ""
    if (noteContent.isNotEmpty()) {
      // The note HTML is wrapped in a padded div and loaded as given, without escaping.
      val decodedHtml = "<div style='padding:.5rem 1rem;'>$noteContent</div>"

      binding.webView.loadDataWithBaseURL(
        "http://android_asset/", decodedHtml, "text/html", "utf-8",
        "",
      )
    }
  }

  private fun submitAttachments(displayList: MutableList<Any>) {
    // A single external resource opens by itself after a 200 ms delay. The coroutine belongs to
    // the view lifecycle, so it is cancelled if the view goes away first. The list is submitted in
    // every case.
    if (isExternalResource && displayList.size == 1) {
      viewLifecycleOwner.lifecycleScope.launch {
        showProgress()
        delay(200L)
        openExternalResource(displayList[0] as ExternalResource)
      }
    }
    attachmentAdapter.submitList(displayList)
  }

  // Keeps only complete entries and gives each one the card background that fits its position.
  fun sortResourceUrls(resourceUrlGroups: List<List<ResourceUrl>>?): List<ResourceUrl> {
    // Flattens the groups in order and drops entries without a name or url. Three entries get top,
    // middle and bottom backgrounds, one entry gets the fully rounded one, and none gives an empty
    // list. copy leaves the original entries unchanged.
    val resources = ArrayList<ResourceUrl>()
    resourceUrlGroups?.forEach { group ->
      group.forEach { resource ->
        if (resource.name != null && resource.url != null) {
          resources.add(resource)
        }
      }
    }
    if (resources.size >= 2) {
      resources.forEachIndexed { index, _ ->
        if (index == 0) {
          resources[0] = resources.first().copy(background = R.attr.bg_test_card_top_rounded_14dp)
        } else if (index == resources.size - 1) {
          resources[resources.size - 1] =
            resources.last().copy(background = R.attr.bg_test_card_bottom_rounded_14dp)
        } else {
          resources[index] = resources[index].copy(background = R.attr.bg_test_card_middle)
        }
      }
    } else if (resources.size == 1) {
      resources[0] = resources.first().copy(background = R.attr.bg_rounded_14dp)
    }
    return resources
  }

  /**
   * Identifies this note for the feedback sheet; the product id is classId and may be null.
   */
  fun buildFeedbackExtras(): BrisaZoExtras {
    val extras = BrisaZoExtras()
    extras.docId = entityId
    extras.collection = "ca_notes"
    extras.innerType = "notes"
    extras.screen = "IxbeVexNotes"
    extras.pid = classId
    extras.type = "Notes"
    extras.entityName = entityName

    return extras
  }

  companion object {
    var TAG = "IxbeVexNotesFragment"

    /**
     * Attaches the bundle as arguments; readArguments then needs at least the entity id and the
     * entity title in it.
     */
    fun newInstance(bundle: Bundle): IxbeVexNotesFragment {
      return IxbeVexNotesFragment().apply {
        arguments = bundle
      }
    }
  }
}
