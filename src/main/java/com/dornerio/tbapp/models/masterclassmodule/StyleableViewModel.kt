package com.dornerio.tbapp.models.masterclassmodule

/**
 * A text item the masterclass pages render with a style; the bindings show its stringId.
 */
class StyleableViewModel(
    val stringId: String?
)
