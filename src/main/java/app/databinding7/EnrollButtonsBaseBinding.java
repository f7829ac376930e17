/*
 * Holds the views of an enroll button row: a chat button, an enroll MaterialButton, a start-demo
 * button, a LinearLayout and the root of an included layout.
 */
package app.databinding7;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EnrollButtonsBaseBinding extends ViewDataBinding {

    public final Button chatWhatsappButton;
    public final MaterialButton enrollNowButton;
    /**
     * Typed as plain View, so views inside the include must be looked up through it; no child
     * binding exists for it.
     */
    public final View includedView;
    public final LinearLayout startLayout;
    public final Button startDemoButton;

    public EnrollButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount, Button chatWhatsappButton, MaterialButton enrollNowButton, View includedView, LinearLayout startLayout, Button startDemoButton) {
        super(bindingComponent, root, localFieldCount);
        this.chatWhatsappButton = chatWhatsappButton;
        this.enrollNowButton = enrollNowButton;
        this.includedView = includedView;
        this.startLayout = startLayout;
        this.startDemoButton = startDemoButton;
    }
}
