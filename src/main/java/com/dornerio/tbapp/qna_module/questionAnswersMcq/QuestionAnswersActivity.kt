/*
 * Shows one question's answers on a Compose screen. onCreate reads the two extras that start puts
 * in and passes the use cases and the app language to QuestionAnswersContent. That composable
 * holds the question id, the load state and the selected index, and it reloads whenever the id
 * changes. The Scaffold chooses the number banner and the footer from the loaded list, and
 * QuestionWithAnswers draws the selected question with its HTML flattened to plain text.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.config.AppPreferences
import app.qna.answercard.QuestionNavigationFooterKt
import app.qna.answercard.QuestionNumberBanner
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.questionAnswersPage.QAUIState
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails
import com.dornerio.tbapp.repo.repositories.QuestionAnswersRepo
import qna.usecases.GetMcqDataUseCase
import qna.usecases.GetQnaDataUseCase
import ui.components.TbAppTopAppBar

/**
 * The answers to one question from the questions-and-answers page: the question (or, for an MCQ
 * tag, its list of questions with a number banner and a footer to step through them), its options
 * and its correct answer, loaded through the question-answers use cases. A question's related
 * questions are offered in the footer and open in place.
 */
class QuestionAnswersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty id, and that empty id is still passed to the use cases.
        val questionId = intent.getStringExtra("question_id").orEmpty()
        val isMcq = intent.getBooleanExtra("is_mcq", false)
        setContent {
            TbAppTheme {
                // remember keeps one repo across recompositions, but the two use cases that wrap
                // it are built again on each recomposition.
                val repo = remember { QuestionAnswersRepo() }
                QuestionAnswersContent(questionId, isMcq, AppPreferences.getLanguage(), GetQnaDataUseCase(repo), GetMcqDataUseCase(repo)) { finish() }
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones onCreate reads.
         */
        fun start(context: Context, questionId: String, isMcq: Boolean) {
            val intent = Intent(context, QuestionAnswersActivity::class.java)
            intent.putExtra("question_id", questionId)
            intent.putExtra("is_mcq", isMcq)
            context.startActivity(intent)
        }
    }
}

@Composable
private fun QuestionAnswersContent(
    questionId: String,
    isMcq: Boolean,
    language: String,
    getQnaData: GetQnaDataUseCase,
    getMcqData: GetMcqDataUseCase,
    onBackPress: () -> Unit
) {
    // A related question opens in place: changing the id reloads the page for it.
    var localQuestionId by remember { mutableStateOf(questionId) }
    var uiState by remember { mutableStateOf<QAUIState>(QAUIState.Loading) }
    var selectedIndex by remember { mutableStateOf(0) }

    // Keyed on localQuestionId, a new id cancels any load still running and starts over from
    // Loading with the first question selected.
    LaunchedEffect(localQuestionId) {
        selectedIndex = 0
        uiState = QAUIState.Loading
        // The use cases answer null when the question can't be had.
        val model = if (isMcq) getMcqData(localQuestionId, language) else getQnaData(localQuestionId, language)
        // A null model becomes an Error, and the body shows that error's message as text.
        uiState = if (model == null) QAUIState.Error(Throwable("No data received for the question.")) else QAUIState.Success(model)
    }

    // This list stays empty until a load succeeds, so no banner or footer appears while loading or
    // after an error.
    val questions = (uiState as? QAUIState.Success)?.uiModel?.questionData.orEmpty()
    // These are the related ids of the question on show; related entries with a null id are
    // dropped.
    val related = questions.getOrNull(selectedIndex)?.relatedQuestions.orEmpty().mapNotNull { it._id }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column {
                TbAppTopAppBar(title = stringResource(R.string.question)) { onBackPress() }
                // The banner appears only with two or more questions, and tapping a number selects
                // that question.
                if (questions.size > 1) {
                    QuestionNumberBanner(selectedIndex, questions.size) { selectedIndex = it }
                }
            }
        },
        bottomBar = {
            if (isMcq && questions.size > 1) {
                // Steps through the loaded questions by index. It is shown only for an MCQ list of
                // two or more questions.
                QuestionNavigationFooterKt.QuestionNavigationMCQFooter(
                    selectedIndex, questions.size, { index: Int -> selectedIndex = index },
                    currentComposer, 0, 0
                )
            } else if (related.isNotEmpty()) {
                // The second related id goes first and the first goes second, with an empty string
                // when there is only one. For example, [a] gives ("", a) and [a, b] gives (b, a).
                // Both callbacks set localQuestionId, which reloads the page.
                QuestionNavigationFooterKt.QuestionNavigationQNAFooter(
                    related.getOrElse(1) { "" }, related[0],
                    { id: String -> localQuestionId = id }, { id: String -> localQuestionId = id },
                    currentComposer, 0
                )
            }
        }
    ) { padding ->
        when (val state = uiState) {
            is QAUIState.Success -> questions.getOrNull(selectedIndex)?.let {
                // Only the selected question is drawn, and an index past the end of the list draws
                // nothing.
                QuestionWithAnswers(it, Modifier.padding(padding))
            }
            is QAUIState.Error -> Text(
                state.error.message.orEmpty(),
                Modifier.padding(padding).padding(16.dp)
            )
            else -> Unit
        }
    }
}

/** The question, its options as "prompt. value" and, under them, the correct option. */
@Composable
private fun QuestionWithAnswers(question: QuestionSpecificDetails, modifier: Modifier) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(html(question.questionText), style = MaterialTheme.typography.body1)
        val answers = question.answers.orEmpty()
        answers.forEach { option ->
            Text("${option.prompt}. ${html(option.value)}", Modifier.padding(top = 12.dp))
        }
        // A correctAnswerIndex outside the options shows no answer line; for example, index 4 with
        // four options shows nothing.
        answers.getOrNull(question.correctAnswerIndex)?.let { correct ->
            Text(
                "Answer: ${correct.prompt}. ${html(correct.value)}",
                Modifier.padding(top = 20.dp),
                style = MaterialTheme.typography.subtitle1
            )
        }
        // A null or empty detailed answer adds nothing.
        question.detailedAnswer?.takeIf { it.isNotEmpty() }?.let {
            Text(html(it), Modifier.padding(top = 12.dp))
        }
    }
}

/**
 * Parses the text as HTML in legacy mode and keeps only the plain text, so formatting such as bold
 * is lost. trim removes the line breaks left at the ends.
 */
private fun html(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
