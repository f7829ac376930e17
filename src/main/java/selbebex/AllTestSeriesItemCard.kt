/*
 * Draws a tappable card for one test series and, when it is tapped, records the click and opens a
 * dialog for the locked series. The composable uses a ConstraintLayout to place a round photo, a
 * lock icon, the series name and a test count. Its click handler runs three steps in order: it
 * calls trackSuperExplored, then logTestSeriesClick, which forwards to sendTestSeriesClickedEvent
 * to build and send the analytics event, and finally it shows TestSeriesLockedDialogFragment.
 * Nothing is kept between calls; every value comes from the three parameters or from
 * GoalRepository at click time.
 */
package selbebex

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import app.analytics.events.ZaltetiaTestSeriesClickedEvent
import app.config.GoalRepository
import app.fragment.util.ImageLoader
import app.ui.theme.swatch101
import app.ui.theme.swatch132
import app.ui.theme.swatch189
import app.ui.theme.bodyMedium
import app.ui.theme.titleLarge
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTestSeriesClickedAttributes
import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.TestSeriesLockedDialogFragment
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.trackSuperExplored
import testseries.TestSeriesLockedDialogUiModel

/**
 * The opt-in is needed because the Surface overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllTestSeriesItemCard(
    testSeries: SelbeBexListItemModel,
    parentFragmentManager: FragmentManager,
    goalData: TestSeriesLockedDialogUiModel
) {
    // The card must be hosted where LocalContext is an Activity itself; any other Context, such as
    // a wrapper, makes this cast throw ClassCastException.
    val context = LocalContext.current as Activity
    // The click arguments are mapped as follows: source gets goalId, sourceId gets goalTitle,
    // productName gets testSeriesId and category gets testSeriesName.
    Surface(
        onClick = {
            trackSuperExplored(goalData.goalId, goalData.goalTitle, context, "TestClicked", testSeries.testSeriesName)
            logTestSeriesClick(
                source = goalData.goalId,
                sourceId = goalData.goalTitle,
                productName = testSeries.testSeriesId,
                category = testSeries.testSeriesName,
                context = context
            )
            TestSeriesLockedDialogFragment.newInstance(testSeries, "ZalteTia All Test Series").also { goalFragment ->
                goalFragment.apply {
                    // The goal data is set on the new instance before it is handed to the fragment
                    // manager.
                    setGoalData(goalData)
                    // The fixed tag means every tap adds the dialog under the same tag in
                    // parentFragmentManager.
                    show(parentFragmentManager, "TestSeriesLockedDialogFragment")
                }
            }
        },
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colors.surface,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Each of the four references anchors one child, so the children are
                    // positioned against each other rather than stacked.
                    val (photo, lockImg, title, testsCount) = createRefs()

                    // The colour of the photo ring follows the theme, swatch132 in light mode and
                    // swatch101 in dark mode.
                    val color = if (MaterialTheme.colors.isLight) swatch132 else swatch101

                    // A null photo passes null as the painter model, because no request is built
                    // for it.
                    Image(
                        painter = rememberAsyncImagePainter(testSeries.photo?.let { ImageLoader.buildRequest(it) }),
                        contentDescription = "",
                        modifier = Modifier
                            .height(32.dp)
                            .width(32.dp)
                            .clip(CircleShape)
                            .border(3.dp, color, CircleShape)
                            .constrainAs(photo) {
                                // These two 16dp margins set the card's top and start padding,
                                // since the photo is the top-left anchor.
                                top.linkTo(parent.top, 16.dp)
                                start.linkTo(parent.start, 16.dp)
                            },
                        contentScale = ContentScale.Crop,
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_grey),
                        contentDescription = "",
                        modifier = Modifier
                            .width(15.dp)
                            .wrapContentHeight()
                            .constrainAs(lockImg) {
                                // Linking both the top and the bottom to the photo centres the
                                // 15dp lock vertically on the 32dp photo.
                                top.linkTo(photo.top)
                                end.linkTo(parent.end, 16.dp)
                                bottom.linkTo(photo.bottom)
                            },
                        contentScale = ContentScale.FillWidth
                    )

                    Text(
                        text = testSeries.testSeriesName.toString(),
                        modifier = Modifier.constrainAs(title) {
                            // The title spans from 8dp after the photo to 8dp before the lock.
                            top.linkTo(photo.top)
                            start.linkTo(photo.end, 8.dp)
                            end.linkTo(lockImg.start, 8.dp)
                            // With fillToConstraints the title gets exactly that span, so a long
                            // name wraps instead of running under the lock icon.
                            width = Dimension.fillToConstraints
                        },
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        style = bodyMedium
                    )

                    Text(
                        text = "${testSeries.testsCount} Tests",
                        modifier = Modifier.constrainAs(testsCount) {
                            // The count hangs 3dp below the title, whatever height the title
                            // takes.
                            top.linkTo(title.bottom, 3.dp)
                            start.linkTo(photo.end, 8.dp)
                            end.linkTo(lockImg.start, 8.dp)
                            // This is the only bottom link to the parent, so the 16dp gap under
                            // the count closes the card; the photo and the lock have no bottom
                            // link to the parent.
                            bottom.linkTo(parent.bottom, 16.dp)
                            width = Dimension.fillToConstraints
                        },
                        color = swatch189,
                        textAlign = TextAlign.Start,
                        style = titleLarge
                    )
                }
            }
        }
    }
}

/**
 * Passes all five arguments unchanged to sendTestSeriesClickedEvent.
 */
fun logTestSeriesClick(source: String?, sourceId: String?, productName: String?, category: String?, context: Context?) {
    sendTestSeriesClickedEvent(source, sourceId, productName, category, context)
}

fun sendTestSeriesClickedEvent(source: String?, sourceId: String?, productName: String?, category: String?, context: Context?) {
    // isClicked is always false here, and entityName is the same label passed to the dialog above.
    val attributes = ZaltetiaTestSeriesClickedAttributes().apply {
        this.source = source
        this.entityId = sourceId
        this.isClicked = false
        this.entityName = "ZalteTia All Test Series"

        this.productName = productName
        this.category = category
        // clickText takes the title of the current goal's category; if the goal, its properties or
        // its category is null, it falls back to an empty string.
        this.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    }

    // The context may be null, and it is passed as is to the tracker together with the event that
    // wraps the attributes.
    Analytics.trackEvent(
        ZaltetiaTestSeriesClickedEvent(attributes),
        context
    )
}
