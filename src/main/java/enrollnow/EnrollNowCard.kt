/*
 * Renders an enrollment questionnaire card in Compose: a header with a title, a subtitle and a
 * theme-dependent image, then one radio group per question, then a submit button. Each
 * QuestionWithOption keeps its own selection and reports each pick through a callback that writes
 * into the card's remembered answers list at that question's index. On submit, the card checks
 * that every slot is filled, then passes the answers to onClick and enqueues a lead post.
 * trackFormSubmitted is separate and is not called by the card: it packs up to three
 * question/answer pairs into analytics attributes and sends one event.
 */
package enrollnow

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillExploreFormSubmittedEventAttributes
import com.dornerio.tbapp.models.velviRa.EnrollNowInfo
import com.dornerio.tbapp.models.velviRa.Question
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import components.TbAppOutlinedButtonLarge
import components.isDarkMode
import ws.SkillExploreFormSubmittedEvent
import app.lead.LeadGenerator
import app.lead.LeadData
import app.ui.theme.bodyMedium
import app.ui.theme.TypographyKt.headlineLarge
import theme.headlineMediumRegular
import app.ui.theme.swatch113
import app.ui.theme.swatch136
import app.ui.theme.swatch183
import app.ui.theme.TypographyKt.titleLarge

@Composable
fun EnrollNowCard(
        modifier: Modifier = Modifier,
        enrollNowInfo: EnrollNowInfo,
        velviRaViewModel: VelviRaViewModel,
        childFragmentManager: FragmentManager,
        prodId: String?,
        productType: String?,
        courseType: String? = null,
        onClick: (answers: List<String>) -> Unit
) {

    // The context is read during composition so the button's click lambda, which runs outside
    // composition, can still show a Toast.
    val context = LocalContext.current
    // One empty answer per question until an option is picked
    val answers = remember { arrayListOf<String>().apply {
        // With null questions the list stays empty, so the later any() check is false and a click
        // submits an empty list; with three questions the list starts as three empty strings.
        repeat(enrollNowInfo.questions?.size ?: 0) {
            add("")

        }
    } }

    Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {

                enrollNowInfo.title?.let {
                    Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentSize().padding(top = 34.dp),
                            color = if (isDarkMode()) Color.White else swatch113,
                            style = headlineMediumRegular
                    )
                }

                enrollNowInfo.subtitle?.let {
                    Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentSize().padding(top = 4.dp),
                            color = if (isDarkMode()) swatch183 else swatch136,
                            style = titleLarge
                    )
                }
            }

            // Coil loads the light or dark image URL asynchronously, picked by the current theme.
            Image(
                    painter = rememberAsyncImagePainter(if (isDarkMode()) enrollNowInfo.imageDark  else enrollNowInfo.imageLight,),
                    contentDescription = "",
                    modifier = Modifier
                            .height(125.dp).padding(top = 16.dp)
            )

        }

        // The caller's modifier is applied here as well as to the outer column. The index ties
        // each question's callback to its own slot. Writes to this plain list do not trigger
        // recomposition; the list is only read when the button is clicked.
        enrollNowInfo.questions?.forEachIndexed { index, question ->
            QuestionWithOption(modifier = modifier, question = question) {
                answers[index] = it
            }
        }

        // The button, and so any way to submit, appears only when buttonCta is non-null.
        enrollNowInfo.buttonCta?.let {

            TbAppOutlinedButtonLarge(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = it,
                imageVector = null,
                backgroundColor = Color(0xFF04A57E),
                outlineColor = Color(0xFF04A57E),
                clipShape = null,
                textColor = Color.White,
                onClick = {

                    if (answers.any { it.isNullOrEmpty() }) {

                        // Any slot still empty blocks submission. For example, answers of "A" and
                        // "" show this Toast, and neither onClick nor the lead post runs.
                        Toast.makeText(context, context.getString(R.string.please_mark_option), Toast.LENGTH_SHORT).show()

                    } else {
                        // The caller gets the answers before the lead is queued, in list order
                        // matching the questions.
                        onClick(answers)

                        // Every lead field is fixed text except prodId, which falls back to an
                        // empty string when null; productType and courseType are not used in this
                        // lead.
                        val postLeadBody = PostLeadBody()
                        postLeadBody.action = "skill_questionnaire_form"
                        postLeadBody.prodId =  prodId ?: ""
                        postLeadBody.prodType = "career_program"
                        postLeadBody.type = "CalveDex"
                        postLeadBody.on = "CalveDex"
                        // The lead is handed to LeadGenerator's queue instead of being posted
                        // inline from the click handler.
                        LeadGenerator.enqueue(LeadData.Post(postLeadBody))
                    }
                })
        }

    }
}

@Composable
fun QuestionWithOption(
        modifier: Modifier,
        question: Question,
        response: (res: String) -> Unit
) {
    val radioOptions = question.options
    // The selection starts empty, so no radio button is checked until the user picks one. It is
    // remembered per call site, so each question keeps an independent choice.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf("") }

    Column(
            modifier = Modifier.wrapContentSize().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        question.question?.let {
            Text(
                    text = it,
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colors.onSurface,
                    style = bodyMedium
            )
        }

        // Selection is matched by option text, so two options with identical text would both show
        // as selected.
        radioOptions?.forEach { option ->
            val selected = (option.option == (selectedOption))
            // The row and the radio button run the same click logic, so tapping the label selects
            // just like tapping the button. A null option reports the string "null" through
            // response but leaves the local selection unchanged.
            Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            onClick = {
                                response(option.option.toString())
                                option.option?.let { onOptionSelected(it) }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = selected, onClick = {
                    response(option.option.toString())
                    option.option?.let { onOptionSelected(it) }
                },
                        modifier = Modifier
                            .height(35.dp)
                            .padding(vertical = 13.dp)
                            .align(Alignment.Top)
                )
                Text(
                        text = option.option.toString(),
                        modifier = Modifier
                            .wrapContentSize().align(Alignment.Top).padding(top = 6.dp),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        style = headlineLarge
                )

            }
        }

    }
}

/**
 * Product id and type are set only when non-null. Question text goes through toString(), so a null
 * question becomes the text "null".
 */
fun trackFormSubmitted(context: Context, prodId: String?, productType: String?, answersList: List<String>, enrollNowInfo: EnrollNowInfo) {
    val formSubmittedEventAttributes = SkillExploreFormSubmittedEventAttributes()
    prodId?.let { formSubmittedEventAttributes.setProductId(it) }
    productType?.let { formSubmittedEventAttributes.setProductType(it) }

    enrollNowInfo.questions?.get(0)?.question.toString().let { formSubmittedEventAttributes.setQuestion1(it) }
    // The first question and answer are always read, without a size check.
    formSubmittedEventAttributes.setQuestion1Response(answersList[0])

    // Only the first three answers are recorded. With two answers, the first and second pairs are
    // set and the third is skipped; a fourth answer is never sent.
    if (answersList.size > 1) {
        enrollNowInfo.questions?.get(1)?.question.toString().let { formSubmittedEventAttributes.setQuestion2(it) }
        formSubmittedEventAttributes.setQuestion2Response(answersList[1])
    }

    if (answersList.size > 2) {
        enrollNowInfo.questions?.get(2)?.question.toString().let { formSubmittedEventAttributes.setQuestion3(it) }
        formSubmittedEventAttributes.setQuestion3Response(answersList[2])
    }
   // The category is fixed text; formName goes through toString(), so a null name is sent as
   // "null".
   formSubmittedEventAttributes.setCategory("Skill Courses")
   enrollNowInfo.formName.toString().let { formSubmittedEventAttributes.setFormName(it) }

    // One event is built from the filled attributes and tracked with the given context.
    Analytics.trackEvent(SkillExploreFormSubmittedEvent(formSubmittedEventAttributes), context)
}
