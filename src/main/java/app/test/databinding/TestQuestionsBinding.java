/*
 * Concrete binding for a screen with a drawer root, panels, a view pager, a tab list and three
 * child bindings from included layouts. mapBindings fills eighteen slots, most go to the
 * superclass, and this class keeps the inner ConstraintLayout and FrameLayout itself. Its state
 * methods handle mDirtyFlags first and then forward the same call to each child, so one call
 * covers the whole tree.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ToolbarBinding3;
import app.databinding7.TabsBinding;
import com.dornerio.tbapp.test.solutions.utils.TestCustomDurationViewPager;
import com.dornerio.tbapp.test.solutions.utils.TestQuestionsTabsRecyclerView;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class TestQuestionsBinding extends WelnoNexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

  public static final SparseIntArray sViewsWithIds;

  // Included layouts at binding indices 8 to 10; views bound by id
  static {
    // The first argument is the slot of the parent view that contains the include; here parents 1,
    // 2 and 4 each hold one include, landing in slots 8, 9 and 10.
    sIncludes.setIncludes(1, new String[]{"toolbar_test_question_reattempt"}, new int[]{8}, new int[]{R.layout.toolbar_test_question_reattempt});
    sIncludes.setIncludes(2, new String[]{"include_no_question_available"}, new int[]{9}, new int[]{R.layout.include_no_question_available});
    sIncludes.setIncludes(4, new String[]{"include_reattempt_bottom_nav"}, new int[]{10}, new int[]{com.dornerio.tbapp.test.R.layout.include_reattempt_bottom_nav});
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 5 are absent here; mapBindings fills them from views tagged in the layout, which
    // is why their tags are cleared in the constructor.
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.calculator_include, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.include9, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.bottomView, 11);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.question_tabs_rv, 12);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.filter_item_cl, 13);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.filter_iv, 14);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.filter_tv, 15);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_question_vp, 16);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.course_practice_drawer_fragment, 17);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final FrameLayout contentFrame;

  public final ConstraintLayout rootLayout;

  public TestQuestionsBinding(DataBindingComponent bindingComponent, View root) {
    // Eighteen slots, 0 to 17; the largest index used above is 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public TestQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Arguments follow the superclass parameter order, so slots appear out of sequence; the root
    // in slot 0 is passed on as a DrawerLayout while slots 1 and 3 are kept below.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (View) bindings[6]
        , (FragmentContainerView) bindings[17]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (View) bindings[7]
        , (LinearLayout) bindings[2]
        , (app.databinding7.IncludeNoQuestionAvailableBinding) bindings[9]
        , (TestQuestionsTabsRecyclerView) bindings[12]
        , (SwitchRowBinding) bindings[10]
        , (TestCustomDurationViewPager) bindings[16]
        , (DrawerLayout) bindings[0]
        , (ToolbarBinding3) bindings[8]
        );
    this.startPanel.setTag(null);
    this.endPanel.setTag(null);
    this.footerPanel.setTag(null);
    // Each contained child forwards its rebind requests to this binding instead of scheduling its
    // own.
    setContainedBinding(this.tabsBinding);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.contentFrame = (FrameLayout) bindings[3];
    this.contentFrame.setTag(null);
    setContainedBinding(this.durationBinding);
    this.drawerLayout.setTag(null);
    setContainedBinding(this.navBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Each child's pending bindings run in this pass, outside the lock held while clearing the
    // flag.
    ViewDataBinding.executeBindingsOn(navBinding);
    ViewDataBinding.executeBindingsOn(tabsBinding);
    ViewDataBinding.executeBindingsOn(durationBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navBinding.hasPendingBindings()) {
        return true;
    }
    if (tabsBinding.hasPendingBindings()) {
        return true;
    }
    if (durationBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is 1 << 3, the bit just above the three local field slots given to the superclass
        // constructor.
        mDirtyFlags = 8;
    }
    // Children are marked dirty before the single requestRebind, so the pass it schedules finds
    // each of them pending.
    navBinding.invalidateAll();
    tabsBinding.invalidateAll();
    durationBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
