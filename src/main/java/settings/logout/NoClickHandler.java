package settings.logout;

import kotlin.Unit;

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel;

import lz0.a_2;

import mz0.s_2;

/**
 * Click callback for the no button; it forwards the cancellation to the view model it holds.
 */
public final class NoClickHandler extends s_2 implements a_2 {

    public final SettingsViewModel viewModel;

    public NoClickHandler(SettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void invokeUnit() {
        viewModel.onLogOutCancelled();
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }
}
