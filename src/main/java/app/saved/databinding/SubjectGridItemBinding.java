/*
 * Holds a subject tile's two text views, title then subtitle, for a concrete binding to pass in
 * once at construction; both fields are final and marked non-null.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a saved-items subject tile: its title and subtitle.
 */
public abstract class SubjectGridItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView subtitleTv;

    public SubjectGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
