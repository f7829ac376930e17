/*
 * Models the three states of a pre-purchase landing screen: a shared Loading singleton, a Success
 * holding the fetched page data, and an Error carrying a message. Success keeps each data section
 * as its own field. Through buildItems it turns the componentSequence into an ordered list of
 * WelriRaUiItem rows, one for each component id whose data is present. The rows are cached in the
 * mutable uiItems list, which buildItems pads to the component count and fills slot by slot, so
 * repeated calls keep most earlier rows instead of rebuilding them. Equality, hashing and toString
 * cover the thirteen constructor fields but not uiItems.
 */
package com.dornerio.tbapp.tb_super.welriRa.models;

import com.dornerio.tbapp.models.dashboard.config.Component;
import com.dornerio.tbapp.models.passes.models.FaqItem;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.DailyMainsQuestions;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.ElitePlans;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.Faqs;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.CalviVikList;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.MoreOfferings;
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem.SpecialFeatures;

import app.garrirex.GarriRexState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.welrira.components.WelriRaSpecialFeatures;

import offerings.MoreOffering;

/**
 * Each nested state is final and carries only the data its case needs, so callers tell the states
 * apart by type.
 */
public interface WelriRaPrePurchaseLandingUiState {
    /**
     * Loading carries no data, so one shared INSTANCE serves every use.
     */
    final class Loading implements WelriRaPrePurchaseLandingUiState {
        public static final Loading INSTANCE = new Loading();
    }

    final class Success implements WelriRaPrePurchaseLandingUiState {
        /**
         * EMPTY is a SuccessDefaults, which has no fields of its own; it is not a Success instance
         * and holds no page data.
         */
        public static final SuccessDefaults EMPTY = new SuccessDefaults(null);
        public static final int DEFAULT_CAPACITY = 8;

        public final String goalTitle;
        public final List<Component> componentSequence;
        public final List<WelriRaSpecialFeatures> specialFeatures;
        public final List<String> moreIncludedItems;
        public final String videoLink;
        public final MainsAnswerWritingDataClass dailyMainsQues;
        public final List<TestSeriesSectionTest> calviVik;
        /**
         * Passed unchanged into CalviVikList, where it also takes part in that row's equality.
         */
        public final boolean hasMoreCalviVik;
        public final List<MoreOffering> moreOfferings;
        public final List<AlnoLia> purchasePlans;
        public final List<FaqItem> faqs;
        public final GarriRexState purchaseState;
        public final GoalBottomStickyData goalBottomStickyData;
        /**
         * Row cache indexed by position in componentSequence: slot i holds the row for component
         * i, or null. It starts as six nulls and buildItems changes it in place, so a Success is
         * not immutable even though its fields are final.
         */
        public final List<WelriRaUiItem> uiItems;

        /**
         * Primary constructor; callers that want default values go through the masked constructor
         * below.
         */
        public Success(
                final String goalTitle,
                final List<Component> componentSequence,
                final List<WelriRaSpecialFeatures> specialFeatures,
                final List<String> moreIncludedItems,
                final String videoLink,
                final MainsAnswerWritingDataClass dailyMainsQues,
                final List<TestSeriesSectionTest> calviVik,
                final boolean hasMoreCalviVik,
                final List<MoreOffering> moreOfferings,
                final List<AlnoLia> purchasePlans,
                final List<FaqItem> faqs,
                final GarriRexState purchaseState,
                final GoalBottomStickyData goalBottomStickyData
        ) {
            // Only these five parameters are rejected with an exception when null. The other
            // reference parameters may be null, and this class null-checks them wherever it reads
            // them. hashCode depends on these five being non-null.
            Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
            Intrinsics.checkNotNullParameter(componentSequence, "componentSequence");
            Intrinsics.checkNotNullParameter(specialFeatures, "specialFeatures");
            Intrinsics.checkNotNullParameter(moreIncludedItems, "moreIncludedItems");
            Intrinsics.checkNotNullParameter(purchasePlans, "purchasePlans");
            this.goalTitle = goalTitle;
            this.componentSequence = componentSequence;
            this.specialFeatures = specialFeatures;
            this.moreIncludedItems = moreIncludedItems;
            this.videoLink = videoLink;
            this.dailyMainsQues = dailyMainsQues;
            this.calviVik = calviVik;
            this.hasMoreCalviVik = hasMoreCalviVik;
            this.moreOfferings = moreOfferings;
            this.purchasePlans = purchasePlans;
            this.faqs = faqs;
            this.purchaseState = purchaseState;
            this.goalBottomStickyData = goalBottomStickyData;
            // Each instance gets its own list, pre-filled with six null slots so that set(index,
            // …) works for the first six components without padding; buildItems grows the list
            // when there are more.
            final ArrayList<WelriRaUiItem> cachedItems = new ArrayList<>(6);
            for (int i = 0; i < 6; i++) {
                cachedItems.add(null);
            }
            this.uiItems = cachedItems;
        }

        // Fills each component's slot with its UI item once; slots without data stay null.
        public final List<WelriRaUiItem> buildItems() {
            // Pads uiItems with nulls up to the component count so that every index reached in the
            // loop below is valid. Example: with 9 components and 6 slots, size is 3 and three
            // nulls are appended, giving 9 slots. The list never shrinks, so with only 4
            // components, slots 4 and 5 stay null.
            if (this.uiItems.size() < this.componentSequence.size()) {
                List<WelriRaUiItem> uiItems = this.uiItems;
                final int size = this.componentSequence.size() - this.uiItems.size();
                final ArrayList<WelriRaUiItem> list = new ArrayList<WelriRaUiItem>(size);
                for (int j = 0; j < size; ++j) {
                    list.add(null);
                }
                uiItems.addAll(list);
            }
            // n counts loop iterations, so each component's position also serves as its uiItems
            // slot.
            int n = 0;
            for (final Component component :
                    this.componentSequence) {
                final int index = n++;
                // index becomes negative only if the int counter wraps past Integer.MAX_VALUE; in
                // that case the loop throws instead of writing to a bad slot.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final String id = component.getId();
                if (id != null) {
                    // Ids are matched by hash first and then by equals, so a different id whose
                    // hash collides still falls through via continue. Null ids and ids not listed
                    // here leave their slot null, and such components produce no row.
                    switch (id.hashCode()) {
                        case -1396342996: {
                            if (!id.equals("banner")) {
                                continue;
                            }
                            // The banner row needs a non-empty specialFeatures list. A slot that
                            // is already filled is kept as is, so a later call on the same state
                            // returns the same SpecialFeatures object.
                            if (!this.specialFeatures.isEmpty()) {
                                if (this.uiItems.get(index) != null) {
                                    continue;
                                }
                                this.uiItems.set(index, new SpecialFeatures(this.specialFeatures, this.moreIncludedItems, this.videoLink));
                                continue;
                            }
                            else {
                                continue;
                            }
                        }
                        case 101142: {
                            if (!id.equals("faq")) {
                                continue;
                            }
                            // b3 ends up true when faqs is null or empty, and then no Faqs row is
                            // made; Faqs itself would reject a null list.
                            final List<FaqItem> faqs = this.faqs;
                            boolean b3 = false;
                            Label_0255: {
                                if (faqs != null) {
                                    if (!faqs.isEmpty()) {
                                        b3 = false;
                                        break Label_0255;
                                    }
                                }
                                b3 = true;
                            }
                            if (!b3 && this.uiItems.get(index) == null) {
                                this.uiItems.set(index, new Faqs(this.faqs));
                                continue;
                            }
                            continue;
                        }
                        case -552122738: {
                            if (id.equals("free_tests")) {
                                final List<TestSeriesSectionTest> calviVik = this.calviVik;
                                boolean b4 = false;
                                Label_0350: {
                                    if (calviVik != null) {
                                        if (!calviVik.isEmpty()) {
                                            b4 = false;
                                            break Label_0350;
                                        }
                                    }
                                    b4 = true;
                                }
                                // Unlike the other ids, free_tests does not check whether its slot
                                // is already filled. Every call therefore replaces the slot with a
                                // new CalviVikList built from the current calviVik and
                                // hasMoreCalviVik.
                                if (!b4) {
                                    this.uiItems.set(index, new CalviVikList(this.calviVik, this.hasMoreCalviVik));
                                    continue;
                                }
                                continue;
                            }
                            else {
                                continue;
                            }
                        }
                        case -567445985: {
                            if (id.equals("contains")) {
                                // Same rule as for faq: a null or empty moreOfferings leaves the
                                // slot empty, so MoreOfferings is only built from a non-empty
                                // list.
                                final List<MoreOffering> moreOfferings = this.moreOfferings;
                                boolean b5;
                                if (moreOfferings != null && !moreOfferings.isEmpty()) {
                                    b5 = false;
                                }
                                else {
                                    b5 = true;
                                }
                                if (!b5 && this.uiItems.get(index) == null) {
                                    this.uiItems.set(index, new MoreOfferings(this.moreOfferings));
                                    continue;
                                }
                                continue;
                            }
                            else {
                                continue;
                            }
                        }
                        case 706425003: {
                            if (!id.equals("mains_question")) {
                                continue;
                            }
                            // The mains row needs a non-null dailyMainsQues and also a non-null,
                            // non-empty modules collection from it; if either is missing, the slot
                            // stays null.
                            final MainsAnswerWritingDataClass dailyMainsQues = this.dailyMainsQues;
                            if (dailyMainsQues == null) {
                                continue;
                            }
                            final Collection<?> modules = dailyMainsQues.getModules();
                            boolean b6 = false;
                            Label_0480: {
                                if (modules != null) {
                                    if (!modules.isEmpty()) {
                                        b6 = false;
                                        break Label_0480;
                                    }
                                }
                                b6 = true;
                            }
                            if (!b6 && this.uiItems.get(index) == null) {
                                this.uiItems.set(index, new DailyMainsQuestions(this.dailyMainsQues));
                                continue;
                            }
                            continue;
                        }
                        case 1987365622: {
                            if (!id.equals("subscriptions")) {
                                continue;
                            }
                            // purchasePlans cannot be null after construction, so only emptiness
                            // is tested.
                            if (!this.purchasePlans.isEmpty()) {
                                if (this.uiItems.get(index) != null) {
                                    continue;
                                }
                                // The arguments 2 and null select the masked ElitePlans
                                // constructor with bit 0x2 set, which forces selectedPlanId to
                                // null.
                                this.uiItems.set(index, new ElitePlans(this.purchasePlans, null, 2, null));
                                continue;
                            }
                            else {
                                continue;
                            }
                        }
                    }
                }
            }
            // Drops the empty slots and keeps component order. Example: ids [banner, faq,
            // subscriptions] with features present, faqs null and two plans fill slots 0 and 2 of
            // six, so the result is [SpecialFeatures, ElitePlans]. The result is a new list,
            // separate from the cache.
            return CollectionsKt.filterNotNull(this.uiItems);
        }

        /**
         * Defaults constructor: each set bit in mask replaces the matching argument with its
         * default (empty string, empty list, null or false) before delegating. Bit 0x1 stands for
         * goalTitle, 0x2 for componentSequence, and so on in parameter order up to 0x1000 for
         * goalBottomStickyData. Example: mask 0x401 keeps every argument except goalTitle, which
         * becomes "", and faqs, which becomes null.
         */
        public Success(
                final String goalTitle,
                final List<Component> componentSequence,
                final List<WelriRaSpecialFeatures> specialFeatures,
                final List<String> moreIncludedItems,
                final String videoLink,
                final MainsAnswerWritingDataClass dailyMainsQues,
                final List<TestSeriesSectionTest> calviVik,
                final boolean hasMoreCalviVik,
                final List<MoreOffering> moreOfferings,
                final List<AlnoLia> purchasePlans,
                final List<FaqItem> faqs,
                final GarriRexState purchaseState,
                final GoalBottomStickyData goalBottomStickyData,
                final int mask,
                final DefaultConstructorMarker marker
        ) {
            this(
                    (mask & 0x1) != 0 ? "" : goalTitle,
                    (mask & 0x2) != 0 ? CollectionsKt.emptyList() : componentSequence,
                    (mask & 0x4) != 0 ? CollectionsKt.emptyList() : specialFeatures,
                    (mask & 0x8) != 0 ? CollectionsKt.emptyList() : moreIncludedItems,
                    (mask & 0x10) != 0 ? null : videoLink,
                    (mask & 0x20) != 0 ? null : dailyMainsQues,
                    (mask & 0x40) != 0 ? null : calviVik,
                    (mask & 0x80) != 0 ? false : hasMoreCalviVik,
                    (mask & 0x100) != 0 ? null : moreOfferings,
                    (mask & 0x200) != 0 ? CollectionsKt.emptyList() : purchasePlans,
                    (mask & 0x400) != 0 ? null : faqs,
                    (mask & 0x800) != 0 ? null : purchaseState,
                    (mask & 0x1000) == 0 ? goalBottomStickyData : null
            );
        }

        /**
         * 8191 is 0x1FFF, which sets all thirteen mask bits, so every field takes its default: an
         * empty title, empty lists for the four non-null list fields, and false or null elsewhere.
         * With the empty componentSequence, buildItems then returns an empty list.
         */
        public Success() {
            this(null, null, null, null, null, null, null, false, null, null, null, null, null, 8191, null);
        }

        public final GoalBottomStickyData getGoalBottomStickyData() {
            return this.goalBottomStickyData;
        }

        public final String getGoalTitle() {
            return this.goalTitle;
        }

        public final GarriRexState getPurchaseState() {
            return this.purchaseState;
        }

        /**
         * Compares the thirteen constructor fields in declaration order. uiItems is left out, so
         * two states with the same data are equal whether or not buildItems has run on either of
         * them.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            final Success success = (Success) other;
            if (!Intrinsics.areEqual(this.goalTitle, success.goalTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.componentSequence, success.componentSequence)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.specialFeatures, success.specialFeatures)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreIncludedItems, success.moreIncludedItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoLink, success.videoLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dailyMainsQues, success.dailyMainsQues)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.calviVik, success.calviVik)) {
                return false;
            }
            if (this.hasMoreCalviVik != success.hasMoreCalviVik) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreOfferings, success.moreOfferings)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.purchasePlans, success.purchasePlans)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqs, success.faqs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.purchaseState, success.purchaseState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.goalBottomStickyData, success.goalBottomStickyData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same fields as equals using the multiplier 31. The five fields checked
            // in the constructor are hashed directly, the others count as 0 when null, and the
            // boolean counts as 1 or 0.
            int result = (((this.goalTitle.hashCode() * 31 + this.componentSequence.hashCode()) * 31
                    + this.specialFeatures.hashCode()) * 31 + this.moreIncludedItems.hashCode()) * 31;
            result = (result + (this.videoLink == null ? 0 : this.videoLink.hashCode())) * 31;
            result = (result + (this.dailyMainsQues == null ? 0 : this.dailyMainsQues.hashCode())) * 31;
            result = (result + (this.calviVik == null ? 0 : this.calviVik.hashCode())) * 31;
            result = (result + (this.hasMoreCalviVik ? 1 : 0)) * 31;
            result = ((result + (this.moreOfferings == null ? 0 : this.moreOfferings.hashCode())) * 31
                    + this.purchasePlans.hashCode()) * 31;
            result = (result + (this.faqs == null ? 0 : this.faqs.hashCode())) * 31;
            result = (result + (this.purchaseState == null ? 0 : this.purchaseState.hashCode())) * 31;
            return result + (this.goalBottomStickyData == null ? 0 : this.goalBottomStickyData.hashCode());
        }

        @Override
        public String toString() {
            return "Success(goalTitle=" + this.goalTitle + ", componentSequence=" + this.componentSequence
                    + ", specialFeatures=" + this.specialFeatures + ", moreIncludedItems=" + this.moreIncludedItems
                    + ", videoLink=" + this.videoLink + ", dailyMainsQues=" + this.dailyMainsQues
                    + ", calviVik=" + this.calviVik + ", hasMoreCalviVik=" + this.hasMoreCalviVik
                    + ", moreOfferings=" + this.moreOfferings + ", purchasePlans=" + this.purchasePlans
                    + ", faqs=" + this.faqs + ", purchaseState=" + this.purchaseState
                    + ", goalBottomStickyData=" + this.goalBottomStickyData + ")";
        }

        public static final class SuccessDefaults
        {
            public SuccessDefaults() {
            }

            public SuccessDefaults(final DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Error requires a non-null message; an empty string is accepted.
     */
    final class Error implements WelriRaPrePurchaseLandingUiState {
        public final String message;

        public Error(final String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
