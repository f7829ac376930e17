/*
 * Turns the accordion's Int callback into a write of that index into the shared selection state,
 * using writePassIndexOf.
 */
package app.allarex.combinedscreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class FaqSelectionCallback(private val selectedIndex: MutableState<Int>) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        BrariTixScreenContent.writePassIndexOf(selectedIndex, p1)
    }
}
