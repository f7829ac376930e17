package com.dornerio.tbapp.projection

/**
 * Selects the fields of a feedback form's data (models.nps.Data): the forms, whether to show them
 * and how, and how often the student answered.
 */
class DataProjection {
    companion object {
        // forms is requested whole, with each form's options.
        val projection: String
            get() = "{\"feedbacksCount\":1,\"forms\":1,\"showForm\":1,\"showPopup\":1,\"title\":1,\"journey\":1}"
    }
}
