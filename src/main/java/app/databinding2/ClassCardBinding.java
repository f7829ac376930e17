/*
 * Binds a card layout with a root ConstraintLayout and eleven child views, and passes the children
 * to StudentsPreviewBinding. The one-argument constructor has mapBindings fill a twelve-slot array
 * from viewIdMap, and the second constructor casts each slot to the type the superclass expects.
 * Rebinding is reduced to one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public class ClassCardBinding extends StudentsPreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 holds the root ConstraintLayout, and the eleven mapped ids fill slots 1 to 11, which
     * is why mapBindings is called with 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_linear, 1);
        viewIdMap.put(R.id.iv_title, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.students_pic_rl, 4);
        viewIdMap.put(R.id.iv_subtitle, 5);
        viewIdMap.put(R.id.tv_subtitle, 6);
        viewIdMap.put(R.id.recycler_grid, 7);
        viewIdMap.put(R.id.cl_alert_info, 8);
        viewIdMap.put(R.id.card_calendar, 9);
        viewIdMap.put(R.id.iv_close, 10);
        viewIdMap.put(R.id.tv_alert_title, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ClassCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public ClassCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: R.id.card_calendar maps
        // to slot 9, which is passed first and cast to MaterialCardView. A slot holding a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (StudentsImgsCircleView) bindings[4]
            , (LinearLayout) bindings[1]
            , (WebView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, while requestRebind is called after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, because invalidateAll in the
        // constructor leaves the flag at 1.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
