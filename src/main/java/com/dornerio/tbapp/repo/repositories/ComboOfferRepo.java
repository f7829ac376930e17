/*
 * Holds a ComboOfferService built from BaseRepo's Retrofit instance, for callers to use directly.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import services.ComboOfferService;

public final class ComboOfferRepo extends BaseRepo {
    public ComboOfferService service = getRetrofit().create(ComboOfferService.class);
}
