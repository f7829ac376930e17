/*
 * Presenter type for the blog categories screen that adds nothing to the base MVP presenter
 * contract.
 */
package blog3;

import com.dornerio.tbapp.base.BaseMVPContract;

public interface BlogCategoriesPresenter extends BaseMVPContract.Presenter {
}
