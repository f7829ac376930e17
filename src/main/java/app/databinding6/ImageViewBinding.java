/*
 * Abstract binding base that exposes one AppCompatImageView as iconView, assigned once in the
 * constructor after the ViewDataBinding super call.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public ImageViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
    }
}
