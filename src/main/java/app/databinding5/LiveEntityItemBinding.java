/*
 * Binds a ConstraintLayout root that holds an ImageView, a LinearLayout section, a
 * LottieAnimationView and a TextView. The constructor passes these four views to BaseLottieBinding
 * and keeps the root in rootLayout23. mapBindings fills five slots using viewIdMap. No data is
 * bound, so the flag methods only record whether a rebind has been requested since the last
 * executeBindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.tb_super.R;

public class LiveEntityItemBinding extends BaseLottieBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.entity_iv, 1);
        viewIdMap.put(R.id.bottom_section_ll, 2);
        viewIdMap.put(R.id.live_dot_iv, 3);
        // With the root at 0, slots 1 to 4 go to entity_iv, bottom_section_ll, live_dot_iv and
        // entity_tv in that order, which gives the five slots requested from mapBindings.
        viewIdMap.put(R.id.entity_tv, 4);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout23;

    public LiveEntityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public LiveEntityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in slot order 2, 1, 4, 3, that is the LinearLayout,
        // ImageView, TextView and then the Lottie view, not in ascending slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[3]
        );
        this.rootLayout23 = (ConstraintLayout) bindings[0];
        this.rootLayout23.setTag(null);
        setRootTag(root);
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
