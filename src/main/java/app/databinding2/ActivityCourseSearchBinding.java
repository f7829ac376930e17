package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the course search screen (activity_course_search): its toolbar with the back button,
 * the search view and the share button, and the container the search fragment is added to.
 */
public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
    public final ToolbarActionbarBinding toolbarActionbar;
    public final FrameLayout containerLayout;

    public ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarActionbarBinding toolbarActionbar, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarActionbar = toolbarActionbar;
        this.containerLayout = containerLayout;
    }

    /** The toolbar: the back button and the texts part. */
    public abstract static class ToolbarActionbarBinding extends ViewDataBinding {
        public final View backButton;
        public final ToolbarTextsBinding toolbarTexts;

        public ToolbarActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                View backButton, ToolbarTextsBinding toolbarTexts) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backButton = backButton;
            this.toolbarTexts = toolbarTexts;
        }
    }

    /** The toolbar's search view and share button. */
    public abstract static class ToolbarTextsBinding extends ViewDataBinding {
        public final SearchView searchView;
        public final View shareButton;

        public ToolbarTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                SearchView searchView, View shareButton) {
            super(_bindingComponent, _root, _localFieldCount);
            this.searchView = searchView;
            this.shareButton = shareButton;
        }
    }
}
