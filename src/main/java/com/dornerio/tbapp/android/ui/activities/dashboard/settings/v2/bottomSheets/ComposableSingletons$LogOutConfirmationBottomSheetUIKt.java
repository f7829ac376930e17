/*
 * Holds the cancel button's content as one composable lambda, built when the class loads, so each
 * use shares the same instance instead of building a new one per composition. The getter only
 * returns that static field.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.bottomSheets;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$LogOutConfirmationBottomSheetUIKt
{
    public static final ComposableSingletons$LogOutConfirmationBottomSheetUIKt INSTANCE;
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda;
    
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return ComposableSingletons$LogOutConfirmationBottomSheetUIKt.cancelButtonLambda;
    }
    
    static {
        INSTANCE = new ComposableSingletons$LogOutConfirmationBottomSheetUIKt();
        // The key 1234298702 matches the trace key in CancelButtonContent, false is passed as the
        // tracked flag, and the body is the shared CancelButtonContent instance.
        cancelButtonLambda = (Function3<RowScope, Composer, Integer, Unit>)(Function3)ComposableLambdaKt.composableLambdaInstance(1234298702, false, (Function3)CancelButtonContent.INSTANCE);
    }
}
