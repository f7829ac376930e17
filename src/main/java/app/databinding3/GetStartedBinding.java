/*
 * Binds the get-started layout by mapping its views into a four-slot array and handing each slot
 * to a base field; no variables or expressions are applied. The static viewsWithIds table tells
 * mapBindings which slot each view id fills. The array constructor casts the slots, clears the
 * root's tag, records this binding on the root and calls invalidateAll. The binding then stays
 * dirty until executeBindings clears dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class GetStartedBinding extends GetStartedBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is missing from the table because it holds the root; ids 1 to 3 fill the
        // remaining three of the four slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.get_started_launcher, 1);
        viewsWithIds.put(R.id.header_title_tv, 2);
        viewsWithIds.put(R.id.up_down, 3);
    }

    public long dirtyFlags = -1;


    public GetStartedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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


    public GetStartedBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Casts follow the base parameter order, not the slot order: slot 1 goes to
        // getStartedIcon, 2 to headerTitleText, 0 to rootLayout and 3 to upDownIcon.
        super(bindingComponent, root,
                0, (ImageView) bindings[1], (TextView) bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[3]
        );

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
