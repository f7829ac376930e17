/*
 * Shows a goal's tests as a scrolling list. The goal id from the arguments bundle is passed to the
 * view model's factory. On first composition the screen asks the view model to fetch the list for
 * that goal, then redraws whenever its calviVik state changes.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase.calviVik

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calvivik.composables.FreeTestAndQuizzesComposableElite
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.ui_kit.base.BaseComposeFragment
import fragmentargs.argument
import welrira.landing.WelriRaLandingViewModel

class EliteCalviVikFragment : BaseComposeFragment() {

    companion object {
        /**
         * The argument delegates below read this bundle under the keys goalId, goalTitle and from.
         */
        fun newInstance(bundle: Bundle) = EliteCalviVikFragment().apply { arguments = bundle }
    }

    private val goalId by argument<String>("goalId")
    private val goalTitle by argument<String>("goalTitle")
    private val fromScreenName by argument<String>("from")

    /**
     * This factory lambda runs only when viewModel is first accessed, so goalId is read at that
     * point and the instance is kept across configuration changes.
     */
    private val viewModel by viewModels<WelriRaLandingViewModel> {
        WelriRaLandingViewModel.factory(
            goalId,
            WelriRaRepo(),
            AlnoLiaPageRepo()
        )
    }

    @Composable
    override fun SetupUI() {
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        // A constant Unit key runs the fetch once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchCalviVikList(goalId)
        }

        // Collection runs only while the lifecycle is at least STARTED.
        val calviVikData = viewModel.calviVik.collectAsStateWithLifecycle().value

        // Nothing is drawn while calviVik is null or its list is null or empty.
        calviVikData?.let {
            if (calviVikData.listOfTests?.isNotEmpty() == true) {
                LazyColumn {
                    calviVikData.listOfTests?.let { list ->
                        list.forEach {
                            // Each test becomes its own lazy item, so only rows on screen are
                            // composed.
                            item { FreeTestAndQuizzesComposableElite(it, false, true) }
                        }
                    }
                }
            }
        }
    }
}
