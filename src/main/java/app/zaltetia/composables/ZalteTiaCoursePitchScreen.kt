/*
 * Shows a course pitch for one goal. The entry composable starts a one-time load on the view
 * model, collects its pitch state, and draws a loading indicator and, once a model exists, the
 * pitch UI. The UI composable puts a scrollable column over a background gradient chosen by theme,
 * and pins a buy card to the bottom. The column holds branding, the goal title, pitch numbers and
 * an optional curriculum download button. Both the download and buy taps post a lead through the
 * view model; the buy tap also opens the landing activity.
 */
package app.zaltetia.composables

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.educator.bio.LoadingUiKt
import payment.postgoal.PitchesKt
import app.ui.custom.DottedLineShape
import app.ui.theme.ColorPalette
import app.ui.theme.swatch148
import app.ui.theme.swatch151
import app.ui.theme.overline
import theme.titleLargeMedium
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.dornerio.tbapp.tb_super.ui.common.BuyGoalZalteTiaCard
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain.ZalteTiaUiModel
import dalteVia.viewmodels.DalteViaVideoViewModel
import app.ui.dimens.AppViewUtils
import components.isDarkMode

@Composable
fun ZalteTiaCoursePitchScreen(
    viewModel: DalteViaVideoViewModel,
    goalId: String?,
    parentId: String
) {
    // Keyed on Unit, so the load runs once each time this composable enters composition, not on
    // every recomposition; a null goalId is passed through to the load as is.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadZalteTiaDetails(goalId)
    }
    // Collection is lifecycle-aware, so by default state updates are not collected while the
    // lifecycle is below STARTED.
    val uiState by viewModel.pitchState.collectAsStateWithLifecycle()

    // Loading and content are not exclusive: if showLoading is true and uiModel is set, both are
    // emitted, loading first.
    if (uiState.showLoading) {
        LoadingUiKt.LoadingUI(currentComposer, 0)
    }

    uiState.uiModel?.let { uiModel ->
        ZalteTiaCoursePitchScreenUI(uiState = uiModel, viewModel) {
            // The buy callback posts the join lead only when goalId is non-null; with a null
            // goalId the tap still navigates but posts nothing.
            goalId?.let { viewModel.postJoinGoalLead(it, parentId) }
        }
    }
}

@Composable
fun ZalteTiaCoursePitchScreenUI(
    uiState: ZalteTiaUiModel,
    viewModel: DalteViaVideoViewModel,
    onBuyNowClick: () -> Unit

) {
    val isDarkMode = isDarkMode()

    // In dark mode a radial glow sits at half of 290dp in pixels, 20px above the top edge. For
    // example, if systemDpToPx(290) gives 870, the centre is (435, -20) with a 550px radius. In
    // light mode the three evenly spaced stops place swatch148 at the top, fading to transparent
    // by the midpoint.
    val gradientColor = if (isDarkMode) {
        Brush.radialGradient(
            colors = listOf(
                swatch151.copy(alpha = 0.3f),
                Color.Transparent
            ),
            center = Offset(AppViewUtils.instance.systemDpToPx(290) / 2f, -20f),
            radius = 550f
        )
    } else Brush.verticalGradient(
        listOf(
            swatch148,
            Color.Transparent,
            Color.Transparent
        )
    )
    // Both values come from nullable chains, so any missing link leaves them null; later reads
    // fall back to empty strings or skip their UI.
    val goalData = uiState.superPitchModel?.goalMeta
    val cheapestPlanData =
        uiState.superPitchModel?.purchaseState?.garriRexInfo?.cheapestSubscriptionOfGoal

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                gradientColor
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The 120dp bottom padding reserves space at the end of the scrolled content for the buy
        // card, which is aligned to the bottom of the same Box.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 120.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = if (isDarkMode()) R.drawable.ic_super_coaching_dark else R.drawable.ic_super_coaching),
                contentDescription = "Super Coaching",
                modifier = Modifier.size(width = 101.dp, height = 14.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "${goalData?.goalTitle}",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = titleLargeMedium,
            )

            Spacer(modifier = Modifier.height(10.dp))

            Divider()

            Spacer(modifier = Modifier.height(12.dp))


            Text(
                text = "${goalData?.goalTitle} Includes:",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = overline,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The pitch grid is drawn only when goalData and its pitchNumbers are both non-null.
            goalData?.let {
                goalData.pitchNumbers?.let {
                    PitchesKt.pitchNumberFlowGrid(
                        it,
                        currentComposer, 8,
                    )
                }
            }



            // The dotted separator and spacer appear whenever the link list is non-null, even when
            // it is empty. The button additionally needs a first entry with a non-empty url.
            uiState.curricularLink?.let { curricuralLinks ->
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.onSurface.copy(
                                alpha = 0.2f,
                            ), shape = DottedLineShape(10.dp.value)
                        )
                )
                Spacer(modifier = Modifier.height(5.dp))
                if (!curricuralLinks.isEmpty()) {
                    if (!curricuralLinks[0].url.isNullOrEmpty()) {

                        // The download lead is posted first, with an empty string when there is no
                        // goal id. The download itself starts only if both the goal title and the
                        // first link's url are non-null, and the file is named after the title.
                        Button(
                            onClick = {
                                viewModel.postRenroTroDownloadedLead(goalData?.goalId ?: "")
                                uiState.superPitchModel?.goalMeta?.goalTitle?.let { title ->
                                    curricuralLinks[0].url?.let {
                                        DownloadUtil.downloadFile(
                                            url = it,
                                            name = title,
                                            context = context,
                                            directory = DownloadUtil.getDownloadFolder(),
                                            goalId = goalData?.goalId ?: "",
                                            goalName = goalData?.goalTitle ?: ""
                                        )
                                    }
                                }
                            },
                            modifier = Modifier.align(Alignment.Start),
                            content = {
                                Text(text = "Download Curriculum")
                            }
                        )

                    }
                }


            }

        }

        // The crossed-out price uses the price field when the per-month flag is true; otherwise it
        // uses oldCost as a string, or "" when there is no plan.
        val oldCost =
            if (cheapestPlanData?.shouldShowPerMonthInCTA == true) cheapestPlanData.price
            else cheapestPlanData?.oldCost?.toString() ?: ""

        val newCost = cheapestPlanData?.cost?.toString() ?: ""

        // isMiniGoal is true only when the flag is explicitly false, so a missing plan yields
        // false. The tag text interpolates validity directly; for example, 12 and "Months" give
        // "Get 12 Months @ Just".
        BuyGoalZalteTiaCard(
            crossedPrice = oldCost,
            goalId = goalData?.goalId ?: "",
            title = goalData?.goalTitle ?: "",
            offeredPrice = newCost,
            miniGoalTagText = "Get ${cheapestPlanData?.monthsValidity} ${cheapestPlanData?.validityDurationType} @ Just",
            subTitleFull = "",
            modifier = Modifier.align(Alignment.BottomCenter),
            isMiniGoal = cheapestPlanData?.shouldShowPerMonthInCTA == false,
            onButtonClick = { goalId, _ ->
                context.startActivity(android.content.Intent(context, ObreDexLandingActivity::class.java).putExtras(ObreDexLandingActivity.createBundle(goalId)))
                onBuyNowClick()
            }
        )
    }
}
