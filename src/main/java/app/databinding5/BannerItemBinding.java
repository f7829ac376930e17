/*
 * Binds a layout whose ConstraintLayout root holds an ImageView and a ComposeView. The constructor
 * hands the two child views to BaseImageComposeBinding and keeps the root in its own rootLayout
 * field. mapBindings fills a 3-slot array using viewIdMap, with slot 0 as the root. With no data
 * bound, executeBindings only clears dirtyFlags, and invalidateAll only sets it and schedules a
 * rebind.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class BannerItemBinding extends BaseImageComposeBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // R.id.bannerIv fills slot 1 and R.id.composeView slot 2, matching the bindings[1] and
        // bindings[2] casts in the constructor.
        viewIdMap.put(R.id.bannerIv, 1);
        viewIdMap.put(R.id.composeView, 2);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ComposeView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind request comes only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
