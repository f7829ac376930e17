/*
 * Shows one feedback question: its title, an optional mandatory note, its options as checkboxes or
 * radio buttons, and a bottom bar with Previous and Next or Submit. The page keeps no state of its
 * own. Each option's isSelected flag in data drives what is drawn, so the caller must update data
 * on a tap for the page to change. Taps go up through choiceOptionSelected as (question id, option
 * id, single-choice flag), and the Next/Submit button sends nextButtonClicked the question id, the
 * selected option ids, and whether this press ends the questionnaire.
 */
package feedback.questionnaire

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import app.ui.theme.darkBottomBarBackground
import app.ui.theme.lightBottomBarBackground
import app.ui.theme.mandatoryNoteColor
import app.ui.theme.mandatoryNoteStyle
import app.ui.theme.optionTextStyle
import app.ui.theme.previousTextStyle
import app.ui.theme.questionTitleStyle
import app.ui.theme.swatch196
import ui.components.TbAppFilledButtonSlim
import components.isDarkMode

@Composable
fun FeedbackQuestionPage(
    data: FeedBackOptionDataClass?,
    isFirstQuestion:Boolean=false,
    isLastQuestion: Boolean = false,
    choiceOptionSelected: (String, String, Boolean) -> Unit,
    nextButtonClicked: (String, List<String>, Boolean) -> Unit,
    prevButtonClicked:()->Unit
) {

    // A null data draws nothing at all, not even the button bar.
    if (data != null) {
        // These are plain locals, not remembered state, so they are worked out again from the
        // options on every recomposition.
        var isNextButtonEnable = false
        var noNextQuestionIds=false

        // Any selected option enables Next. Any selected option with an empty nextQuestionId turns
        // the button into Submit. For example, with two options selected whose nextQuestionIds are
        // "q5" and "", noNextQuestionIds becomes true.
        data.optionData.forEach {
            if (it.isSelected) {
                isNextButtonEnable = true
                if(it.nextQuestionId.isEmpty()){
                    noNextQuestionIds=true}

            }
        }
        // The divider is drawn only in dark mode, above the whole layout.
        if(isDarkMode()) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.5.dp),
                thickness = 1.dp,
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
        ) {

            // The list runs from the parent's top down to the top of the button bar, and
            // fillToConstraints sizes its height to that gap. Long option lists therefore scroll
            // inside that space instead of running under the bar.
            val (list, buttons) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, bottom = 10.dp)
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttons.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
            ) {

                item() {
                    Spacer(modifier = Modifier.height(26.dp))
                    Text(
                        text = data.questionData.title,
                        color = MaterialTheme.colors.onSurface,
                        style = questionTitleStyle()
                    )
                    // The comparison with true treats a null isMandatory as not mandatory. A null
                    // isMultipleChoice below likewise falls through to radio buttons.
                    if (data.questionData.isMandatory == true) {
                        Text(
                            text = stringResource(R.string.this_question_is_mandatory),
                            modifier = Modifier.padding(top = 4.dp),
                            color = mandatoryNoteColor(MaterialTheme.colors),
                            style = mandatoryNoteStyle()
                        )
                    }
                }

                // Both branches report the same question id and option id. Only the third argument
                // differs: false for the checkbox list and true for the radio list, so the caller
                // can tell which kind of question the tap came from.
                if (data.questionData.isMultipleChoice == true) {
                    itemsIndexed(
                        data.optionData
                    ) { _, item ->
                        MultipleOptionsUI(
                            name = item.option,
                            id = item.id,
                            isSelected = item.isSelected,
                            choiceOption = {
                                choiceOptionSelected(data.questionData.id, it, false)
                            }
                        )
                    }
                } else {
                    itemsIndexed(
                        data.optionData
                    ) { _, item ->
                        OptionsUI(
                            name = item.option,
                            id = item.id,
                            isSelected = item.isSelected,
                            singleChoiceOptionSelected = {
                                choiceOptionSelected(data.questionData.id, it, true)
                            }
                        )
                    }
                }

            }
            // The bottom bar is pinned to the parent's bottom. The list above is sized against its
            // top edge.
            Surface(
                modifier = Modifier
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = Color(0x0F363940),
                        spotColor = Color(0x0F363940)
                    )
                    .background(
                        if (isDarkMode()) darkBottomBarBackground() else lightBottomBarBackground()
                    )
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // On the first question, the tap is ignored and the label is hidden. The
                    // column still takes its weighted half of the row, so the Next button stays in
                    // the same place on every question.
                    Column(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
                            .noRippleClickable {
                                if (!isFirstQuestion) {
                                    prevButtonClicked.invoke()
                                }
                            }
                            .fillMaxWidth(0.5f)
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (isFirstQuestion==false){
                            Text(text = stringResource(R.string.previous),
                                color = MaterialTheme.colors.secondaryVariant,
                                textAlign = TextAlign.Center,
                                style = previousTextStyle()
                                )
                        }
                    }
                    // The label uses the same rule as the final flag sent by onClick: Submit on
                    // the last question or when a selected option has no next question, Next
                    // otherwise.
                    TbAppFilledButtonSlim(
                        text = if (isLastQuestion || noNextQuestionIds)
                            stringResource(R.string.submit)
                        else {
                            stringResource(R.string.next)
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .weight(1f),
                        enabled = if (data.questionData.isMandatory == true) {
                            // Mandatory questions need at least one selected option before the
                            // button is enabled. Optional questions can always move on, even with
                            // nothing selected.
                            isNextButtonEnable
                        } else {
                            true
                        },
                        onClick = {
                            val isSelectedIds = arrayListOf<String>()
                            data.optionData.forEach {
                                // Ids are collected in the order of optionData, not the order in
                                // which they were tapped.
                                if (it.isSelected) {
                                    isSelectedIds.add(it.id)
                                }
                            }
                            if (isSelectedIds.isEmpty()){
                                // With nothing selected, which can happen only on a non-mandatory
                                // question, the caller gets a list holding one empty string
                                // instead of an empty list. For example, skipping an optional
                                // question sends [""].
                                isSelectedIds.add("")
                            }
                            nextButtonClicked.invoke(
                                data.questionData.id,
                                isSelectedIds,
                                isLastQuestion || noNextQuestionIds
                            )
                        }
                    )
                }
            }


        }

    }
}

/**
 * Draws one checkbox option as a full-width row. The whole row is the touch target.
 */
@Composable
fun MultipleOptionsUI(
    name: String,
    id: String,
    isSelected: Boolean,
    choiceOption: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .clickable {
                // Only the option's id is passed up. The question id and the multiple-choice flag
                // are added by the lambda built in FeedbackQuestionPage.
                choiceOption.invoke(id)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With onCheckedChange set to null, the checkbox takes no clicks of its own, so taps reach
        // the row's clickable. Its tick follows isSelected alone.
        Checkbox(
            checked = isSelected,
            onCheckedChange = null
        )
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            color = swatch196,
            style = optionTextStyle()
        )

    }
}

/**
 * Draws one single-choice option as a full-width clickable row with a radio button. It works the
 * same way as MultipleOptionsUI: the row reports the id, and the shown selection comes only from
 * isSelected.
 */
@Composable
fun OptionsUI(
    name: String,
    id: String,
    isSelected: Boolean,
    singleChoiceOptionSelected: (String) -> Unit

) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .clickable {
                singleChoiceOptionSelected.invoke(id)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With onClick set to null, the radio button is display-only. A tap changes nothing on
        // screen until the caller updates isSelected for this option and, if it chooses to, clears
        // the others.
        RadioButton(
            selected = isSelected,
            onClick = null
        )
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            color = swatch196,
            style = optionTextStyle()
        )
    }
}
