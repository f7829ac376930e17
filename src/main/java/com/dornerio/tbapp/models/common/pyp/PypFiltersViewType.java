/*
 * Mutable holder of a filter string and a selected flag. The four-argument constructor follows a
 * default-argument layout in which bit 2 of the mask forces isSelected to false. The filters
 * argument passes through unchanged whatever the mask is.
 */
package com.dornerio.tbapp.models.common.pyp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PypFiltersViewType {
    private String filters;
    private boolean isSelected;

    public PypFiltersViewType(String filters, boolean isSelected) {
        this.filters = filters;
        this.isSelected = isSelected;
    }

    public final String getFilters() {
        return this.filters;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setFilters(String filters) {
        this.filters = filters;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Bit 2 of defaultsMask makes isSelected default to false.
    public PypFiltersViewType(String filters, boolean isSelected, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 with isSelected true gives false, while mask 0 keeps true. Bit 1 has no
        // effect because filters is never replaced.
        this(filters, (defaultsMask & 2) != 0 ? false : isSelected);
    }
}
