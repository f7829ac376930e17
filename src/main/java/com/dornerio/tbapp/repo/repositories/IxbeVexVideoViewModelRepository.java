/*
 * Pairs a LiveVideoApi built from BaseRepo's Retrofit instance with a BrisaZoRepository; both are
 * created once per instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import app.api2.LiveVideoApi;

public final class IxbeVexVideoViewModelRepository extends BaseRepo  {
    public final LiveVideoApi service = getRetrofit().create(LiveVideoApi.class);
    public final BrisaZoRepository feedbackRepository = new BrisaZoRepository();
}
