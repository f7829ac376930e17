/*
 * Draws dashed outlines on a Canvas. DashedCircle strokes a circle sized to its bounds with a
 * brush, and DashedLine strokes through DrawValues.drawRoundRect in a single color. Both resolve
 * omitted arguments inside a defaults group (stroke width 2, phase 10, intervals of 10 on and 10
 * off, the empty Modifier). Each then builds a DrawScope lambda that applies a dash path effect to
 * its stroke. A restart lambda, carrying the resolved values, reruns the same function.
 */
package app.ui.custom;

import composeui.ColorValues;
import composeui.DrawValues;
import composeui.LayoutValues;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashedShape {

	public static final void DashedCircle(float strokeWidth, Brush brush, float gapSize, float[] intervals, Modifier modifier, Composer parentComposer, int changed, int flags) {
		int changed2 = changed;
		Intrinsics.checkNotNullParameter(brush, "brush");
		Composer composer = parentComposer.startRestartGroup(-889449225);
		if ((flags & 1) != 0) {
			changed2 |= 6;
		} else if ((changed & 14) == 0) {
			changed2 |= composer.changed(strokeWidth) ? 4 : 2;
		}
		if ((flags & 2) != 0) {
			changed2 |= 48;
		} else if ((changed & 112) == 0) {
			changed2 |= composer.changed(brush) ? 32 : 16;
		}
		if ((flags & 4) != 0) {
			changed2 |= 384;
		} else if ((changed & 896) == 0) {
			changed2 |= composer.changed(gapSize) ? 256 : 128;
		}
		// intervals is never compared with composer.changed. An omitted array only marks 1024, and
		// a passed one leaves its slot at whatever the caller sent.
		if ((flags & 8) != 0) {
			changed2 |= 1024;
		}
		if ((flags & 16) != 0) {
			changed2 |= 24576;
		} else if ((57344 & changed) == 0) {
			changed2 |= composer.changed(modifier) ? 16384 : 8192;
		}
		// Skipping is possible only when intervals was left out, because a passed array's change
		// is never checked. 9362 (2 + 16 + 128 + 1024 + 8192) means all five slots read "same"
		// with no force bit.
		if ((flags & 8) == 8 && (46811 & changed2) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startDefaults();
			// Default values apply only when the defaults were not already resolved
			if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
				if ((flags & 1) != 0) {
					strokeWidth = 2.0f;
				}
				if ((flags & 4) != 0) {
					gapSize = 10.0f;
				}
				if ((flags & 8) != 0) {
					intervals = new float[]{10.0f, 10.0f};
				}
				if ((flags & 16) != 0) {
					modifier = Modifier.Companion;
				}
			} else {
				// With defaults already resolved, the defaults group is skipped. The values handed
				// back by the restart lambda are used as they are.
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-889449225, changed, -1, "com.dornerio.ui_kit.components.custom.DashedCircle (DashedShape.kt:73)");
			}
			float circleStrokeWidth = strokeWidth;
			float[] circleIntervals = intervals;
			// gapSize becomes the dash phase, meaning the offset into the interval pattern, and
			// not an extra gap between dashes.
			float circlePhase = gapSize;
			final class CircleDrawer extends Lambda implements Function1 {
				public CircleDrawer() {
					super(1);
				}

				@Override
				public Object invoke(Object o) {
					invoke((DrawScope) o);
					return Unit.INSTANCE;
				}

				public final void invoke(DrawScope $this$Canvas) {
					Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
					float width = DrawValues.width($this$Canvas);
					float height = DrawValues.height($this$Canvas);
					float half = 2;
					long center = OffsetKt.Offset(width / half, height / half);
					// On a 100 by 60 canvas the center is (50, 30) and the radius is min(100, 60)
					// / 2 = 30, so the circle touches the shorter edges.
					float radius = Math.min(DrawValues.width($this$Canvas), DrawValues.height($this$Canvas)) / half;
					// The stroke width goes to the stroke exactly as given, with no toPx
					// conversion.
					Stroke stroke = DrawValues.stroke(circleStrokeWidth, PathEffect.Companion.dashPathEffect(circleIntervals, circlePhase));
					DrawValues.drawCircle($this$Canvas, brush, radius, center, stroke);
				}
			}
			// The canvas fills the whole space the modifier allows (fraction 1), and the circle is
			// sized from that.
			CanvasKt.Canvas(SizeKt.fillMaxSize(modifier, 1.0F), new CircleDrawer(), composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		Modifier restartModifier = modifier;
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The resolved values are captured so a restart, which sets the force bit and so
			// bypasses the defaults branch, reuses them.
			float restartStrokeWidth = strokeWidth;
			float restartPhase = gapSize;
			float[] restartIntervals = intervals;
			final class CircleRecompose extends Lambda implements Function2 {
				public CircleRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					DashedShape.DashedCircle(restartStrokeWidth, brush, restartPhase, restartIntervals, restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
				}
			}
			scope.updateScope(new CircleRecompose());
		}
	}

	public static final void DashedLine(float strokeWidth, long color, float gapSize, float[] intervals, Modifier modifier, Composer parentComposer, int changed, int flags) {
		int changed2 = changed;
		Composer composer = parentComposer.startRestartGroup(1453425808);
		if ((flags & 1) != 0) {
			changed2 |= 6;
		} else if ((changed & 14) == 0) {
			changed2 |= composer.changed(strokeWidth) ? 4 : 2;
		}
		// The color slot is filled even when color was omitted, which marks it 16. Once the theme
		// default is read, that slot is cleared below.
		if ((changed & 112) == 0) {
			changed2 |= (flags & 2) == 0 && composer.changed(color) ? 32 : 16;
		}
		if ((flags & 4) != 0) {
			changed2 |= 384;
		} else if ((changed & 896) == 0) {
			changed2 |= composer.changed(gapSize) ? 256 : 128;
		}
		if ((flags & 8) != 0) {
			changed2 |= 1024;
		}
		if ((flags & 16) != 0) {
			changed2 |= 24576;
		} else if ((57344 & changed) == 0) {
			changed2 |= composer.changed(modifier) ? 16384 : 8192;
		}
		if ((flags & 8) == 8 && (46811 & changed2) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startDefaults();
			if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
				if ((flags & 1) != 0) {
					// 2 dp, the width DashedCircle defaults to.
					strokeWidth = 2.0f;
				}
				if ((flags & 2) != 0) {
					color = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
					// -113 is ~112, so this clears color's slot. A color read from the theme is
					// passed on with its status unknown rather than "same".
					changed2 &= -113;
				}
				if ((flags & 4) != 0) {
					gapSize = 10.0f;
				}
				if ((flags & 8) != 0) {
					intervals = new float[]{10.0f, 10.0f};
					// -7169 is ~7168, so this clears the intervals slot for the same reason after
					// a new default array is created.
					changed2 &= -7169;
				}
				if ((flags & 16) != 0) {
					modifier = Modifier.Companion;
				}
			} else {
				composer.skipToGroupEnd();
				// The restart path clears the same slots, so changed2 looks the same whether or
				// not defaults were resolved in this run.
				if ((flags & 2) != 0) {
					changed2 &= -113;
				}
				if ((flags & 8) != 0) {
					changed2 &= -7169;
				}
			}
			composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1453425808, changed2, -1, "com.dornerio.ui_kit.components.custom.DashedLine (DashedShape.kt:20)");
			}
			long sColor = color;
			float lineStrokeWidth = strokeWidth;
			float[] lineIntervals = intervals;
			float linePhase = gapSize;
			final class LineDrawer extends Lambda implements Function1 {
				public LineDrawer() {
					super(1);
				}

				@Override
				public Object invoke(Object o) {
					invoke((DrawScope) o);
					return Unit.INSTANCE;
				}

				public final void invoke(DrawScope $this$Canvas) {
					Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
					// Unlike the circle, the line's stroke width is read as dp and converted to
					// pixels with the draw scope's density.
					float strokeWidthPx = LayoutValues.toPx($this$Canvas, lineStrokeWidth);
					DrawValues.drawRoundRect($this$Canvas, sColor,
							DrawValues.stroke(strokeWidthPx, PathEffect.Companion.dashPathEffect(lineIntervals, linePhase)));
				}
			}
			// Shifting by 12 moves modifier's slot (bits 13 to 15) into the Canvas call's first
			// slot. For example, 16384 >> 12 = 4, and 4 & 14 = 4.
			CanvasKt.Canvas(modifier, new LineDrawer(), composer, (changed2 >> 12) & 14);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The resolved values, including a theme color or a new default array, are captured
			// for the restart.
			float restartStrokeWidth = strokeWidth;
			long restartColor = color;
			float restartPhase = gapSize;
			float[] restartIntervals = intervals;
			Modifier restartModifier = modifier;
			final class LineRecompose extends Lambda implements Function2 {
				public LineRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					DashedShape.DashedLine(restartStrokeWidth, restartColor, restartPhase, restartIntervals, restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
				}
			}
			scope.updateScope(new LineRecompose());
		}
	}
}
