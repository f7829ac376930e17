/*
 * Shows the intro content as a full-screen dialog built with Compose. newInstance stores its two
 * options in the fragment's argument Bundle. onCreateView returns a ComposeView that asks the view
 * model to load the intro data once, then draws the themed intro screen, which observes the view
 * model's result. The window's background and full-screen size are applied in onViewCreated, after
 * the dialog exists.
 */
package com.dornerio.tbapp.calnotor.welriRa

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.params.StartWelriRaCatalogueScreenParams
import introscreen.passEliteIntroScreen
import liveclass.LiveClassModule
import app.ui.theme.TbAppTheme

class WelriRaIntroFullScreenDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * The values go into the argument Bundle under "show_subtitle_key" and "from_screen", so
         * the framework restores them when it re-creates the fragment.
         */
        fun newInstance(showSubtitle: Boolean, fromScreen: String): WelriRaIntroFullScreenDialogFragment {
            return WelriRaIntroFullScreenDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("show_subtitle_key", showSubtitle)
                    putString("from_screen", fromScreen)
                }
            }
        }
    }

    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so viewModelScope is
     * cancelled by the framework when the fragment is finally destroyed.
     */
    private val viewModel: WelriRaIntroViewModel by lazy {
        ViewModelProvider(this).get(WelriRaIntroViewModel::class.java)
    }

    /**
     * Reading resultLiveData through observeAsState makes this content recompose each time the
     * view model posts a new state. Going back dismisses the dialog, and the catalogue action
     * starts the catalogue screen with this fragment's context and default params.
     */
    @Composable
    fun WelriRaIntroScreenComposable() {
        TbAppTheme {
            val viewModel = viewModel
            val result = viewModel.resultLiveData.observeAsState().value
            passEliteIntroScreen(
                navigateBack = {
                    dismiss()
                },
                navigateToCatalogueScreen = {
                    LiveClassModule.startWelriRaCatalogueScreen(
                        Pair(
                            requireContext(),
                            StartWelriRaCatalogueScreenParams()
                        )
                    )
                }
            )
        }
    }

    /**
     * The safe calls make this do nothing when there is no dialog or window. MATCH_PARENT in both
     * directions stretches the dialog over the whole screen.
     */
    private fun applyDialogWindowStyle() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC363940")))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        readArguments()
        return ComposeView(requireContext()).apply {
            setContent {
                // With the constant Unit key, the load starts once when this content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.getTalneVikIntoScreenData()
                }
                WelriRaIntroScreenComposable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By onViewCreated the dialog has already been created, so its window can be styled here.
        applyDialogWindowStyle()
    }

    private fun readArguments() {
        arguments
    }
}
