package com.dornerio.tbapp.android.practise

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.api.PracticeApi
import app.config.AppPreferences
import app.practice.adapter.QuestionActionListener
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.customviews.CustomDurationViewPager
import com.dornerio.tbapp.customviews.RecyclableTabs
import com.dornerio.tbapp.events.EventGetQuestion
import com.dornerio.tbapp.events.EventGsonPracticeResponses
import com.dornerio.tbapp.events.EventGsonQuestions
import com.dornerio.tbapp.model.QuestionResponse as QuestionModelResponse
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.models.events.EventQuestionBookmarked
import com.dornerio.tbapp.models.misc.Chapter
import com.dornerio.tbapp.models.misc.LoadingInterface
import com.dornerio.tbapp.models.misc.QuestionResponse
import com.dornerio.tbapp.models.questions.ReportQuestionModel
import com.dornerio.tbapp.resource_module.R as ResR
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import de.greenrobot.event.EventBus

/**
 * The practice screen of one chapter, opened by Common.openLanneVex with the chapter under
 * "chapter"; the chapter name is the screen's title. The chapter's questions are fetched page by
 * page for the selected exam with the student's earlier responses; each is a page of the question
 * pager, whose page reports the option tapped. Each answer is synced as it is given, and its page
 * and tab are drawn again with the answer's state and the solution.
 */
class PracticeActivity : BaseActivity(), QuestionActionListener,
    QuestionPagerAdapter.SolutionVoteListener, QuestionPagerAdapter.ReportListener {

    var chapter: Chapter? = null
        private set

    lateinit var toolbar: Toolbar
    lateinit var viewPager: CustomDurationViewPager
    lateinit var tabs: RecyclableTabs
    lateinit var progressBar: View
    lateinit var practiceApi: PracticeApi
    lateinit var viewModel: NorraRioSharedViewModel
    var pagerAdapter: PracticeQuestionBridge? = null

    /** The exam whose practice this chapter belongs to, as the chapter list reads it. */
    var examId: String? = null
    var language: String = "English"

    /** The chapter's questions loaded so far, in order. */
    val questions = ArrayList<Questions.Question>()

    /** The student's earlier responses in this chapter, by question id. */
    val responses = HashMap<String, QuestionModelResponse>()
    var loadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CHAPTER, Chapter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CHAPTER)
        }
        setContentView(R.layout.activity_practise)
        toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)!!
        viewPager = findViewById<CustomDurationViewPager>(R.id.view_pager)!!
        tabs = findViewById<RecyclableTabs>(R.id.tabs)!!
        progressBar = findViewById<View>(R.id.practise_progress_bar)!!
        AppViewUtils.setupTitleToolbar(toolbar, chapter?.chapterName, chapter?.section)
            .setOnClickListener { onBackPressed() }
        // Without a chapter there is nothing to practise.
        val chapter = chapter ?: run {
            finish()
            return
        }
        language = if (AppPreferences.getPrefLanguage() == "hindi") "Hindi" else "English"
        examId = AppPreferences.getResolvedSelectedExam()
        practiceApi = PracticeApi(AppPreferences.getUserId())
        viewModel = ViewModelProvider(this).get(NorraRioSharedViewModel::class.java)
        viewModel.reportResult.observe(this) { result ->
            if (result.first) pagerAdapter?.dismissDialog()
        }
        viewPager.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        EventBus.getDefault().register(this)
        // The responses come first, so that the questions show the answers given before.
        practiceApi.fetchResponses(this, examId, chapter.chapterId, LoadingInterface.DUMMY)
    }

    @Suppress("unused")
    fun onEventMainThread(event: EventGsonPracticeResponses) {
        if (event.success) {
            event.data?.responses?.forEach { response -> responses[response.qid] = response }
        }
        loadQuestions(0)
    }

    fun loadQuestions(skip: Int) {
        val chapter = chapter ?: return
        loadingMore = true
        practiceApi.fetchQuestions(this, examId, chapter.chapterId, skip, LoadingInterface.DUMMY)
    }

    @Suppress("unused")
    fun onEventMainThread(event: EventGsonQuestions) {
        loadingMore = false
        progressBar.visibility = View.GONE
        val page = event.data?.questions
        if (!event.success || page == null) return
        for (question in page) {
            responses[question._id]?.let { question.response = it }
            questions.add(question)
        }
        val ids = ArrayList(questions.map { it._id })
        val adapter = pagerAdapter
        if (adapter == null) {
            val chapter = chapter ?: return
            val bridge = PracticeQuestionBridge(this, ids, chapter.chapterId, chapter.section, this, this, language)
            bridge.mergeQuestions(questions)
            bridge.setStartTime(System.currentTimeMillis())
            pagerAdapter = bridge
            viewPager.adapter = bridge
            viewPager.visibility = View.VISIBLE
            setupTabs()
        } else {
            adapter.mergeQuestions(page.toCollection(ArrayList()))
            adapter.updateQuestions(ids)
            tabs.adapter?.notifyDataSetChanged()
        }
    }

    /** A page whose question is not loaded yet asks for it: the next page of questions is fetched. */
    @Suppress("unused")
    fun onEventMainThread(event: EventGetQuestion) {
        val chapter = chapter ?: return
        if (!loadingMore && questions.size < chapter.qcount) {
            loadQuestions(questions.size)
        }
    }

    /**
     * A question's bookmark tapped on its page: it is saved to the student's saved questions under
     * this chapter, or taken out of them, as the reported questions' pager does.
     */
    @Suppress("unused")
    fun onEventMainThread(event: EventQuestionBookmarked) {
        val chapter = chapter ?: return
        val question = event.question ?: return
        if (event.bookmarked) {
            viewModel.saveQuestionResponse(question._id, true, language, "Practice", chapter.chapterName.orEmpty(), chapter.chapterId.orEmpty())
        } else {
            viewModel.postRemovedQuestionId(question._id)
        }
    }

    /** Each question's tab shows its number on the colour of its state, as the reported questions' pager does. */
    fun setupTabs() {
        tabs.setCustomLayout(object : RecyclableTabs.CustomTabLayout {
            override fun bindCustomView(item: View, position: Int): Boolean {
                val title = item.findViewById<TextView>(R.id.textTabs)!!
                val adapter = pagerAdapter ?: return true
                title.text = adapter.getPageTitle(position)
                val background: Int
                var color = Color.WHITE
                when (adapter.getQuestionState2(position)) {
                    Questions.QuestionState.CORRECT -> background = ResR.drawable.circle_correct_drawable
                    Questions.QuestionState.PARTIAL -> background = ResR.drawable.circle_partial_drawable
                    Questions.QuestionState.WRONG -> background = ResR.drawable.circle_wrong_drawable
                    Questions.QuestionState.SKIPPED -> background = ThemeAttributeUtils.resolveThemeResourceId(this@PracticeActivity, ResR.attr.circle_skip_drawable)
                    else -> {
                        background = ThemeAttributeUtils.resolveThemeResourceId(this@PracticeActivity, ResR.attr.circle_unseen_drawable)
                        color = ThemeAttributeUtils.resolveThemeData(this@PracticeActivity, ResR.attr.color_textSecondary)
                    }
                }
                title.background = ContextCompat.getDrawable(this@PracticeActivity, background)
                title.setTextColor(color)
                return true
            }

            override fun getCustomLayoutRes(): Int = R.layout.tabs_custom_layout
        })
        tabs.setViewPager(viewPager)
    }

    override fun shouldMarkCorrect(): Boolean = false

    override fun isSubmitEnabled(): Boolean = false

    override fun onQuestionChanged(state: Int) {
    }

    override fun onAnswerSelected(count: Int) {
    }

    /** An answer given: it is synced, and the question's page and tab are drawn with its state and solution. */
    override fun onResponseReceived(questionResponse: QuestionResponse) {
        val chapter = chapter ?: return
        questionResponse.chapterId = chapter.chapterId
        questionResponse.exam = examId
        practiceApi.submitResponse(this, examId, chapter.chapterId, questionResponse)
        val position = viewPager.currentItem
        viewPager.post {
            pagerAdapter?.refreshBoundViews(viewPager)
            tabs.adapter?.notifyItemChanged(position)
        }
    }

    /** The page asks to keep its own horizontal scrolling. */
    override fun onReset() {
        viewPager.requestDisallowInterceptTouchEvent(true)
    }

    override fun onImageClicked(position: Int) {
    }

    override fun onSolutionVoted(solutionId: String, vote: String) {
        practiceApi.voteQuestion(baseContext, solutionId, vote, language)
    }

    override fun onReportQuestion(reportQuestionModel: ReportQuestionModel) {
        viewModel.reportQuestion(reportQuestionModel)
    }

    override fun onPause() {
        pagerAdapter?.pausePage(viewPager.currentItem)
        super.onPause()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        pagerAdapter?.releaseResources()
        super.onDestroy()
    }

    /** Counts a stretch of practice (every 30th question, QuestionPagerAdapter) as one more app session. */
    fun updateSessionState() {
        AppPreferences.saveSessionCount(AppPreferences.getSessionCount() + 1)
    }

    companion object {
        const val CHAPTER = "chapter"
    }
}
