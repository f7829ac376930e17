/*
 * Binds a layout with a tab strip, a pager and a loading view, together with a frame and a
 * constraint root. The two-argument constructor maps the inflated tree into a five-slot array and
 * hands it to the three-argument one, which passes three views to TabPagerBindingBase and keeps
 * the root and the frame itself. The layout binds no variables or expressions, so the rebind cycle
 * only sets and clears a dirty flag.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class ChapterTabsBinding extends TabPagerBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings; slots 0 and 1 are not listed, so those two
     * views are found through the tags the layout carries rather than by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_items, 2);
        sViewsWithIds.put(R.id.chapterTl, 3);
        sViewsWithIds.put(R.id.chapterVp, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.FrameLayout chapterContainer;

    public ChapterTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is one more than the highest slot used, 4; a smaller count would leave no
        // slot for the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChapterTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterContainer = (android.widget.FrameLayout) bindings[1];
        this.chapterContainer.setTag(null);
        setRootTag(root);
        // Sets the one-bit dirty flag and schedules the first executeBindings pass; until that
        // pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super() returns, so the invalidateAll call at the end of the
     * constructor replaces this all-ones value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
