/*
 * View side of the blog categories screen, which receives the loaded list and reports whether it
 * may still be updated.
 */
package blog3;

import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import mvp.BaseView;

public interface BlogCategoriesView extends BaseView<BlogCategoriesPresenter> {

    void showCategories(List<BlogCategory> categories);

    boolean isActive();

}
