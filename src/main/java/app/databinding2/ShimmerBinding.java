/*
 * Abstract binding holder for an icon, a ConstraintLayout container and title and subtitle
 * TextViews, each kept in a final field by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * The first TextView argument becomes titleView and the second becomes subtitleView; swapping
     * them still compiles but swaps the labels.
     */
    public ShimmerBinding(Object obj, View view, int i2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.iconView = imageView;
        this.container = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
