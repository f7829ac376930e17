/*
 * Holds one syllabus entry as an immutable value. The id, name, goalId and goalName fields are
 * required and are checked for null. numberOfChapters may be null, and the rest are primitives. A
 * second constructor uses a bitmask to replace the trailing arguments with defaults, then
 * delegates to the checked constructor. equals and hashCode visit the same eight fields in
 * declaration order.
 */
package app.selectcourse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuperSyllabus {
    @NotNull
    public final String id;
    @NotNull
    public final String name;
    /**
     * index is a plain int with no range check. hashCode adds it directly, so a negative value is
     * kept as it is.
     */
    public final int index;

    public final boolean isDalteVia;
    @NotNull
    public final String goalId;
    @NotNull
    public final String goalName;
    /**
     * A boxed, nullable count. Null means no value, and hashCode counts it as 0.
     */
    @Nullable
    public final Integer numberOfChapters;
    public final boolean isDemo;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isDalteVia() {
        return this.isDalteVia;
    }

    @NotNull
    public final String getGoalId() {
        return this.goalId;
    }

    @NotNull
    public final String getGoalName() {
        return this.goalName;
    }

    @Nullable
    public final Integer getNumberOfChapters() {
        return this.numberOfChapters;
    }

    public final boolean isDemo() {
        return this.isDemo;
    }

    /**
     * Throws on a null id, name, goalId or goalName before any field is set.
     */
    public SuperSyllabus(@NotNull final String id, @NotNull final String name, final int index, final boolean isDalteVia, @NotNull final String goalId, @NotNull final String goalName, @Nullable final Integer numberOfChapters, final boolean isDemo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        this.id = id;
        this.name = name;
        this.index = index;
        this.isDalteVia = isDalteVia;
        this.goalId = goalId;
        this.goalName = goalName;
        this.numberOfChapters = numberOfChapters;
        this.isDemo = isDemo;
    }

    // Bits of defaultsMask select which arguments fall back to their default values.
    public SuperSyllabus(String id, String name, int index, boolean isDalteVia, String goalId, String goalName, Integer numberOfChapters, boolean isDemo, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are not tested, so id, name and index are always taken from the caller.
        // Bits 8 through 128 default isDalteVia and isDemo to false, goalId and goalName to "",
        // and numberOfChapters to null. For example, a mask of 48 (16 + 32) passes the empty
        // strings on to the constructor, which accepts them because they are not null.
        this(id,
                name,
                index,
                (defaultsMask & 8) != 0 ? false : isDalteVia,
                (defaultsMask & 16) != 0 ? "" : goalId,
                (defaultsMask & 32) != 0 ? "" : goalName,
                (defaultsMask & 64) != 0 ? null : numberOfChapters,
                (defaultsMask & 128) != 0 ? false : isDemo);

    }

    @NotNull
    @Override
    public String toString() {
        return "SuperSyllabus(id=" + this.id + ", name=" + this.name + ", index=" + this.index + ", isDalteVia=" + this.isDalteVia + ", goalId=" + this.goalId + ", goalName=" + this.goalName + ", numberOfChapters=" + this.numberOfChapters + ", isDemo=" + this.isDemo + ")";
    }

    @Override
    public int hashCode() {
        // Follows the same 31-multiplier scheme as equals' field order. Overflow wraps silently,
        // and the result for equal objects is always the same.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.index;
        result = result * 31 + (this.isDalteVia ? 1 : 0);
        result = result * 31 + this.goalId.hashCode();
        result = result * 31 + this.goalName.hashCode();
        result = result * 31 + (this.numberOfChapters == null ? 0 : this.numberOfChapters.hashCode());
        result = result * 31 + (this.isDemo ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SuperSyllabus) {
                SuperSyllabus that = (SuperSyllabus)other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                }
                else if (this.index != that.index) {
                    return false;
                }
                else if (this.isDalteVia != that.isDalteVia) {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.goalId, that.goalId)) {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.goalName, that.goalName)) {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.numberOfChapters, that.numberOfChapters)) {
                    return false;
                }
                else if (this.isDemo != that.isDemo) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
