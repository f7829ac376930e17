/*
 * Binds a list item with an ImageView, two TextViews and a LottieAnimationView, holding no
 * variables. mapBindings fills five slots, and every one, root included, is passed to
 * LottieCardBaseBinding. invalidateAll at the end of construction schedules one rebind, which
 * executeBindings answers by clearing dirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class RedDotItemBinding extends LottieCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 1 to 4; the size 5 passed to mapBindings leaves slot 0 for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv, 1);
        viewsWithIds.put(R.id.name_tv, 2);
        viewsWithIds.put(R.id.red_dot_lottie_anim, 3);
        viewsWithIds.put(R.id.tag_tv, 4);
    }


    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    public RedDotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public RedDotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, this one keeps no root field of its own; the root
        // ConstraintLayout from slot 0 goes to the superclass as the third argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag on the view held in the inherited contentLayout field before setRootTag
        // links this binding to root.
        this.contentLayout.setTag(null);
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
