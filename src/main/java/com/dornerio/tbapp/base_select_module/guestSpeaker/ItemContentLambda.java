package com.dornerio.tbapp.base_select_module.guestSpeaker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import g0.e_2;

import java.util.List;

import lz0.l_2;
import lz0.r_2;

import mz0.s_2;

/**
 * Composes the card for each lazy-row item from its index in the speaker list.
 */
public final class ItemContentLambda extends s_2 implements r_2 {
    public final List $guestSpeakerData;
    public final int $i;
    public final l_2 $openLinkedin;

    public ItemContentLambda(List list, l_2 function1, int i) {
        super(4);
        this.$guestSpeakerData = list;
        this.$openLinkedin = function1;
        this.$i = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((e_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$items, int index, Composer composer, int changed) {
        mz0.r_2.j($this$items, "$this$items");
        int dirty;
        // Low bits mark whether the parameters changed. Parameters with no known state are
        // compared to fill them in.
        if ((changed & 0xe) == 0) {
            dirty = (composer.T($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skips only when both the scope and the index are unchanged and the composer allows
        // skipping.
        if ((dirty & 0x2db) == 146 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            GuestSpeakerData data = (GuestSpeakerData) this.$guestSpeakerData.get(index);
            // Passes the parent's changed bits for the click callback through and marks the first
            // two parameters as static.
            GuestSpeakerUiComponentKt.GuestSpeakerCardUiComponent(Modifier.b_4, data, this.$openLinkedin, composer,
                    this.$i & 0x380 | 0x46);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
