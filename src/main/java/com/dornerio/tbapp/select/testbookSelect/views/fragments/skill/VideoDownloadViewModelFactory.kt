/*
 * Returns a new ViewModelFactory on each call, handing it the VideoDownloadViewModel class
 * together with VideoDownloadViewModelCreator, which constructs that view model.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments.skill

import androidx.lifecycle.ViewModelProvider
import app.basecourse.VideoDownloadViewModel
import factory.ViewModelFactory

internal object VideoDownloadViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(
        VideoDownloadViewModel::class, VideoDownloadViewModelCreator
    )
}
