/*
 * Holds a super group with its targets and mutable enrolment, selection and checkbox flags;
 * setSubTitle rebuilds subTitle from the target titles and must be called again after targets
 * change.
 */
package com.dornerio.tbapp.models.common

import com.dornerio.tbapp.model.common.Target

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
        var isCheckBox: Boolean = true,
) {
    // Lists the titles of at most three targets, then how many more there are
    fun setSubTitle(){
        var stringBuilder = ""
        val targetSize = targets.size
        for ((index, target) in targets.withIndex()) {
            // Stops at the third title (index 2) or at the last target, whichever comes first;
            // that title gets a trailing space instead of a comma, and an empty list leaves
            // subTitle as "".
            if(index>=2 || index == targetSize-1){
                stringBuilder+="${target.properties.title} "
                break
            }
            stringBuilder+="${target.properties.title}, "
        }
        // Counts only the targets past the first three, so with 4 targets " and 1 more exams" is
        // appended.
        if(targetSize > 3){
            stringBuilder+=" and ${targetSize-3} more exams"
        }
        subTitle = stringBuilder
    }
}
