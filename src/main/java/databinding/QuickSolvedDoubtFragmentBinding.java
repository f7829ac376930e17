package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The quick-solved doubt screen (quick_solved_doubt_fragment): the doubt and its similar doubts, and
 * the loading view shown while they load.
 */
public abstract class QuickSolvedDoubtFragmentBinding extends ViewDataBinding {

    public final RecyclerView doubtRv;

    public final View loadingView;

    public QuickSolvedDoubtFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView doubtRv, View loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.doubtRv = doubtRv;
        this.loadingView = loadingView;
    }
}
