/*
 * Binds a course page whose coordinator root holds two constraint-layout sections carrying five
 * included layouts, together with views found by id such as an app bar, tabs, a view pager and a
 * player view. The constructor resolves 22 slots through mapBindings, passes them to
 * VideoPlayerBinding, makes the five included bindings children, clears the tags of four container
 * views and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings handle their
 * own mDirtyFlags and then visit the same five children in the same order; no variables are bound.
 */
package app.databinding2;

import app.test.databinding.InfoCardBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class CoursePageBinding extends VideoPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 2 contains four includes placed in slots 7–10, and slot 3 contains a second copy of
        // include_card_top_shadow in slot 11; each include name pairs with the slot and layout at
        // the same array position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(
            2, 
            new String[] {"include_card_top_shadow", "include_course_pass_strip", "include_batch_full_strip", "include_pass_buy_layout"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.include_card_top_shadow, com.dornerio.tbapp.R.layout.include_course_pass_strip, com.dornerio.tbapp.R.layout.include_batch_full_strip, com.dornerio.tbapp.R.layout.include_pass_buy_layout});
        INCLUDES.setIncludes(
            3, 
            new String[] {"include_card_top_shadow"},
            new int[] {11},
            new int[] {R.layout.include_card_top_shadow});
        // Ids fill slots 4–6 and 12–21; slots 0–3 have no id entry, so mapBindings finds those
        // containers by tag, and the top index 21 is why 22 slots are requested.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.toolbar_texts, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.coupon_course_include, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.loadingItems, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appbar, 12);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.toolbar_actionbar, 13);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.toolbar_navigation_iv, 14);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.youTubePlayerView, 15);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.video_thumbnail_iv, 16);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.tabs, 17);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.courseViewPager, 18);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_user_enroll_purchased_iv, 19);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_user_enroll_purchased_tv, 20);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.gotoCourseBTN, 21);
    }

    public CoursePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    public CoursePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 equals the number of contained bindings registered below;
        // both card-top-shadow includes arrive as SingleViewBinding, from slots 11 and 7.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (ProgressCardBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ItemFooterBinding) bindings[10]
            , (android.view.View) bindings[5]
            , (InfoCardBinding) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[4]
            , (app.databinding7.SingleViewBinding) bindings[11]
            , (app.databinding7.SingleViewBinding) bindings[7]
            , (com.dornerio.tbapp.base.AspectRatioImageView) bindings[16]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView) bindings[15]
            );
        // Each included binding becomes a child of this one, and the tags on the container views
        // from slots 0–3 are cleared.
        setContainedBinding(this.batchFullStrip);
        this.purchaseLayout.setTag(null);
        setContainedBinding(this.passBuyLayout);
        setContainedBinding(this.coursePassStrip);
        this.footerLayout.setTag(null);
        this.coordinator.setTag(null);
        this.mainView.setTag(null);
        setContainedBinding(this.footerCardTopShadow);
        setContainedBinding(this.cardTopShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero marker is enough: nothing here reads individual bits, and
                // executeBindings resets the whole value to 0.
                mDirtyFlags = 0x20L;
        }
        cardTopShadow.invalidateAll();
        coursePassStrip.invalidateAll();
        batchFullStrip.invalidateAll();
        passBuyLayout.invalidateAll();
        footerCardTopShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the children are then polled outside it,
        // returning true at the first one still pending.
        if (cardTopShadow.hasPendingBindings()) {
            return true;
        }
        if (coursePassStrip.hasPendingBindings()) {
            return true;
        }
        if (batchFullStrip.hasPendingBindings()) {
            return true;
        }
        if (passBuyLayout.hasPendingBindings()) {
            return true;
        }
        if (footerCardTopShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There is nothing of its own to bind, so a pass means running each child's pending
        // bindings in turn.
        executeBindingsOn(cardTopShadow);
        executeBindingsOn(coursePassStrip);
        executeBindingsOn(batchFullStrip);
        executeBindingsOn(passBuyLayout);
        executeBindingsOn(footerCardTopShadow);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
