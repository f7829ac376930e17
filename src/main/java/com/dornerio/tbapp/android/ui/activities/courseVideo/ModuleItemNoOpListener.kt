/*
 * LiveData observer that accepts ModuleItemViewType updates and does nothing with them; it has a
 * companion instance.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.Observer
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class ModuleItemNoOpListener : Observer<ModuleItemViewType> {
    override fun onChanged(type: ModuleItemViewType) = Unit
    companion object {
        val instance = ModuleItemNoOpListener()
    }
}
