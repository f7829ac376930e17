/*
 * Singleton Function0 that builds a new GamificationRepo on each invoke, so no instance is shared.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo

object GamificationRepoFactory : Function0<GamificationRepo> {
    override fun invoke(): GamificationRepo {
        return GamificationRepo()
    }
}
