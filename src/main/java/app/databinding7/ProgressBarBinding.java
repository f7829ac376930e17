/*
 * Holds the four views of a progress layout, each set once through the constructor by subclasses
 * such as ProgressFrameBinding.
 */
package app.databinding7;

import android.view.View;

public abstract class ProgressBarBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout progressFrame;
    public final android.widget.TextView progressBarText;
    public final android.widget.LinearLayout progressContainer;

    /**
     * Subclasses must pass the arguments in this order: progressBar, progressFrame,
     * progressBarText, progressContainer.
     */
    public ProgressBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout progressFrame
        , android.widget.TextView progressBarText
        , android.widget.LinearLayout progressContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.progressFrame = progressFrame;
        this.progressBarText = progressBarText;
        this.progressContainer = progressContainer;
    }

}
