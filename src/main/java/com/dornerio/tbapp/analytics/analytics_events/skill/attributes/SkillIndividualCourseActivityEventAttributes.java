/*
 * Holds twelve string attributes of an activity inside one course in a mutable value object. The
 * attributes cover the product, screen and category, a target with its group and super group plus
 * their IDs, and the module. Every instance comes from the twelve-argument constructor, which
 * rejects null, either directly or through the masked constructor, which first puts "" in place of
 * selected arguments. The no-argument form blanks all twelve. Every field has a null-checked
 * setter, and equals, hashCode and toString use all twelve fields in declaration order.
 */
package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkillIndividualCourseActivityEventAttributes {
    public String productName;
    public String productId;
    public String screen;
    public String category;
    public String target;
    public String targetId;
    public String targetGroup;
    public String superGroup;
    public String targetGroupID;
    public String superGroupID;
    public String module;
    /**
     * Every field is non-null once a constructor returns, and the setters keep it so. module is
     * the only field without a getter, so it is read through the public field or the overrides.
     */
    public String productType;

    public SkillIndividualCourseActivityEventAttributes(String productName, String productId, String screen, String category, String target, String targetId, String targetGroup, String superGroup, String targetGroupID, String superGroupID, String module, String productType) {
        // All twelve checks run before the first assignment, so a null argument in any position
        // aborts construction.
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetGroup, "targetGroup");
        Intrinsics.checkNotNullParameter(superGroup, "superGroup");
        Intrinsics.checkNotNullParameter(targetGroupID, "targetGroupID");
        Intrinsics.checkNotNullParameter(superGroupID, "superGroupID");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.productName = productName;
        this.productId = productId;
        this.screen = screen;
        this.category = category;
        this.target = target;
        this.targetId = targetId;
        this.targetGroup = targetGroup;
        this.superGroup = superGroup;
        this.targetGroupID = targetGroupID;
        this.superGroupID = superGroupID;
        this.module = module;
        this.productType = productType;
    }

    /**
     * Each set bit in mask replaces one argument with "". 1 is productName, 2 productId, 4 screen,
     * and so on up to 1024 for module and 2048 for productType. For example, mask 3072 blanks only
     * module and productType. The marker argument is never read.
     */
    public SkillIndividualCourseActivityEventAttributes(String productName, String productId, String screen, String category, String target, String targetId, String targetGroup, String superGroup, String targetGroupID, String superGroupID, String module, String productType, int mask, DefaultConstructorMarker marker) {
        // Bit values double in parameter order: 8 is category, 16 target, 32 targetId, 64
        // targetGroup, 128 superGroup, 256 targetGroupID and 512 superGroupID. A mask of 48
        // therefore blanks target and targetId. Bits above 2048 are ignored.
        this((mask & 1) != 0 ? "" : productName, (mask & 2) != 0 ? "" : productId, (mask & 4) != 0 ? "" : screen, (mask & 8) != 0 ? "" : category, (mask & 16) != 0 ? "" : target, (mask & 32) != 0 ? "" : targetId, (mask & 64) != 0 ? "" : targetGroup, (mask & 128) != 0 ? "" : superGroup, (mask & 256) != 0 ? "" : targetGroupID, (mask & 512) != 0 ? "" : superGroupID, (mask & 1024) != 0 ? "" : module, (mask & 2048) != 0 ? "" : productType);
    }

    public SkillIndividualCourseActivityEventAttributes() {
        // 4095 is 2^12 - 1 and sets all twelve bits, so none of the null arguments reaches the
        // checking constructor and each field starts as "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getScreen() {
        return this.screen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillIndividualCourseActivityEventAttributes)) {
            return false;
        }
        SkillIndividualCourseActivityEventAttributes skillIndividualCourseActivityEventAttributes = (SkillIndividualCourseActivityEventAttributes) other;
        // Each pair is compared with Intrinsics.areEqual in declaration order, which gives
        // null-tolerant String equality. The first unequal pair returns false without checking the
        // rest.
        if (!Intrinsics.areEqual(this.productName, skillIndividualCourseActivityEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, skillIndividualCourseActivityEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, skillIndividualCourseActivityEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, skillIndividualCourseActivityEventAttributes.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, skillIndividualCourseActivityEventAttributes.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, skillIndividualCourseActivityEventAttributes.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetGroup, skillIndividualCourseActivityEventAttributes.targetGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superGroup, skillIndividualCourseActivityEventAttributes.superGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetGroupID, skillIndividualCourseActivityEventAttributes.targetGroupID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superGroupID, skillIndividualCourseActivityEventAttributes.superGroupID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, skillIndividualCourseActivityEventAttributes.module)) {
            return false;
        }
        // productType is compared last, so reaching this line means the other eleven fields
        // matched.
        return Intrinsics.areEqual(this.productType, skillIndividualCourseActivityEventAttributes.productType);
    }

    public final String getSuperGroup() {
        return this.superGroup;
    }

    public final String getSuperGroupID() {
        return this.superGroupID;
    }

    public final String getTarget() {
        return this.target;
    }

    @Override
    public int hashCode() {
        // Before each next field's hash is added, the running value is multiplied by 31.
        // productName's hash therefore ends up scaled by 31^11, while productType's is added
        // unscaled, and int overflow wraps silently. With productType "a" and all others "", the
        // result is 97. With productName "a" instead, it is 97 * 31^11 wrapped to int range. A
        // default instance gives 0.
        return (((((((((((((((((((((this.productName.hashCode() * 31) + this.productId.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.category.hashCode()) * 31) + this.target.hashCode()) * 31) + this.targetId.hashCode()) * 31) + this.targetGroup.hashCode()) * 31) + this.superGroup.hashCode()) * 31) + this.targetGroupID.hashCode()) * 31) + this.superGroupID.hashCode()) * 31) + this.module.hashCode()) * 31) + this.productType.hashCode();
    }

    public final String getTargetGroup() {
        return this.targetGroup;
    }

    public final String getTargetGroupID() {
        return this.targetGroupID;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final void setCategory(String str) {
        // Rejects null before writing, so a failed call keeps the old value. Because category
        // feeds equals and hashCode, a successful call changes both.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.category = str;
    }

    public final void setModule(String str) {
        // module is the eleventh term of hashCode and is multiplied by 31 once. Changing it
        // therefore shifts the hash by 31 times the difference of the two strings' hashes, wrapped
        // to int range.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.module = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setProductType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productType = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setSuperGroup(String str) {
        // superGroup sits between targetGroup and targetGroupID in every field-ordered method,
        // which is why its mask bit is 128.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.superGroup = str;
    }

    public final void setSuperGroupID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.superGroupID = str;
    }

    public final void setTarget(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.target = str;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order. Values are inserted without quotes, so an
        // empty field prints as nothing after its equals sign.
        return "SkillIndividualCourseActivityEventAttributes(productName=" + this.productName + ", productId=" + this.productId + ", screen=" + this.screen + ", category=" + this.category + ", target=" + this.target + ", targetId=" + this.targetId + ", targetGroup=" + this.targetGroup + ", superGroup=" + this.superGroup + ", targetGroupID=" + this.targetGroupID + ", superGroupID=" + this.superGroupID + ", module=" + this.module + ", productType=" + this.productType + ")";
    }

    public final void setTargetGroup(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.targetGroup = str;
    }

    public final void setTargetGroupID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.targetGroupID = str;
    }

    public final void setTargetId(String str) {
        // Like the other setters, it throws on null and keeps the non-null invariant that hashCode
        // depends on.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.targetId = str;
    }
}
