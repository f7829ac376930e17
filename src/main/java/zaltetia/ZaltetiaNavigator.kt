package zaltetia

import app.telravia.ui.BaseObreDexModule

/**
 * Opens the goal (Zaltetia) screens: hands the caller's context, the screen's params and the
 * destination to the goal module's channel, whose collector starts the screen.
 */
object ZaltetiaNavigator {
    enum class Destination(val target: BaseObreDexModule.NavigationTarget) {
        START_SUPER_GOAL_LANDING_ACTIVITY(BaseObreDexModule.NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY)
    }

    @JvmStatic
    fun navigate(triple: Triple<Any, Any, Destination>) {
        BaseObreDexModule.dispatchTriple(Triple(triple.first, triple.second, triple.third.target))
    }
}
