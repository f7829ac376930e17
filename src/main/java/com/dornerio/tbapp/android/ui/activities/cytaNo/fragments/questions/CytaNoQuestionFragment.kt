/*
 * Displays one practice question, chosen by the position passed in its arguments, in a web view
 * with bookmark and report icons above it. Setup runs from onViewCreated through init. Arguments
 * are read first because the question view model's factory needs the index; then the
 * activity-scoped shared models and this fragment's own model are fetched and observed. Loaded
 * responses arrive through the shared model's responseState or reattemptResult, and
 * handleResponses picks the question at questionIndex. That question then goes to the question
 * model, the index label, the seen-state logic and renderSolution, while vote, image-tap, hint and
 * scroll-lock events come back as LiveData and are handled here.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.questions

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.EntitySavedEvent
import retrofit2.HttpException
import app.baseui.BaseUiModule
import app.databinding2.QuestionWebViewBinding
import com.bumptech.glide.Glide
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.EntitySavedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoWebView
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.dialog.HintDialog
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.TestUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.base_question.ObservableWebView
import com.dornerio.tbapp.base_question.reportQuestion.fragment.ReportQuestionDialogFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil
import com.dornerio.tbapp.models.utils.LanguageMapCodeUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.test.QuestionTimerHeader
import com.dornerio.tbapp.ui.R as UiR
import cytano.CytaNoViewModel
import cytano.CytaNoViewModelFactory
import coursepracticequestion.CytaNoQuestionViewModel
import coursepracticequestion.CytaNoQuestionViewModelFactory
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoSharedViewModelProvider
import app.cytano.viewmodel2.CytaNoSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.config.AppPreferences
import questionlabel.QuestionLabelRenderer
import tooltip.PypTooltip

class CytaNoQuestionFragment : BaseFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance and readArguments; both sides must use the same
         * strings or readArguments finds nothing.
         */
        val bundleKey = "course_practice_question_bundle"
        val entityIdKey = "entity_id"
        val entityNameKey = "entity_name"

        // Counters that limit how often the bookmark tooltip is shown
        val openTwiceKey = "open_twice"
        val forOnceKey = "for_once"

        @Suppress("ParameterOrder")
        fun newInstance(
            cytaNoQuestionBundle: CytaNoQuestionBundle,
            entityName: String,
            entityId: String,
            openTwice: Int?,
            forOnce: Int?
        ): CytaNoQuestionFragment {
            // A null counter leaves its key out of the arguments, and readArguments then reads it
            // back as 0, because Bundle.getInt defaults to 0 for a missing key.
            return CytaNoQuestionFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(bundleKey, cytaNoQuestionBundle)
                    it.putString(entityNameKey, entityName)
                    it.putString(entityIdKey, entityId)
                    if (openTwice != null) {
                        it.putInt(openTwiceKey, openTwice)
                    }
                    if (forOnce != null) {
                        it.putInt(forOnceKey, forOnce)
                    }
                }
            }
        }
    }

    /**
     * One shared helper for seen, answered and label logic, so the seen state set in
     * markQuestionSeen is the state isAnswered and the label renderer later read.
     */
    private val questionUtil = CytaNoQuestionUtil()
    private lateinit var binding: QuestionWebViewBinding
    private var bundle: CytaNoQuestionBundle? = null
    /**
     * Set from the bundle's showReport flag in readArguments; setupBookmarkIcons uses it to show
     * or hide the second icon.
     */
    private var showSecondIcon: Boolean = false
    private var doubtOneToOneEnableModel: DoubtOneToOneEnableModel? = null
    /**
     * Read from the arguments and only checked by showTooltip: the tooltip appears while openTwice
     * is below 3 and forOnce is 0.
     */
    private var openTwice: Int = 0
    private var forOnce: Int = 0
    /**
     * Stays -1 until readArguments copies the bundle position; the question view model factory and
     * the index into the response list both use it.
     */
    private var questionIndex: Int = -1
    private var entityName: String = ""
    private var entityId: String = ""
    private var cytaNoSharedViewModel: CytaNoSharedViewModel? = null
    private lateinit var cytaNoViewModel: CytaNoViewModel
    private lateinit var cytaNoQuestionViewModel: CytaNoQuestionViewModel
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    private var bookmarkBalloon: Balloon? = null
    private var currentQuestion: CytaNoQuestion? = null
    private var responses: CytaNoResponses? = null
    /**
     * Tracks the last value passed to setUserVisibleHint, so displayQuestion knows whether to mark
     * the question seen at once or leave it to the visibility change.
     */
    private var userVisible: Boolean = false
    private var pypTooltip: PypTooltip? = null

    fun onLoading() {
        showLoading()
    }

    /**
     * Only CytaNoResponses data is handled; any other success payload is ignored and hideLoading
     * is not called for it.
     */
    fun handleSuccess(success: RequestResult.Success<*>) {
        val data = success.data
        when (data) {
            is CytaNoResponses -> {
                hideLoading()
                handleResponses(data)
                // Refreshes the bookmark icon from the question that handleResponses just picked.
                updateBookmarkIcon()
            }
        }
    }

    fun handleError(errorResult: RequestResult.Error<*>) {
        val throwable = errorResult.error
        // Failures while online count as server errors and are reported to analytics; failures
        // while offline go to onNetworkError, which does nothing.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Dispatch point for the shared model's responseState: each of the three result kinds goes to
     * its own handler.
     */
    fun handleRequest(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    fun displayQuestion(question: CytaNoQuestion) {
        // Observing the language toggle is what triggers renderSolution, so the web view is drawn
        // from here and redrawn each time the toggle changes.
        observeEnglishToggle(question)
        setQuestionIndexLabel(question)

        // Marks the question seen only when the page is already visible. Otherwise
        // setUserVisibleHint marks it later, so marking happens whichever of loading and becoming
        // visible comes second.
        if (userVisible) {
            markSeenIfNeeded(question)
        }
    }

    fun showHintDialog(hint: String) {
        val bundle = Bundle()
        bundle.putString("hint", hint)
        // The hint text goes in under the key "hint" for HintDialog to read.
        HintDialog.newInstance(bundle, childFragmentManager)
    }

    fun publishQuestion(question: CytaNoQuestion) {
        // Pushes the question to the activity-scoped shared model, so other observers of
        // primaryQuestion in the same activity receive it.
        cytaNoSharedViewModel?.primaryQuestion?.value = question
        setQuestionIndexLabel(question)
    }

    fun reportQuestion() {
        val questionId = cytaNoQuestionViewModel.currentQuestion.id
        // Falls back to "en" when the stored language has no mapped code.
        val language = LanguageMapCodeUtil.getLangCodeFromLanguage(AppPreferences.getLanguage()) ?: "en"
        ReportQuestionDialogFragment.newInstance(
            questionId,
            moduleId = entityId,
            moduleType = "course-practice",
            language
        )
            .show(childFragmentManager, "ReportQuestionDialogFragment")
    }

    /**
     * Sends an event only for questions whose parent type is "galveVan" and whose category is
     * "Practice" or "Lesson"; each category gets its own source label. Any other combination sends
     * nothing, and the two checks cannot both match.
     */
    fun trackBookmarkAnalytics() {
        if (bundle?.parentType == "galveVan" && bundle?.category == "Practice") {
            Analytics.trackEvent(
                EntitySavedEvent(
                    EntitySavedEventAttributes(
                        entityId,
                        "Question",
                        "Study Lesson Practice Internal",
                        entityName,
                        "Bookmark",
                        "GalveVan",
                        ""
                    ),
                    false
                ),
                context
            )
        }
        if (bundle?.parentType == "galveVan" && bundle?.category == "Lesson") {
            Analytics.trackEvent(
                EntitySavedEvent(
                    EntitySavedEventAttributes(
                        entityId,
                        "Question",
                        "Specific Study Lesson Internal - Practice",
                        entityName,
                        "Bookmark",
                        "GalveVan",
                        ""
                    ),
                    false
                ),
                context
            )
        }
    }

    /**
     * Picks the filled or the outline bookmark icon from the current question's flag; it does
     * nothing before handleResponses has set a question.
     */
    fun updateBookmarkIcon() {
        currentQuestion?.let { question ->
            if (question.isBookmarked) {
                Glide.with(requireContext())
                    .load(ResourceR.drawable.ic_bookmark_vault_blue)
                    .into(view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!)
                currentQuestion?.isBookmarked = true
            } else {
                Glide.with(requireContext())
                    .load(ResourceR.drawable.ic_bookmark_bold)
                    .into(view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!)
                currentQuestion?.isBookmarked = false
            }
        }
    }

    /**
     * Builds a new CytaNoWebView each time and renders into the binding's web view. It uses the
     * value of the question's English toggle as the language, or "en" when that value is null.
     */
    fun renderSolution(question: CytaNoQuestion) {
        val webView = CytaNoWebView()
        val language = question.showQuestionInEnglish.value ?: "en"

        // Wires the tag row before loading, so its visibility matches the question being rendered.
        setupPypClick(webView, question)

        try {
            webView.loadQuestion(
                cytaNoQuestionViewModel,
                question,
                binding.webView,
                questionIndex,
                language,
                true,
                true,
                false,
                question.votes
            )
        } catch (e: Exception) {
            // A load failure is shown to the user rather than thrown. An empty exception message
            // is replaced by the fixed text "question exception".
            e.printStackTrace()
            val errorMessage = e.message
            if (TextUtils.isEmpty(errorMessage)) {
                Common.showErrorMessage(
                    activity,
                    "question exception"
                )
            } else {
                Common.showErrorMessage(
                    activity,
                    errorMessage
                )
            }
        }
    }

    /**
     * Redrawn after publish, display and seen changes, so the label reflects the latest seen or
     * answered state held by questionUtil.
     */
    fun setQuestionIndexLabel(question: CytaNoQuestion) {
        QuestionLabelRenderer.render(
            requireContext(),
            view?.findViewById<TextView>(UiR.id.question_label_index)!!,
            question,
            LanguageMapCodeUtil.getDefaultlanguage(),
            questionUtil
        )
    }

    fun setupPypClick(webView: CytaNoWebView, question: CytaNoQuestion) {
        // If the built tag text is blank, the tag row is left in whatever visibility it already
        // has and gets no click listener.
        val pypTags = webView.buildPypText(question.testDetails)

        if (!pypTags.isBlank()) {
            val pypLyt = view?.findViewById<View>(UiR.id.pyp_cl)
            pypLyt?.visibility = View.VISIBLE

            pypLyt?.setOnClickListener {
                showPypTooltip(it, pypTags)
            }
        }
    }

    /**
     * The tooltip layout is looked up in the activity's view tree, not in this fragment's view. It
     * is rebuilt on every click, and nothing is shown if that layout is missing.
     */
    fun showPypTooltip(view: View, text: String) {
        if (context != null) {
            pypTooltip = activity?.findViewById<LinearLayout>(R.id.pyp_info_tooltip_ll)
                ?.let { PypTooltip(context!!, it, R.id.pyp_info_tooltip_tv) }
            pypTooltip?.show(view, text, 2000L)
        }
    }

    fun getFileLineNo(): String {
        val className = Thread.currentThread().stackTrace[2].className
        val fileName = className.substring(className.lastIndexOf(".") + 1)
        return fileName + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    // Applies the vote state reported by the solution web view
    fun evaluateScript(scriptString: String) {
        val view = requireView().findViewById<ObservableWebView>(R.id.course_practice_question_wv)!!
        // The work is posted to the web view, so the script calls and re-render run on that view's
        // message queue after the current frame of work.
        view.post(
            Runnable {
                when (scriptString.toInt()) {
                    0 -> {
                        currentQuestion?.votes = 0
                        view.loadUrl("javascript:showInactiveLikeDislikeOnSolution()")
                        currentQuestion?.let { renderSolution(it) }
                    }
                    1 -> {
                        currentQuestion?.votes = 1
                        view.loadUrl("javascript:showLikeOnSolution()")
                        ToastUtil.showToast(context, "Liked this Solution")
                        currentQuestion?.let { renderSolution(it) }
                    }
                    -1 -> {
                        currentQuestion?.votes = -1
                        view.loadUrl("javascript:showDislikeOnSolution()")
                        ToastUtil.showToast(context, "Disliked this Solution")
                        currentQuestion?.let { renderSolution(it) }
                    }
                }
            }
        )
    }

    /**
     * The order matters. readArguments must run before initViewModels because the question model
     * factory takes questionIndex, and initViewModels must run before observeViewModels, which
     * uses the lateinit models. The view exists at this point because init is called from
     * onViewCreated.
     */
    fun init() {
        doubtOneToOneEnableModel = RemoteConfigManager2.getInstance().doubtOneToOneEnableModel
        readArguments()
        initViewModels()
        observeViewModels()
        setupBookmarkIcons()
        trackTestState()

        try {
            // A failure while building or showing the tooltip is printed and does not stop the
            // language setup below.
            showTooltip()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The preferred practice language is applied to the shared model for this index only when
        // it maps to a code; a null code skips it.
        val language = LanguageMapCodeUtil.getLangCodeFromLanguage(AppPreferences.getPreferredPracticeLang())
        language?.let { cytaNoSharedViewModel?.applyLanguage(it, questionIndex) }
    }

    fun initViewModels() {
        // The shared, course and saved-question models are scoped to the activity, so every
        // question page in it gets the same instances. Only the question model below is scoped to
        // this fragment.
        cytaNoSharedViewModel =
            CytaNoSharedViewModelProvider.provide(requireActivity())
        cytaNoViewModel =
            ViewModelProviders.of(
                requireActivity(),
                CytaNoViewModelFactory(requireContext())
            ).get(CytaNoViewModel::class.java)

        // The factory only takes effect when the model is first created; if the fragment already
        // has one, ViewModelProviders returns it unchanged.
        cytaNoQuestionViewModel =
            ViewModelProviders.of(this, CytaNoQuestionViewModelFactory(questionIndex))
                .get(CytaNoQuestionViewModel::class.java)

        norraRioSharedViewModel = ViewModelProvider(
            requireActivity()
        )[NorraRioSharedViewModel::class.java]
    }

    fun readArguments() {
        arguments?.let {
            if (it.containsKey(bundleKey)) {
                // From API 33 the typed getParcelable overload is used; older versions use the
                // untyped call.
                bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(bundleKey, CytaNoQuestionBundle::class.java)
                } else {
                    it.getParcelable(bundleKey)
                }
                questionIndex = bundle?.position!!
            }

            it.getString(entityNameKey)?.let { entityNameText -> entityName = entityNameText }
            it.getString(entityIdKey)?.let { entityIdText -> entityId = entityIdText }
            // Missing counters come back as 0, so a fragment created with null counters behaves as
            // forOnce 0 for the tooltip check.
            openTwice = it.getInt(openTwiceKey)
            forOnce = it.getInt(forOnceKey)

            showSecondIcon = bundle?.showReport == true
        }
    }

    /**
     * Uses the filtered list when filterCount is above 0, otherwise the full list. For example,
     * with filterCount 2 and questionIndex 1, the page shows the second filtered question. The
     * saved responses are kept for toggleBookmark's title lookup.
     */
    fun handleResponses(cytaNoResponses: CytaNoResponses) {
        responses = cytaNoResponses
        val cytaNoQuestions = if (cytaNoResponses.filterCount > 0) {
            cytaNoResponses.filteredQuestionsResponse
        } else {
            cytaNoResponses.questionsResponse.cytaNoQuestions
        }
        currentQuestion = cytaNoQuestions[questionIndex]
        currentQuestion?.let { question ->
            cytaNoQuestionViewModel.setQuestion(question)
            displayQuestion(currentQuestion!!)
        }
    }

    /**
     * The first icon is the bookmark and always starts with the outline image; updateBookmarkIcon
     * later swaps it once a question is known. The second icon opens reporting and is shown only
     * when showSecondIcon is true.
     */
    fun setupBookmarkIcons() {

        if (showSecondIcon) {
            view?.findViewById<ImageView>(UiR.id.icon_holder_2)!!.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(UiR.id.icon_holder_2)!!.visibility = View.GONE
        }

        view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!.visibility = View.VISIBLE
        view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!.setOnClickListener {
            toggleBookmark()
        }

        Glide.with(requireContext())
            .load(ResourceR.drawable.ic_bookmark_bold)
            .into(view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!)

        view?.findViewById<ImageView>(UiR.id.icon_holder_2)!!.setOnClickListener {
            reportQuestion()
        }
        // The remote-config flag changeReportToDoubt only swaps the second icon's image; a click
        // still calls reportQuestion.
        Glide.with(requireContext())
            .load(
                if (doubtOneToOneEnableModel?.changeReportToDoubt == true) com.dornerio.tbapp.resource_module.R.drawable.ic_doubt_test
                else com.dornerio.tbapp.resource_module.R.drawable.ic_test_question_report
            )
            .into(view?.findViewById<ImageView>(UiR.id.icon_holder_2)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through data binding because renderSolution reaches the web view
        // through binding.webView.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.course_practice_question_fragment,
            container,
            false
        )

        return binding.root
    }

    /**
     * A non-negative index picks that option: the options column is parsed into rows and element 1
     * of the row at index is used. A negative index uses the English comp text, when present,
     * followed by the English value. The resulting text is passed to the zoom dialog as its image
     * URL.
     */
    fun onImageClicked(index: Int) {
        var text: String? = ""
        // This uses the question chosen by handleResponses from the same list.
        val question =
            currentQuestion
        if (index >= 0) {
            if (question != null) {
                text = CytaNoQuestionUtil().stringToArray(
                    CytaNoQuestionUtil().getOptionsColumn(
                        question,
                        LanguageMapCodeUtil.getDefaultlanguage()
                    )
                )?.get(index)?.get(1)
            }
        } else {
            val comp = question?.en?.comp
            if (comp != null) {
                text += LibsCommon.getStringValue(comp)
            }

            text += LibsCommon.getStringValue(question?.en?.value)
        }

        // The dialog is shown from a coroutine on the main dispatcher, so the fragment transaction
        // runs on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val zoomTestContentDialogFragment: BaseDialogFragment =
                ZoomTestContentDialogFragment.newInstance(
                    imgUrl = text!!,
                    hideAdapter = true
                )
            zoomTestContentDialogFragment.show(
                childFragmentManager,
                "ZoomTestContentDialogFragment"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun observeEnglishToggle(question: CytaNoQuestion) {
        // The observer is tied to the view lifecycle and stops when the view is destroyed. If the
        // LiveData already holds a value, it fires right away and produces the first render.
        question.showQuestionInEnglish.observe(
            viewLifecycleOwner
        ) { renderSolution(question) }
    }

    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, throwable)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only HTTP failures carry a status code and API; the code falls back to "-1" and the API
        // to an empty string when they cannot be read. Other failures leave both attributes unset.
        if (throwable is HttpException) {
            errorStateEventAttributes.errorCode =
                ApiErrorUtils.getErrorCode(
                    throwable
                )?.toString() ?: "-1"
            errorStateEventAttributes.api = ApiErrorUtils.getApi(
                throwable
            ) ?: ""
        }

        postErrorEvent(errorStateEventAttributes, throwable)
    }

    fun onServerError(throwable: Throwable) {
        postServerError(throwable)
    }

    fun onNetworkError(throwable: Throwable) {
        // do nothing
    }

    fun showLoading() {
        // do nothing
    }

    fun hideLoading() {
        // do nothing
    }

    fun trackTestState() {
        // Creates the timer header with questionIndex as both index arguments and zeroed times. It
        // is stored in the shared attemptMap under this index. The bookmark flag is false when no
        // question has loaded yet.
        val questionTimerHeader = QuestionTimerHeader(
            requireView(),
            requireActivity().baseContext,
            questionIndex,
            questionIndex,
            0L,
            0.0,
            0.0,
            (currentQuestion != null) && currentQuestion!!.isBookmarked
        )
        cytaNoSharedViewModel?.attemptMap?.put(
            questionIndex,
            questionTimerHeader
        )
    }

    // Shows the saved-bookmark tooltip only while the stored counters allow it
    fun showTooltip() {
        // Example: with openTwice 2 and forOnce 0 the tooltip shows; with openTwice 3, or with any
        // non-zero forOnce, it is skipped.
        if (openTwice < 3 && forOnce == 0) {
            val balloonBuilder = Balloon.Builder(requireContext())
                .setLayout(R.layout.tooltip_saved_bookmark)
                .setArrowSize(6)
                .setBackgroundColorResource(R.color.blue60)
                .setAlpha(0.74f)
                .setDismissWhenTouchOutside(true)
                .setBalloonAnimation(BalloonAnimation.FADE)
            // The arrow takes the builder's background color, so arrow and body match.
            bookmarkBalloon = balloonBuilder
                .setArrowColor(balloonBuilder.backgroundColor)
                .setTextColorResource(R.color.blue60)
                .build()
            bookmarkBalloon?.let {
                view?.findViewById<ImageView>(UiR.id.icon_holder_1)
                    ?.let { anchor -> anchor.showAlignBottom(bookmarkBalloon!!) }
            }
            // The "got it" card inside the tooltip layout dismisses the balloon.
            bookmarkBalloon?.getContentView()?.findViewById<CardView>(R.id.gotItBtn1)
                ?.setOnClickListener {
                    bookmarkBalloon!!.dismiss()
                }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible marks an already loaded question seen; if the question loads later,
        // displayQuestion does the marking because userVisible is then true.
        if (isVisibleToUser) {
            if (currentQuestion != null) {
                markSeenIfNeeded(currentQuestion!!)
            }
            userVisible = true
        } else {
            userVisible = false
        }
    }

    fun stopParentScroll() {
        // requestDisallowInterceptTouchEvent asks this layout's ancestors not to intercept the
        // current touch gesture, so the inner content keeps the scroll.
        requireView().findViewById<RelativeLayout>(R.id.course_practice_question_rl)!!
            .requestDisallowInterceptTouchEvent(true)
    }

    fun observeViewModels() {
        cytaNoQuestionViewModel.questionLiveData.observe(
            viewLifecycleOwner,
            Observer { question ->
                question?.let {
                    publishQuestion(it)
                }
            }
        )

        // Both responseState and reattemptResult end in handleResponses; reattempt results skip
        // the loading and error handling in handleRequest.
        cytaNoSharedViewModel?.responseState?.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    handleRequest(it)
                }
            }
        )

        cytaNoSharedViewModel?.reattemptResult?.observe(
            viewLifecycleOwner,
            Observer { responses ->
                responses?.let {
                    handleResponses(it as CytaNoResponses)
                    updateBookmarkIcon()
                }
            }
        )

        cytaNoQuestionViewModel.scriptLiveData.observe(
            viewLifecycleOwner,
            Observer {
                evaluateScript(it)
            }
        )

        // Vote strings from the shared model are passed to this fragment's question model; scripts
        // that model emits come back through scriptLiveData to evaluateScript.
        cytaNoSharedViewModel?.voteLiveData?.observe(
            viewLifecycleOwner,
            Observer { scriptString ->
                cytaNoQuestionViewModel.setVoteState(scriptString)
            }
        )

        cytaNoQuestionViewModel.imageClickLiveData
            .observe(
                viewLifecycleOwner,
                Observer { imageIndex -> onImageClicked(imageIndex) }
            )

        cytaNoQuestionViewModel.hintLiveData
            .observe(
                viewLifecycleOwner,
                Observer { hintString -> showHintDialog(hintString) }
            )

        cytaNoQuestionViewModel.scrollLockLiveData
            .observe(
                viewLifecycleOwner,
                Observer { shouldLock ->
                    if (shouldLock) {
                        stopParentScroll()
                    }
                }
            )
    }

    fun markQuestionSeen(question: CytaNoQuestion) {
        questionUtil.setQuestionSeen(question)
        // Publishing to secondaryQuestion lets activity-level observers see the updated seen
        // state.
        cytaNoSharedViewModel?.secondaryQuestion?.value = question
        setQuestionIndexLabel(question)
    }

    fun markSeenIfNeeded(question: CytaNoQuestion) {
        // Answered questions are left alone, so marking a question seen does not overwrite its
        // answered state.
        if (!questionUtil.isAnswered(question)) {
            markQuestionSeen(question)
        }
    }

    fun toggleBookmark() {
        val question = currentQuestion
        val title = responses?.practiceInfoResponse?.data?.practice?.title

        val isEnglish = AppPreferences.getPrefLanguage() == "english"
        // The language is set from the preference before saving, as "en" for "english" and "hn"
        // otherwise, because saveQuestionResponse is passed question.lang.
        question?.lang = if (isEnglish) "en" else "hn"

        if (question != null) {
            // Removing deletes the saved copy by id and shows the outline icon. Saving stores it
            // with the "Practice" type and this page's entity name and id, shows the filled icon
            // and sends analytics. Analytics fire only on save.
            if (question.isBookmarked) {
                norraRioSharedViewModel.removeSavedQuestion(question.id)
                ToastUtil.showToast(
                    requireContext(),
                    "Question Removed"
                )
                currentQuestion?.isBookmarked = false
                question.isBookmarked = false

                Glide.with(requireContext())
                    .load(ResourceR.drawable.ic_bookmark_bold)
                    .into(view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!)
            } else {
                norraRioSharedViewModel.saveQuestionResponse(
                    question.id,
                    true,
                    question.lang,
                    "Practice",
                    entityName,
                    entityId
                )
                ToastUtil.showToast(
                    requireContext(),
                    "Question Saved"
                )
                question.isBookmarked = true
                currentQuestion?.isBookmarked = true

                Glide.with(requireContext())
                    .load(ResourceR.drawable.ic_bookmark_vault_blue)
                    .into(view?.findViewById<ImageView>(UiR.id.icon_holder_1)!!)

                trackBookmarkAnalytics()
            }
        }
    }
}
