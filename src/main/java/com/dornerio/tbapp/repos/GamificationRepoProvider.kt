/*
 * Function object that constructs a new gamification repository on each invocation.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo

class GamificationRepoProvider : () -> GamificationRepo {
    override operator fun invoke(): GamificationRepo {
        return GamificationRepo()
    }

}
