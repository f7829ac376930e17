/*
 * Holds a final-field snapshot of the pre-purchase landing screen's view-model data, with
 * Kotlin-style defaults, copy, equality and hashing over the same fourteen fields. Instances come
 * either from the primary constructor, which rejects a null goalTitle or componentSequence, or
 * from the mask-driven default constructor and copy$default, which fill chosen arguments from
 * defaults or from an existing state. toUiState turns a snapshot into one of three screen states:
 * Loading, Error or Success. equals and hashCode read the same fourteen fields in the same order.
 */
package com.dornerio.tbapp.tb_super.welriRa.models;

import com.dornerio.tbapp.models.dashboard.config.Component;
import com.dornerio.tbapp.models.passes.models.FaqItem;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import offerings.MoreOffering;

import app.welrira.components.WelriRaSpecialFeatures;

import app.garrirex.GarriRexState;

public final class WelriRaLandingViewModelState {
    public final MainsAnswerWritingDataClass dailyMainsQues;
    /**
     * When this text is non-null and not blank, toUiState returns Error with it; null, empty or
     * whitespace-only text counts as no error.
     */
    public final String errorMessage;
    /**
     * Nullable; toUiState hands it to Success as is, without swapping null for an empty list.
     */
    public final List<TestSeriesSectionTest> calviVik;
    public final GoalBottomStickyData goalBottomStickyData;
    /**
     * Never null; the mask constructor defaults it to an empty string.
     */
    public final String goalTitle;
    /**
     * Defaults to false and is passed straight through to Success.
     */
    public final boolean hasMoreCalviVik;
    /**
     * Checked first in toUiState, so a loading state wins even when errorMessage is set.
     */
    public final boolean isLoading;
    /**
     * Nullable and passed through unchanged, like calviVik and faqs.
     */
    public final List<MoreOffering> moreOfferings;
    public final List<FaqItem> faqs;
    /**
     * toUiState replaces null with an empty list.
     */
    public final List<AlnoLia> purchasePlans;
    /**
     * Nullable and handed to Success unchanged.
     */
    public final GarriRexState purchaseState;
    public final List<WelriRaSpecialFeatures> specialFeatures;
    /**
     * The mask constructor defaults this to an empty list rather than null, and toUiState still
     * turns a null into an empty list.
     */
    public final List<String> moreIncludedItems;
    /**
     * Never null: both the constructor and copy reject null before anything is stored.
     */
    public final List<Component> componentSequence;

    /**
     * Only goalTitle and componentSequence are null-checked; every other reference argument may be
     * null and is stored as the given reference, lists included.
     */
    public WelriRaLandingViewModelState(boolean isLoading, String errorMessage, String goalTitle, List<Component> componentSequence, List<String> moreIncludedItems, List<WelriRaSpecialFeatures> specialFeatures, MainsAnswerWritingDataClass dailyMainsQues, List<TestSeriesSectionTest> calviVik, boolean hasMoreCalviVik, List<MoreOffering> moreOfferings, List<AlnoLia> purchasePlans, List<FaqItem> faqs, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(componentSequence, "componentSequence");
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.goalTitle = goalTitle;
        this.componentSequence = componentSequence;
        this.moreIncludedItems = moreIncludedItems;
        this.specialFeatures = specialFeatures;
        this.dailyMainsQues = dailyMainsQues;
        this.calviVik = calviVik;
        this.hasMoreCalviVik = hasMoreCalviVik;
        this.moreOfferings = moreOfferings;
        this.purchasePlans = purchasePlans;
        this.faqs = faqs;
        this.purchaseState = purchaseState;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    // Default-arguments constructor: every bit set in mask replaces that argument with its default.
    public WelriRaLandingViewModelState(boolean isLoading, String errorMessage, String goalTitle, List componentSequence, List moreIncludedItems, List specialFeatures, MainsAnswerWritingDataClass dailyMainsQues, List calviVik, boolean hasMoreCalviVik, List moreOfferings, List purchasePlans, List faqs, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData, int mask, DefaultConstructorMarker marker) {
        // Defaults are false for both booleans, an empty string for goalTitle, empty lists for
        // componentSequence and moreIncludedItems, and null for the rest. Example: mask 0x4 with
        // goalTitle null passes "" on, so the primary constructor's null check succeeds.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? "" : goalTitle,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : componentSequence, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : moreIncludedItems,
                (mask & 0x20) != 0 ? null : specialFeatures, (mask & 0x40) != 0 ? null : dailyMainsQues, (mask & 0x80) != 0 ? null : calviVik,
                (mask & 0x100) == 0 ? hasMoreCalviVik : false, (mask & 0x200) != 0 ? null : moreOfferings, (mask & 0x400) != 0 ? null : purchasePlans,
                (mask & 0x800) != 0 ? null : faqs, (mask & 0x1000) != 0 ? null : purchaseState, (mask & 0x2000) == 0 ? goalBottomStickyData : null);
    }

    /**
     * 16383 is 0x3FFF, bits 0 through 13 set, one bit per argument, so all fourteen arguments take
     * their defaults and the null goalTitle and componentSequence are replaced before the null
     * checks run.
     */
    public WelriRaLandingViewModelState() {
        this(false, null, null, null, null, null, null, null, false, null, null, null, null, null, 16383, null);
    }

    /**
     * Runs the same two null checks as the constructor before building a fresh instance; callers
     * that change only some fields go through copy$default.
     */
    public final WelriRaLandingViewModelState copy(boolean isLoading, String errorMessage, String goalTitle, List<Component> componentSequence, List<String> moreIncludedItems, List<WelriRaSpecialFeatures> specialFeatures, MainsAnswerWritingDataClass dailyMainsQues, List<TestSeriesSectionTest> calviVik, boolean hasMoreCalviVik, List<MoreOffering> moreOfferings, List<AlnoLia> purchasePlans, List<FaqItem> faqs, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(componentSequence, "componentSequence");
        return new WelriRaLandingViewModelState(isLoading, errorMessage, goalTitle, componentSequence, moreIncludedItems, specialFeatures, dailyMainsQues, calviVik, hasMoreCalviVik, moreOfferings, purchasePlans, faqs, purchaseState, goalBottomStickyData);
    }

    // Copy helper: every bit set in mask keeps the value from state.
    public static WelriRaLandingViewModelState copy$default(WelriRaLandingViewModelState state, boolean isLoading, String errorMessage, String goalTitle, List componentSequence, List moreIncludedItems, List specialFeatures, MainsAnswerWritingDataClass dailyMainsQues, List calviVik, boolean hasMoreCalviVik, List moreOfferings, List purchasePlans, List faqs, GarriRexState purchaseState, GoalBottomStickyData goalBottomStickyData, int mask, Object marker) {
        // Example: mask 0x3FFE keeps every field except isLoading (bit 0x1 is clear), giving the
        // same state with only the loading flag taken from the argument.
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.errorMessage : errorMessage, (mask & 4) != 0 ? state.goalTitle : goalTitle,
                (mask & 8) != 0 ? state.componentSequence : componentSequence, (mask & 0x10) != 0 ? state.moreIncludedItems : moreIncludedItems, (mask & 0x20) != 0 ? state.specialFeatures : specialFeatures,
                (mask & 0x40) != 0 ? state.dailyMainsQues : dailyMainsQues, (mask & 0x80) != 0 ? state.calviVik : calviVik, (mask & 0x100) != 0 ? state.hasMoreCalviVik : hasMoreCalviVik,
                (mask & 0x200) != 0 ? state.moreOfferings : moreOfferings, (mask & 0x400) != 0 ? state.purchasePlans : purchasePlans,
                (mask & 0x800) != 0 ? state.faqs : faqs, (mask & 0x1000) != 0 ? state.purchaseState : purchaseState,
                (mask & 0x2000) != 0 ? state.goalBottomStickyData : goalBottomStickyData);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns early, before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof WelriRaLandingViewModelState)) {
            return false;
        }
        WelriRaLandingViewModelState welriRaLandingViewModelState = (WelriRaLandingViewModelState) obj;
        // Fields are compared in declaration-argument order, and nullable fields use the
        // null-tolerant Intrinsics.areEqual, so two nulls count as equal.
        if (this.isLoading != welriRaLandingViewModelState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, welriRaLandingViewModelState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalTitle, welriRaLandingViewModelState.goalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.componentSequence, welriRaLandingViewModelState.componentSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreIncludedItems, welriRaLandingViewModelState.moreIncludedItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialFeatures, welriRaLandingViewModelState.specialFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyMainsQues, welriRaLandingViewModelState.dailyMainsQues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calviVik, welriRaLandingViewModelState.calviVik)) {
            return false;
        }
        if (this.hasMoreCalviVik != welriRaLandingViewModelState.hasMoreCalviVik) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreOfferings, welriRaLandingViewModelState.moreOfferings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasePlans, welriRaLandingViewModelState.purchasePlans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqs, welriRaLandingViewModelState.faqs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseState, welriRaLandingViewModelState.purchaseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalBottomStickyData, welriRaLandingViewModelState.goalBottomStickyData)) {
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order: loading first, then a non-blank error, and only then the
     * Success branch.
     */
    public final WelriRaPrePurchaseLandingUiState toUiState() {
        if (this.isLoading) {
            return WelriRaPrePurchaseLandingUiState.Loading.INSTANCE;
        }
        String message = this.errorMessage;
        boolean hasError = true;
        // Example: errorMessage "  " is blank, so hasError becomes false and, with isLoading
        // false, the result is Success, not Error.
        if (message == null || StringsKt.isBlank(message)) {
            hasError = false;
        }
        if (hasError) {
            return new WelriRaPrePurchaseLandingUiState.Error(this.errorMessage);
        }
        String title = this.goalTitle;
        List<Component> components = this.componentSequence;
        List<String> includedItems = this.moreIncludedItems;
        // Three lists are defaulted to empty here, while calviVik, moreOfferings and faqs may
        // reach Success as null.
        if (includedItems == null) {
            includedItems = CollectionsKt.emptyList();
        }
        List<WelriRaSpecialFeatures> features = this.specialFeatures;
        if (features == null) {
            features = CollectionsKt.emptyList();
        }
        List<AlnoLia> plans = this.purchasePlans;
        if (plans == null) {
            plans = CollectionsKt.emptyList();
        }
        // The fifth argument is passed as null with mask 16, which sets only bit 0x10, the fifth
        // position under the same mask scheme that this class's default constructor uses.
        return new WelriRaPrePurchaseLandingUiState.Success(title, components, features, includedItems, null, this.dailyMainsQues, this.calviVik, this.hasMoreCalviVik, this.moreOfferings, plans, this.faqs, this.purchaseState, this.goalBottomStickyData, 16, null);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in equals' field order: each step adds one
        // field's hash (0 for null, 1 or 0 for a boolean) and multiplies by 31, wrapping silently
        // on int overflow. Example: isLoading true starts the result at 1 * 31 = 31, while false
        // starts it at 0.
        int result = (this.isLoading ? 1 : 0) * 31;
        String message = this.errorMessage;
        // errorMessage is guarded against null, but goalTitle and componentSequence are hashed
        // directly because construction forbids null for both.
        result = (((result + (message == null ? 0 : message.hashCode())) * 31 + this.goalTitle.hashCode()) * 31 + this.componentSequence.hashCode()) * 31;
        List<String> includedItems = this.moreIncludedItems;
        result = (result + (includedItems == null ? 0 : includedItems.hashCode())) * 31;
        List<WelriRaSpecialFeatures> features = this.specialFeatures;
        result = (result + (features == null ? 0 : features.hashCode())) * 31;
        MainsAnswerWritingDataClass mainsQues = this.dailyMainsQues;
        result = (result + (mainsQues == null ? 0 : mainsQues.hashCode())) * 31;
        List<TestSeriesSectionTest> tests = this.calviVik;
        result = (result + (tests == null ? 0 : tests.hashCode())) * 31;
        // hasMoreCalviVik adds 1 when true and 0 when false, matching the boolean term for
        // isLoading.
        result = (result + (this.hasMoreCalviVik ? 1 : 0)) * 31;
        List<MoreOffering> offerings = this.moreOfferings;
        result = (result + (offerings == null ? 0 : offerings.hashCode())) * 31;
        List<AlnoLia> plans = this.purchasePlans;
        result = (result + (plans == null ? 0 : plans.hashCode())) * 31;
        List<FaqItem> faqItems = this.faqs;
        result = (result + (faqItems == null ? 0 : faqItems.hashCode())) * 31;
        GarriRexState garriRexState = this.purchaseState;
        result = (result + (garriRexState == null ? 0 : garriRexState.hashCode())) * 31;
        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;
        return result + (goalBottomStickyData == null ? 0 : goalBottomStickyData.hashCode());
    }

    public final List<Component> getComponentSequence() {
        return componentSequence;
    }

    public final MainsAnswerWritingDataClass getDailyMainsQues() {
        return dailyMainsQues;
    }

    public final List<FaqItem> getFaqs() {
        return faqs;
    }

    public final List<TestSeriesSectionTest> getCalviVik() {
        return calviVik;
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return goalBottomStickyData;
    }

    public final String getGoalTitle() {
        return goalTitle;
    }

    public final boolean getHasMoreCalviVik() {
        return hasMoreCalviVik;
    }

    public final List<String> getMoreIncludedItems() {
        return moreIncludedItems;
    }

    public final List<MoreOffering> getMoreOfferings() {
        return moreOfferings;
    }

    public final List<AlnoLia> getPurchasePlans() {
        return purchasePlans;
    }

    public final GarriRexState getPurchaseState() {
        return purchaseState;
    }

    public final List<WelriRaSpecialFeatures> getSpecialFeatures() {
        return specialFeatures;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, and null fields print as the
        // word null.
        return "WelriRaLandingViewModelState(isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", goalTitle=" + this.goalTitle + ", componentSequence=" + this.componentSequence + ", moreIncludedItems=" + this.moreIncludedItems + ", specialFeatures=" + this.specialFeatures + ", dailyMainsQues=" + this.dailyMainsQues + ", calviVik=" + this.calviVik + ", hasMoreCalviVik=" + this.hasMoreCalviVik + ", moreOfferings=" + this.moreOfferings + ", purchasePlans=" + this.purchasePlans + ", faqs=" + this.faqs + ", purchaseState=" + this.purchaseState + ", goalBottomStickyData=" + this.goalBottomStickyData + ')';
    }
}
