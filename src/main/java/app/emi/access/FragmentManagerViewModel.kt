/*
 * Reads the previous fragment name from the repo straight away, while writes run in viewModelScope
 * and may not have finished when setPreviousFragment returns.
 */
package app.emi.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.repo.repositories.fragmentManager.FragmentManagerRepo
import kotlinx.coroutines.launch

class FragmentManagerViewModel(private val fragmentManagerRepo: FragmentManagerRepo) : ViewModel() {

    fun getPreviousFragment(): String? = fragmentManagerRepo.getPreviousFragmentName2()

    fun setPreviousFragment(name: String) {
        viewModelScope.launch {
            fragmentManagerRepo.setPreviousFragment(name)
        }
    }
}
