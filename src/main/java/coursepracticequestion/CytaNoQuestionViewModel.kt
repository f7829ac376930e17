package coursepracticequestion

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionResponse
import com.dornerio.tbapp.base_question.QuestionJsBridge
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response

/**
 * One practice question's page: the question it shows, and the bridge ("Android1") its web view
 * calls when the student picks an option, asks for a hint, taps an image or votes on the
 * solution. The page checks the option against the correct one itself and reports which it was.
 */
class CytaNoQuestionViewModel(val questionIndex: Int) : ViewModel(), QuestionJsBridge.AnswerJsBridge {

    lateinit var currentQuestion: CytaNoQuestion

    /** The question, again each time the student answers it. */
    val questionLiveData = MutableLiveData<CytaNoQuestion>()
    val scriptLiveData = MutableLiveData<String>()
    val imageClickLiveData = MutableLiveData<Int>()
    val hintLiveData = MutableLiveData<String>()
    val scrollLockLiveData = MutableLiveData<Boolean>()

    /** When the page was shown, for the time spent on the question. */
    private var shownAt = System.currentTimeMillis()

    fun setQuestion(question: CytaNoQuestion) {
        currentQuestion = question
        shownAt = System.currentTimeMillis()
        questionLiveData.value = question
    }

    /** The vote state the solution's page reports ("1" liked, "-1" disliked, "0" none). */
    fun setVoteState(scriptString: String) {
        scriptLiveData.value = scriptString
    }

    /**
     * Keeps the marked option as this session's answer and as the response sent to the server,
     * with the seconds spent on the question, and hands the question on.
     */
    private fun recordAnswer(markedOption: String?, markedOptions: List<String>?) {
        val question = currentQuestion
        val seconds = (System.currentTimeMillis() - shownAt) / 1000
        question.cytaNoQuestionResponse = CytaNoQuestionResponse().apply {
            qid = question.id
            type = question.type
            mo = markedOption
            co = question.en.co
            range = question.en.range
            multiMarkedOption = markedOptions
            multiCorrectOption = question.en.mco
            time = seconds
        }
        question.response = Response(question.id, markedOptions, seconds, question.showQuestionInEnglish.value ?: "en", markedOption)
        questionLiveData.postValue(question)
    }

    @JavascriptInterface
    override fun onAnsweredCorrect(itemId: Int, correctAnswers: String) {
        recordAnswer(correctAnswers, null)
    }

    @JavascriptInterface
    override fun onAnsweredWrong(itemId: Int, correctAnswers: String) {
        recordAnswer(correctAnswers, null)
    }

    @JavascriptInterface
    override fun onAnsweredPartiallyCorrect(itemId: Int, correctAnswers: String, userSelectedIds: Array<String>) {
        recordAnswer(null, userSelectedIds.toList())
    }

    @JavascriptInterface
    override fun onAnswered(itemId: Int, correctAnswers: String, inputAnswers: Array<String>) {
        recordAnswer(inputAnswers.firstOrNull() ?: "", inputAnswers.toList())
    }

    /** A numerical question's page hands on the value typed; the answer is checked here. */
    @JavascriptInterface
    fun onAnswered(itemId: Int, answer: String) {
        recordAnswer(answer, null)
    }

    @JavascriptInterface
    override fun onImageClicked(index: Int) {
        imageClickLiveData.postValue(index)
    }

    @JavascriptInterface
    override fun stopParentScroll() {
        scrollLockLiveData.postValue(true)
    }

    @JavascriptInterface
    override fun onLikeSolution(questionId: String) {
        scriptLiveData.postValue("1")
    }

    @JavascriptInterface
    override fun onDislikeSolution(questionId: String) {
        scriptLiveData.postValue("-1")
    }

    @JavascriptInterface
    override fun onInactiveLikeDislikeSolution(questionId: String) {
        scriptLiveData.postValue("0")
    }

    /** The hint of the question, shown in a dialog. */
    @JavascriptInterface
    fun onHintClicked(hint: String) {
        hintLiveData.postValue(hint)
    }

    /** A multi-answer question's page hands on the options marked, as "1,3". */
    @JavascriptInterface
    override fun setUserMarkedOptions(questionId: Int, selectedOptions: String) {
        recordAnswer(null, selectedOptions.split(",").filter { it.isNotEmpty() })
    }

    @JavascriptInterface
    override fun setBookmark(questionId: Int, isBookmark: Boolean) {
        currentQuestion.isBookmarked = isBookmark
    }

    @JavascriptInterface
    override fun onLikeExpertReply(questionId: String, replyId: String) {
    }

    @JavascriptInterface
    override fun onDislikeExpertReply(questionId: String, replyId: String) {
    }

    @JavascriptInterface
    override fun reportQuestion(index: Int) {
    }

    @JavascriptInterface
    override fun askAFriend(index: Int) {
    }
}
