package educators.state

import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.AllEducatorsPageModel

/** State of the all-educators page: not loaded yet, loaded with its page model, or failed. */
sealed class AllEducatorsState {
    object Idle : AllEducatorsState()

    data class Data2(val pageModel: AllEducatorsPageModel) : AllEducatorsState()

    data class Error(val error: Throwable) : AllEducatorsState()
}
