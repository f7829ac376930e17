/*
 * Inner composable body for the reattempt pro-pitch card, run inside TbAppTheme by
 * ReattemptProPitchContent. Each call either skips or hands its stored item and click listener to
 * ReattemptCard. While tracing is on, that call is bracketed with trace markers.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.tests.ReattemptProPitchItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ReattemptProPitchCardContent extends Lambda implements Function2 {
    public final ReattemptClickListener $clickListener;
    public final ReattemptProPitchItem $item;

    public ReattemptProPitchCardContent ( ReattemptProPitchItem $item, ReattemptClickListener $clickListener ) {
        // Arity 2: the composer and the changed-flags int.
        super( 2 );
        this.$item = $item;
        this.$clickListener = $clickListener;
    }

    public final void invoke ( Composer $composer, int $changed ) {
        // Compose unless nothing changed and the composer allows skipping
        if ( ( $changed & 11 ) != 2 || !$composer.getSkipping() ) {
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventStart( -1755718617, $changed, -1, "com.dornerio.tbapp.mivivo.ReattemptProPitchCardVH.bind.<anonymous>.<anonymous>.<anonymous> (ReattemptProPitchCardVH.kt:68)" );
            }
            // The item and listener are final fields set at construction, so a different item
            // needs a new instance from the outer lambda.
            ReattemptProPitchCardKt.ReattemptCard( this.$item, this.$clickListener, $composer, 8 );
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke ( Object p1, Object p2 ) {
        // Casts the generic arguments; a non-Composer or non-Number argument throws
        // ClassCastException.
        this.invoke( ( Composer ) p1, ( ( Number ) p2 ).intValue() );
        return Unit.INSTANCE;
    }
}
