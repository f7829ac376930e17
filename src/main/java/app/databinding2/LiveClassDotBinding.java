/*
 * Binds a layout with a title text, an image view and a Lottie animation view, passing them to the
 * parent and keeping the root container. Nothing is written to views, and the animation is neither
 * started nor stopped here. The dirty flags only record whether a rebind was asked for.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.R;

public class LiveClassDotBinding extends LottieBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // mapBindings receives null here because nothing is included.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title lands in slot 1, the image in 2 and the animation view in 3.
        sparseIntArray.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.live_class_dot, 2);
        sViewsWithIds.put(R.id.live_class_dot_animation, 3);
    }

    public LiveClassDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public LiveClassDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Parent order differs from slot order: the image (2), the animation (3), then the title
        // (1).
        super(bindingComponent, view, 0, (ImageView) views[2], (LottieAnimationView) views[3], (TextView) views[1]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; executeBindings clears it and does nothing else.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports as handled; no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
