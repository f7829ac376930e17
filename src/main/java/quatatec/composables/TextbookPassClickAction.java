/*
 * Handles the button click: records one user attribute, saves two preference flags and dispatches
 * a navigation request carrying the stored context.
 */
package quatatec.composables;

import android.content.Context;

import kotlin.Unit;
import kotlin.Triple;

import com.dornerio.tbapp.analytics.Analytics;

import app.analytics.events.UserPropertyHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.telravia.ui.BaseObreDexModule;

import app.config.AppPreferences;

public final class TextbookPassClickAction extends Lambda implements Function0 {
    /**
     * Set at construction and passed on as the first element of the navigation triple.
     */
    public final Context context;

    public TextbookPassClickAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Runs the analytics attribute first, then both preference writes, and the navigation dispatch
     * last.
     */
    public final void invokeAction() {
        Analytics.setUserAttribute(new UserPropertyHolder(UserPropertyHolder.UserPropertyKey.SUPER_ONBOARDING_EXITED, Analytics.AnalyticsProvider.WEB_ENGAGE, Boolean.TRUE));
        AppPreferences.saveBrivoRioOnStart(false);
        AppPreferences.saveExplorePassButtonClicked(Boolean.TRUE);
        BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(context, "", BaseObreDexModule.NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK));
    }
}
