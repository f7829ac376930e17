/*
 * Abstract holder for two ImageViews, two Material buttons and three TextViews; a subclass maps
 * the views and this constructor stores each one unchanged in a public final field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TestActionsBaseBinding extends ViewDataBinding {

    public final ImageView icon;

    public final MaterialButton primaryButton;

    public final TextView titleTv;

    public final MaterialButton secondaryButton;

    public final ImageView badgeIv;

    public final TextView subtitleTv;

    public final TextView detailTv;

    public TestActionsBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView icon,
        MaterialButton primaryButton,
        TextView titleTv,
        MaterialButton secondaryButton,
        ImageView badgeIv,
        TextView subtitleTv,
        TextView detailTv
    ) {
        // The three TextView parameters, titleTv, subtitleTv and detailTv, share a type, so a
        // subclass that passes them in the wrong order still compiles but binds the wrong views;
        // the same holds for the two buttons and the two images.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.titleTv = titleTv;
        this.secondaryButton = secondaryButton;
        this.badgeIv = badgeIv;
        this.subtitleTv = subtitleTv;
        this.detailTv = detailTv;
    }
}
