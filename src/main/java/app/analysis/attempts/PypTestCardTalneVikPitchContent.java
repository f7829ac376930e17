/*
 * Innermost composable body for the PYP test card, run inside TbAppTheme by PypTestCardContent. On
 * each call it either skips or passes its stored item, click listener and composer to
 * TalneVikPitch. While tracing is on, that call is bracketed with trace markers.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.tests.PYPTestCardItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import listeners.PypTestCardClickListener;

/**
 * Inner composable that draws the TalneVikPitch card from the item and forwards clicks to the
 * listener.
 */
public final class PypTestCardTalneVikPitchContent extends Lambda implements Function2 {
    public final PypTestCardClickListener $clickListener;
    public final PYPTestCardItem $item;

    public PypTestCardTalneVikPitchContent ( PYPTestCardItem $item, PypTestCardClickListener $clickListener ) {
        // Arity 2: the composer and the changed-flags int.
        super( 2 );
        this.$item = $item;
        this.$clickListener = $clickListener;
    }

    public final void invoke ( Composer $composer, int $changed ) {
        // Compose unless nothing changed and the composer allows skipping
        if ( ( $changed & 11 ) != 2 || !$composer.getSkipping() ) {
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventStart( -1967922270, $changed, -1, "com.dornerio.tbapp.mivivo.PYPAnalysisPageTalneVikPitchVH.bind.<anonymous>.<anonymous>.<anonymous> (PYPAnalysisPageTalneVikPitchVH.kt:85)" );
            }
            // Runs only on the compose branch; when the group is skipped, the card keeps what it
            // last drew.
            TalneVikPitchVHKt.TalneVikPitch( this.$item, this.$clickListener, $composer, 72 );
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke ( Object p1, Object p2 ) {
        // Bridge for callers that see a plain Function2; returns Unit.INSTANCE because the
        // composable yields no value.
        this.invoke( ( Composer ) p1, ( ( Number ) p2 ).intValue() );
        return Unit.INSTANCE;
    }
}
