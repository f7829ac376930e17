/*
 * Base data binding type for an action row that keeps final references to its button, container
 * layout and text view; a subclass supplies the views, and the first three arguments go unchanged
 * to ViewDataBinding.
 */
package livechat.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRowBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final RelativeLayout actionContainer;

    public final TextView actionText;

    public ActionRowBindingBase(Object obj, View view, int i11, MaterialButton actionBtn,
                                   RelativeLayout actionRlLayout, TextView actionTv) {
        super(obj, view, i11);
        this.actionButton = actionBtn;
        this.actionContainer = actionRlLayout;
        this.actionText = actionTv;
    }
}
