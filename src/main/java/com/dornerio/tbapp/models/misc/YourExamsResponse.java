/*
 * Pairs a target family details response with a suggested targets response, both fixed at
 * construction and readable only through getters, and adds a mutable list of untyped items. The
 * list field has no initializer, so getYourExamsItemsList returns null until a list is set.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse;
import com.dornerio.tbapp.models.targetFamilyResponse.TargetFamilyDetailsResponse;

import java.util.ArrayList;

public final class YourExamsResponse {

    private final TargetFamilyDetailsResponse targetFamilyDetailsResponse;
    private final SuggestedTargetsResponse suggestedTargetsResponse;

    /**
     * Public, so it can be replaced directly as well as through the setter; elements are Object,
     * so readers must check each item's type.
     */
    public ArrayList<Object> yourExamsItemsList;

    public YourExamsResponse(TargetFamilyDetailsResponse targetFamilyDetailsResponse, SuggestedTargetsResponse suggestedTargetsResponse) {
        this.targetFamilyDetailsResponse = targetFamilyDetailsResponse;
        this.suggestedTargetsResponse = suggestedTargetsResponse;
    }

    public SuggestedTargetsResponse getSuggestedTargetsResponse() {
        return suggestedTargetsResponse;
    }

    public TargetFamilyDetailsResponse getTargetFamilyDetailsResponse() {
        return targetFamilyDetailsResponse;
    }

    public ArrayList<Object> getYourExamsItemsList() {
        return yourExamsItemsList;
    }

    public void setYourExamsItemsList(ArrayList<Object> yourExamsItemsList) {
        this.yourExamsItemsList = yourExamsItemsList;
    }
}
