/*
 * Supplies a new BnplEligibilityRepo each time this no-argument function is invoked.
 */
package com.dornerio.tbapp.payment

import com.dornerio.tbapp.repo.repositories.payment.BnplEligibilityRepo

object BnplEligibilityRepoFactory : () -> BnplEligibilityRepo {
    override fun invoke(): BnplEligibilityRepo = BnplEligibilityRepo()
}
