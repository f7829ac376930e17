package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included undo snackbar: its message and the undo icon and text.
 */
public abstract class UndoSnackbarBinding extends ViewDataBinding {
    public final TextView messageTv;
    public final ImageView undoIv;
    public final TextView undoTv;

    public UndoSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageTv, ImageView undoIv, TextView undoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
        this.undoIv = undoIv;
        this.undoTv = undoTv;
    }
}
