/*
 * Data holder for a set of event attributes. Seven fields are mutable (module, clickText, onOffer,
 * _for, itemType, itemId, goalId), and five are final and fixed at construction (productName and
 * four eventAttribute_ strings). The main constructor requires non-null module, clickText, _for,
 * itemType and itemId, and their setters also reject null. goalId and the final fields may be
 * null. The no-argument constructor passes mask 4095 to the mask constructor, so every argument
 * takes its default.
 */
package com.dornerio.tbapp.models.meldaVexBottomSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTestPassesStartEvent {
    private String module;

    private String clickText;

    private boolean onOffer;

    /**
     * The accessors for this field are get_for and set_for, and set_for rejects null.
     */
    private String _for;

    private String itemType;

    private String itemId;

    private String goalId;

    /**
     * No setter exists for this field, so productName is set only through a constructor and stays
     * null after the no-argument constructor.
     */
    private final String productName;

    /**
     * The four eventAttribute_ fields are final and nullable. Like productName, they have only
     * getters and are null after the no-argument constructor.
     */
    private final String eventAttribute_category;

    private final String eventAttribute_duration;

    private final String eventAttribute_screen;

    private final String eventAttribute_userStage;

    public final String getModule() {
        return this.module;
    }

    public final void setModule(String module) {
        Intrinsics.checkNotNullParameter(module, "<set-?>");
        this.module = module;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final boolean getOnOffer() {
        return this.onOffer;
    }

    public final void setOnOffer(boolean onOffer) {
        this.onOffer = onOffer;
    }

    public final String get_for() {
        return this._for;
    }

    public final void set_for(String _for) {
        Intrinsics.checkNotNullParameter(_for, "<set-?>");

        this._for = _for;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final void setItemType(String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");

        this.itemType = itemType;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final void setItemId(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");

        this.itemId = itemId;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    /**
     * Unlike the other String setters, this one accepts null, matching the unchecked goalId
     * constructor argument.
     */
    public final void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getEventAttribute_category() {
        return this.eventAttribute_category;
    }

    public final String getEventAttribute_duration() {
        return this.eventAttribute_duration;
    }

    public final String getEventAttribute_screen() {
        return this.eventAttribute_screen;
    }

    public final String getEventAttribute_userStage() {
        return this.eventAttribute_userStage;
    }

    /**
     * Only the five String arguments named in the checks are tested. goalId, productName and the
     * eventAttribute_ values are stored as given, including null.
     */
    public ShowTestPassesStartEvent(String module, String clickText, boolean onOffer, String _for, String itemType, String itemId, String goalId, String productName, String eventAttribute_category, String eventAttribute_duration, String eventAttribute_screen, String eventAttribute_userStage) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(_for, "_for");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.module = module;
        this.clickText = clickText;
        this.onOffer = onOffer;
        this._for = _for;
        this.itemType = itemType;
        this.itemId = itemId;
        this.goalId = goalId;
        this.productName = productName;
        this.eventAttribute_category = eventAttribute_category;
        this.eventAttribute_duration = eventAttribute_duration;
        this.eventAttribute_screen = eventAttribute_screen;
        this.eventAttribute_userStage = eventAttribute_userStage;
    }

    public ShowTestPassesStartEvent() {
        // 4095 is 2^12 - 1, so all twelve bits are set. Module through itemId become empty strings
        // or false, and goalId onward become null.
        this((String)null, (String)null, false, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 4095, (DefaultConstructorMarker)null);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ShowTestPassesStartEvent(String module, String clickText, boolean onOffer, String _for, String itemType, String itemId, String goalId, String productName, String eventAttribute_category, String eventAttribute_duration, String eventAttribute_screen, String eventAttribute_userStage, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) stands for the n-th argument, counting from zero. For example, mask 64
        // alone replaces only goalId with null, and mask 1 alone replaces only module with the
        // empty string. The required arguments default to empty strings rather than null so that
        // the checks of the main constructor pass.
        this((mask & 1) != 0 ? "" : module,
                (mask & 2) != 0 ? "" : clickText,
                (mask & 4) != 0 ? false : onOffer,
                (mask & 8) != 0 ? "" : _for,
                (mask & 16) != 0 ? "" : itemType,
                (mask & 32) != 0 ? "" : itemId,
                (mask & 64) != 0 ? null : goalId,
                (mask & 128) != 0 ? null : productName,
                (mask & 256) != 0 ? null : eventAttribute_category,
                (mask & 512) != 0 ? null : eventAttribute_duration,
                (mask & 1024) != 0 ? null : eventAttribute_screen,
                (mask & 2048) != 0 ? null : eventAttribute_userStage);
    }
}
