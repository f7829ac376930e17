/*
 * Wraps the heterogeneous item list of a popular-educators section so whole sections can be
 * compared by content.
 */
package app.educator.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopularEducatorsSectionModel {
    public final List<Object> items;

    public PopularEducatorsSectionModel(List<? extends Object> items) {
        // Stores the caller's list reference itself after widening its element type; items may be
        // null, which equals and hashCode (returning 0) both tolerate.
        this.items = (List<Object>) items;
    }


    public final List<Object> getItems() {
        return items;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularEducatorsSectionModel)) {
            return false;
        }
        PopularEducatorsSectionModel model = (PopularEducatorsSectionModel) other;
        return Intrinsics.areEqual(items, model.items);
    }


    @Override
    public int hashCode() {
        return items == null ? 0 : items.hashCode();
    }


    @Override
    public String toString() {
        return "PopularEducatorsSectionModel(items=" + items + ")";
    }
}
