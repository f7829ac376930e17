/*
 * Binds a six-slot layout whose root is a LinearLayout. mapBindings fills slots 1 to 5 from
 * viewsWithIds, and the array constructor casts them into the base fields and keeps slot 0 as its
 * own rootLayout. It then clears the root's tag, records this binding on the root and calls
 * invalidateAll. No variables or observed fields exist, so dirtyFlags is the only state, and it is
 * guarded by the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.R;

public class LanguageSelectionBinding extends LanguageSelectionBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five ids fill slots 1 to 5; with the root in slot 0, that gives the 6 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.language_selection_bottomsheet, 1);
        viewsWithIds.put(R.id.prompt_tv, 2);
        viewsWithIds.put(R.id.close_iv, 3);
        viewsWithIds.put(R.id.view, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;


    public LanguageSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    public LanguageSelectionBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Slot 3 goes to closeButton, 1 to bottomSheetLayout, 2 to promptText, 5 to recyclerView
        // and 4 to separatorView, matching the base parameter order.
        super(bindingComponent, root,
                0, (ImageView) bindings[3], (ConstraintLayout) bindings[1],
                (TextView) bindings[2], (RecyclerView) bindings[5],
                (View) bindings[4]
        );

        // The root lives here because the base has no LinearLayout field; it is assigned before
        // its tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
