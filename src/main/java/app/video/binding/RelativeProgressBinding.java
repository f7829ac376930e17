/*
 * Abstract binding base holding a RelativeLayout root, a FrameLayout and a ProgressBar. Each is
 * assigned once in the constructor from views the subclass has mapped. PlayerProgressBindingA and
 * PlayerProgressBindingB pass them from slots 0, 1 and 2.
 */
package app.video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeProgressBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressBar progressBar;

    public RelativeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rl, FrameLayout frameLayout, ProgressBar pb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = rl;
        this.frameLayout = frameLayout;
        this.progressBar = pb;
    }


}
