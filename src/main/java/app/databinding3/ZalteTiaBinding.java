/*
 * Binds the full eight-slot layout. mapBindings fills slots 1 to 7 from viewsWithIds and slot 0
 * with the root. The array constructor casts each slot into the base fields, keeps the root in its
 * own rootLayout, clears the root's tag, records this binding on the root and calls invalidateAll.
 * In this layout, each of the seven base fields is passed a slot, even though the base marks six
 * of them @Nullable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class ZalteTiaBinding extends ZalteTiaBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven ids fill slots 1 to 7; with the root in slot 0, that gives the 8 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.super_coaching_iv, 1);
        viewsWithIds.put(R.id.about_goal_heading, 2);
        viewsWithIds.put(R.id.price_tv, 3);
        viewsWithIds.put(R.id.compose_view, 4);
        viewsWithIds.put(R.id.view_all_tv, 5);
        viewsWithIds.put(R.id.download_brochure, 6);
        viewsWithIds.put(R.id.download_tv, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;


    public ZalteTiaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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


    public ZalteTiaBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Slot 2 goes to aboutGoalHeading, 4 to composeView, 6 to downloadBrochure, 7 to
        // downloadText, 3 to priceText, 1 to zalteTiaIcon and 5 to viewAllText.
        super(bindingComponent, root,
                0, (TextView) bindings[2], (ComposeView) bindings[4],
                (ConstraintLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[5]
        );

        // Assigned before its tag is cleared; the base class has no field for the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
