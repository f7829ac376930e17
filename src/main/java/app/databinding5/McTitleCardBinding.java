/*
 * Concrete binding for a card layout with a ConstraintLayout root and six child views found by id.
 * The short constructor asks mapBindings for seven slots. The long constructor reorders slots 1 to
 * 6 into the base class's parameter order, keeps the root from slot 0 and schedules a first pass.
 * No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class McTitleCardBinding extends BaseMcCtaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot number that the constructor below reads back, so changing a
        // number here means changing the matching bindings index too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 1);
        sViewsWithIds.put(R.id.mc_title_tv, 2);
        sViewsWithIds.put(R.id.mc_free_tv, 3);
        sViewsWithIds.put(R.id.mc_subtitle_tv, 4);
        sViewsWithIds.put(R.id.cta_tv, 5);
        sViewsWithIds.put(R.id.mc_groups_compose_view, 6);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public McTitleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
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

    public McTitleCardBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // The slots go in by the base class's order, not slot order. For example, cta_tv at slot 5
        // becomes ctaText, mc_title_tv at 2 becomes titleText, and vertical_line at 1 becomes
        // verticalLine.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (ComposeView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
