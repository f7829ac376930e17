/*
 * Holds a super group's creator, properties and targets plus mutable enrollment, selection,
 * checkbox and subtitle state. subTitle only reflects the targets after setSubTitle has run.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class SuperGroup(
    val _id: String,
    val createdby: Createdby,
    var isEnrolled: Boolean,
    val properties: Properties,
    val targets: List<Target>,
    val title: String,
    var subTitle: String,
    var isSelected: Boolean,
    var isCheckBox: Boolean = true
) {
    // Builds the subtitle from the first three target titles plus a count of the rest.
    fun setSubTitle() {
        // With no targets the loop never runs and subTitle becomes empty.
        var subTitleInner = ""
        val size = targets.size
        var i = 0
        for (target in targets) {
            // The last or third title ends the loop, so one target A gives "A " and five give "A,
            // B, C " plus " and 2 more exams".
            if (i >= 2 || i == size - 1) {
                subTitleInner+= target.properties.title + " "
                break
            }

            subTitleInner+= target.properties.title + ", "
            i++
        }
        if (size > 3)
            subTitleInner+= " and " + (size - 3).toString() + " more exams"

        subTitle = subTitleInner
    }
}
