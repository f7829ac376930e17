/*
 * A function object that builds a new GamificationRepo on every call, with one shared factory held
 * in the companion.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo

class GamificationRepoFactory : () -> GamificationRepo {
    override fun invoke(): GamificationRepo {
        return GamificationRepo()
    }

    companion object {
        val instance = GamificationRepoFactory()
    }
}
