/*
 * Holds final references to five views: the attachmentContainer RelativeLayout, the
 * attachmentDownload ImageView, the root ConstraintLayout, the attachmentTitle TextView and a
 * divider View. AttachmentItemBinding looks these views up and passes them to the constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentBinding extends ViewDataBinding {

    public final RelativeLayout attachmentContainer;
    public final ImageView attachmentDownload;
    public final ConstraintLayout rootLayout;
    public final TextView attachmentTitle;
    public final View divider;
    /**
     * Hands the first three arguments to ViewDataBinding, then stores each view once; the final
     * fields cannot be reassigned afterwards.
     */
    public AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout attachmentContainer, ImageView attachmentDownload,
                             ConstraintLayout rootLayout, TextView attachmentTitle,
                             View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentContainer = attachmentContainer;
        this.attachmentDownload = attachmentDownload;
        this.rootLayout = rootLayout;
        this.attachmentTitle = attachmentTitle;
        this.divider = divider;
    }
}
