/*
 * Two-argument callback given to the welcome screen sample, receiving a boolean and a
 * ConnectionStatus; it ignores both and returns Unit, so toggles have no effect.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import connection.ConnectionStatus;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenToggleLambda extends Lambda implements Function2 {
    public static final WelcomeScreenToggleLambda INSTANCE =
            new WelcomeScreenToggleLambda();

    public WelcomeScreenToggleLambda() {
        super(2);
    }

    // Preview callback; does nothing.
    public final void invoke(boolean it, ConnectionStatus connectionStatus) {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing the first argument as Boolean throws on null, while the ConnectionStatus cast
        // lets null through.
        invoke(((Boolean) obj).booleanValue(), (ConnectionStatus) obj2);
        return Unit.INSTANCE;
    }
}
