/*
 * Ignores the snackbar host state. Unless the change flags let the group be skipped, each call
 * invokes b() on questionNumberBase.
 */
package obredex.coursepage

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer

class DalteViaSnackbarLambda(
    private val questionNumberBase: r0.y1_2,
) : Function3<SnackbarHostState, Composer, Int, Unit> {
    operator override fun invoke(p1: SnackbarHostState, p2: Composer, p3: Int) {
        val composer = p2
        val value = p3
        if ((value and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        questionNumberBase.b()
    }
}
