package com.dornerio.tbapp.models.tests.superPitch;

import java.util.ArrayList;

/**
 * List of popup items. The Object overloads turn any argument that is not a
 * SuperUpgradePopupDataItem into a miss instead of passing it to ArrayList.
 */
public final class SuperUpgradePopupData extends ArrayList<SuperUpgradePopupDataItem> {
    public boolean contains(SuperUpgradePopupDataItem superUpgradePopupDataItem) {
        return super.contains(superUpgradePopupDataItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SuperUpgradePopupDataItem superUpgradePopupDataItem) {
        return super.indexOf(superUpgradePopupDataItem);
    }

    public int lastIndexOf(SuperUpgradePopupDataItem superUpgradePopupDataItem) {
        return super.lastIndexOf(superUpgradePopupDataItem);
    }

    /**
     * remove(int) is routed through removeAt so that index removal has one override point, and it
     * still throws on an out-of-range index.
     */
    @Override
    public final SuperUpgradePopupDataItem remove(int i) {
        return removeAt(i);
    }

    public boolean remove(SuperUpgradePopupDataItem superUpgradePopupDataItem) {
        return super.remove(superUpgradePopupDataItem);
    }

    public SuperUpgradePopupDataItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * A null or foreign-typed argument returns false here, even though ArrayList could hold a null
     * element.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof SuperUpgradePopupDataItem) {
            return contains((SuperUpgradePopupDataItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof SuperUpgradePopupDataItem) {
            return indexOf((SuperUpgradePopupDataItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SuperUpgradePopupDataItem) {
            return lastIndexOf((SuperUpgradePopupDataItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof SuperUpgradePopupDataItem) {
            return remove((SuperUpgradePopupDataItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
