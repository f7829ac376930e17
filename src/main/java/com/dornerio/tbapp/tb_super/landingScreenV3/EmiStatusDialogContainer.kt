/*
 * Builds a full-screen dimmed overlay that holds one of two EMI dialogs, chosen by a flag fixed at
 * construction. It routes each dialog's callbacks back into the fragment or its shared view model.
 * The object is itself the composable body: invoke wraps the content in a keyed composable lambda
 * and runs it at once with the caller's composer and change flags.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import valbemex.EnableAutoEmiDialogUI
import valbemex.tbContentLockedPayNextEMIDialogUI
import theme.TbAppTheme
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus

/**
 * Overlay for EMI status dialogs
 * Shows the enable auto-EMI dialog or the content-locked pay-next-EMI dialog
 */
class EmiStatusDialogContainer(
    private val isEnableDialog: Boolean,
    private val status: EmiStatus,
    private val fragment: ObreDexLandingV3_1Fragment
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.runtime.internal.composableLambda(
            composer,
            960099970,
            true,
            @Composable {
                TbAppTheme {
                    // The box covers the whole screen in black at 0.7 alpha; its clickable is set
                    // with enabled = false and an empty handler, so it runs no action.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.7f))
                            .clickable(enabled = false) { },
                        contentAlignment = Alignment.Center
                    ) {
                        // A null product name becomes an empty string for the enable dialog, but
                        // falls back to the fragment's goal title for the locked dialog.
                        val productName = status.productName

                        if (isEnableDialog) {
                            // On view, this dialog tracks the blocker view and then passes the
                            // same status to handleMandateStatus, in that order; OK calls
                            // openEmiHowToEnableStatic with that status.
                            EnableAutoEmiDialogUI(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .align(Alignment.Center),
                                productName = productName ?: "",
                                onOkClicked = { fragment.openEmiHowToEnableStatic(status) },
                                trackViewEvent = {
                                    fragment.trackEmiBlockerViewStatic(status)
                                    fragment.handleMandateStatus(status)
                                }
                            )
                        } else {
                            // Paying the next EMI goes through the shared view model only if one
                            // is returned; a missing goal id falls back to the fragment's, and a
                            // missing product id to an empty string.
                            tbContentLockedPayNextEMIDialogUI(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .align(Alignment.Center),
                                goalTitle = productName ?: fragment.goalTitle,
                                showEnableAutoEmi = true,
                                onOkClicked = {
                                    fragment.getSharedViewModel()?.onPayNextEmiClicked(
                                        status.goalId ?: fragment.goalId,
                                        status.productId ?: "",
                                        status
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )(composer, changed)
    }
}
