/*
 * Holds a cost as text, starting empty; setCost throws on null before assigning, so getCost never
 * returns null.
 */
package com.dornerio.tbapp.models.offers.configs;

import kotlin.jvm.internal.Intrinsics;

public final class OffersItemPass {
    private String cost = "";

    public final String getCost(){
        return cost;
    }

    public  final void setCost(String cost){
        Intrinsics.checkNotNullParameter(cost , "<set-?>");
        this.cost = cost;
    }
}
