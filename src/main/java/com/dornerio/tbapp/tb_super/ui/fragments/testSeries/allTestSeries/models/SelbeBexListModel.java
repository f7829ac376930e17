/*
 * Wraps a list of SelbeBexListItemModel with value semantics, so equals, hashCode and toString all
 * delegate to the list. The list reference is kept as given, so changes a caller makes through it
 * show up here and alter equality and hash.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models;

import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelbeBexListModel {

    public final List<SelbeBexListItemModel> testSeriesList;

    public SelbeBexListModel() {
        // Mask 1 selects the default, so each no-argument instance gets its own new empty
        // ArrayList rather than a shared one.
        this(null, 1, null);
    }

    public SelbeBexListModel(List<SelbeBexListItemModel> testSeriesList) {
        Intrinsics.checkNotNullParameter(testSeriesList, "testSeriesList");
        this.testSeriesList = testSeriesList;
    }

    // Bit 0 of the mask selects the default empty list.
    public SelbeBexListModel(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public final List<SelbeBexListItemModel> getTestSeriesList() {
        return testSeriesList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SelbeBexListModel)) {
            return false;
        }

        SelbeBexListModel selbeBexListModel = (SelbeBexListModel) obj;

        // List equality compares elements in order, so two models holding the same items in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.testSeriesList, selbeBexListModel.testSeriesList)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.testSeriesList.hashCode();
    }

    @Override
    public String toString() {
        return "SelbeBexListModel(testSeriesList=" + this.testSeriesList + ')';
    }
}
