package com.dornerio.tbapp.tb_super.dalteViaCurriculum.models

/** What the course curriculum screen shows: loading, the load's error, or the loaded curriculum. */
sealed class RenroTroUIState {

    object LoadingState : RenroTroUIState()

    data class SuccessState(val data: DalteViaCurriculumUIModel) : RenroTroUIState()

    data class ErrorState(val error: Throwable) : RenroTroUIState()
}
