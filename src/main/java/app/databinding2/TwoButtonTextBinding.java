/*
 * Holds two Buttons and a message TextView. Both buttons share a type, so passing them in swapped
 * order compiles but swaps which field refers to which button.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonTextBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final TextView messageText;


    public TwoButtonTextBinding(Object component, View view, int count, Button firstButton, Button secondButton, TextView messageText) {
        super(component, view, count);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }
}
