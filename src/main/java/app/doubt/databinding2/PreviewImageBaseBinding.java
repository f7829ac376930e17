/*
 * Holds one final reference to a TouchImageView, passed in by the subclass once it has found the
 * view; the library base keeps the root view and the component.
 */
package app.doubt.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.TouchImageView;

public abstract class PreviewImageBaseBinding extends ViewDataBinding {
    public final TouchImageView previewImage;

    public PreviewImageBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final TouchImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
    }

}
