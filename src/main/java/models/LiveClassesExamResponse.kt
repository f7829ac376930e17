package models

import androidx.annotation.Keep

/**
 * The exam screen's live classes tab rows (lessons, then a ShowMore or an empty/error state row),
 * as GetRenleRelExamDataUseCase emits them, and whether a page is still loading.
 */
@Keep
data class LiveClassesExamResponse(
    val dataVerticalList: List<Any>,
    val isLoadingData: Boolean
)
