/*
 * Abstract holder for a notes row: a button container, the root layout, an image and the notes
 * name text. The constructor stores the four views it receives and passes the binding component,
 * root and local field count on to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotesItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout buttonCl;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView moduleLessonIv;
    @NonNull
    public final TextView notesNameTv;

    /**
     * Arguments arrive in the order buttonCl, rootLayout, moduleLessonIv, notesNameTv, and the
     * implementation's casts follow that order.
     */
    public NotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonCl,
                               ConstraintLayout rootLayout,
                               ImageView moduleLessonIv,
                               TextView notesNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCl = buttonCl;
        this.rootLayout = rootLayout;
        this.moduleLessonIv = moduleLessonIv;
        this.notesNameTv = notesNameTv;
    }

}
