/*
 * Holds the attribute set attached to an NPS analytics event: a required product type and type, an
 * optional goal id and name, and an integer category. Values come from one of two constructors,
 * the second of which substitutes defaults chosen by a bit mask before delegating to the first.
 * Equality, hashing and the text form all cover the same five fields.
 */
package app.analytics2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NPSEventAttributes {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public int category;
    public String goalId;
    public String goalName;
    public String productType;
    public String type;

    /**
     * Rejects a null productType or type through Intrinsics.checkNotNullParameter, which throws
     * before any field is set; goalId and goalName may be null and category takes any int.
     */
    public NPSEventAttributes(String productType, String type, String goalId, String goalName, int category) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(type, "type");
        this.productType = productType;
        this.type = type;
        this.goalId = goalId;
        this.goalName = goalName;
        this.category = category;
    }

    // Fills in defaults for every parameter whose bit is set in mask
    public NPSEventAttributes(String productType, String type, String goalId, String goalName, int category, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8 and 16 select the goalId, goalName and category defaults (null, null, -1).
        // Bits 1 and 2 are not tested, so productType and type are always used as passed. For
        // example, mask 24 keeps goalId but yields a null goalName and category -1.
        this(productType, type, (mask & 4) != 0 ? null : goalId, (mask & 8) != 0 ? null : goalName, (mask & 16) != 0 ? -1 : category);
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NPSEventAttributes)) {
            return false;
        }
        NPSEventAttributes attributes = (NPSEventAttributes) other;
        return Intrinsics.areEqual(this.productType, attributes.productType) && Intrinsics.areEqual(this.type, attributes.type) && Intrinsics.areEqual(this.goalId, attributes.goalId) && Intrinsics.areEqual(this.goalName, attributes.goalName) && this.category == attributes.category;
    }

    public int hashCode() {
        int hashCode = ((this.productType.hashCode() * 31) + this.type.hashCode()) * 31;
        String goalId = this.goalId;
        int i = 0;
        int hashCode2 = (hashCode + (goalId == null ? 0 : goalId.hashCode())) * 31;
        String goalName = this.goalName;
        if (goalName != null) {
            i = goalName.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.category;
    }

    public String toString() {
        return "NPSEventAttributes(productType=" + this.productType + ", type=" + this.type + ", goalID=" + this.goalId + ", goalName=" + this.goalName + ", category=" + this.category + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
