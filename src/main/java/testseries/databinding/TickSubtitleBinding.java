/*
 * Binds a layout rooted at a MaterialCardView that holds two ImageViews, a FrameLayout and two
 * TextViews, with no variables. mapBindings fills six slots. The constructor keeps slot 0 as
 * tickCard and passes slots 1 to 5 to TickSubtitleBindingBase. invalidateAll sets dirtyFlags and
 * schedules a rebind, and executeBindings clears the flag.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class TickSubtitleBinding extends TickSubtitleBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Ids are matched exactly as written, mixed case included; they fill slots 1 to 5 and slot
        // 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tick_iv, 1);
        viewsWithIds.put(R.id.iconFv, 2);
        viewsWithIds.put(R.id.iconIv, 3);
        viewsWithIds.put(R.id.titleTv, 4);
        viewsWithIds.put(R.id.SubtitleTv, 5);
    }

    public final MaterialCardView tickCard;

    /**
     * Every bit is set until invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    public TickSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public TickSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (SubtitleTv) goes first and slot 1 (tick_iv) fourth. Two ImageViews and two
        // TextViews share types, so their positions decide the wiring.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Slot 0 is cast to MaterialCardView, so this throws ClassCastException if the layout's
        // root is a different view type.
        this.tickCard = (MaterialCardView) bindings[0] ;
        this.tickCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
