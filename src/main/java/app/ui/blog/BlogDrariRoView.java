package app.ui.blog;

import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import mvp.BaseView;

/**
 * View side of the study notes screen, driven by BlogDrariRoPresenter.
 */
public interface BlogDrariRoView extends BaseView<BlogDrariRoContract> {
    public abstract void showCategories(List<BlogCategory> categories);

    /**
     * Checked before each callback so results arriving after the view is gone are dropped.
     */
    boolean isActive();
}
