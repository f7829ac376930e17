/*
 * Hosts a Compose screen that, on first composition, asks a fragment-scoped view model to load
 * program course data and then draws either a centred spinner or the resulting list, depending on
 * the view model's UI state. The data request is started from the composable and runs
 * independently of the connectivity check in onViewCreated. That check only shows a toast when the
 * device is offline; it does not stop the request or change what is rendered.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectSkillProgram

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.ui_kit.base.BaseComposeFragment
import components.isDarkMode
import app.errors.NetworkUtils
import theme.AppTheme
import theme.swatch023
import theme.swatch099

class SelectCalveDexFragment : BaseComposeFragment() {

    companion object {
        fun newInstance() = SelectCalveDexFragment()
    }

    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and its state
     * survives configuration changes instead of being rebuilt with the UI.
     */
    private val viewModel by viewModels<SelectSkillProgramViewModel>()

    @Composable
    override fun SetupUI() {

        // Keying the effect on Unit makes the fetch run once each time SetupUI enters composition,
        // not on every recomposition triggered by uiState changes.
        LaunchedEffect(key1 = Unit) {
           viewModel.getNewProgramsCoursesData()
        }

        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // state updates made while the fragment is in the background are picked up when it becomes
        // visible again.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        AppTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(if (isDarkMode()) swatch099() else Color(0xFFF3FFFC)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                uiState.let {
                    // Loading takes precedence: while it is true the list is not drawn even if it
                    // already holds data.
                    if (it.loading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .height(35.dp)
                                    .width(35.dp)
                                    // Center inside the parent Box
                                    .align(Alignment.Center),
                                color = swatch023(
                                    MaterialTheme.colorScheme
                                ),
                                strokeWidth = 3.dp
                            )
                        }
                    } else {
                        // When loading is false and list is null, nothing is drawn inside the
                        // column, leaving only the themed background.
                        it.list?.let {
                            SelectSkillProgramUiComponent(
                                Modifier,
                                listData = it,
                                false,
                                "Skill App Login Screen"
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Only shows a toast; the data request launched from SetupUI still goes ahead when offline.
     */
    private fun checkInternetConnection() {
        if (!NetworkUtils.isOnline(context))
            ToastUtil.showToast(context, "Internet Connection Not Available")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placed after super.onViewCreated, so the check repeats whenever the view is recreated,
        // such as on returning from the back stack.
        checkInternetConnection()
    }
}
