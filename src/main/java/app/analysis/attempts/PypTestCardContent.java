/*
 * Outer composable body for the PYP test card: each run either skips or wraps the TalneVikPitch
 * content in TbAppTheme. It holds the item and click listener handed over by
 * PypTestCardViewHolder. It passes both unchanged to PypTestCardTalneVikPitchContent, which draws
 * the card inside the theme.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.tests.PYPTestCardItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import listeners.PypTestCardClickListener;

import app.ui.theme.BaseThemeKt;

public final class PypTestCardContent extends Lambda implements Function2 {
    public final PypTestCardClickListener $clickListener;
    public final PYPTestCardItem $item;

    public PypTestCardContent ( PYPTestCardItem $item, PypTestCardClickListener $clickListener ) {
        // Arity 2 matches Function2: the composer and the changed-flags int.
        super( 2 );
        this.$item = $item;
        this.$clickListener = $clickListener;
    }

    public final void invoke ( Composer $composer, int $changed ) {
        // Compose unless nothing changed and the composer allows skipping
        if ( ( $changed & 11 ) != 2 || !$composer.getSkipping() ) {
            // Trace markers are emitted only while a trace is running, and each start is paired
            // with the traceEventEnd below.
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventStart( 892180101, $changed, -1, "com.dornerio.tbapp.mivivo.PYPAnalysisPageTalneVikPitchVH.bind.<anonymous>.<anonymous> (PYPAnalysisPageTalneVikPitchVH.kt:84)" );
            }
            // The key passed here must match the one traced in PypTestCardTalneVikPitchContent, or
            // tracing and group identity stop lining up.
            BaseThemeKt.TbAppTheme( ComposableLambdaKt.composableLambda( $composer, -1967922270, true, new PypTestCardTalneVikPitchContent( this.$item, this.$clickListener ) ), $composer, 6 );
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output already composed for this group instead of running the
            // theme again.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke ( Object p1, Object p2 ) {
        // Generic entry point: the casts throw ClassCastException if the arguments are not a
        // Composer and a Number.
        this.invoke( ( Composer ) p1, ( ( Number ) p2 ).intValue() );
        return Unit.INSTANCE;
    }
}
