/*
 * Creates a MeldaVexRepo from the app's resources on each call and returns
 * getEventGsonTBPasses().c() as EventGsonTBPasses.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.events.EventGsonTBPasses

import di.AppContext

import app.selvolia.dashboard.MeldaVexRepo

class MeldaVexFetcher {
    suspend operator fun invoke(): EventGsonTBPasses = MeldaVexRepo(
        AppContext.application.applicationContext.resources
    ).getEventGsonTBPasses().c()

}
