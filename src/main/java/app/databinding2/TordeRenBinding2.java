/*
 * Binds a notes screen whose root ConstraintLayout holds a LinearLayout that includes a schedule
 * layout, along with a WebView, ProgressBar, RecyclerView, TextView and one plain view, all passed
 * to StudyModuleNotesBinding. The included layout gets its own ProfileCardBinding2, and
 * invalidateAll, hasPendingBindings and executeBindings each cover both bindings. This class has
 * no variables, so its own rebind only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class TordeRenBinding2 extends StudyModuleNotesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, and its binding goes to slot 3. The other
        // ids fill slots 2 and 4 to 7, giving eight slots with the root at 0.
        sIncludes.setIncludes(1
            , new String[] {"include_next_activity_schedule"}
            , new int[] {3}
            , new int[] {R.layout.include_next_activity_schedule});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include8, 2);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.notes_webview, 6);
        sViewsWithIds.put(R.id.rvPdfsList, 7);
    }
    @NonNull
    public final ConstraintLayout root;

    public TordeRenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TordeRenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ProfileCardBinding2) bindings[3]
            , (LinearLayout) bindings[1]
            , (WebView) bindings[6]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the first pass rebind the included layout too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(includedBinding);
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
