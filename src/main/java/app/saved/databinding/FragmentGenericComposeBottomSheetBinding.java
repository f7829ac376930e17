package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of fragment_subject_question_details: the question pager and the bottom bar include
 * (previous, next, solution toggle).
 */
public abstract class FragmentGenericComposeBottomSheetBinding extends ViewDataBinding {
    public final SavedQuestionBottomBarBinding bottomBar;
    public final ViewPager viewPager;

    public FragmentGenericComposeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SavedQuestionBottomBarBinding bottomBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }
}
