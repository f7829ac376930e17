/*
 * Each call hands out a new ViewModelInitializer for DalnoZoPromoBannerViewModel that is bound to
 * the shared CourseVideoViewModelInitializer.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.ViewModelProvider
import app.dalnozo.DalnoZoPromoBannerViewModel
import viewmodel.ViewModelInitializer

/**
 * Factory producing DalnoZoPromoBannerViewModel through the shared initializer instance.
 */
class CourseVideoViewModelFactory : Function0<ViewModelProvider.Factory> {
    /**
     * A fresh factory object is created per call; only the initializer passed in is shared.
     */
    override fun invoke() = ViewModelInitializer<DalnoZoPromoBannerViewModel>(
        DalnoZoPromoBannerViewModel::class, CourseVideoViewModelInitializer.instance
    )
    companion object {
        // Companion-held shared instance; the class can still be constructed elsewhere.
        val instance = CourseVideoViewModelFactory()
    }
}
