/*
 * Each invoke builds a fresh CouponCodeApplyViewModel backed by a new CouponCodeRepo; the object
 * itself holds no state.
 */
package com.dornerio.tbapp.allPayments.fragment

import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import couponcode.CouponCodeApplyViewModel

object CouponCodeViewModelCreator : () -> CouponCodeApplyViewModel {
    override fun invoke(): CouponCodeApplyViewModel {
        return CouponCodeApplyViewModel(CouponCodeRepo())
    }
}
