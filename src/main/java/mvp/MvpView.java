package mvp;

import com.dornerio.tbapp.base.BaseMVPContract;

/**
 * A presenter-aware view that shows and hides its loading state.
 */
public interface MvpView<T extends BaseMVPContract.Presenter> extends BaseMVPContract.PresenterAware<T> {
    void showLoading(boolean show);
}
