/*
 * Declares the course search views that callers reach by name: the tabs with their pager, a
 * divider, a bottom container, and two nested bindings for the no-results footer and the
 * next-activity card. The nested abstract classes only store their views. A subclass finds the
 * views and passes them up in constructor order, and the fields do not change after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the course search results (fragment_course_search): the tabs and their pager, the
 * divider, the no-results footer, the results container and the next-activity card.
 */
public abstract class FragmentCourseSearchBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View dividerView;
    public final FooterBinding includedFooter;
    public final View bottomContainer;
    public final NextActivityBinding nextActivityUI;

    /**
     * Parameter order is the contract with subclasses: tabLayout, viewPager, dividerView,
     * includedFooter, bottomContainer, nextActivityUI. Nothing here is null-checked, and
     * FragmentCourseSearchBindingImpl passes null for both nested bindings, so those fields can be
     * null.
     */
    public FragmentCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager2 viewPager, View dividerView, FooterBinding includedFooter,
            View bottomContainer, NextActivityBinding nextActivityUI) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.dividerView = dividerView;
        this.includedFooter = includedFooter;
        this.bottomContainer = bottomContainer;
        this.nextActivityUI = nextActivityUI;
    }

    /** The footer shown when the search finds nothing. */
    public abstract static class FooterBinding extends ViewDataBinding {
        public final TextView noResultsText;

        public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noResultsText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.noResultsText = noResultsText;
        }
    }

    /** The card that resumes the course's next activity. */
    public abstract static class NextActivityBinding extends ViewDataBinding {
        public final TextView sectionName;
        public final TextView resumeCta;
        public final TextView moduleNameTv;
        public final ImageView entityLogo;
        public final TextView moduleDetails;

        /**
         * FragmentCourseBindingImpl's card also extends this class, passing views from its own
         * layout in this same order.
         */
        public NextActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                TextView sectionName, TextView resumeCta, TextView moduleNameTv, ImageView entityLogo,
                TextView moduleDetails) {
            super(_bindingComponent, _root, _localFieldCount);
            this.sectionName = sectionName;
            this.resumeCta = resumeCta;
            this.moduleNameTv = moduleNameTv;
            this.entityLogo = entityLogo;
            this.moduleDetails = moduleDetails;
        }
    }
}
