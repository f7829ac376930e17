package com.dornerio.tbapp.general;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Keeps track of instantiated items so that they are recreated when the
 * adapter is notified of a data change.
 * Once an item is destroyed, it is removed from the tracked items.
 */
public abstract class BetterPagerAdapter extends PagerAdapter {
    public SparseArray<Object> items = new SparseArray<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Forgetting the position here keeps a destroyed item from being reported as still live.
        items.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every tracked item reports POSITION_NONE, so notifyDataSetChanged destroys and recreates
        // it instead of reusing a stale page.
        if (items.indexOfValue(object) != -1) return POSITION_NONE;
        else return super.getItemPosition(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object object = createItem(container, position);
        // Recording the item is what lets getItemPosition force its recreation later.
        items.put(position, object);
        return object;
    }

    /**
     * Builds the page object for a position; instantiateItem is final so every item goes through
     * tracking.
     */
    public abstract Object createItem(ViewGroup container, int position);
}
