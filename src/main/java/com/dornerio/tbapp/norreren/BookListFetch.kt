/*
 * Requests the book list for an optional exam filter and tag model, sending an empty id for
 * whichever of them is null.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.norreRen.SmartBookListDataResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter

/**
 * A null filter sends an empty exam id but leaves isAll as passed, because the null-safe isEmpty
 * check yields null rather than true.
 */
suspend fun bookListFetch(
    repo: NorreRenRepo,
    isAll: Boolean,
    filter: TitleCountDescriptionTypeFilter?,
    model: TagStatsModel?
): BaseResponse<SmartBookListDataResponse> =
    repo.getNorreRenService().getBookList(
        examId = filter?.id ?: "",
        // An empty exam id also asks for the whole list
        isAll = isAll || filter?.id?.isEmpty() == true,
        tagId = model?.tagId ?: ""
    )
