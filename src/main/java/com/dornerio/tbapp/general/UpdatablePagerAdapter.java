package com.dornerio.tbapp.general;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * This PagerAdapter allows child views to be updated. You must implement
 * getItemTag() so each view has a defined tag, which this class uses to map
 * the views to their positions in the pager.
 * <p/>
 * Once an item is destroyed, its tag is removed.
 */
public abstract class UpdatablePagerAdapter extends PagerAdapter {
    public HashMap<Object, Integer> positionsByTag = new HashMap<>();
    public HashMap<Integer, View> viewsByPosition = new HashMap<>();

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and added to the container afterwards.
        View view = View.inflate(container.getContext(), getLayoutResId(position), null);
        view.setTag(getItemTag(position));
        // The tag is both set on the view and used as the map key, so getItemTag must return equal
        // values for the same position.
        positionsByTag.put(getItemTag(position), position);

        bindView(view, position);

        // The view is bound before it is attached to the container.
        container.addView(view);

        // This entry is never removed in destroyItem, so the map can hold views already taken out
        // of the pager.
        viewsByPosition.put(position, view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The tag is recomputed from the position, so getItemTag must still return the same tag
        // for that position at destroy time.
        positionsByTag.remove(getItemTag(position));
    }

    /**
     * Binds every view still found in the pager by its unique tag again
     * to its position.
     *
     * @param pager pager holding the views
     */
    public void refreshBoundViews(ViewPager pager) {
        // Only views whose tag is still mapped, that is not destroyed, are rebound.
        for (Object tag : positionsByTag.keySet()) {
            View view = pager.findViewWithTag(tag);
            // A tag with no matching view in the pager is skipped.
            if (view != null)
                bindView(view, positionsByTag.get(tag));
        }
    }

    public abstract void bindView(View view, int position);

    /**
     * Gives the id of the view of the child.
     *
     * @param position position of this child
     * @return Layout resource id as int
     */
    public abstract int getLayoutResId(int position);

    /**
     * Get the unique tag of the view of the child for its positioning.
     *
     * @param position position of this child
     * @return Unique view tag as object
     */
    public abstract Object getItemTag(int position);

    public HashMap<Integer, View> getViewsByPosition() {
        return viewsByPosition;
    }

}
