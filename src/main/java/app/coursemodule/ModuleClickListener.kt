package app.coursemodule

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle

/** Clicks on the modules of an unpurchased course's module list. */
interface ModuleClickListener {
    fun onItemClick(bundle: UnpurchasedCourseModuleListBundle)

    fun onBundleSelected(bundle: UnpurchasedCourseModuleListBundle)

    fun onRetry()
}
