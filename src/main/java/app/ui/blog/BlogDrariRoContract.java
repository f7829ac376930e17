/*
 * Presenter contract for the blog categories screen, adding nothing to BaseMVPContract.Presenter.
 */
package app.ui.blog;

import com.dornerio.tbapp.base.BaseMVPContract;

public interface BlogDrariRoContract extends BaseMVPContract.Presenter {
}
