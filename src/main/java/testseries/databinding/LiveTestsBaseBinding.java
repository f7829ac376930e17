/*
 * Holds the views of a list screen: an included empty-state binding, an included progress-bar
 * binding, a loading view and a RecyclerView. Each is stored once by the constructor after
 * ViewDataBinding is set up.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

public abstract class LiveTestsBaseBinding extends ViewDataBinding {
    public final SubtitleBaseBinding emptyState;
    public final View loadingLayout;
    public final ProgressBarBinding progressBar;
    public final RecyclerView testlistRv;

    /**
     * The two included layouts are held as binding objects rather than as views.
     */
    public LiveTestsBaseBinding(Object obj, View view, int i, SubtitleBaseBinding subtitleBaseBinding, View view2, ProgressBarBinding progressBarBinding, RecyclerView recyclerView) {
        super(obj, view, i);
        this.emptyState = subtitleBaseBinding;
        this.loadingLayout = view2;
        this.progressBar = progressBarBinding;
        this.testlistRv = recyclerView;
    }
}
