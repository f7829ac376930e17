/*
 * Binds a fourteen-slot layout. mapBindings fills the array using the viewsWithIds table, and the
 * array constructor casts slots 1 to 13 into the base fields, keeps slot 0 as its own rootLayout,
 * clears the root's tag and calls invalidateAll. There are no variables or observed fields, so
 * setVariable and onFieldChange only answer calls and executeBindings only resets dirtyFlags.
 * dirtyFlags is read and written under the instance lock, and requestRebind is called after that
 * lock is released.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class GrabNowBinding extends GrabNowBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to one slot from 1 to 13, and slot 0 is reserved for the root, which gives
        // the 14 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.grab_now_cl, 1);
        viewsWithIds.put(R.id.offer_expire_tv, 2);
        viewsWithIds.put(R.id.goals_bottom_sheet, 3);
        viewsWithIds.put(R.id.composeViewdd, 4);
        viewsWithIds.put(R.id.super_logo, 5);
        viewsWithIds.put(R.id.name_tv, 6);
        viewsWithIds.put(R.id.special_offer_tv, 7);
        viewsWithIds.put(R.id.coupon_cl, 8);
        viewsWithIds.put(R.id.bow_iv, 9);
        viewsWithIds.put(R.id.flat_off, 10);
        viewsWithIds.put(R.id.unlimited_access_tv, 11);
        viewsWithIds.put(R.id.join_coaching_btn, 12);
        viewsWithIds.put(R.id.pb, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;


    public GrabNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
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


    public GrabNowBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Slots are cast in base parameter order, not slot order: for example, slot 9 goes to
        // bowIcon, slot 4 to composeView and slot 13 to progressBar.
        super(bindingComponent, root,
                0, (ImageView) bindings[9], (ComposeView) bindings[4],
                (ConstraintLayout) bindings[8], (TextView) bindings[10],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1],
                (Button) bindings[12], (TextView) bindings[6],
                (TextView) bindings[2], (ProgressBar) bindings[13],
                (TextView) bindings[7], (ImageView) bindings[5],
                (TextView) bindings[11]
        );

        // The root is kept in this subclass's own field because the base class has none for it. It
        // must be assigned before setTag is called on it.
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
