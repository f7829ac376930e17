/*
 * Creates a GoalApi client from the base repository's Retrofit instance when the repository is
 * constructed.
 */
package com.dornerio.tbapp.newsletter;

import com.dornerio.tbapp.network.BaseRepo;

import app.api2.GoalApi;

public final class NewsLetterRepo extends BaseRepo {
    public final GoalApi api = this.getRetrofit().create(GoalApi.class);

}
