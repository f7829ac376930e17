package com.dornerio.tbapp.models.masterclassmodule

import android.print.PrintAttributes

/**
 * A text item the masterclass pages render with a style; the bindings show its stringId.
 */
class StyleableViewModel(
    val stringId: String?
) {
    /** The view the item is shown as; the dashboard adapter picks the row's layout by it. */
    var view: UiType = UiType.TEXT_VIEW

    /** The id of the text style the row applies. */
    var styleId: String? = null

    /** The row's margins, when it has its own. */
    var margin: PrintAttributes.Margins? = null

    constructor(
        view: UiType,
        stringId: String?,
        styleId: String?,
        margin: PrintAttributes.Margins? = null
    ) : this(stringId) {
        this.view = view
        this.styleId = styleId
        this.margin = margin
    }
}
