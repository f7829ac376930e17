/*
 * Reads the bottom-curtain coupon title from the RemoteConfigManager2 singleton and publishes it
 * in couponData.
 */
package com.dornerio.tbapp.select.velviRa.skillBottomCurtain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import kotlinx.coroutines.launch

class SkillMiniBottomCurtainViewModel : ViewModel() {
    val couponData = MutableLiveData<String>()

    fun getSkillMiniCourseCouponData() {
        viewModelScope.launch {
            try {
                val couponText = RemoteConfigManager2.getInstance().skillBottomCurtainCouponTitle
                // A null title is published as it is. If the read throws, couponData keeps its
                // last value.
                couponData.value = couponText
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
