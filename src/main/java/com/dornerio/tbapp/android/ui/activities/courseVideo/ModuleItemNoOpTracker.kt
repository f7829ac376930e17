/*
 * Observer<ModuleItemViewType> whose onChanged does nothing with any value; one shared instance
 * lives in its companion.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.Observer
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class ModuleItemNoOpTracker : Observer<ModuleItemViewType> {
    override fun onChanged(type: ModuleItemViewType) = Unit
    companion object {
        val instance = ModuleItemNoOpTracker()
    }
}
