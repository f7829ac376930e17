package com.dornerio.tbapp.tb_super.postPurchase.courseV2

import android.os.Bundle
import com.dornerio.tbapp.tb_super.postPurchase.course.GalraVelCourseFragment

/**
 * The purchased goal page's Courses tab when the goal asks for the new course UI (GalraVelFragment,
 * `showNewCourseUI`). The new page (coursecard/ui/GalraVelCourseV2Page.kt) is out of the build, so
 * the tab shows the goal's courses in the built course list, GalraVelCourseFragment, with the same
 * arguments.
 */
object GalraVelCourseV2Fragment {
    fun newInstance(bundle: Bundle): GalraVelCourseFragment = GalraVelCourseFragment.newInstance(bundle)
}
