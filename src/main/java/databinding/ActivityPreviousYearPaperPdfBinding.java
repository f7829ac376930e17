package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/**
 * The previous-year paper PDF screen: the built-in page pager, the frame of the dynamic viewer
 * and the button that starts the paper's test.
 */
public abstract class ActivityPreviousYearPaperPdfBinding extends ViewDataBinding {

    public final VerticalPdfViewPager pager;

    public final FrameLayout newPdfViewerLayout;

    public final MaterialButton attemptTestButton;

    public ActivityPreviousYearPaperPdfBinding(Object bindingComponent, View root, int localFieldCount,
            VerticalPdfViewPager pager, FrameLayout newPdfViewerLayout, MaterialButton attemptTestButton) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.newPdfViewerLayout = newPdfViewerLayout;
        this.attemptTestButton = attemptTestButton;
    }
}
