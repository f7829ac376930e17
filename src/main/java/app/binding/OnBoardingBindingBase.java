package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the notes onboarding dialog's binding (study_notes_on_boarding_dialog_fragment): the
 * close button, the pages and their tab dots.
 */
public abstract class OnBoardingBindingBase extends ViewDataBinding {
    public final View closeButton;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    protected OnBoardingBindingBase(Object bindingComponent, View root, int localFieldCount,
            View closeButton, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
