/*
 * Calls MeldaVexApi's getX and maps each response to a list of five new X objects.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.misc.X;
import com.dornerio.tbapp.network.BaseRepo;

import app.api2.MeldaVexApi;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class XRepo extends BaseRepo {

    public final MeldaVexApi service;

    public XRepo() {
        this.service = getRetrofit().create(MeldaVexApi.class);
    }

    public Single<Object> fetchXItems() {
        Single<Object> map = this.service.getX().map(response -> XRepo.this.onXResponse(response));
        // Throws with the quoted expression text if the mapped Single is null.
        Intrinsics.checkNotNullExpressionValue(map, "service.getX()\n         … .map { onXResponse(it) }");
        return map;
    }

    public ArrayList<Object> buildXList(Object it) {
        // The list is the same for every response: five default-constructed X objects.
        ArrayList<Object> itemList = new ArrayList<>();
        itemList.add(new X());
        itemList.add(new X());
        itemList.add(new X());
        itemList.add(new X());
        itemList.add(new X());
        return itemList;
    }

    public Object onXResponse(Object it) {
        return buildXList(it);
    }
}
