/*
 * Item content for the speaker LazyRow. For each index it looks up the GuestSpeakerData in the
 * captured list and draws one GuestSpeakerCardUiComponent with Modifier.Companion and the captured
 * callback, unless the change flags allow it to skip.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ItemContentLambda extends Lambda implements Function4 {
    public final List $guestSpeakerData;
    /**
     * Holds the changed flags of GuestSpeakerComponent, not an item index.
     */
    public final int $i;
    public final Function1 $openLinkedin;

    public ItemContentLambda(List list, Function1 function1, int i) {
        super(4);
        this.$guestSpeakerData = list;
        this.$openLinkedin = function1;
        this.$i = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // The scope and index bits are filled from the composer only when the caller left them
        // unset. Example: with changed 0 and nothing changed, dirty becomes 2, then 18. Since 18 &
        // 0x2db is 18, not 146, the card is drawn. With changed 128, dirty ends at 146 and the
        // item skips if the composer allows it.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            GuestSpeakerData data = (GuestSpeakerData) this.$guestSpeakerData.get(index);
            // Keeps bits 7 to 9 of the parent's flags and ORs in 0x46. With $i equal to 0, the
            // card receives 70.
            GuestSpeakerUiComponentKt.GuestSpeakerCardUiComponent(Modifier.Companion, data, this.$openLinkedin, composer,
                    this.$i & 0x380 | 0x46);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
