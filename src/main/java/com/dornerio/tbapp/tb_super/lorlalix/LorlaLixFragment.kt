/*
 * Shows a goal's reviews on a Compose screen inside a tab fragment. newInstance packs the goal id,
 * title and a flag into the arguments bundle, and the delegated properties read them back on first
 * access, throwing if the bundle or a key is absent. On first composition SetupUI asks the view
 * model for the first reviews. It then renders whatever goalReviewsState holds: a loading
 * placeholder, or the review list, whose callback asks for more reviews.
 */
package com.dornerio.tbapp.tb_super.lorlalix

import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.ralrodex.ui.ReviewSection
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.tb_super.landingScreenV2.ObreDexLandingV2Fragment
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import delegates.ArgumentDelegateProvider
import lorlalix.ui.LorlaLixViewModel
import lorlalix.ui.GoalReviewsLoadingUIKt
import androidx.compose.runtime.currentComposer
import ui.components.TbAppTopAppBar
import viewmodel.ViewModelFactory
import kotlin.reflect.KProperty

class LorlaLixFragment : BaseObreDexTabFragment() {


    companion object {

        /**
         * The keys written here must match the ones the property delegates look up.
         * firstFewReviewViewed defaults to false, so its key is present even when a caller omits
         * it.
         */
        fun newInstance(
            goalId: String,
            goalTitle: String,
            firstFewReviewViewed: Boolean = false,
        ): LorlaLixFragment {

            return LorlaLixFragment().apply {
                arguments = Bundle().apply {
                    putString("goalId", goalId)
                    putString("goalTitle", goalTitle)
                    putBoolean("firstFewReviewViewed", firstFewReviewViewed)
                }

            }
        }
    }

    // Each value is read lazily from the fragment arguments under its key.
    override val goalId: String by object : ArgumentDelegateProvider<String> {
        // The lazy block runs on first read, not at construction, so arguments must already be set
        // when goalId is first used. A value of another type under the key fails the cast.
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
            val arguments = this@LorlaLixFragment.arguments ?: throw RuntimeException("No arguments passed")
            val key = "goalId"
            if (!arguments.containsKey(key)) {
                throw RuntimeException("No argument with key $key")
            }
            arguments.get(key) as String
        }
    }

    val goalTitle: String by object : ArgumentDelegateProvider<String> {
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
            val arguments = this@LorlaLixFragment.arguments ?: throw RuntimeException("No arguments passed")
            val key = "goalTitle"
            if (!arguments.containsKey(key)) {
                throw RuntimeException("No argument with key $key")
            }
            arguments.get(key) as String
        }
    }

    /**
     * The key is always written by newInstance, so a missing key here means the fragment was
     * created some other way.
     */
    private val firstFewReviewViewed: Boolean by object : ArgumentDelegateProvider<Boolean> {
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<Boolean> = lazy {
            val arguments = this@LorlaLixFragment.arguments ?: throw RuntimeException("No arguments passed")
            val key = "firstFewReviewViewed"
            if (!arguments.containsKey(key)) {
                throw RuntimeException("No argument with key $key")
            }
            arguments.get(key) as Boolean
        }
    }


    override val sourceScreen: String get() {
        return "Goal Reviews"
    }

    /**
     * The factory is used only when no LorlaLixViewModel exists yet in this fragment's store, so
     * the use case is built once per view model and not on every access.
     */
    private val viewModel by viewModels<LorlaLixViewModel>(
        factoryProducer = {
            ViewModelFactory(LorlaLixViewModel::class) {
                LorlaLixViewModel(GetGoalReviewsUseCase())
            }
        }
    )

    @Composable
    override fun SetupUI() {
        super.SetupUI()
        // Keyed on Unit, the initial load runs once when SetupUI enters composition, not again on
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.getInitialGoalReviews(goalId, 6)
        }

        Scaffold(
            topBar = {
                if (parentFragment !is ObreDexLandingV2Fragment) {
                    TbAppTopAppBar(
                        title = "$goalTitle Reviews",
                        navIconClick = {
                            activity?.onBackPressed()
                        }
                    )
                } else {
                    Spacer(Modifier)
                }
            }, content = { _ ->
                when (val state = viewModel.goalReviewsState.value) {
                    UIState.Loading -> GoalReviewsLoadingUIKt.GoalReviewsLoadingUI(currentComposer, 0)
                    is UIState.Success -> state.data?.let {
                        // autoScroll takes the firstFewReviewViewed flag. The trailing lambda asks
                        // the view model for more reviews of the same goal.
                        ReviewSection(
                            lorlaLixScreenState = it,
                            autoScroll = firstFewReviewViewed
                        ) {
                            viewModel.loadMoreGoalReviews(goalId)
                        }
                    }
                    is UIState.Error -> {

                    }
                    else -> {

                    }
                }
            })
    }
}
