/*
 * Builds a new AnnouncementsViewModel on each call, backed by a GalraVelDashboardRepo made from
 * the fragment's resources, so the fragment must be attached.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import app.announcements.AnnouncementsViewModel
import app.repo.supernotes.GalraVelDashboardRepo

class AnnouncementsViewModelProvider(private val fragment: TestSeriesSectionsFragment) : () -> AnnouncementsViewModel {
    override fun invoke(): AnnouncementsViewModel {
        val resources = fragment.resources
        val repo = GalraVelDashboardRepo(resources)
        return AnnouncementsViewModel(repo)
    }
}
