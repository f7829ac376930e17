/*
 * Observer of ModuleItemViewType that ignores every value; a shared instance is held in the
 * companion.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.Observer
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class ModuleItemNoOpHandler : Observer<ModuleItemViewType> {
    override fun onChanged(type: ModuleItemViewType) = Unit
    companion object {
        val instance = ModuleItemNoOpHandler()
    }
}
