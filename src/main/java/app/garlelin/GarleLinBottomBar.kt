/*
 * Sums the selected sections and their time across the SubjectSectionsModel entries in the given
 * list, then draws a bottom bar from those totals. The bar is a summary row with the section count
 * and the total duration, followed by a full-width "Save & Proceed" button. The totals are
 * recomputed from the list on every recomposition and are not kept as state. A total of zero
 * sections hides the summary row, greys out the button and stops it from calling the callback.
 */
package app.garlelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garlelin.model.SubjectSectionsModel
import theme.buttonTextStyle
import app.ui.theme.darkSurfaceBackground
import app.ui.theme.grayChip
import app.ui.theme.lightSurfaceBackground
import components.isDarkMode
import com.dornerio.tbapp.resource_module.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarleLinBottomBar(
    list: List<Any>?,
    onSaveAndProceedClick: () -> Unit
) {
    // Both totals start at zero on each recomposition, so a null list, or one with no
    // SubjectSectionsModel entries, leaves them at zero.
    var totalDuration = 0
    var totalSections = 0
    list?.let {
        for (model in it) {
            // Entries of any other type are skipped. For example, a model with perSectionTime 15
            // and three selected sections adds 45 to the duration and 3 to the section count.
            if (model is SubjectSectionsModel) {
                totalDuration += (model.perSectionTime * model.selectedSectionsDataList.size)
                // The figure shown after "Subjects : " is this selected-section count, not the
                // number of models.
                totalSections += (model.selectedSectionsDataList.size)
            }
        }
    }

    Surface(
        shape = RoundedCornerShape(1.dp),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.background(
                color = if (isDarkMode()) {
                    darkSurfaceBackground
                } else {
                    lightSurfaceBackground
                }
            )
        ) {

            // The summary row is left out entirely until at least one section is selected.
            if (totalSections != 0) {
                // The Box places both texts on one line, the count aligned to the start edge and
                // the duration aligned to the end edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, start = 0.dp)
                ) {
                    Text(
                        text = buildAnnotatedString {
                            append("Subjects : ")
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.m(),
                                )
                            ) {
                                append(totalSections.toString())
                            }
                        },
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterStart)
                    )

                    Text(
                        text = buildAnnotatedString {
                            append("Total Test Duration : ")
                            // This id must equal the "clockImg" key in the inlineContent map
                            // below, because that entry supplies the 12sp ic_clock icon drawn in
                            // this slot.
                            appendInlineContent("clockImg")
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.m(),
                                )
                            ) {
                                // The leading space separates the number from the inline icon
                                // before it.
                                append(" $totalDuration min")
                            }
                        },
                        inlineContent = mapOf(
                            Pair(
                                "clockImg",
                                InlineTextContent(
                                    Placeholder(
                                        width = 12.sp,
                                        height = 12.sp,
                                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                                    )
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_clock),
                                        contentDescription = null
                                    )
                                }
                            )
                        ),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.CenterEnd)
                    )
                }
            }
            Row {

                // The Surface stays clickable at all times, so the guard inside onClick is what
                // turns a tap with zero sections into a no-op.
                Surface(
                    onClick = {
                        if (totalSections > 0)
                            onSaveAndProceedClick()
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(
                        text = "Save & Proceed",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (totalSections > 0) {
                                    MaterialTheme.colors.l()
                                } else {
                                    MaterialTheme.colors.grayChip
                                },
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(vertical = 8.dp),
                        color = MaterialTheme.colors.h(),
                        textAlign = TextAlign.Center,
                        style = buttonTextStyle,
                    )
                }
            }
        }
    }
}
