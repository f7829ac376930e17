/*
 * Category list entry whose subtitle shows its exam count, with type constants.
 */
package com.dornerio.tbapp.models.onboarding.models

import android.content.Context
import com.dornerio.tbapp.models.R

/**
 * A no-argument instance is the "All Exams" entry of type ALL_EXAMS.
 */
data class TargetCategoryItem(
        val id: String = "1",
        val name: String = "All Exams",
        val type: String = ALL_EXAMS,
        val isSelected: Boolean = false
) {
        /**
         * Not part of equals or copy.
         */
        var isFirst : Boolean =false
        var targetCount : Int=0

        fun getSubtitle(context: Context): String {
                // Zero and one use the singular string: 0 gives "0 exam", 5 gives "5 exams".
                return if(targetCount <= 1){
                         targetCount.toString() + " " +  context.resources.getString(R.string.exam)
                }else{
                         targetCount.toString() + " " +  context.resources.getString(R.string.exams)
                }
        }

        companion object {
                const val ALL_EXAMS = "all_exams"
                const val NAMED_GROUPS = "named_groups"
                const val MORE_CATEGORIES = "more_categories"
                const val OTHER_EXAMS ="other_exams"
        }
}
