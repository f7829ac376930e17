package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included undo snackbar of the saved screens; its holders read only the
 * binding itself (root, pending bindings, invalidation).
 */
public abstract class UndoSnackbarHandler extends bindings.UndoSnackbarBinding {
    public UndoSnackbarHandler(Object bindingComponent, View root, int localFieldCount, android.widget.TextView messageTv, android.widget.ImageView undoIv, android.widget.TextView undoTv) {
        super(bindingComponent, root, localFieldCount, messageTv, undoIv, undoTv);
    }
}
