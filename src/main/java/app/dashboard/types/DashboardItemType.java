package app.dashboard.types;

/**
 * Stable LazyColumn keys of the goal category sheet's rows: the drag handle and the category items
 * (an item's key is this value plus its tag id), so the values must stay distinct.
 */
public enum DashboardItemType {
    TYPE_DRAGGER_VIEW("key-dragger-view"),
    TYPE_GOAL_CATEGORY_ITEM("key-goal-category-item");

    public final String value;

    DashboardItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
