@file:JvmName("NpsDashboardStyles")

package app.feedback.nps

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dornerio.tbapp.feedback.R

// Colours and art of the NPS dashboard card (NpsDashboardComponentKt); the "npsSuper" card has no
// tinted header.

/** The card's background, as the packed colour Java holds. */
@Composable
fun cardBackground(): Long = MaterialTheme.colors.surface.value.toLong()

/** The header's background for the NPS type. */
@Composable
fun typeBackground(type: String?): Brush =
    SolidColor(if (type == "npsSuper") Color.Transparent else MaterialTheme.colors.primary.copy(alpha = 0.08f))

/** The illustration shown for the NPS type. */
@Composable
fun typeIllustration(type: String?, dark: Boolean = false): Painter = painterResource(R.drawable.nps_feedback)
