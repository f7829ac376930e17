package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views NotesTitleBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView17;
    public final android.widget.TextView notesTitleTv;
    public final app.databinding7.PlaceholderViewBinding contentView;

    protected ImageLabelBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView17,
            android.widget.TextView notesTitleTv,
            app.databinding7.PlaceholderViewBinding contentView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView17 = imageView17;
        this.notesTitleTv = notesTitleTv;
        this.contentView = contentView;
    }
}
