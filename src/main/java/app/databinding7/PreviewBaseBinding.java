/*
 * Abstract base for an image-preview layout. It stores a close FloatingActionButton, a
 * TouchImageView for the preview and the root ConstraintLayout as public final fields after
 * passing the component, root and observed-field count to ViewDataBinding. The root layout is held
 * here and arrives as the last constructor argument.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabClose;
    public final com.dornerio.tbapp.customviews.TouchImageView previewImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PreviewBaseBinding(Object component, View root,
                              int localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabClose
            , com.dornerio.tbapp.customviews.TouchImageView previewImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(component, root, localFieldCount);
        this.fabClose = fabClose;
        this.previewImage = previewImage;
        this.rootLayout = rootLayout;
    }

}
