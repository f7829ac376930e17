/*
 * Opens the course-languages bottom sheet for one goal when invoked, passing "2" as the third
 * argument if isLive is true and "1" otherwise.
 */
package app.goal.allcourses

import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.base_tb_super.languageDialog.CourseLanguagesBottomSheetDialogFragment

internal class OpenLanguageSheetAltAction(
    private val goalId: String,
    private val goalName: String,
    private val isLive: Boolean,
    private val fragmentManager: FragmentManager
) : () -> Unit {
    override operator fun invoke() {
        CourseLanguagesBottomSheetDialogFragment.newInstance(
            goalId,
            goalName,
            if (isLive) "2" else "1"
        ).show(fragmentManager, "CourseLanguagesBottomSheetDialogFragment")
    }

}
