/*
 * Holds, for one dynamic link id, the LiveData that DeeplinkRouter's shared instance returns when
 * observing that id. The LiveData is fetched once in the constructor and exposed unchanged.
 */
package viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import vault.DynamicCouponUseCase;

import deeplink.DeeplinkRouter;

public final class DetailViewModel extends ViewModel {
    public final LiveData<DynamicCouponUseCase> liveData;

    public DetailViewModel(long dynamicLinkId) {
        this.liveData = DeeplinkRouter.Companion.getInstance().observe(dynamicLinkId);
    }

    public final LiveData<DynamicCouponUseCase> getLiveData() {
        return this.liveData;
    }
}
