/*
 * Draws the filter icon as one shared Function2, registered as filterIcon in
 * ComposableSingletons$GoalAllCoursesScreenKt. The icon is tinted from the content color and
 * content alpha in effect where it is composed.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

public final class FilterIconLambda extends Lambda implements Function2 {
    public static final FilterIconLambda INSTANCE = new FilterIconLambda();

    public FilterIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the key that filterIcon is registered under.
            ComposerKt.traceEventStart(-49879739, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.ComposableSingletons$GoalAllCoursesScreenKt.lambda-3.<anonymous> (GoalAllCoursesScreen.kt:212)");
        }
        // The tint is built from two composition locals read through consume: the current content
        // color, unboxed from its Color wrapper, and the current content alpha as a float. Both
        // are passed to ColorValues.copyAlpha, so the tint follows those locals wherever the icon
        // is placed. The painter is loaded from a drawable resource by its id.
        composeui.MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_filter_blue_super_icon, composer, 0), "", androidx.compose.ui.Modifier.Companion, composeui.ColorValues.copyAlpha(composeui.ColorValues.unbox((androidx.compose.ui.graphics.Color) composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) composer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
