/*
 * Holds the navigation state of a test attempt: two lists of untyped items, one per layout, plus
 * flags for grid mode, test instructions and skip support. The constructor starts in grid mode
 * with hasTestInstructions true and two empty lists.
 */
package com.dornerio.tbapp.models.tests.attempt;

import java.util.ArrayList;
import java.util.List;

public final class TestAttemptNavigationData {
    private List<Object> listView;
    private List<Object> gridView;
    private boolean isGridView;
    private boolean hasTestInstructions;
    private boolean hasSkipOptionSupport;

    public TestAttemptNavigationData() {
        isGridView = true;
        hasTestInstructions = true;
        listView = new ArrayList<>();
        gridView = new ArrayList<>();
    }

    public final List<Object> getListView() {
        return listView;
    }

    public final void setListView(List<Object> listView) {
        this.listView = listView;
    }

    public final List<Object> getGridView() {
        return gridView;
    }

    public final void setGridView(List<Object> gridView) {
        this.gridView = gridView;
    }

    public final boolean getHasTestInstructions() {
        return hasTestInstructions;
    }

    public final void setHasTestInstructions(boolean hasTestInstructions) {
        this.hasTestInstructions = hasTestInstructions;
    }

    public final boolean getHasSkipOptionSupport() {
        return hasSkipOptionSupport;
    }

    public final void setHasSkipOptionSupport(boolean hasSkipOptionSupport) {
        this.hasSkipOptionSupport = hasSkipOptionSupport;
    }

    public final boolean isGridView() {
        return isGridView;
    }

    /**
     * Overloads setGridView(List): a boolean argument sets the grid flag, while a list argument
     * replaces the grid items.
     */
    public final void setGridView(boolean isGridView) {
        this.isGridView = isGridView;
    }
}
