/*
 * Builds a new VideoDownloadViewModel on each call from the application held by LegacyModule and a
 * new VideoDownloadRepo.
 */
package com.dornerio.tbapp.android.home.newDashboard

import app.basecourse.VideoDownloadViewModel
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import app.channel.LegacyModule

object VideoDownloadViewModelCreator : Function0<VideoDownloadViewModel> {
    override operator fun invoke(): VideoDownloadViewModel {
        // Read on each call rather than captured once, so every view model gets the application
        // current at creation time.
        val legacyApplication1 = LegacyModule.application
        return VideoDownloadViewModel(
            legacyApplication1,
            VideoDownloadRepo()
        )
    }
}
