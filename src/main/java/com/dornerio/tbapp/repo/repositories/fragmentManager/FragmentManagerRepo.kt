/*
 * Reads and saves the previous fragment name through AppPreferences. The save runs on the I/O
 * dispatcher, while the read runs on the caller's thread.
 */
package com.dornerio.tbapp.repo.repositories.fragmentManager

import com.dornerio.tbapp.network.BaseRepo
import app.config.AppPreferences
import kotlinx.coroutines.withContext

class FragmentManagerRepo : BaseRepo() {

    fun getPreviousFragmentName2(): String {
        return AppPreferences.getPreviousFragment()
    }

    suspend fun setPreviousFragment(fragmentName: String) {
        return withContext(ioDispatcher) {
            AppPreferences.savePreviousFragment(fragmentName)
        }
    }

}
