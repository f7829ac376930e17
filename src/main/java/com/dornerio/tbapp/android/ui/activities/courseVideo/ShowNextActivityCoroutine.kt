/*
 * Shows the next-activity dialog through the given fragment transaction, tagged with the dialog's
 * TAG constant.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.fragment.app.FragmentTransaction
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.nextActivity.NextActivityCentreDialogFragment

fun NextActivityCentreDialogFragment.ShowNextActivityCoroutine(fragmentTransaction: FragmentTransaction){
    this.show(fragmentTransaction, NextActivityCentreDialogFragment.TAG)
}
