/*
 * List of upgrade-popup items that narrows ArrayList's Object-typed lookups to the item type. Each
 * Object override checks the element's type and passes a match to a typed overload, which calls
 * the ArrayList method through super. Any other element, null included, gives false or -1 without
 * the list being searched.
 */
package com.dornerio.tbapp.models.tests.superPitch;

import java.util.ArrayList;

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

    @Override
    public final SuperUpgradePopupDataItem remove(int index) {
        // Goes through removeAt, whose super.remove(int) reaches ArrayList directly. Calling
        // this.remove(int) there instead would loop back here without end.
        return removeAt(index);
    }

    public boolean remove(SuperUpgradePopupDataItem superUpgradePopupDataItem) {
        return super.remove(superUpgradePopupDataItem);
    }

    public SuperUpgradePopupDataItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean contains(Object element) {
        // instanceof is false for null, so contains(null) returns false even when the list holds a
        // null entry; indexOf, lastIndexOf and remove behave the same way.
        if (element instanceof SuperUpgradePopupDataItem) {
            return contains((SuperUpgradePopupDataItem) element);
        }
        return false;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof SuperUpgradePopupDataItem) {
            return indexOf((SuperUpgradePopupDataItem) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof SuperUpgradePopupDataItem) {
            return lastIndexOf((SuperUpgradePopupDataItem) element);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof SuperUpgradePopupDataItem) {
            return remove((SuperUpgradePopupDataItem) element);
        }
        return false;
    }

    @Override
    public final int size() {
        // getSize ends in super.size(), so this chain reaches ArrayList and does not recurse.
        return getSize();
    }
}
