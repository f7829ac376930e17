package com.dornerio.tbapp.tb_super.ui.common.model

/**
 * A goal's pitch image addresses per section and theme, keyed like "test_series_dark".
 */
data class GoalSectionPitchImagesModel(
    val sectionPitchImages: HashMap<String, String> = hashMapOf()
)
