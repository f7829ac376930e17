package com.dornerio.tbapp.models.tb_super

/** A language row of the PDF language picker, told apart by its language id. */
data class PDFLanguageSelectionItem(
    val languageID: String?
)
