/*
 * Requests the goal's subscriptions from alnoLiaPageRepo with the EMI check enabled.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchEmiAlnoLia(sid: String?) =
    alnoLiaPageRepo.getGoalSubscriptions(
        goalId = sid,
        emiCheck = true
    )
