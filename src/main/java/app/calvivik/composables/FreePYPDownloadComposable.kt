/*
 * Draws a fixed-size card for one test: a header badge, the test title, a line with question
 * count, duration and marks, a download button, and a footer row. The download button does not
 * fetch anything itself; it hands the test's pdf value to the caller's callback. The footer can
 * show a "Syllabus" link. Tapping it writes the description into two remembered state values,
 * which the text above the footer reads, and starts a coroutine that hides that text again.
 * `languageLabel` builds the footer's language text from the test's language list.
 */
package app.calvivik.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppOutlinedButtonMedium
import ui.components.TextWithGradientBackground
import components.isDarkTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.buttonColor
import theme.caption
import theme.darkFooterBackground
import theme.dividerColor
import app.ui.theme.footnote
import app.ui.theme.fromHex
import theme.lightFooterBackground
import app.ui.theme.overline
import theme.secondaryText
import app.ui.theme.titleLarge
import app.ui.theme.ColorPalette

/**
 * The caller owns the download. A null `data.pdf` is passed on as an empty string, so
 * `onDownloadPDFClick` must handle "".
 */
@Composable
fun FreePYPDownloadComposable(
    data: IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test,
    onDownloadPDFClick: (String) -> Unit
) {

    // This scope is tied to the composition. It runs the hide timer launched from the click
    // handler.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Both values are remembered without a key, so they survive recomposition. If a different
    // `data` arrives at the same call site, the previous description stays visible until its timer
    // fires.
    var isAnnotatedTextVisible by remember { mutableStateOf(false) }
    var annotatedText by remember { mutableStateOf("") }
    // This holds the pending hide coroutine so a later tap can cancel it. It is only read and
    // written inside the click handler, never while drawing.
    val hideJob = remember { mutableStateOf<Job?>(null) }

    // The card's size is fixed at 345 by 200 dp. Padding comes before the border in the chain, so
    // the 12 dp gap at top and end lies outside the drawn border.
    Surface(
        modifier = Modifier
            .width(345.dp)
            .height(200.dp)
            .padding(top = 12.dp, end = 12.dp)
            .border(1.dp, fromHex("#E1E6F0"), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        content = {
            Column(
                content = {
                    Row(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
                        content = {
                            TextWithGradientBackground(
                                modifier = Modifier
                                    .padding(start = 0.dp),
                                text = stringResource(R.string.free_title),
                                textColor = Color.Unspecified,
                                textStyle = titleLarge,
                                gradientColors = listOf(fromHex("#38D993"), fromHex("#0B9C5D")),
                                horizontalPadding = 2.dp,
                                verticalPadding = 2.dp
                            )
                        }

                    )
                    Text(
                        text = data.title ?: "",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .width(240.dp)
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onBackground,
                        maxLines = 2,
                        minLines = 2,
                        style = footnote
                    )
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                        content = {
                            val (testInfoText) = createRefs()
                            Text(
                                text = "${data.questionCount} Qs \u2022 ${data.duration} mins \u2022 ${data.totalMark} Marks",
                                modifier = Modifier
                                    .constrainAs(testInfoText) {
                                        // Linking both top and bottom to the parent centres the
                                        // info line vertically, while start keeps it flush left
                                        // inside the 16 dp padding.
                                        start.linkTo(parent.start)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    },
                                color = MaterialTheme.colors.secondaryText,
                                textAlign = TextAlign.Start,
                                style = caption
                            )
                        }
                    )
                    TbAppOutlinedButtonMedium(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        textModifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 2.dp, bottom = 2.dp),
                        text = stringResource(R.string.download_pdf),
                        icon = null,
                        textColor = MaterialTheme.colors.buttonColor,
                        borderColor = MaterialTheme.colors.buttonColor,
                        disabledColor = ColorPalette.parseColor("#868B96"),
                        cornerRadius = 4f,
                        onClick = { onDownloadPDFClick(data.pdf ?: "") }
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    if (isAnnotatedTextVisible) {
                        // The card height is fixed and the spacer above has weight 1. When this
                        // text appears, it takes room from the spacer instead of growing the card,
                        // and the footer stays pinned to the bottom.
                        Text(
                            text = annotatedText,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = MaterialTheme.colors.onSurface,
                            style = overline
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (isDarkTheme()) darkFooterBackground else lightFooterBackground)
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        content = {
                            if (!data.description.isNullOrEmpty()) {
                                // The link, the divider and both 8 dp spacers render only when the
                                // description is neither null nor empty. Without a description,
                                // the language label starts at the row's left padding.
                                Text(
                                    text = "Syllabus",
                                    modifier = Modifier
                                        .clickable {
                                            // Setting this flag and text shows the syllabus text
                                            // just above the footer row.
                                            isAnnotatedTextVisible = true
                                            // The lambda reads `data` at tap time, and the null
                                            // check above ran at composition time, so the
                                            // empty-string fallback covers a null description
                                            // here.
                                            annotatedText = data.description ?: ""
                                            // Hide the syllabus flag again after five seconds
                                            // Every tap cancels the previous timer first, so the
                                            // text stays up five seconds after the latest tap.
                                            hideJob.value?.cancel()
                                            hideJob.value = coroutineScope.launch {
                                                // Because the coroutine belongs to this
                                                // composition's scope, the timer is cancelled if the
                                                // card leaves the composition.
                                                delay(5000)
                                                isAnnotatedTextVisible = false
                                            }
                                        },
                                    color = MaterialTheme.colors.onSurface,
                                    style = overline
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // This draws a 1 by 14 dp vertical divider in the theme's divider
                                // colour, with an 8 dp gap on each side. It separates the link
                                // from the language label.
                                Box(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(14.dp)
                                        .background(MaterialTheme.colors.dividerColor)
                                )
                                // This second 8 dp gap mirrors the first, so the divider sits
                                // centred between the link and the label.
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            val languageText by remember(data) { mutableStateOf<String?>(languageLabel(data)) }
                            Text(
                                text = languageText ?: "",
                                color = MaterialTheme.colors.onSurface,
                                style = overline
                            )
                        }
                    )
                }
            )
        }
    )
}

/**
 * The language list is turned into one short footer label. A null or empty list falls back to
 * "English", so the footer always has text.
 */
fun languageLabel(data: IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test): String {
    val languageNames = data.languages

    // Comparing with `== true` treats a null list the same as an empty one, and inside this branch
    // `languageNames` is smart-cast to non-null.
    return if (languageNames?.isNotEmpty() == true) {
        when {
            // Exactly two names are joined with a comma. For example, ["English", "Hindi"] gives
            // "English, Hindi".
            languageNames.size == 2 -> {
                languageNames[0] + ", " + languageNames[1]
            }
            // More than two names show the first two plus a count of the rest. For example,
            // ["English", "Hindi", "Tamil", "Bengali"] gives "English, Hindi + 2 more", because 4
            // - 2 = 2.
            languageNames.size > 2 -> {
                languageNames[0] + ", " + languageNames[1] + " + " + (languageNames.size - 2) + " more"
            }
            else -> {
                // Only the single-name case reaches here, since the empty list was excluded above.
                // For example, ["Hindi"] gives "Hindi".
                languageNames[0]
            }
        }
    } else {
        "English"
    }
}
