/*
 * Outer composable body for the reattempt pro-pitch card, installed by
 * ReattemptProPitchViewHolder. Unless it can skip, it calls TbAppTheme with a lambda backed by
 * ReattemptProPitchCardContent. The item and click listener pass through unchanged, so the card is
 * drawn inside the app theme.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.tests.ReattemptProPitchItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.BaseThemeKt;

public final class ReattemptProPitchContent extends Lambda implements Function2 {
    public final ReattemptClickListener $clickListener;
    public final ReattemptProPitchItem $item;

    public ReattemptProPitchContent ( ReattemptProPitchItem $item, ReattemptClickListener $clickListener ) {
        super( 2 );
        this.$item = $item;
        this.$clickListener = $clickListener;
    }

    public final void invoke ( Composer $composer, int $changed ) {
        // Compose unless nothing changed and the composer allows skipping
        if ( ( $changed & 11 ) != 2 || !$composer.getSkipping() ) {
            if ( ComposerKt.isTraceInProgress() ) {
                // Traced under 926556682, the same key ReattemptProPitchViewHolder passes to
                // composableLambdaInstance.
                ComposerKt.traceEventStart( 926556682, $changed, -1, "com.dornerio.tbapp.mivivo.ReattemptProPitchCardVH.bind.<anonymous>.<anonymous> (ReattemptProPitchCardVH.kt:67)" );
            }
            // composableLambda keeps the inner lambda in the composition under key -1755718617,
            // the key ReattemptProPitchCardContent traces under. On recomposition it updates that
            // lambda rather than recreating it.
            BaseThemeKt.TbAppTheme( (Function2) ComposableLambdaKt.composableLambda( $composer, -1755718617, true, new ReattemptProPitchCardContent( this.$item, this.$clickListener ) ), $composer, 6 );
            if ( ComposerKt.isTraceInProgress() ) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the group's earlier output in place.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke ( Object p1, Object p2 ) {
        this.invoke( ( Composer ) p1, ( ( Number ) p2 ).intValue() );
        return Unit.INSTANCE;
    }
}
