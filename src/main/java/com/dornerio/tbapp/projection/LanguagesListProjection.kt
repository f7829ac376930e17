package com.dornerio.tbapp.projection

/** Selects the fields of the current-affairs language list (models.currentAffair.languages.LanguagesList). */
class LanguagesListProjection {
    companion object {
        val projection: String
            get() = "{\"_id\":1,\"languages\":{\"language\":1}}"
    }
}
