/*
 * Binds a screenshot confirmation overlay inside a CoordinatorLayout root: a saved card, a preview
 * card with the screenshot image, a saved-to-notes text, a view button and a green tick image,
 * with no variables. mapBindings fills seven slots from the id table, the second constructor
 * passes slots 6, 1, 4, 2, 3 and 5 to the parent and keeps the slot-0 root itself. The dirty-flag
 * methods only set and clear one bit, so binding never changes a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

public class ScreenshotPreviewBinding extends AutomaticTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six id views take slots 1 to 6; slot 0 is the root, hence the size of 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.saved_cv, 1);
        sViewsWithIds.put(R.id.screenshot_preview_card, 2);
        sViewsWithIds.put(R.id.screenshot_taken_iv, 3);
        sViewsWithIds.put(R.id.saved_to_notes_tv, 4);
        sViewsWithIds.put(R.id.view_tv, 5);
        sViewsWithIds.put(R.id.green_tick_iv, 6);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public ScreenshotPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScreenshotPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, not slot order: green_tick_iv from slot 6, saved_cv from 1,
        // saved_to_notes_tv from 4, screenshot_preview_card from 2, screenshot_taken_iv from 3,
        // view_tv as a MaterialButton from 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[2]
            , (ImageView) bindings[3]
            , (MaterialButton) bindings[5]
            );
        // The CoordinatorLayout root is held in this class; its mapping tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
