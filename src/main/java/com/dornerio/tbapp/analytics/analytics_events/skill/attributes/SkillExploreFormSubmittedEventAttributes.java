/*
 * Carries the attributes of a submitted form in a mutable value object: product identity, three
 * question and response pairs, and the form name. The ten-argument constructor and the setters for
 * those ten fields reject null. The masked constructor puts "" in place of selected arguments
 * before delegating, and the no-argument constructor uses it to blank all ten. equals, hashCode
 * and toString cover these ten fields in declaration order. category stands apart: no constructor
 * sets it, it has no getter, its setter accepts null, and none of the three overrides reads it.
 */
package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkillExploreFormSubmittedEventAttributes {
    public String productName;
    public String productId;
    public String productType;
    public String question1;
    public String question1Response;
    public String question2;
    public String question2Response;
    public String question3;
    public String question3Response;
    public String formName;
    /**
     * Stays null until setCategory is called, unlike the other fields, which every constructor
     * sets. Because equals and hashCode skip it, two instances that differ only in category are
     * equal and hash alike.
     */
    public String category;

    public SkillExploreFormSubmittedEventAttributes(String productName, String productId, String productType, String question1, String question1Response, String question2, String question2Response, String question3, String question3Response, String formName) {
        // All ten arguments are checked before any field is written, so a null in any position
        // throws and no instance is returned.
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(question1, "question1");
        Intrinsics.checkNotNullParameter(question1Response, "question1Response");
        Intrinsics.checkNotNullParameter(question2, "question2");
        Intrinsics.checkNotNullParameter(question2Response, "question2Response");
        Intrinsics.checkNotNullParameter(question3, "question3");
        Intrinsics.checkNotNullParameter(question3Response, "question3Response");
        Intrinsics.checkNotNullParameter(formName, "formName");
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.question1 = question1;
        this.question1Response = question1Response;
        this.question2 = question2;
        this.question2Response = question2Response;
        this.question3 = question3;
        this.question3Response = question3Response;
        this.formName = formName;
    }

    /**
     * Each set bit in mask replaces one argument with "", from 1 for productName up to 512 for
     * formName. For example, mask 6 blanks productId and productType and keeps the rest. The
     * marker argument is never read.
     */
    public SkillExploreFormSubmittedEventAttributes(String productName, String productId, String productType, String question1, String question1Response, String question2, String question2Response, String question3, String question3Response, String formName, int mask, DefaultConstructorMarker marker) {
        // The bit value 2^k blanks parameter k+1 in parameter order, so question3Response is 256.
        // Bits above 512 have no effect.
        this((mask & 1) != 0 ? "" : productName, (mask & 2) != 0 ? "" : productId, (mask & 4) != 0 ? "" : productType, (mask & 8) != 0 ? "" : question1, (mask & 16) != 0 ? "" : question1Response, (mask & 32) != 0 ? "" : question2, (mask & 64) != 0 ? "" : question2Response, (mask & 128) != 0 ? "" : question3, (mask & 256) != 0 ? "" : question3Response, (mask & 512) != 0 ? "" : formName);
    }

    public SkillExploreFormSubmittedEventAttributes() {
        // 1023 is 2^10 - 1, so all ten bits are set and every field becomes "". category is not
        // touched and stays null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getFormName() {
        return this.formName;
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

    public final String getQuestion1() {
        return this.question1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillExploreFormSubmittedEventAttributes)) {
            return false;
        }
        SkillExploreFormSubmittedEventAttributes skillExploreFormSubmittedEventAttributes = (SkillExploreFormSubmittedEventAttributes) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, which tolerates null
        // and otherwise uses String.equals. The first difference returns false without checking
        // the rest.
        if (!Intrinsics.areEqual(this.productName, skillExploreFormSubmittedEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, skillExploreFormSubmittedEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, skillExploreFormSubmittedEventAttributes.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question1, skillExploreFormSubmittedEventAttributes.question1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question1Response, skillExploreFormSubmittedEventAttributes.question1Response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question2, skillExploreFormSubmittedEventAttributes.question2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question2Response, skillExploreFormSubmittedEventAttributes.question2Response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question3, skillExploreFormSubmittedEventAttributes.question3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question3Response, skillExploreFormSubmittedEventAttributes.question3Response)) {
            return false;
        }
        return Intrinsics.areEqual(this.formName, skillExploreFormSubmittedEventAttributes.formName);
    }

    public final String getQuestion1Response() {
        return this.question1Response;
    }

    public final String getQuestion2() {
        return this.question2;
    }

    public final String getQuestion2Response() {
        return this.question2Response;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields with multiplier 31, starting from productName, and int overflow
        // wraps silently. For a default instance every term is "".hashCode(), which is 0, so the
        // result is 0; setting only formName to "a" gives 97. Each field is dereferenced, so this
        // relies on all ten staying non-null.
        return (((((((((((((((((this.productName.hashCode() * 31) + this.productId.hashCode()) * 31) + this.productType.hashCode()) * 31) + this.question1.hashCode()) * 31) + this.question1Response.hashCode()) * 31) + this.question2.hashCode()) * 31) + this.question2Response.hashCode()) * 31) + this.question3.hashCode()) * 31) + this.question3Response.hashCode()) * 31) + this.formName.hashCode();
    }

    public final String getQuestion3() {
        return this.question3;
    }

    public final String getQuestion3Response() {
        return this.question3Response;
    }

    public final void setCategory(String str) {
        // Has no null check, unlike every other setter in this class, so category can be set back
        // to null.
        this.category = str;
    }

    public final void setFormName(String str) {
        // The check throws on null before the assignment, so a rejected call keeps the old
        // formName.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formName = str;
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

    public final void setQuestion1(String str) {
        // Changing any of the ten compared fields changes hashCode, so an instance should not be
        // modified while it is a key in a hash-based collection.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question1 = str;
    }

    public final void setQuestion1Response(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question1Response = str;
    }

    public final void setQuestion2(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question2 = str;
    }

    public final void setQuestion2Response(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question2Response = str;
    }

    public final void setQuestion3(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question3 = str;
    }

    public final void setQuestion3Response(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.question3Response = str;
    }

    @Override
    public String toString() {
        // Each field's value is concatenated without quotes, so an empty field prints as nothing
        // after its equals sign.
        return "SkillExploreFormSubmittedEventAttributes(productName=" + this.productName + ", productId=" + this.productId + ", productType=" + this.productType + ", question1=" + this.question1 + ", question1Response=" + this.question1Response + ", question2=" + this.question2 + ", question2Response=" + this.question2Response + ", question3=" + this.question3 + ", question3Response=" + this.question3Response + ", formName=" + this.formName + ")";
    }
}
