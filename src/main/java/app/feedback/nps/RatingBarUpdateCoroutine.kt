/*
 * Moves the rating offset to step i (i times count.value) and reports i through both callbacks.
 */
package app.feedback.nps

import androidx.compose.runtime.MutableState

internal suspend fun ratingBarUpdateCoroutine(
    i: Int,
    count: MutableState<Int>,
    onSelect: (Int) -> Unit,
    onConfirm: (Int) -> Unit,
    offset: MutableState<Float>,
) {
    offset.value = (i * count.value).toFloat()
    onSelect(i)
    onConfirm(i)
}
