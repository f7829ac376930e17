package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.resource_module.R;

import g0.e_2;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

/**
 * Stateless composable body for a list item that shows the book details title text; one shared
 * instance serves every use.
 */
public final class IxvoTorTitleLambda extends Lambda implements Function3 {
    public static final IxvoTorTitleLambda INSTANCE = new IxvoTorTitleLambda();

    public IxvoTorTitleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((e_2) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key has to equal the one registered for titleLambda in
            // ComposableSingletons$IxvoTorDetailsScreenKt.
            ComposerKt.traceEventStart(406791504, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.ComposableSingletons$IxvoTorDetailsScreenKt.lambda-2.<anonymous> (IxvoTorDetailsScreen.kt:76)");
        }
        String title = StringResources_androidKt.stringResource(R.string.book_details_title, composer, 0);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        // The text colour is read from the composer's current theme on every composition, so a
        // theme change recolours the title.
        long textColor = e1_2.a.a(composer, e1_2.b).i();
        Modifier.Companion companion = Modifier.Companion;
        // The single 16 dp value serves as both the start and top padding; end and bottom are left
        // at zero through the default mask 12.
        float padding = 16;
        d3_2.b(title, d_2.m(companion, h_2.l(padding), h_2.l(padding), 0.0f, 0.0f, 12, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
