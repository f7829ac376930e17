/*
 * Lays out the promoted lesson upright. The first overload puts the video module's
 * ExoPlayerFragment inside an AndroidView container. The second asks the view model to load the
 * lesson, collects its uiState and draws the player, lesson, educator, rating row, buy card and
 * course list from that state. The view model therefore has to emit the state before anything
 * below the player appears. The buy card is chosen from the purchase state, and a coupon's prices
 * and title replace the plan's.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.educator.profile.EducatorProfileViewModel
import app.garrirex.GarriRexState
import com.dornerio.tbapp.tb_super.ui.common.BuyGoalZalteTiaCard
import com.dornerio.video_module.ExoPlayerFragment
import com.dornerio.video_module.videoPlayer.SimpleExoBundle
import dalteVia.viewmodels.DalteViaVideoViewModel

/**
 * The promoted lesson's player: the video module's ExoPlayerFragment, put into a container of its
 * own through the screen's fragment manager, playing the entity under its parent.
 */
@Composable
fun DalteViaVideoPagePortrait(
    fragmentManager: FragmentManager,
    entityId: String,
    parentId: String,
    topicId: String?,
    parentType: String,
    isLoading: Boolean,
    modifier: Modifier,
    isShowZalteTiaInfo: Boolean
) {
    // The container id is saved, so the same id survives recomposition and recreation, and the
    // fragment manager can find the container again for the player it restores.
    val containerId = rememberSaveable { View.generateViewId() }
    // The factory runs when the AndroidView is first created, so the player fragment is added once
    // per container and not on every recomposition.
    AndroidView(modifier = modifier, factory = { context ->
        FrameLayout(context).apply {
            // The id is set before the transaction because replace places the fragment in the view
            // with that id.
            id = containerId
            // topicId may be null and is passed as "". Playback starts as soon as the player is
            // ready, and the player shows its full-screen icon.
            val video = SimpleExoBundle(parentId, parentType, topicId.orEmpty(), entityId, null, playWhenReady = true, isOffline = false, fullScreenIcon = true)
            val player = ExoPlayerFragment.newInstance(android.os.Bundle().apply { putParcelable("video_player_bundle_new", video) })
            // replace swaps out any fragment already in this container, so the container never
            // holds two players.
            fragmentManager.beginTransaction().replace(id, player, "ExoPlayerFragment").commit()
        }
    })
}

/**
 * The promoted lesson's page upright: the player, the lesson's name and educator, a rating row
 * while the video has no feedback yet, the goal's buy card (with its coupon when one is offered)
 * while the goal is not bought, and the educator's other courses.
 */
@Composable
fun DalteViaVideoPagePortrait(
    viewModel: DalteViaVideoViewModel,
    educatorProfileViewModel: EducatorProfileViewModel,
    courseId: String?,
    parentId: String,
    entityId: String,
    courseName: String?,
    parentType: String,
    fragmentManager: FragmentManager,
    isLandScape: Boolean,
    onClickWatchIntro: (String) -> Unit,
    onRateClick: (String, Int) -> Unit,
    onBuyClick: (String, String) -> Unit,
    onBuyClickWithCoupon: (String, String, String) -> Unit
) {
    // The details load again only when entityId changes. courseId is passed both as the first
    // argument and as the fourth.
    LaunchedEffect(key1 = entityId) {
        viewModel.loadDetails(courseId, parentId, entityId, courseId, parentType)
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // page stops following the state while it is in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // This effect restarts each time showLoading changes and forwards the new value to setLoading,
    // with null treated as false.
    LaunchedEffect(key1 = state.showLoading) {
        viewModel.setLoading(state.showLoading == true)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // courseName goes in as the player's topic id. isShowZalteTiaInfo is the opposite of
        // isLandScape.
        DalteViaVideoPagePortrait(
            fragmentManager, entityId, parentId, courseName, parentType, state.showLoading == true,
            Modifier.fillMaxWidth().aspectRatio(16f / 9f), !isLandScape
        )
        // weight(1f) gives this column the height left under the 16:9 player.
        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
            state.entityInfo?.name?.let { Text(text = it, style = MaterialTheme.typography.h6) }
            // Empty parts of the educator line are dropped before joining, so a name "A" with
            // coaching "" shows just "A" and no trailing " · ".
            state.educatorProfile?.let { educator ->
                Text(
                    text = listOf(educator.name, educator.coaching).filter { it.isNotEmpty() }.joinToString(" · "),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.padding(top = 4.dp).clickable {
                        // The profile is fetched with courseId before the watch-intro callback is
                        // called with the educator's id.
                        educatorProfileViewModel.fetchEducatorProfile(educator.educatorId, courseId)
                        onClickWatchIntro(educator.educatorId)
                    }
                )
            }
            // Each star passes its own position, so a tap on the third star reports a rating of 3.
            if (state.showFeedbackComponent) {
                Row(modifier = Modifier.padding(top = 12.dp)) {
                    Text(text = "Rate this class", modifier = Modifier.weight(1f))
                    (1..5).forEach { rating ->
                        Text(text = "★", modifier = Modifier.padding(horizontal = 4.dp).clickable { onRateClick(entityId, rating) })
                    }
                }
            }
            val purchaseState = state.purchaseState
            val goal = state.goalMeta
            // A plan exists only while the goal is not purchased; it is the goal's cheapest
            // subscription.
            val plan = (purchaseState as? GarriRexState.NotPurchased)?._garriRexInfo?.cheapestSubscriptionOfGoal
            // Without both the goal meta and a plan, no buy card is drawn.
            if (goal != null && plan != null) {
                val coupon = state.coupon
                // Coupon values replace the plan's where they are present. A coupon cost of 399
                // over a plan cost of 499 shows 399 beside the coupon's old cost, and a price that
                // is null in both becomes "". Without a coupon title, a plan of 3 Months reads
                // "Get 3 Months".
                BuyGoalZalteTiaCard(
                    crossedPrice = (coupon?.oldCost ?: plan.oldCost)?.toString() ?: "",
                    goalId = goal.goalId,
                    title = goal.goalTitle,
                    subTitleFull = coupon?.title ?: "Get ${plan.monthsValidity} ${plan.validityDurationType}",
                    isMiniGoal = false,
                    miniGoalTagText = "",
                    offeredPrice = (coupon?.cost ?: plan.cost)?.toString() ?: "",
                    onButtonClick = { goalId, goalTitle ->
                        val code = coupon?.coupon?.code
                        if (code.isNullOrEmpty()) onBuyClick(goalId, goalTitle) else onBuyClickWithCoupon(goalId, goalTitle, code)
                    }
                )
            }
            // The course list is drawn last and stays visible whether or not the buy card is
            // shown.
            CoursesListUi(viewModel, courseId, parentId)
        }
    }
}
