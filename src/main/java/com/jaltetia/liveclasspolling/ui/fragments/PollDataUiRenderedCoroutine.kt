/*
 * Suspends while the repository syncs poll state for a question.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import com.dornerio.tbapp.models.liveClassPolling.Que
import ul.g_2

suspend fun pollDataUiRendered(que: Que?, model: RenriTecViewModel) {
    try {
        // Nothing is called when que, its id or entityId is null.
        que?.id?.let { id -> model.entityId?.let { it1 -> model.repo.syncPollState(it1, id, model.parentId, model.parentType, model.lessonId) } }
    } catch (e: Exception) {
        // The exception is not rethrown; only its message text goes to c.
        g_2.a().c(e.message.toString())
    }
}
