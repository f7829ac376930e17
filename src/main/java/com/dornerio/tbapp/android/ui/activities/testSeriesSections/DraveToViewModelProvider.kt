/*
 * Builds a new DraveToViewModel on every call, each time with a fresh DraveToRepository and a
 * GetBestCouponUseCase over a new SuperCommonRepo, even though the provider itself is a single
 * object.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo

import coupon.ui.DraveToViewModel
import coupon.ui.GetBestCouponUseCase

internal object DraveToViewModelProvider : () -> DraveToViewModel {
    override fun invoke(): DraveToViewModel {
        return DraveToViewModel(
            DraveToRepository(),
            GetBestCouponUseCase(SuperCommonRepo()),
        )
    }
}
