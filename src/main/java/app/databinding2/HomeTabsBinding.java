/*
 * Binds a large screen layout, made of a content frame, a bottom bar of tab buttons and several
 * toolbars, and hands 103 of its views to ContentLayoutBinding, keeping only the root view here.
 * mapBindings walks the root, uses sViewsWithIds to put each view with a known id in its slot of a
 * 104-slot array, and the second constructor casts those slots into the superclass arguments. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Every view except the root is stored by the superclass. mboundView0 holds slot 0 only because
 * the superclass does not take it.
 */
public class HomeTabsBinding extends ContentLayoutBinding {

    /**
     * With no included layouts, every slot holds a plain View and none holds a nested binding, so
     * there are no child bindings to invalidate or run.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed, so mapBindings
     * has to find the root through its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: the flContent view lands in bindings[1], which the constructor casts to
        // FrameLayout for the superclass. If the layout ever puts a different view class under
        // that id, inflation fails with ClassCastException.
        sViewsWithIds.put(R.id.flContent, 1);
        // bottom_tabs lands in slot 2 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.bottom_tabs, 2);
        // Several ids come in runs of container, divider, icon and label. Here button_home is 3
        // (RelativeLayout), horizontal_div_home_tab is 4 (View), home_button_iv is 5 (ImageView)
        // and main_button_home is 6 (TextView), and the constructor casts each slot to that type.
        sViewsWithIds.put(R.id.button_home, 3);
        sViewsWithIds.put(R.id.horizontal_div_home_tab, 4);
        sViewsWithIds.put(R.id.home_button_iv, 5);
        sViewsWithIds.put(R.id.main_button_home, 6);
        sViewsWithIds.put(R.id.button_tests, 7);
        sViewsWithIds.put(R.id.horizontal_div_test_tab, 8);
        sViewsWithIds.put(R.id.test_button_iv, 9);
        sViewsWithIds.put(R.id.main_button_tests, 10);
        // This run has five entries. select_tab_text_ll (14) is cast to LinearLayout and
        // select_antenna_iv (16) to ImageView, around the RelativeLayout, View, ImageView and
        // TextView of slots 11, 12, 13 and 15.
        sViewsWithIds.put(R.id.select_courses_rl, 11);
        sViewsWithIds.put(R.id.horizontal_div_select_tab, 12);
        sViewsWithIds.put(R.id.select_button_iv, 13);
        sViewsWithIds.put(R.id.select_tab_text_ll, 14);
        sViewsWithIds.put(R.id.main_button_practise, 15);
        sViewsWithIds.put(R.id.select_antenna_iv, 16);
        sViewsWithIds.put(R.id.button_pass_pro, 17);
        sViewsWithIds.put(R.id.horizontal_div_pass_pro_tab, 18);
        sViewsWithIds.put(R.id.pass_pro_button_iv, 19);
        sViewsWithIds.put(R.id.main_button_pass_pro, 20);
        sViewsWithIds.put(R.id.button_study, 21);
        sViewsWithIds.put(R.id.horizontal_div_study_tab, 22);
        sViewsWithIds.put(R.id.study_button_iv, 23);
        sViewsWithIds.put(R.id.main_button_study, 24);
        // This run has no divider: slot 25 is a RelativeLayout, 26 an ImageView and 27 a TextView.
        sViewsWithIds.put(R.id.button_courses, 25);
        sViewsWithIds.put(R.id.course_button_iv, 26);
        sViewsWithIds.put(R.id.main_button_courses, 27);
        sViewsWithIds.put(R.id.button_doubts, 28);
        sViewsWithIds.put(R.id.horizontal_div_doubts_tab, 29);
        sViewsWithIds.put(R.id.doubts_button_iv, 30);
        sViewsWithIds.put(R.id.main_button_doubt, 31);
        sViewsWithIds.put(R.id.button_skill, 32);
        sViewsWithIds.put(R.id.horizontal_div_skills_tab, 33);
        sViewsWithIds.put(R.id.skills_button_iv, 34);
        sViewsWithIds.put(R.id.main_button_skills, 35);
        sViewsWithIds.put(R.id.button_exam, 36);
        sViewsWithIds.put(R.id.horizontal_div_exam_tab, 37);
        sViewsWithIds.put(R.id.exam_button_iv, 38);
        sViewsWithIds.put(R.id.main_button_exam, 39);
        sViewsWithIds.put(R.id.button_pass, 40);
        sViewsWithIds.put(R.id.horizontal_div_pass_tab, 41);
        sViewsWithIds.put(R.id.pass_button_iv, 42);
        sViewsWithIds.put(R.id.main_button_pass, 43);
        sViewsWithIds.put(R.id.button_super, 44);
        sViewsWithIds.put(R.id.horizontal_div_super, 45);
        sViewsWithIds.put(R.id.super_button_iv, 46);
        sViewsWithIds.put(R.id.main_button_super, 47);
        sViewsWithIds.put(R.id.button_pass_elite, 48);
        sViewsWithIds.put(R.id.horizontal_div_pass_elite, 49);
        sViewsWithIds.put(R.id.pass_elite_button_iv, 50);
        sViewsWithIds.put(R.id.main_button_pass_elite, 51);
        // This run also has five entries. tag_tv_live_class (56) is a second TextView after the
        // label in 55, following the RelativeLayout, View and ImageView in 52 to 54.
        sViewsWithIds.put(R.id.button_live_class, 52);
        sViewsWithIds.put(R.id.horizontal_div_live_class_tab, 53);
        sViewsWithIds.put(R.id.live_class_button_iv, 54);
        sViewsWithIds.put(R.id.live_class_button_text, 55);
        sViewsWithIds.put(R.id.tag_tv_live_class, 56);
        sViewsWithIds.put(R.id.button_prev_papers, 57);
        sViewsWithIds.put(R.id.horizontal_div_prev_papers_tab, 58);
        sViewsWithIds.put(R.id.prev_papers_button_iv, 59);
        sViewsWithIds.put(R.id.main_button_prev_papers, 60);
        sViewsWithIds.put(R.id.button_books, 61);
        sViewsWithIds.put(R.id.horizontal_div_book_tab, 62);
        sViewsWithIds.put(R.id.book_button_iv, 63);
        sViewsWithIds.put(R.id.main_button_books, 64);
        // Slots 65 to 103 hold views outside the tab runs. action_bar_shadow (65) and shadow_view
        // (66) are both cast to plain View.
        sViewsWithIds.put(R.id.action_bar_shadow, 65);
        sViewsWithIds.put(R.id.shadow_view, 66);
        // toolbar_actionbar (67) is cast to the AndroidX Toolbar, toolbar_mcv (68) to
        // MaterialCardView and toolbar_cl (69) to ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar_actionbar, 67);
        sViewsWithIds.put(R.id.toolbar_mcv, 68);
        sViewsWithIds.put(R.id.toolbar_cl, 69);
        sViewsWithIds.put(R.id.search_tv, 70);
        sViewsWithIds.put(R.id.search_progress, 71);
        sViewsWithIds.put(R.id.toolbar_texts, 72);
        sViewsWithIds.put(R.id.toolbar_title_tv, 73);
        sViewsWithIds.put(R.id.toolbar_sub_title, 74);
        // toolBarBooks (75), toolBarCommon (78), toolBarSuper (83), toolBarPractice (88),
        // toolbarSkill (93) and toolBarMasterclass (97) are each cast to ConstraintLayout.
        sViewsWithIds.put(R.id.toolBarBooks, 75);
        sViewsWithIds.put(R.id.booksTitle, 76);
        sViewsWithIds.put(R.id.allOrdersTv, 77);
        sViewsWithIds.put(R.id.toolBarCommon, 78);
        sViewsWithIds.put(R.id.targetSelectorLl, 79);
        sViewsWithIds.put(R.id.targetTitle, 80);
        sViewsWithIds.put(R.id.targetCount, 81);
        sViewsWithIds.put(R.id.commonSearchIcon, 82);
        sViewsWithIds.put(R.id.toolBarSuper, 83);
        sViewsWithIds.put(R.id.superLogo, 84);
        sViewsWithIds.put(R.id.goalTitle, 85);
        sViewsWithIds.put(R.id.searchIcon, 86);
        sViewsWithIds.put(R.id.allPassesTv, 87);
        sViewsWithIds.put(R.id.toolBarPractice, 88);
        sViewsWithIds.put(R.id.title_LL, 89);
        sViewsWithIds.put(R.id.practice_title_tv, 90);
        sViewsWithIds.put(R.id.group_sub_title, 91);
        sViewsWithIds.put(R.id.allPracticeTv, 92);
        sViewsWithIds.put(R.id.toolbarSkill, 93);
        sViewsWithIds.put(R.id.skillLogo, 94);
        sViewsWithIds.put(R.id.skillCourseTitle, 95);
        sViewsWithIds.put(R.id.skillSearchIcon, 96);
        sViewsWithIds.put(R.id.toolBarMasterclass, 97);
        sViewsWithIds.put(R.id.top_title_with_tag_ll, 98);
        sViewsWithIds.put(R.id.liveClassTitle, 99);
        sViewsWithIds.put(R.id.mc_free_tv, 100);
        sViewsWithIds.put(R.id.groupingTagTitle, 101);
        // toolbarRightButton (102) is the only view cast to MaterialButton.
        sViewsWithIds.put(R.id.toolbarRightButton, 102);
        // pb_dashboard takes the highest slot, 103, so both constructors size the array at 103 + 1
        // = 104. A new id given slot 104 would need that count raised in the first constructor and
        // a matching argument in the superclass call.
        sViewsWithIds.put(R.id.pb_dashboard, 103);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflating code uses this entry point. mapBindings returns the filled 104-slot array that the
     * next constructor reads.
     */
    public HomeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass arguments follow its parameter order, not slot order: the first reads
     * bindings[65] and the seventh bindings[2]. When an entry in sViewsWithIds changes, update the
     * one argument that reads that slot and keep its cast matching both the parameter type and the
     * inflated view class.
     */
    public HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[101]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[100]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[103]
            , (android.widget.TextView) bindings[90]
            , (android.widget.ImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.appcompat.widget.Toolbar) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (com.google.android.material.card.MaterialCardView) bindings[68]
            , (com.google.android.material.button.MaterialButton) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[98]
            );
        // The root's binding tag is cleared here because the superclass never sees slot 0.
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can return
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which executes when super returns, so the
        // all-ones start value is replaced by 0x1.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requestRebind schedules a later executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock matches the one in invalidateAll and executeBindings, so a flag set on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no bound expressions, so a pass only resets the flag to 0 and touches no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so returning false never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
