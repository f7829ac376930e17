package app.reqcallback.ui

import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState

/**
 * Keeps, for the life of the process, each goal's request-callback state and the goals whose
 * callback popup was already shown.
 */
object RequestCallbackStore {
    private val states = HashMap<String, RequestCallbackUiState>()
    private var popupMap: HashMap<String, Boolean>? = null

    fun getState(goalId: String): RequestCallbackUiState? = states[goalId]

    fun setState(goalId: String, state: RequestCallbackUiState) {
        states[goalId] = state
    }

    fun getPopupMap(): HashMap<String, Boolean>? = popupMap

    fun setPopupMap(map: HashMap<String, Boolean>) {
        popupMap = map
    }
}
