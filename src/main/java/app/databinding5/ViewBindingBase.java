/*
 * Abstract base holding the views of a layout with an icon, a title, a subtitle, an action button
 * and a note. The constructor passes the binding component, _root and local field count to
 * ViewDataBinding, then assigns each view by position in the order icon, subtitle, title, button,
 * root, note.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewBindingBase extends ViewDataBinding {

    public final MaterialButton actionBtn;
    public final ImageView iconIv;
    public final TextView subtitleTv;
    public final TextView titleTv;
    /**
     * This ConstraintLayout is its own argument, separate from _root, which is the view
     * ViewDataBinding keeps and getRoot returns.
     */
    public final ConstraintLayout root;
    public final TextView withdrawNoteTv;

    public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconIv
            , TextView subtitleTv
            , TextView titleTv
            , MaterialButton actionBtn
            , ConstraintLayout root
            , TextView withdrawNoteTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.root = root;
        this.withdrawNoteTv = withdrawNoteTv;
    }
}
