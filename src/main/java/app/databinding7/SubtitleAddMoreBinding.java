/*
 * Holds final references to two TextViews and an ImageView for a binding subclass, which finds the
 * views and passes them in.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleAddMoreBinding extends ViewDataBinding {

    public final TextView addMoreTv;
    public final ImageView imageView2;
    public final TextView subtitleTv;
    /**
     * Each view is stored once, after ViewDataBinding's constructor has taken the first three
     * arguments.
     */
    public SubtitleAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView addMoreTv, ImageView imageView2,
                                  TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreTv = addMoreTv;
        this.imageView2 = imageView2;
        this.subtitleTv = subtitleTv;
    }
}
