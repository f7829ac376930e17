/*
 * Abstract holder for the report screen's views and three nested bindings for the no-network,
 * error and progress states. The constructor stores each in a final field after building
 * ViewDataBinding with the given observed-field count.
 */
package app.databinding7;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportFragmentBaseBinding extends ViewDataBinding {

        public final View divider;
        public final View secondDivider;
        public final EditText editBox;
        /**
         * These are nested bindings for included layouts, not plain views; ReportFragmentBinding
         * registers them as children and forwards invalidation and execution to them.
         */
        public final EmptyStateBaseBinding emptyStateError;
        public final ImageView headerImage;
        public final LinearButtonBinding emptyStateNoNetwork;
        public final ProgressBarBinding progressBar;
        public final RecyclerView reportRecyclerView;
        public final ScrollView scrollView;
        public final TextView questionTitle;
        public final ImageView sendButton;

    /**
     * Subclasses must pass arguments in this order: two dividers, edit box, error binding, header
     * image, no-network binding, progress binding, list, scroll view, title, send button.
     */
    public ReportFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider, android.view.View secondDivider, android.widget.EditText editBox
        , EmptyStateBaseBinding emptyStateError, android.widget.ImageView headerImage
        , LinearButtonBinding emptyStateNoNetwork, ProgressBarBinding progressBar
        , androidx.recyclerview.widget.RecyclerView reportRecyclerView, android.widget.ScrollView scrollView
        , android.widget.TextView questionTitle, android.widget.ImageView sendButton
        ) {
            super(bindingComponent, root, localFieldCount);
            this.divider = divider;
            this.secondDivider = secondDivider;
            this.editBox = editBox;
            this.emptyStateError = emptyStateError;
            this.headerImage = headerImage;
            this.emptyStateNoNetwork = emptyStateNoNetwork;
            this.progressBar = progressBar;
            this.reportRecyclerView = reportRecyclerView;
            this.scrollView = scrollView;
            this.questionTitle = questionTitle;
            this.sendButton = sendButton;
        }
}
