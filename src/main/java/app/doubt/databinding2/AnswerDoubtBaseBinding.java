/*
 * Holds final references to three views of an answer input row: a text view, a camera image and
 * their constraint root, stored as the subclass passes them.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerDoubtBaseBinding extends ViewDataBinding {
    public final TextView answerDoubtText;
    public final ImageView cameraImage;
    public final ConstraintLayout root;

    /**
     * The constraint root is kept as a field here, in addition to the root View that the library
     * base keeps.
     */
    public AnswerDoubtBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                  final TextView answerDoubtText, final ImageView cameraImage, final ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerDoubtText = answerDoubtText;
        this.cameraImage = cameraImage;
        this.root = root;
    }

}
