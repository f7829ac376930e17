package com.dornerio.tbapp.norreren.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.custom.TwoRowStaggeredHorizontalGrid
import app.ui.theme.chipBackground
import app.ui.theme.chipTextStyle
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem

// More than four targets go into a scrollable staggered grid, fewer into a single row.
@Composable
fun TargetsUI(
    targetListItem: TargetListItem,
    modifier: Modifier = Modifier,
) {
    // A null targetsCovered list renders nothing at all; an empty list takes the single-row branch
    // and shows no labels.
    targetListItem.targetsCovered?.let {
        // Exactly four targets still use the single row; only five or more switch to the grid.
        if (it.size > 4) {
            // The fixed 80.dp height holds the two grid rows, and horizontal scrolling lets the
            // grid grow wider than the screen instead of wrapping.
            Row(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                // The start padding of 11.dp plus the 4.dp chip padding gives 15.dp before the
                // first chip's background.
                TwoRowStaggeredHorizontalGrid(
                    modifier = Modifier.padding(
                        start = 11.dp,
                        end = 16.dp
                    )
                ) {
                    // The caller's modifier is applied after the chip's clip and background, so it
                    // acts on the already shaped chip and is repeated for every target.
                    it.forEach { target ->
                        Box(
                            modifier = Modifier
                                .B()
                                .padding(4.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(MaterialTheme.colors.chipBackground)
                                .then(modifier)
                        ) {
                            Text(
                                text = target.title,
                                modifier = Modifier.padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp
                                ),
                                color = MaterialTheme.colors.i(),
                                style = chipTextStyle()
                            )
                        }
                    }
                }
            }
        } else {
            // The 12.dp top padding exists only in this branch; the grid branch relies on its
            // fixed row height instead.
            LazyRow(
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                )
            ) {
                // Items are the targets themselves, so each list entry becomes one plain text
                // label carrying the caller's modifier, with no chip styling here.
                items(it) { target ->
                    Text(
                        text = target.title,
                        modifier = modifier,
                    )
                }
            }
        }
    }
}

/**
 * These state helpers read or write MutableState.value directly, so a composable that reads
 * through them still recomposes when the value changes.
 */
fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

fun readString(state: MutableState<String>): String = state.value

/**
 * Assigning the same string again does not trigger recomposition, because the default mutable
 * state policy compares values for equality.
 */
fun writeString(state: MutableState<String>, value: String) {
    state.value = value
}

fun writeInt(state: MutableState<Int>, value: Int) { updateIntState(state, value) }

fun readFlag(state: MutableState<Boolean>): Boolean = isFlagSet(state)

fun writeFlag(state: MutableState<Boolean>, value: Boolean) { updateFlag(state, value) }

fun readInt(state: MutableState<Int>): Int = readIntValue(state)

@Composable
fun showBackAction(onClick: () -> Unit) = BackAction(onClick)

fun readTextState(state: MutableState<String>): String = readStringValue(state)

fun writeTextState(state: MutableState<String>, value: String) {
    writeStringValue(state, value)
}

fun writeFlagState(state: MutableState<Boolean>, value: Boolean) { updateFlagState(state, value) }

fun readTextValue(state: MutableState<String>): String = readStringCopy(state)

fun writeTextValue(state: MutableState<String>, value: String) {
    writeStringCopy(state, value)
}

fun readFlagValue(state: MutableState<Boolean>): Boolean = isFlagChecked(state)

fun writeFlagValue(state: MutableState<Boolean>, value: Boolean) { updateFlagValue(state, value) }

@Composable
fun showProduct(data: ProductData, currentScreen: String, sscId: String) =
    ProductSection(data, currentScreen, sscId)

fun writeFlagSwitch(state: MutableState<Boolean>, value: Boolean) { updateFlagSwitch(state, value) }

/**
 * This delegates to readString and returns the current value, not a stored copy.
 */
fun readTextSnapshot(state: MutableState<String>): String = readString(state)

fun writeTextSnapshot(state: MutableState<String>, value: String) {
    writeString(state, value)
}

/**
 * All arguments are passed through unchanged; the targets list is shared with the callee, not
 * copied.
 */
fun launchTargetShare(context: Context, swdData: String, title: String, subtitle: String, paid: Boolean, targets: List<TargetSuperGroup>) = launchTargets(context, swdData, title, subtitle, paid, targets)

fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

fun readIntValue(state: MutableState<Int>): Int = state.value

fun readStringValue(state: MutableState<String>): String = state.value

fun writeStringValue(state: MutableState<String>, value: String) {
    state.value = value
}

fun isEnabledState(state: MutableState<Boolean>): Boolean = state.value

fun readStringCopy(state: MutableState<String>): String = state.value

fun writeStringCopy(state: MutableState<String>, value: String) {
    state.value = value
}

fun isFlagChecked(state: MutableState<Boolean>): Boolean = state.value
