/*
 * Builds a new ViewModelFactory on every call, pairing the VideoDownloadViewModel class with the
 * singleton creator that constructs it.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import app.basecourse.VideoDownloadViewModel
import factory.ViewModelFactory

object VideoDownloadFactoryCreator : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(VideoDownloadViewModel::class, VideoDownloadViewModelCreator)
    }
}
