/*
 * Defines the row types that the landing Success state builds from its data sections. Each
 * subclass wraps the data for one section and passes a fixed type string to the base constructor,
 * and callers can read that string through getType. Each subclass rejects a null for its main list
 * or object at construction. Each defines equality, hashing and toString over its own fields only;
 * the shared type field is not compared, because the class check already implies it.
 */
package com.dornerio.tbapp.tb_super.welriRa.models;

import com.dornerio.tbapp.models.passes.models.FaqItem;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.welrira.components.WelriRaSpecialFeatures;

import offerings.MoreOffering;

/**
 * Abstract base whose only state is the type tag, which is final and set once through the subclass
 * constructor.
 */
public abstract class WelriRaUiItem {
    /**
     * Tag string such as "uiType:faqs". Every subclass passes a constant, so all instances of one
     * subclass share the same tag.
     */
    public final String type;

    public WelriRaUiItem(final String type) {
        this.type = type;
    }

    /**
     * Takes an extra marker argument that it ignores, and otherwise behaves exactly like the
     * one-argument constructor.
     */
    public WelriRaUiItem(final String type, final DefaultConstructorMarker marker) {
        this(type);
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Banner row. specialFeatures and moreIncludedItems must be non-null, while videoLink may be
     * null, in which case it hashes as 0.
     */
    public static final class SpecialFeatures extends WelriRaUiItem {
        public final List<WelriRaSpecialFeatures> specialFeatures;
        public final List<String> moreIncludedItems;
        public final String videoLink;

        public SpecialFeatures(
                final List<WelriRaSpecialFeatures> specialFeatures,
                final List<String> moreIncludedItems,
                final String videoLink
        ) {
            // The tag is fixed here, so a SpecialFeatures row always reports
            // "uiType:specialFeatures" from getType.
            super("uiType:specialFeatures");
            Intrinsics.checkNotNullParameter(specialFeatures, "specialFeatures");
            Intrinsics.checkNotNullParameter(moreIncludedItems, "moreIncludedItems");
            this.specialFeatures = specialFeatures;
            this.moreIncludedItems = moreIncludedItems;
            this.videoLink = videoLink;
        }

        public final List<String> getMoreIncludedItems() {
            return this.moreIncludedItems;
        }

        public final List<WelriRaSpecialFeatures> getSpecialFeatures() {
            return this.specialFeatures;
        }

        public final String getVideoLink() {
            return this.videoLink;
        }

        /**
         * Checks the class with instanceof and then compares the three fields in order; a null
         * videoLink equals only another null videoLink.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SpecialFeatures)) {
                return false;
            }
            final SpecialFeatures item = (SpecialFeatures) other;
            if (!Intrinsics.areEqual(this.specialFeatures, item.specialFeatures)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreIncludedItems, item.moreIncludedItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoLink, item.videoLink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int result = (this.specialFeatures.hashCode() * 31 + this.moreIncludedItems.hashCode()) * 31;
            return result + (this.videoLink == null ? 0 : this.videoLink.hashCode());
        }

        @Override
        public String toString() {
            return "SpecialFeatures(specialFeatures=" + this.specialFeatures + ", moreIncludedItems="
                    + this.moreIncludedItems + ", videoLink=" + this.videoLink + ")";
        }
    }

    /**
     * Row for the contains component. It stores the offerings list reference as given and does no
     * empty check here; Success.buildItems only builds it from a non-empty list.
     */
    public static final class MoreOfferings extends WelriRaUiItem {
        public final List<MoreOffering> moreOfferings;

        public MoreOfferings(final List<MoreOffering> moreOfferings) {
            super("uiType:moreOfferings");
            Intrinsics.checkNotNullParameter(moreOfferings, "moreOfferings");
            this.moreOfferings = moreOfferings;
        }

        public final List<MoreOffering> getMoreOfferings() {
            return this.moreOfferings;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoreOfferings)) {
                return false;
            }
            final MoreOfferings item = (MoreOfferings) other;
            if (!Intrinsics.areEqual(this.moreOfferings, item.moreOfferings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.moreOfferings.hashCode();
        }

        @Override
        public String toString() {
            return "MoreOfferings(moreOfferings=" + this.moreOfferings + ")";
        }
    }

    /**
     * Plans row: plans must be non-null, while selectedPlanId may be null.
     */
    public static final class ElitePlans extends WelriRaUiItem {
        public final List<AlnoLia> plans;
        public final String selectedPlanId;

        public ElitePlans(
                final List<AlnoLia> plans,
                final String selectedPlanId
        ) {
            super("uiType:elitePlans");
            Intrinsics.checkNotNullParameter(plans, "plans");
            this.plans = plans;
            this.selectedPlanId = selectedPlanId;
        }

        /**
         * Defaults constructor: bit 0x2 of mask, which stands for the second parameter, replaces
         * selectedPlanId with null, and no other bit has any effect. Example: Success.buildItems
         * passes mask 2, which gives ElitePlans(plans, null).
         */
        public ElitePlans(
                final List<AlnoLia> plans,
                final String selectedPlanId,
                final int mask,
                final DefaultConstructorMarker marker
        ) {
            this(plans, (mask & 0x2) != 0x0 ? null : selectedPlanId);
        }

        public final List<AlnoLia> getPlans() {
            return this.plans;
        }

        public final String getSelectedPlanId() {
            return this.selectedPlanId;
        }

        /**
         * Two plan rows are equal only when both the plans list and selectedPlanId match, so the
         * same plans with a different selection make different rows.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ElitePlans)) {
                return false;
            }
            final ElitePlans item = (ElitePlans) other;
            if (!Intrinsics.areEqual(this.plans, item.plans)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedPlanId, item.selectedPlanId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // plans is hashed directly because the constructor rejected null; a null
            // selectedPlanId adds 0.
            final int result = this.plans.hashCode() * 31;
            return result + (this.selectedPlanId == null ? 0 : this.selectedPlanId.hashCode());
        }

        @Override
        public String toString() {
            return "ElitePlans(plans=" + this.plans + ", selectedPlanId=" + this.selectedPlanId + ")";
        }
    }

    /**
     * Free-tests row that keeps the test list together with the flag that says whether more tests
     * exist beyond it.
     */
    public static final class CalviVikList extends WelriRaUiItem {
        public final List<TestSeriesSectionTest> calviVik;
        public final boolean hasMoreCalviVik;

        public CalviVikList(final List<TestSeriesSectionTest> calviVik, final boolean hasMoreCalviVik) {
            super("uiType:calviVik");
            // calviVik must be non-null. It may be empty here, but Success.buildItems only builds
            // this item from a non-empty list.
            Intrinsics.checkNotNullParameter(calviVik, "calviVik");
            this.calviVik = calviVik;
            this.hasMoreCalviVik = hasMoreCalviVik;
        }

        public final List<TestSeriesSectionTest> getCalviVik() {
            return this.calviVik;
        }

        public final boolean getHasMoreCalviVik() {
            return this.hasMoreCalviVik;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalviVikList)) {
                return false;
            }
            final CalviVikList item = (CalviVikList) other;
            if (!Intrinsics.areEqual(this.calviVik, item.calviVik)) {
                return false;
            }
            // hasMoreCalviVik takes part in equality, so the same tests with a different flag
            // make a different item.
            return this.hasMoreCalviVik == item.hasMoreCalviVik;
        }

        @Override
        public int hashCode() {
            // Matches equals: the list hash times 31, plus 1 when the flag is set. Example: two
            // rows with the same list and opposite flags differ by exactly 1 in their hash.
            final int result = this.calviVik.hashCode() * 31;
            return result + (this.hasMoreCalviVik ? 1 : 0);
        }

        @Override
        public String toString() {
            return "CalviVikList(calviVik=" + this.calviVik + ", hasMoreCalviVik=" + this.hasMoreCalviVik + ")";
        }
    }

    /**
     * FAQ row; equality and hashing come only from the faqs list.
     */
    public static final class Faqs extends WelriRaUiItem {
        public final List<FaqItem> faqs;

        public Faqs(final List<FaqItem> faqs) {
            super("uiType:faqs");
            Intrinsics.checkNotNullParameter(faqs, "faqs");
            this.faqs = faqs;
        }

        public final List<FaqItem> getFaqs() {
            return this.faqs;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Faqs)) {
                return false;
            }
            final Faqs item = (Faqs) other;
            if (!Intrinsics.areEqual(this.faqs, item.faqs)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.faqs.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is FAQs, which differs from the class name Faqs.
            return "FAQs(faqs=" + this.faqs + ")";
        }
    }

    /**
     * Mains-questions row. It wraps the whole data object, not only its modules, and requires it
     * to be non-null. Success.buildItems creates one only when that object's modules collection is
     * non-empty.
     */
    public static final class DailyMainsQuestions extends WelriRaUiItem {
        public final MainsAnswerWritingDataClass dailyMainsQues;

        public DailyMainsQuestions(final MainsAnswerWritingDataClass dailyMainsQues) {
            super("uiType:dailyMainsQues");
            Intrinsics.checkNotNullParameter(dailyMainsQues, "dailyMainsQues");
            this.dailyMainsQues = dailyMainsQues;
        }

        public final MainsAnswerWritingDataClass getDailyMainsQues() {
            return this.dailyMainsQues;
        }

        /**
         * Equality is delegated to the wrapped object's own equals, so two rows are equal only if
         * their data objects compare equal.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DailyMainsQuestions)) {
                return false;
            }
            final DailyMainsQuestions item = (DailyMainsQuestions) other;
            if (!Intrinsics.areEqual(this.dailyMainsQues, item.dailyMainsQues)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.dailyMainsQues.hashCode();
        }

        @Override
        public String toString() {
            return "DailyMainsQuestions(dailyMainsQues=" + this.dailyMainsQues + ")";
        }
    }
}
