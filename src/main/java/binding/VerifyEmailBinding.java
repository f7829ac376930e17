/*
 * Holds final references to an email verification screen's views: a root ConstraintLayout, two
 * buttons, three texts and three LinearLayouts. The constructor keeps what a subclass passes and
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyEmailBinding extends ViewDataBinding {
    public final TextView addPercentText;

    public final ConstraintLayout verifyLayout;

    public final Button dontSaveButton;

    public final LinearLayout editTextsLayout;

    public final TextView leaveText;

    public final LinearLayout pwdSentLayout;

    public final TextView pwdSentText;

    public final Button saveChangeButton;

    public final LinearLayout verifyTextLayout;

    /**
     * The root view arrives here as verifyLayout, a ConstraintLayout, not as a field named
     * rootLayout; same-typed arguments such as the two Buttons or three TextViews must stay in
     * this order.
     */
    public VerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addPercentText, ConstraintLayout verifyLayout, Button dontSaveButton, LinearLayout editTextsLayout, TextView leaveText, LinearLayout pwdSentLayout, TextView pwdSentText, Button saveChangeButton, LinearLayout verifyTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPercentText = addPercentText;
        this.verifyLayout = verifyLayout;
        this.dontSaveButton = dontSaveButton;
        this.editTextsLayout = editTextsLayout;
        this.leaveText = leaveText;
        this.pwdSentLayout = pwdSentLayout;
        this.pwdSentText = pwdSentText;
        this.saveChangeButton = saveChangeButton;
        this.verifyTextLayout = verifyTextLayout;
    }
}
