package vault

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalsatix.VaultRepo
import kotlinx.coroutines.launch

/**
 * The vault page's view model: each online-status report reloads the page from VaultRepo, the full
 * vault when online and the offline tiles otherwise, and posts its "top" (search hint and grid)
 * and "bottom" (recently saved) lists.
 */
class DynamicCouponUseCase(resources: Resources) : ViewModel() {
    private val repo = VaultRepo(resources)
    private val topItems = MutableLiveData<List<Any>>()
    private val bottomItems = MutableLiveData<List<Any>>()

    fun getTopItems(): LiveData<List<Any>> = topItems

    fun getBottomItems(): LiveData<List<Any>> = bottomItems

    fun setOnlineStatus(isOnline: Boolean) {
        viewModelScope.launch {
            val page = repo.getVaultPageData(isOnline)
            topItems.value = page["top"].orEmpty()
            bottomItems.value = page["bottom"].orEmpty()
        }
    }
}
