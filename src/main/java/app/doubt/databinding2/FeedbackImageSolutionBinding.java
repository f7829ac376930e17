/*
 * Stores the evaluation block and its approve and reject images, so the screen showing a solution
 * image can reach them after the subclass maps the layout.
 */
package app.doubt.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the solution-image evaluation block (DoubtImagesFragment shows it and takes approve/reject clicks).
 */
public abstract class FeedbackImageSolutionBinding extends ViewDataBinding {

    public final android.view.View evaluationLayout;
    /**
     * imgApprove and imgReject share a type, so their order in the constructor call decides which
     * field gets which view.
     */
    public final android.widget.ImageView imgApprove;
    public final android.widget.ImageView imgReject;

    public FeedbackImageSolutionBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View evaluationLayout,
            android.widget.ImageView imgApprove,
            android.widget.ImageView imgReject) {
        super(bindingComponent, root, localFieldCount);
        this.evaluationLayout = evaluationLayout;
        this.imgApprove = imgApprove;
        this.imgReject = imgReject;
    }
}
