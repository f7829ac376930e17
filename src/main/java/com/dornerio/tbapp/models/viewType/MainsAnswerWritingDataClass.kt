/*
 * Wraps a reassignable ArrayList of ModuleItemViewType entries for a single screen's data.
 */
package com.dornerio.tbapp.models.viewType

import java.util.ArrayList

data class MainsAnswerWritingDataClass(
    var modules: ArrayList<ModuleItemViewType>
)
