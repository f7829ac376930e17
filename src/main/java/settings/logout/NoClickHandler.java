/*
 * Turns a cancel click into a view-model call: invoking it calls onLogOutCancelled() on the
 * captured SettingsViewModel and returns Unit.INSTANCE.
 */
package settings.logout;

import kotlin.Unit;

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoClickHandler extends Lambda implements Function0 {

    public final SettingsViewModel viewModel;

    public NoClickHandler(SettingsViewModel viewModel) {
        // Arity 0 matches the no-argument invoke.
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
