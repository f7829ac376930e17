/*
 * Typed base binding for the video dialog layout, holding its close image, fragment container and
 * linear container views. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * simple_exo_player_dialog_fragment layout and cast the result to this type. The cast therefore
 * needs the data binding setup to produce a subclass, such as ExoPlayerDialogBindingImpl, for that
 * layout; otherwise it throws ClassCastException.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dornerio.video_module.R;

public abstract class ExoPlayerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearLayout container;

    /**
     * Stores the views the subclass mapped from its bindings array. Each field is assigned once
     * and never reassigned.
     */
    public ExoPlayerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, FragmentContainerView fragmentContainerView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = iv;
        this.fragmentContainer = fragmentContainerView;
        this.container = container;
    }


    @NonNull
    public static ExoPlayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default binding component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExoPlayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExoPlayerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_exo_player_dialog_fragment, root, attachToRoot, component);
    }
}
