/*
 * Carries the six string attributes of a popup-activity analytics event: type, category, screen,
 * userType, referrer and popType. The main constructor null-checks all six before assigning them.
 * The mask constructor puts "" in place of any of the first five whose bit is set, then delegates
 * to the main constructor. popType is final and only read through its getter, while the other five
 * have setters that repeat the null check. The static companion instance groups nested classes
 * whose instance fields hold the string values for each attribute.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TalneVikMaxPopupActivityEventAttributes {

    /**
     * Built once when the class loads. The null argument goes to the marker constructor, which
     * only delegates to the no-argument one.
     */
    public static final Companion companion = new Companion(null);

    public String type, category, screen, userType, referrer;

    public final String popType;

    public TalneVikMaxPopupActivityEventAttributes(String type, String category, String screen, String userType,
                                                  String referrer, String popType) {

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        Intrinsics.checkNotNullParameter(popType, "popType");
        this.type = type;
        this.category = category;
        this.screen = screen;
        this.userType = userType;
        this.referrer = referrer;
        this.popType = popType;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 default type, category, screen, userType and referrer to "". For
     * example, mask 20 (16 + 4) clears screen and referrer and keeps the other given values.
     * popType has no bit, so it is always taken as passed and must be non-null.
     */
    public TalneVikMaxPopupActivityEventAttributes(String type, String category, String screen, String userType, String referrer, String popType, int $mask  , DefaultConstructorMarker $constructor_marker) {

        this(
                ($mask & 1) != 0 ? "" : type,
                ($mask & 2) != 0 ? "" : category,
                ($mask & 4)!= 0 ? "" : screen,
                ($mask & 8)!= 0 ? "" : userType,
                ($mask & 16)!= 0 ? "" : referrer,
                        popType
        );

    }




    public final String getCategory() {
        return category;
    }

    public final String getPopType() {
        return popType;
    }

    public final String getReferrer() {
        return referrer;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVikMaxPopupActivityEventAttributes)) {
            return false;
        }
        // The cast is reached only after the instanceof test, so it cannot fail. Each field is
        // then compared with null-aware Intrinsics.areEqual, and the first mismatch returns false.
        TalneVikMaxPopupActivityEventAttributes talneVikMaxPopupActivityEventAttributes = (TalneVikMaxPopupActivityEventAttributes) obj;
        if (!Intrinsics.areEqual(this.type, talneVikMaxPopupActivityEventAttributes.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, talneVikMaxPopupActivityEventAttributes.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, talneVikMaxPopupActivityEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, talneVikMaxPopupActivityEventAttributes.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, talneVikMaxPopupActivityEventAttributes.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popType, talneVikMaxPopupActivityEventAttributes.popType)) {
            return false;
        }
        return true;
    }

    public final String getUserType() {
        return userType;
    }

    public final void setCategory(String category) {
        // The setters reuse the Kotlin null check with the "<set-?>" label, so replacing a field
        // keeps the non-null rule that hashCode relies on.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setReferrer(String referrer) {
        Intrinsics.checkNotNullParameter(referrer, "<set-?>");
        this.referrer = referrer;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with multiplier 31 in the same order as equals, so equal
        // objects hash alike. Integer overflow wraps as Java int arithmetic defines. Each field's
        // hashCode is called directly, so every field must be non-null.
        return (((((((((this.type.hashCode() * 31) + this.category.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.userType.hashCode()) * 31) + this.referrer.hashCode()) * 31) + this.popType.hashCode();
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "TalneVikMaxPopupActivityEventAttributes(type=" + this.type + ", category=" + this.category + ", screen=" + this.screen + ", userType=" + this.userType + ", referrer=" + this.referrer + ", popType=" + this.popType + ')';
    }



    /**
     * Companion has no fields of its own and only groups the value holders. Because they are
     * static nested classes, they can be created without a Companion instance, for example new
     * Companion.Screen().testAnalysis.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * These strings are public final instance fields, not static, so callers need an instance
         * of Category to read them. Only closed and exploreTalneVikMaxClicked also have getters.
         */
        public static final class Category {
            public final String popUpViewed = "PopUpViewed";
            public final String exploreTalneVikMaxClicked = "ExploreTalneVikMaxClicked";
            public final String okGotItClicked = "OkGotItClicked";
            public final String closed = "Closed";
            public final String upgradeToTalneVikMaxClicked = "UpgradeToTalneVikMaxClicked";

            public final String getClosed() {
                return closed;
            }

            public final String getExploreTalneVikMaxClicked() {
                return exploreTalneVikMaxClicked;
            }
        }

        /**
         * Referrer values are logged verbatim. Changing any string changes what appears in
         * recorded events, including the spelling "Upgrate" in testSeriesUpgradeToTalneVik.
         */
        public static final class Referrer {
            public final String livePanelStrip = "LivePanelStrip";
            public final String livePanelUnlockTest = "LivePanelUnlockTest";
            public final String practiceGroupPageComponent = "PracticeGroupPageComponent";
            public final String proPracticeStartNow = "ProPracticeStartNow";

            public final String practiceSubjectPageSticky = "PracticeSubjectPageSticky";

            public final String pypGlobalPageComponent = "PYPGlobalPageComponent";

            public final String examPypPageSticky = "ExamPYPPageSticky";
            public final String examPypPageUnlockTest = "ExamPYPPageUnlockTest";
            public final String reattemptClick = "ReattemptClick";

            public final String testSeriesUnlockTest = "TestSeriesUnlockTest";
            public final String testSeriesUpgradeToTalneVik = "TestSeriesUpgrateToTalneVik";
        }

        /**
         * Like the other holders, these values are instance fields with no getters. Editing a
         * string changes every value a caller reads from it.
         */
        public static final class Screen {
            public final String livePanel = "LivePanel";

            public final String practiceGroup = "PracticeGroup";

            public final String practiceSubject = "PracticeSubject";

            public final String practiceSummary = "PracticeSummary";

            public final String pypGlobal = "PYPGlobal";
            public final String testAnalysis = "TestAnalysis";
            public final String leaderboard = "Leaderboard";
            public final String jallaRix = "JallaRix";
            public final String quizAnalysis = "QuizAnalysis";
            public final String testSeries = "TestSeries";
        }

        /**
         * Only purchasePopUp has a getter, so introPopUp is read through its public field.
         */
        public static final class Type {
            public final String introPopUp = "IntroPopUp";

            public final String purchasePopUp = "PurchasePopUp";

            public final String getPurchasePopUp() {
                return purchasePopUp;
            }
        }

        /**
         * Holds the same "free" and "pro" strings as the plans-page UserType class, but as
         * separate fields of its own.
         */
        public static final class UserType {

            public final String free = "free";
            public final String pro = "pro";
        }
    }
}
