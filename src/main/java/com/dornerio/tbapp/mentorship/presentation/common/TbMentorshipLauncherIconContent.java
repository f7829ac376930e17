package com.dornerio.tbapp.mentorship.presentation.common;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.resource_module.R;

import dimension.Dp;

import kotlin.Unit;

import resources.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import material.AppBarBinding;

/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class TbMentorshipLauncherIconContent extends Lambda<Unit> implements Function3<String, Composer, Integer, Unit> {
    public static final TbMentorshipLauncherIconContent INSTANCE = new TbMentorshipLauncherIconContent();

    public TbMentorshipLauncherIconContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((String) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Icon slot for the launcher card; the String argument is null-checked but not used in
     * drawing.
     */
    public final void invoke(String it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips drawing when the 81-mask shows no change and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-126832014, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt.lambda-1.<anonymous> (TbMentorshipLauncherComponentUI.kt:153)");
            }
            // Draws the sparkles drawable with the mentorship_hub string as its description, sized
            // 16 dp and tinted with the library colour from h().
            AppBarBinding.a(androidx.compose.ui.res.a_2.d(R.drawable.sparkles, $composer, 0), StringResourcesKt.b(R.string.mentorship_hub, $composer, 0), e_2.q(Modifier.Companion, Dp.l(16)), androidx.compose.ui.graphics.e_2.b.h(), $composer, 3464, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer.K();
        }
    }
}
