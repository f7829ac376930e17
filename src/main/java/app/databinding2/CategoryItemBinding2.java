/*
 * Binds a category row: the constructor resolves the row's views from the inflated root, installs
 * one click callback on the root layout, and forwards clicks to the current CategoryClickListener
 * along with the current CategoryData. The category and listener setters store the value, raise a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the object lock,
 * but only the full-invalidation bit (4) touches views. Every read and write of mDirtyFlags is
 * guarded by synchronized (this), so a bit set after executeBindings clears the flags stays
 * pending for the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.courses.allcourses.CategoryClickListener;
import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.course.allCourses.CategoryData;
import androidx.databinding.DataBindingComponent;

public class CategoryItemBinding2 extends CategoryItemBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed
     * here, so mapBindings is sized 5 to hold indexes 0 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.course_name_tv, 1);
        sparseIntArray.put(R.id.course_count_tv, 2);
        sparseIntArray.put(R.id.view_more_iv, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback6;
    // dirty flags
    public long mDirtyFlags = -1L;

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending category and listener bits are dropped;
            // executeBindings tests only bit 4, so nothing is lost.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(CategoryData Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setListener(CategoryClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full invalidation reinstalls the click listener. Changes to category or listener
        // (bits 2 and 1) need no view update, because onClick reads both fields when it runs.
        if ((dirtyFlags & 4L) != 0) {
            ConstraintLayout constraintLayout = mboundView0;
            // listeners
            constraintLayout.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // listener
        CategoryClickListener listener = this.mListener;
        // Category
        CategoryData category = this.mCategory;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // A null listener makes the click a no-op. A null category is still passed on, so
        // onCategoryClick must accept null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onCategoryClick(category);
        }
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
