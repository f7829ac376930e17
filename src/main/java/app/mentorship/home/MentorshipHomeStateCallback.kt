/*
 * Adapts a MutableState into a one-argument function, so any caller expecting a callback can store
 * each new height configuration into that state.
 */
package app.mentorship.home

import androidx.compose.runtime.MutableState
import app.ui.modifier.LazyColumnAverageHeightConfig

class MentorshipHomeStateCallback(private val paddingValues: MutableState<LazyColumnAverageHeightConfig>) :
    Function1<LazyColumnAverageHeightConfig, Unit> {

    fun handleState(
        config: LazyColumnAverageHeightConfig
    ) {
        this.paddingValues.value = config
    }

    override fun invoke(config: LazyColumnAverageHeightConfig) {
        handleState(config)
    }
}
