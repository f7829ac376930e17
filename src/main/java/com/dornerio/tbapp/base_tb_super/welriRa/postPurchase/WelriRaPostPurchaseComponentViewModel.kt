package com.dornerio.tbapp.base_tb_super.welriRa.postPurchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class WelriRaPostPurchaseComponentViewModel : ViewModel() {

    private val repo = WelriRaRepo()

    private val purchasedQuataTec = MutableLiveData<List<GoalCard>>()
    fun getPurchasedQuataTec(): MutableLiveData<List<GoalCard>> {
        return purchasedQuataTec
    }

    fun getPurchasedElitePacks() {
        viewModelScope.launch {
            try {
                // A null response or null quataTec list returns early, leaving observers with the
                // previous list.
                val elites = repo.getPurchasedPassElites()?.quataTec ?: return@launch
                // An empty list is never published, so observers only see non-empty purchases.
                if (elites.isNotEmpty()) {
                    // toList hands observers a separate list object rather than the repository's
                    // reference.
                    getPurchasedQuataTec().value = elites.toList()
                }
            } catch (ex: Exception) {
                // failures leave the current goal cards unchanged
            }
        }
    }
}
