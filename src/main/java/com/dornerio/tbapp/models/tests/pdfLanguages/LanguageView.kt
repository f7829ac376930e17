package com.dornerio.tbapp.models.tests.pdfLanguages

import androidx.annotation.Keep

/**
 * One language a paper's PDF comes in, as a row of the language picker: its place in the list,
 * its name and icon, and whether it is the picked one (English starts picked).
 */
@Keep
data class LanguageView(
    val sequence: Int,
    val language: String,
    var isDefaultLanguage: Boolean,
    val languageIcon: String?
) {
    /** The row's index in the picker's list (the sequence it was built with). */
    val position: Int get() = sequence
    val iconUrl: String? get() = languageIcon
    var isSelected: Boolean
        get() = isDefaultLanguage
        set(value) { isDefaultLanguage = value }
}
