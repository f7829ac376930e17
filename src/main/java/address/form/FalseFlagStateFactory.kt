/*
 * Each call returns a new, separate Compose Boolean state set to false.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseFlagStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
