/*
 * Binds a sixteen-slot layout with no variables or expressions. mapBindings fills slots 1 to 15
 * from the viewsWithIds table and slot 0 with the root ConstraintLayout. The array constructor
 * casts each slot into its base field, clears the root's tag, records this binding on the root and
 * marks it dirty. After that, hasPendingBindings reports true until executeBindings resets
 * dirtyFlags to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.R;

public class GraphBinding extends GraphBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The ids run in slot order: the vertical divider takes 1, the six dividers 2 to 7, the
        // label 8, the six texts 9 to 14 and the RecyclerView 15.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vertical_divider, 1);
        viewsWithIds.put(R.id.zero, 2);
        viewsWithIds.put(R.id.one, 3);
        viewsWithIds.put(R.id.two, 4);
        viewsWithIds.put(R.id.three, 5);
        viewsWithIds.put(R.id.four, 6);
        viewsWithIds.put(R.id.five, 7);
        viewsWithIds.put(R.id.label_tv, 8);
        viewsWithIds.put(R.id.zero_tv, 9);
        viewsWithIds.put(R.id.one_tv, 10);
        viewsWithIds.put(R.id.two_tv, 11);
        viewsWithIds.put(R.id.three_tv, 12);
        viewsWithIds.put(R.id.four_tv, 13);
        viewsWithIds.put(R.id.five_tv, 14);
        viewsWithIds.put(R.id.graph_view_rv, 15);
    }

    /**
     * The initial -1 is replaced by 0x1 in the constructor's invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1;


    public GraphBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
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


    public GraphBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Slot 0 becomes graphLayout, so that base field doubles as the root and no extra root
        // field is needed here. For example, slot 7 goes to fiveDivider and slot 15 to
        // graphRecycler.
        super(bindingComponent, root,
                0, (View) bindings[7], (TextView) bindings[14],
                (View) bindings[6], (TextView) bindings[13],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[15],
                (TextView) bindings[8], (View) bindings[3], (TextView) bindings[10],
                (View) bindings[5], (TextView) bindings[12], (View) bindings[4],
                (TextView) bindings[11], (View) bindings[1], (View) bindings[2],
                (TextView) bindings[9]
        );

        this.graphLayout.setTag(null);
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
