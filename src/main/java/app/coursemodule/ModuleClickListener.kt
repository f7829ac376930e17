package app.coursemodule

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle

/** Clicks on the modules of an unpurchased course's module list. */
interface ModuleClickListener : ItemClickListener {
    override fun onItemClick(bundle: UnpurchasedCourseModuleListBundle)

    override fun onBundleSelected(bundle: UnpurchasedCourseModuleListBundle)

    override fun onRetry()
}
