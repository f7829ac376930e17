package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the tab pagers: one fragment a tab, created by getItem and kept by the fragment manager.
 */
public abstract class FragmentTabsAdapter extends FragmentPagerAdapter {

    @SuppressWarnings("deprecation")
    public FragmentTabsAdapter(FragmentManager fm) {
        super(fm);
    }
}
