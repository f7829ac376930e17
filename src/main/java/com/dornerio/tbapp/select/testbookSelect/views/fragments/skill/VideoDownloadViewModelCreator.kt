/*
 * Creates a new VideoDownloadViewModel on each call, wiring the application held by SelectModule
 * to a freshly constructed VideoDownloadRepo.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments.skill

import app.basecourse.VideoDownloadViewModel
import app.channels.SelectModule
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo

internal object VideoDownloadViewModelCreator : () -> VideoDownloadViewModel {
    override fun invoke() = VideoDownloadViewModel(
        SelectModule.application, VideoDownloadRepo()
    )
}
