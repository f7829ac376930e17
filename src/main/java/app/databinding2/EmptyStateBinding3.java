package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views EmptyDownloadsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class EmptyStateBinding3 extends ViewDataBinding {

    public final TitleValueBinding contentBinding;
    protected Object mIncludes;

    protected EmptyStateBinding3(Object bindingComponent, View root, int localFieldCount,
            TitleValueBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }

    /**
     * The no-downloads content under the name DownloadCourseFragment reads (the include's id,
     * no_data_layout); EmptyDownloadsBinding hands it in as contentBinding.
     */
    public DownloadsEmptyContentBinding getNoDataLayout() {
        return (DownloadsEmptyContentBinding) contentBinding;
    }
}
