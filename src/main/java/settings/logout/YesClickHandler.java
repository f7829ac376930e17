package settings.logout;

import kotlin.Unit;

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel;

import lz0.a_2;

import mz0.s_2;

/**
 * Click callback for the yes button; it forwards the confirmation to the view model it holds.
 */
public final class YesClickHandler extends s_2 implements a_2 {

    public final SettingsViewModel viewModel;

    public YesClickHandler(SettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void invokeUnit() {
        viewModel.onLogOutConfirmed();
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }
}
