/*
 * Binds a variable-free layout with sixteen view slots. A static table gives fifteen ids slots 1
 * to 15, and the constructor casts those views into the parent class's fields. Slot 0, a
 * RelativeLayout, goes into a field of this class. Construction clears that view's tag, tags the
 * root with this binding and marks the binding dirty. setVariable and onFieldChange do nothing, so
 * this class never writes a view value.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class SpeedGraphBinding extends TimeMoreDetailsDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1 sets every bit, so the binding counts as changed before the first invalidateAll() call.
     */
    public long dirtyFlags = -1;

    /**
     * Holds slot 0. Unlike the other views, it is not handed to the parent constructor, so this
     * class declares and assigns the field itself.
     */
    public final android.widget.RelativeLayout rootRelativeLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.page_number_container, 3);
        viewsWithIds.put(R.id.page_number, 4);
        viewsWithIds.put(R.id.tips_flash_iv, 5);
        viewsWithIds.put(R.id.emoticon, 6);
        viewsWithIds.put(R.id.speed_details_text, 7);
        viewsWithIds.put(R.id.graph_layout, 8);
        viewsWithIds.put(R.id.you_progressbar, 9);
        viewsWithIds.put(R.id.you_time, 10);
        viewsWithIds.put(R.id.avg_progressbar, 11);
        viewsWithIds.put(R.id.avg_time, 12);
        viewsWithIds.put(R.id.topper_tv, 13);
        viewsWithIds.put(R.id.best_progressbar, 14);
        viewsWithIds.put(R.id.best_time, 15);
    }

    public SpeedGraphBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public SpeedGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in id order: the parent's first parameter gets slot 11
        // (avg_progressbar) and the fifth gets slot 2 (close). Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears slot 0's tag once the mapping is done.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() marks bit 0x1 and calls requestRebind(). It runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
