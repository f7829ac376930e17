/*
 * Abstract binding holder for an icon, a title and a nested PlaceholderViewBinding; the last is
 * another binding object rather than a plain view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class IncludeABinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final PlaceholderViewBinding contentView;
    /**
     * This constructor does not call setContainedBinding on the nested binding.
     */
    public IncludeABinding(Object obj, View view, int i2, ImageView imageView, TextView textView, PlaceholderViewBinding placeholderViewBinding) {
        super(obj, view, i2);
        this.iconView = imageView;
        this.titleView = textView;
        this.contentView = placeholderViewBinding;
    }
}
