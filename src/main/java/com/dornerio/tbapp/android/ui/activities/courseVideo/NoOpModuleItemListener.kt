/*
 * Observer of module item selections that ignores every selection it receives.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import observer.Observer
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

object NoOpModuleItemListener : Observer<ModuleItemViewType> {
    override  fun onItemSelected(type: ModuleItemViewType) {}
}
