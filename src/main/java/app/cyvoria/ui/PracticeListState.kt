package app.cyvoria.ui

import com.dornerio.tbapp.tb_super.ui.fragments.practice.models.ObneLiaListPageModel

/**
 * State of the goal's practice page that ObneLiaListViewModel exposes: loading, the loaded page,
 * or the error the load ended with.
 */
sealed class PracticeListState {
    object Loading : PracticeListState()
    data class Data2(val pageModel: ObneLiaListPageModel) : PracticeListState()
    data class Error(val error: Throwable) : PracticeListState()
}
