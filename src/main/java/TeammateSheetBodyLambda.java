/*
 * Draws the teammate sheet preview inside a material Surface, taking its content from lambda1 of
 * ComposableSingletons$TeammateSheetContentKt. The typed invoke skips unchanged groups and wraps
 * the draw in trace events while tracing runs.
 */
import androidx.compose.runtime.Composer;
import composeui.LayoutValues;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

    public final class TeammateSheetBodyLambda extends Lambda implements Function2 {
        public static final TeammateSheetBodyLambda INSTANCE = new TeammateSheetBodyLambda();

        public TeammateSheetBodyLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i2) {
            if ((i2 & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1599216802, i2, -1, "ComposableSingletons$TeammateSheetContentKt.lambda-2.<anonymous> (TeammateSheetContent.kt:27)");
                }
                // Every Surface option except the content keeps its default. The content is read
                // through getLambda1 at draw time, so it is the shared instance built at class
                // load.
                SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$TeammateSheetContentKt.INSTANCE.getLambda1(), composer, 1572864, 63);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
