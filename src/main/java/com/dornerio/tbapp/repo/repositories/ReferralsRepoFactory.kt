/*
 * Singleton function object that builds a new ReferralsRepo on each invocation.
 */
package com.dornerio.tbapp.repo.repositories

object ReferralsRepoFactory : () -> ReferralsRepo {
    override fun invoke(): ReferralsRepo = ReferralsRepo()
}
