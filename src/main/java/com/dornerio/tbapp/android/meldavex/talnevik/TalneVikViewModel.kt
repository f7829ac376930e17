package com.dornerio.tbapp.android.meldavex.talnevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult

/**
 * The view model of the pass page (TalneVikActivity), created through its no-argument
 * ViewModelCreator.
 */
class TalneVikViewModel : ViewModel(), TalneVikPitchSubscriptionInterface {

    /** The offer's page content (a PassesPageData on success). */
    val pageResult = MutableLiveData<RequestResult<Any>>()

    /** The pass pro passes on offer. */
    val passes = MutableLiveData<List<MeldaVex>>(emptyList())

    private val proceedToPayment = MutableLiveData<MeldaVex?>()

    fun getProceedToPayment(): LiveData<MeldaVex?> = proceedToPayment

    /** The student chose to buy this pass. */
    fun proceedToPayment(pass: MeldaVex) {
        proceedToPayment.value = pass
    }

    /** The id of the plan picked in the pitch box; none picked offers the first. */
    val selectedPassId = MutableLiveData<String?>()

    override fun onSwitchPlan(passId: String) {
        selectedPassId.value = passId
    }

    /** Drops a picked plan, so the box offers its first (default) plan again. */
    override fun onDowngradeCareerPreference() {
        selectedPassId.value = null
    }

    override fun onBuyNow(pass: MeldaVex) = proceedToPayment(pass)
}
