/*
 * Holds one immutable snapshot of a screen's state: a loading flag, an error text, a goal title, a
 * list of book cards, product ids, a purchase state and bottom sticky data. Every field other than
 * isLoading may be null, and changing any value means building a new snapshot. equals and hashCode
 * compare all seven fields, so two snapshots with equal contents count as the same state.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models;

import com.dornerio.tbapp.models.common.BookListItemCardData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.garrirex.GarriRexState;

public final class BraneVikScreenUiState {
    public final String error;
    public final GoalBottomStickyData goalBottomStickyData;
    public final String goalTitle;
    public final boolean isLoading;
    public final List<BookListItemCardData> materialList;
    public final List<String> productIds;
    public final GarriRexState purchaseState;

    public BraneVikScreenUiState(boolean isLoading, String error, String goalTitle, List<BookListItemCardData> materialList, List<String> productIds, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData) {
        this.isLoading = isLoading;
        this.error = error;
        this.goalTitle = goalTitle;
        this.materialList = materialList;
        this.productIds = productIds;
        this.purchaseState = purchaseState;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    /**
     * Each set bit of mask replaces one argument with its default, in field order: 1 isLoading
     * (true), 2 error, 4 goalTitle, 8 materialList, 16 productIds, 32 purchaseState, 64
     * goalBottomStickyData (all null). For example, mask 5 (1 + 4) keeps the other arguments but
     * sets isLoading to true and goalTitle to null.
     */
    public BraneVikScreenUiState(boolean isLoading, String error, String goalTitle, List materialList, List productIds, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : goalTitle, (mask & 8) != 0 ? null : materialList, (mask & 16) != 0 ? null : productIds, (mask & 32) != 0 ? null : purchaseState, (mask & 64) != 0 ? null : goalBottomStickyData);
    }

    /**
     * Passes mask 127 (1 + 2 + 4 + ... + 64, all seven bits), so the false given here is replaced
     * and the starting state is isLoading true with every other field null.
     */
    public BraneVikScreenUiState() {
        this(false, null, null, null, null, null, null, 127, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraneVikScreenUiState)) {
            return false;
        }
        BraneVikScreenUiState braneVikScreenUiState = (BraneVikScreenUiState) other;
        // isLoading is compared by value and the other fields with null-aware equality, so two
        // null lists count as equal.
        return this.isLoading == braneVikScreenUiState.isLoading && Intrinsics.areEqual(this.error, braneVikScreenUiState.error) && Intrinsics.areEqual(this.goalTitle, braneVikScreenUiState.goalTitle) && Intrinsics.areEqual(this.materialList, braneVikScreenUiState.materialList) && Intrinsics.areEqual(this.productIds, braneVikScreenUiState.productIds) && Intrinsics.areEqual(this.purchaseState, braneVikScreenUiState.purchaseState) && Intrinsics.areEqual(this.goalBottomStickyData, braneVikScreenUiState.goalBottomStickyData);
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return this.goalBottomStickyData;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final List<BookListItemCardData> getMaterialList() {
        return this.materialList;
    }

    public final GarriRexState getPurchaseState() {
        return this.purchaseState;
    }

    /**
     * Uses a 31-multiplier fold over the fields in constructor order, with isLoading as 1 or 0 and
     * each null field as 0. The leading 1 of an all-default state is multiplied by 31 six times,
     * giving 31^6 = 887503681.
     */
    public int hashCode() {
        boolean isLoading = this.isLoading;
        int loadingHash = 1;
        if (!isLoading) {
            loadingHash = 0;
        }
        int result = loadingHash * 31;
        String error = this.error;
        int stickyDataHash = 0;
        int hashCode = (result + (error == null ? 0 : error.hashCode())) * 31;
        String goalTitle = this.goalTitle;
        int hashCode2 = (hashCode + (goalTitle == null ? 0 : goalTitle.hashCode())) * 31;
        List<BookListItemCardData> materialList = this.materialList;
        int hashCode3 = (hashCode2 + (materialList == null ? 0 : materialList.hashCode())) * 31;
        List<String> productIds = this.productIds;
        int hashCode4 = (hashCode3 + (productIds == null ? 0 : productIds.hashCode())) * 31;
        GarriRexState garriRexState = this.purchaseState;
        int hashCode5 = (hashCode4 + (garriRexState == null ? 0 : garriRexState.hashCode())) * 31;
        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;
        if (goalBottomStickyData != null) {
            stickyDataHash = goalBottomStickyData.hashCode();
        }
        return hashCode5 + stickyDataHash;
    }

    public String toString() {
        return "BraneVikScreenUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", goalTitle=" + this.goalTitle + ", materialList=" + this.materialList + ", productIds=" + this.productIds + ", purchaseState=" + this.purchaseState + ", goalBottomStickyData=" + this.goalBottomStickyData + ')';
    }
}
