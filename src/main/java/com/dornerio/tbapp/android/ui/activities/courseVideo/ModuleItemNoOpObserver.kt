/*
 * No-op Observer for ModuleItemViewType; onChanged discards each value, and the companion provides
 * a reusable instance.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.Observer
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class ModuleItemNoOpObserver : Observer<ModuleItemViewType> {
    override fun onChanged(type: ModuleItemViewType) = Unit
    companion object {
        val instance = ModuleItemNoOpObserver()
    }
}
