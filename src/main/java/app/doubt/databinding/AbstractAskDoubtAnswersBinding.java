/*
 * Holds the add-answer screen's views as final fields: the header, the answer list, the image and
 * camera controls, the post button, the answer container and an included divider binding. It
 * assigns them once in the constructor and keeps no other state.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the add-answer screen of a doubt that its screen code sets up.
 */
public abstract class AbstractAskDoubtAnswersBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView titleText;
    public final RecyclerView answerRecyclerView;
    public final View addImageButton;
    public final View addImageText;
    public final View cameraButton;
    public final Button postButton;
    public final androidx.constraintlayout.widget.ConstraintLayout answerContainer;
    /**
     * A nested binding for an included layout; its own views are reached through it.
     */
    public final app.databinding7.PlaceholderViewBinding dividerBinding;
    public final View dividerTop;

    /**
     * The parameter order differs from the field order (the recycler view comes first). A subclass
     * must follow this signature, and the several View parameters can be swapped without a compile
     * error.
     */
    public AbstractAskDoubtAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView answerRecyclerView, androidx.constraintlayout.widget.ConstraintLayout answerContainer, TextView titleText, View addImageButton, View addImageText, View cameraButton, View backButton, app.databinding7.PlaceholderViewBinding dividerBinding, View dividerTop, Button postButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.answerRecyclerView = answerRecyclerView;
        this.addImageButton = addImageButton;
        this.addImageText = addImageText;
        this.cameraButton = cameraButton;
        this.postButton = postButton;
        this.answerContainer = answerContainer;
        this.dividerBinding = dividerBinding;
        this.dividerTop = dividerTop;
    }
}
