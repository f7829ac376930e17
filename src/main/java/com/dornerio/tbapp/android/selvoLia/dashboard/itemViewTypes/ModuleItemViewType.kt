/*
 * Holds the state of one dashboard module row that the title-bearing subclasses share: display
 * flags, attachments, download progress and actions, identifiers, and an optional module bundle.
 * Items can be cloned, and they compare only by updatedTs, so a sort puts them in ascending
 * timestamp order. The companion's string constants name module types and are reachable from every
 * subclass.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions as DownloadAction
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

open class ModuleItemViewType : Cloneable, Comparable<ModuleItemViewType> {
    var date: String =  ""
    var cta: String? = ""
    var allAttachments : ArrayList<ResourceObjects>? = null
    var attachmentToShow :ResourceObjects? = null
    var availableForDownload : Boolean = false
    var downloadProgress : Int = 0
    var isDateVisible: Boolean = false
    var isActive: Boolean = true
    var metaData: String = ""
    var id: String = ""
    var tag: String = ""
    var type: String = ""
    var isSeen: Boolean = false
    var updatedTs: Long = 0
    /**
     * Starts at -1, while the other numeric fields start at 0, so this default differs from any
     * state counted up from zero.
     */
    var downloadState: Int = -1
    var downloadActions: ArrayList<DownloadAction> = ArrayList()
    var sectionId: String = ""
    var courseName: String = ""
    var selvoLiaModuleBundle  : SelvoLiaModuleBundle? = null


    /**
     * Object.clone copies field by field, so the clone shares allAttachments, downloadActions and
     * selvoLiaModuleBundle with the original; changing one of those lists shows in both.
     */
    public override fun clone(): ModuleItemViewType {
        return super.clone() as ModuleItemViewType
    }

    /**
     * Only updatedTs is checked: 5 against 9 gives -1, and equal timestamps give 0 whatever id,
     * type or title the items hold.
     */
    override fun compareTo(other: ModuleItemViewType): Int {
        return when {
            (updatedTs < other.updatedTs) -> {
                -1
            }
            (updatedTs == other.updatedTs) -> {
                0
            }
            else -> {
                1
            }
        }
    }

    companion object {
        /**
         * Exact string values; the live and doubt class values contain a space.
         */
        const val MODULE_TYPE_VIDEO = "Video"
        const val MODULE_TYPE_NOTES = "Notes"
        const val MODULE_TYPE_TEST = "Test"
        const val MODULE_TYPE_QUIZ = "Quiz"
        const val MODULE_TYPE_PRACTICE = "Practice"
        const val MODULE_TYPE_LIVE_CLASS = "Live Class"
        const val MODULE_TYPE_DOUBT_CLASS = "Doubt Class"
    }
}
