/*
 * Wraps a possibly null list of FacultyPromotedMedia so that equality and hashing are decided
 * entirely by that list. Two wrappers are equal when their lists are equal, or when both lists are
 * null.
 */
package app.selectcourse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacultyBannerList {
    @Nullable
    public final List<FacultyPromotedMedia> list;

    public FacultyBannerList(@Nullable final List<FacultyPromotedMedia> list) {
        this.list = list;
    }

    @Nullable
    public final List<FacultyPromotedMedia> getList() {
        return this.list;
    }

    @NotNull
    @Override
    public String toString() {
        return "FacultyBannerList(list=" + this.list + ")";
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0. Otherwise the list's own hash is used, which depends on the
        // order of its elements, so a different element order gives a different hash and equals
        // also returns false.
        List<FacultyPromotedMedia> items = this.list;
        int result;
        if (items == null) {
            result = 0;
        } else {
            result = items.hashCode();
        }

        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FacultyBannerList) {
                FacultyBannerList that = (FacultyBannerList)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }
}
