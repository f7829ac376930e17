package app.databinding5;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the audio issue row with a radio button inside a container.
 */
public abstract class AudioIssueBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RadioButton radioButton;

    /**
     * The radio button is passed before the container.
     */
    public AudioIssueBinding(final Object o, final View view, final int n, final RadioButton radioButton, final ConstraintLayout container) {
        super(o, view, n);
        this.radioButton = radioButton;
        this.container = container;
    }
}
