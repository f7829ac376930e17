package app.feedback.nps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The labels of the two ends of the card's 0-10 scale. */
@Composable
fun DashboardFooter(modifier: Modifier) = RatingScaleLabels(modifier)
