package com.dornerio.tbapp.select.assignmentModule.domain.useCase

import android.content.Context
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Downloads an assignment's file (its PDF or zip of resources) to the downloads folder through
 * the system download manager: emits true while it is being queued, then false; a download the
 * manager refuses (no link) is an error.
 */
class DownloadFileUseCase {

    fun downloadFile(name: String, link: String, mimeType: String, context: Context): Flow<RequestResult<Boolean>> = flow {
        emit(RequestResult.Success(true))
        if (DownloadUtil.downloadFile(link, name, context, DownloadUtil.getDownloadFolder(), mimeType == DownloadUtil.getPdfMimeType())) {
            emit(RequestResult.Success(false))
        } else {
            emit(RequestResult.Error(IllegalArgumentException("$name can't be downloaded from \"$link\"")))
        }
    }
}
