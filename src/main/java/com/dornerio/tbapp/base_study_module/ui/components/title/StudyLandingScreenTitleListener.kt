package com.dornerio.tbapp.base_study_module.ui.components.title

/** Click of a study landing screen title's "view more", with the position of the section it heads. */
interface StudyLandingScreenTitleListener {
    fun onViewMoreClicked(position: Int)
}
