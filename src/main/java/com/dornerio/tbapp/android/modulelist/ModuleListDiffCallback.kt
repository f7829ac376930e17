/*
 * Tells DiffUtil how to match and compare list entries of any type. Only ModuleItemViewType
 * entries can match, and entries are keyed by the module id of selvoLiaModuleBundle.
 */
package com.dornerio.tbapp.android.modulelist

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class ModuleListDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(old: Any, new: Any): Boolean {
        if(old is ModuleItemViewType && new is ModuleItemViewType)
            // If both bundles are null, or both ids are null, the two ids compare equal, so the
            // items count as the same item.
            return old.selvoLiaModuleBundle?.moduleId == new.selvoLiaModuleBundle?.moduleId
        return false
    }

    override fun areContentsTheSame(old: Any, new: Any): Boolean {
        if(old is ModuleItemViewType && new is ModuleItemViewType) {
            if (old.selvoLiaModuleBundle?.moduleId == new.selvoLiaModuleBundle?.moduleId) {
                // an item in download state 2 is always treated as changed
                if(new.downloadState == 2) {
                    return false
                }
                // Any change in downloadState or cta makes the row rebind. For example, a change
                // from 1 to 3 returns false.
                return (old.downloadState == new.downloadState)
                        && (old.cta == new.cta)
            } else {
                return false
            }
        } else {
            return false
        }
    }
}
