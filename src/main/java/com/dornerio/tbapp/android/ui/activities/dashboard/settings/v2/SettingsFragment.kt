package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.theme.TbAppTheme
import bribevex.BribeVexScreen
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesActivity
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account.AccountSettingsScreen
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.testapp.mobileverification.MobileVerificationUtil

/**
 * The settings tab of the dashboard. Common.getScreenName names it "Settings" for analytics.
 *
 * Shows the tabs SettingsRepo names ("Account", "All Passes"): the account settings (the student's
 * email and mobile number, theme, WhatsApp updates, notifications, download quality, version) and
 * the student's pass and Pass Pro cards. A pass card's button opens the passes page, the Pass Pro
 * card's the Pass Pro page, and the mobile number's change button the number check.
 */
class SettingsFragment : Fragment() {

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    SettingsTabs(viewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSettingsTabs()
        viewModel.passCtaClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                viewModel.passCtaClicked.value = false
                PassesActivity.start(requireContext())
            }
        }
        viewModel.talneVikCtaClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                viewModel.talneVikCtaClicked.value = false
                TalneVikActivity.Companion().launch(requireContext(), "", "", SCREEN_NAME)
            }
        }
        viewModel.changePhoneClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                viewModel.changePhoneClicked.value = false
                MobileVerificationUtil.companion.buildDialog(
                    requireContext(), viewLifecycleOwner.lifecycle, SCREEN_NAME, false, false, true, null
                )
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "Settings"
    }
}

@Composable
private fun SettingsTabs(viewModel: SettingsViewModel) {
    val tabs = viewModel.tabsResult.observeAsState().value
    val names = ((tabs as? RequestResult.Success)?.data as? List<*>)?.map { it.toString() } ?: return
    val selected = remember { mutableIntStateOf(0) }
    Column {
        TabRow(selectedTabIndex = selected.intValue) {
            names.forEachIndexed { index, name ->
                Tab(
                    selected = selected.intValue == index,
                    onClick = { selected.intValue = index },
                    text = { Text(text = name) }
                )
            }
        }
        // The first tab is the account's settings, the second the student's passes.
        if (selected.intValue == 0) {
            AccountSettingsScreen(viewModel)
        } else {
            LaunchedEffect(Unit) {
                viewModel.getAllBribeVexData()
            }
            BribeVexScreen(viewModel)
        }
    }
}
