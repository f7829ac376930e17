/*
 * Binds a saved-news screen's layout: it maps view ids to numbered slots, casts each slot to its
 * widget type for DataBindingBase, and keeps the root ConstraintLayout itself. The first
 * constructor collects the views through mapBindings and hands the array to the second, which
 * casts them by index. No data variables are bound, so the single dirty flag only records whether
 * a rebind is pending, and executeBindings just clears it.
 */
package app.savednews;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dornerio.tbapp.ca_module.R;
import com.dornerio.tbapp.ca_module.customViews.MyVerticalViewPager;

public class SavedNewsBinding extends DataBindingBase {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot index in the bindings array. The casts in the second constructor read
     * these same indices, so changing an entry here means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.news_card_back_iv, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.toolbar_subtitle, 5);
        sViewsWithIds.put(R.id.saved_news_tv, 6);
        sViewsWithIds.put(R.id.attempt_quiz_tv, 7);
        sViewsWithIds.put(R.id.button_lang, 8);
        sViewsWithIds.put(R.id.swipe_to_refresh, 9);
        sViewsWithIds.put(R.id.vertical_viewpager, 10);
        sViewsWithIds.put(R.id.go_to_top, 11);
        sViewsWithIds.put(R.id.calendar_ll, 12);
        sViewsWithIds.put(R.id.calendar_left_button_iv, 13);
        sViewsWithIds.put(R.id.calendar_middle_text_tv, 14);
        sViewsWithIds.put(R.id.calendar_right_button_iv, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty before the constructor runs; invalidateAll
     * then sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SavedNewsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots are slot 0 for the root view plus the 16 id slots numbered 1 to 16 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SavedNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must keep the order of DataBindingBase's constructor; for example bindings[1]
        // is the app bar and bindings[16] the progress bar.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[6]
                , (SwipeRefreshLayout) bindings[9]
                , (Toolbar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (MyVerticalViewPager) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view, which mapBindings used when it collected the
        // views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every read and write of mDirtyFlags takes the instance lock, so a rebind and an
        // invalidation cannot overlap.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }
}
