/*
 * Renders one LazyRow item by taking the entity at the given index from the captured list and
 * drawing it with ResourceEntityUiComponent, together with the captured Context and click
 * listener. The generic invoke casts the four arguments from LazyListScope.items and delegates to
 * the typed invoke.
 */
package com.dornerio.tbapp.android.courseResource.ui.holders;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.courseResource.ResourceEntityModel;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import course.resources.ResourceClickListener;

public final class ResourceEntityItemContent extends Lambda implements Function4 {
    public final List $list;
    public final Context $context;
    public final ResourceClickListener $resourceEntityInterface;

    public ResourceEntityItemContent(List list, Context context, ResourceClickListener resourceClickListener) {
        super(4);
        this.$list = list;
        this.$context = context;
        this.$resourceEntityInterface = resourceClickListener;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int changed) {
        int scopeDirty;
        int dirty;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits under mask 14 describe the scope and bits under 112 describe the index; when the
        // caller left them unset, the composer is asked whether each one changed, adding 4 or 32
        // if it did and 2 or 16 if it did not.
        if ((changed & 14) == 0) {
            scopeDirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            scopeDirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty = scopeDirty | (composer.changed(i) ? 32 : 16);
        } else {
            dirty = scopeDirty;
        }
        // The body is skipped only when the masked flags equal 146, which includes the unchanged
        // marks 2 for the scope and 16 for the index, and the composer also allows skipping;
        // otherwise the item is composed again.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // An index outside the list makes get throw, and LazyListScope.items only asks for indexes
        // below the count it was given.
        ResourceEntityCardKt.ResourceEntityUiComponent(Modifier.Companion, (ResourceEntityModel) this.$list.get(i), this.$context, this.$resourceEntityInterface, composer, 4678);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
