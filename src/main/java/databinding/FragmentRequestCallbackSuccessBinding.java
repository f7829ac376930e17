/*
 * Declares the request-callback success sheet's binding fields, each set once by the constructor:
 * the close icon, the curriculum download button and the sheet's container.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the request-callback success sheet's views: its container, the close icon and the curriculum download button.
 */
public abstract class FragmentRequestCallbackSuccessBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final Button downloadCurriculumButton;
    /**
     * The container that holds the sheet's other views.
     */
    public final ConstraintLayout reqCallSuccessDialogCl;

    public FragmentRequestCallbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, Button downloadCurriculumButton, ConstraintLayout reqCallSuccessDialogCl) {
        // The count passed here sizes ViewDataBinding's observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.downloadCurriculumButton = downloadCurriculumButton;
        this.reqCallSuccessDialogCl = reqCallSuccessDialogCl;
    }
}
