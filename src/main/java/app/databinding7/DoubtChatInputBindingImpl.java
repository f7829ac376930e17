/*
 * Binds a chat input layout whose ConstraintLayout root holds a ScrollView, a TextInputEditText, a
 * FrameLayout, an ImageView, a ProgressBar and three AppCompatImageViews. mapBindings gets a count
 * of 9, which is the root at index 0 plus the eight ids mapped to 1 through 8. The long
 * constructor passes the eight children to ChatScreenBaseBinding and stores the root in
 * rootLayout. There are no variables or observed fields; invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings resets it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dornerio.tbapp.ui.R;

public class DoubtChatInputBindingImpl extends ChatScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        // Numbering starts at 1 because slot 0 is reserved for the root.
        viewIds.put(R.id.editArea, 1);
        viewIds.put(R.id.chatMsgEt, 2);
        viewIds.put(R.id.frameLayout2, 3);
        viewIds.put(R.id.imgDoubtPreview, 4);
        viewIds.put(R.id.clearDoubtImgPreview, 5);
        viewIds.put(R.id.uploadProgress, 6);
        viewIds.put(R.id.capture_doubt_snap_iv, 7);
        viewIds.put(R.id.send_doubt_iv, 8);
    }

    public DoubtChatInputBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 9, includes, viewIds));
    }

    public DoubtChatInputBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        // Indexes 7, 2, 5, 1, 3, 4, 8, 6 give the ids in name order (capture_doubt_snap_iv,
        // chatMsgEt, clearDoubtImgPreview, editArea, frameLayout2, imgDoubtPreview, send_doubt_iv,
        // uploadProgress). This is the order the base constructor takes.
        super(bindingComponent, viewRoot, 0, (AppCompatImageView) views[7],
                (TextInputEditText) views[2],
                (AppCompatImageView) views[5],
                (ScrollView) views[1],
                (FrameLayout) views[3],
                (ImageView) views[4],
                (AppCompatImageView) views[8],
                (ProgressBar) views[6]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    /**
     * Nonzero from the start, so a new binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
