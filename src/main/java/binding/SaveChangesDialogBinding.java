/*
 * Holds final references to a save-changes dialog's views: a root CoordinatorLayout, save and
 * don't-save buttons, a close image, two texts and four LinearLayouts. The constructor stores what
 * a subclass passes and hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SaveChangesDialogBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;

    public final ImageView closeButtonImage;

    public final LinearLayout closeIconLayout;

    public final Button dontSaveButton;

    public final CoordinatorLayout rootLayout;

    public final TextView leaveText;

    public final LinearLayout leaveTextLayout;

    public final LinearLayout leaveWarningLayout;

    public final TextView leaveWarningText;

    public final Button saveChangesButton;

    /**
     * The two Buttons and the four LinearLayouts share types, so swapping them in a call still
     * compiles but wires the wrong view; argument order must follow this signature.
     */
    public SaveChangesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, ImageView closeButtonImage, LinearLayout closeIconLayout, Button dontSaveButton, CoordinatorLayout rootLayout, TextView leaveText, LinearLayout leaveTextLayout, LinearLayout leaveWarningLayout, TextView leaveWarningText, Button saveChangesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.closeButtonImage = closeButtonImage;
        this.closeIconLayout = closeIconLayout;
        this.dontSaveButton = dontSaveButton;
        this.rootLayout = rootLayout;
        this.leaveText = leaveText;
        this.leaveTextLayout = leaveTextLayout;
        this.leaveWarningLayout = leaveWarningLayout;
        this.leaveWarningText = leaveWarningText;
        this.saveChangesButton = saveChangesButton;
    }
}
