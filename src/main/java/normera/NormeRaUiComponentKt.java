/*
 * Draws a clickable card for one upcoming or finished assignment and turns a tap on it into a
 * SelvoLiaModuleBundle for the caller. upcomingAssignmentUiComponent is the entry point: it opens
 * a restart group, builds the card frame, and gives it a click handler from cardFrameOnClick and a
 * content lambda that runs cardFrameContent. cardFrameContent lays out a row with a coloured
 * MAJOR/MINOR tag column beside a details column holding the title and a status line. The pastDue
 * flag is resolved once in the entry point and reaches both the content and the re-run lambda, so
 * every recomposition sees the same value.
 */
package normera;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import composeui.CardValues;
import composeui.NormeRaValues;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;

import androidx.compose.foundation.DarkThemeKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NormeRaUiComponentKt {

	public static final void upcomingAssignmentUiComponent(
			final Assignment assignment,
			final String courseId,
			final String courseName,
			boolean pastDue,
			final Function1<? super SelvoLiaModuleBundle, Unit> onCardClick,
			Composer composer,
			final int changed,
			final int defaults
	) {
		Intrinsics.checkNotNullParameter(courseId, "courseId");
		Intrinsics.checkNotNullParameter(courseName, "courseName");
		Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
		// The restart group opened here must be closed by endRestartGroup below on every path,
		// including when assignment is null and nothing is drawn.
		Composer $composer = composer.startRestartGroup(922819527);
		// Bit 8 of defaults means the caller left pastDue out, so it falls back to false; for
		// example defaults = 8 gives false even if pastDue arrived as true, while defaults = 0
		// keeps the passed value.
		final boolean pastDue2 = (defaults & 8) != 0 ? false : pastDue;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(922819527, changed, -1, "com.dornerio.tbapp.base_select_module.normeRa.UpcomingAssignmentUiComponent (NormeRaUiComponent.kt:38)");
		}
		Composer composer2 = $composer;
		// A null assignment emits no card at all, but the trace and restart-group bookkeeping
		// after this block still run.
		if (assignment != null) {
			Modifier.Companion companion = Modifier.Companion;
			float horizontalPadding = 16;
			// Horizontal padding is 16dp on the left and right and 0 on the top and bottom, so the
			// card is inset from the screen edges but not from its neighbours.
			Modifier modifier = LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0F, LayoutValues.dp(horizontalPadding), 0.0F);
			long backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
			// Corners are rounded at 12dp and elevation is 0, so the card is set apart only by the
			// surface colour taken from the theme.
			RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
			float elevation = LayoutValues.dp(0);
			// The handler captures the parameters now, but it reads the assignment's fields only
			// when the card is tapped, so the bundle reflects the assignment's state at click
			// time.
			Function0<Unit> onClick = cardFrameOnClick(assignment, courseName, courseId, onCardClick);
			NormeRaValues.clickableCard(onClick, modifier, shape, backgroundColor, elevation, (Function2) ComposableLambdaKt.composableLambda($composer, -701354458, true, new Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer contentComposer, Integer contentChanged) {
					cardFrameContent(assignment, pastDue2, contentComposer, contentChanged.intValue());
					return Unit.INSTANCE;
				}
			}), composer2, 0);
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		// endRestartGroup returns null when nothing in this scope was read that could trigger
		// recomposition; only a non-null scope needs a re-run lambda.
		ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer nextComposer, Integer force) {
					// The re-run passes the already resolved pastDue2 and ORs 1 into the change
					// flags through updateChangedFlags, so the next pass recomposes this call with
					// the same inputs.
					upcomingAssignmentUiComponent(assignment, courseId, courseName, pastDue2, onCardClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
					return Unit.INSTANCE;
				}
			});
		}
	}

	private static final Function0<Unit> cardFrameOnClick(
			final Assignment assignment,
			final String courseName,
			final String courseId,
			final Function1<? super SelvoLiaModuleBundle, Unit> onCardClick
	) {
		// A fresh bundle is built on each tap, so two taps never share or mutate the same bundle
		// object.
		return new Function0<Unit>() {
			@Override
			public Unit invoke() {
				SelvoLiaModuleBundle bundle = new SelvoLiaModuleBundle();
				bundle.setModuleName(assignment.getEntityName());
				bundle.setModuleId(assignment.get_id());
				bundle.setCourseName(courseName);
				bundle.setCourseId(courseId);
				// These three flags are fixed for every card from this component; only names, ids,
				// dates and the click tag depend on the inputs.
				bundle.setSkillCourse(true);
				bundle.setDalteVia(false);
				bundle.setActive(true);

				bundle.setClickTag(CourseModuleContract.getTagLesson());
				String availableFrom = assignment.getAvailableFrom();
				// A null availableFrom or deadline is replaced by an empty string, so the bundle
				// never carries null for these two fields.
				if (availableFrom == null) {
					availableFrom = "";
				}
				bundle.setAvailableFrom(availableFrom);
				String deadline = assignment.getDeadline();
				if (deadline == null) {
					deadline = "";
				}
				bundle.setDeadLineDate(deadline);
				DateUtil.DateFormatter dateFormatter = DateUtil.Companion;

				// This parses the deadline with the empty-string fallback set above. A missing or
				// unreadable deadline parses to null and leaves the final expiry date empty.
				Date parseServerTime = LibsCommon.parseServerTime(deadline);
				Integer extraDays = assignment.getExtraDays();
				// The expiry date adds the assignment's extra days to the parsed deadline, with a
				// null count treated as 0. For example, with extraDays of 3 the date passed to
				// getReadableDateString is the deadline shifted by addDays by 3; with a null count
				// it is shifted by 0. The result is written in the yyyy-MM-dd'T'HH:mm:ss'Z'
				// pattern.
				String readableDateStringWithExtraDays = parseServerTime == null ? "" : LibsCommon
						.getReadableDateString(dateFormatter.addDays(parseServerTime, extraDays != null ? extraDays.intValue() : 0), "yyyy-MM-dd'T'HH:mm:ss'Z'");
				// If getReadableDateString returns null, this check throws before the bundle
				// reaches onCardClick.
				Intrinsics.checkNotNullExpressionValue(readableDateStringWithExtraDays, "getReadableDateStringWit…Z'\"\n                    )");
				bundle.setFinallyExpiredDate(readableDateStringWithExtraDays);
				// The callback is the only output of the tap; this function keeps no state of its
				// own.
				onCardClick.invoke(bundle);
				return Unit.INSTANCE;
			}
		};
	}

	/**
	 * Every start of a group or node below is closed in reverse order at the end. The status row
	 * closes first, then the details column, then the outer row, while the tag column closes right
	 * after its label. Any change that adds or drops a start must add or drop its matching end, or
	 * the composer's slot table goes out of step.
	 */
	private static final void cardFrameContent(Assignment assignment, boolean pastDue, Composer composer, int changed) {
		// When the change flags report no changed input and the composer allows skipping, the
		// content emitted before is kept and none of the layout below runs.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-701354458, changed, -1, "com.dornerio.tbapp.base_select_module.normeRa.UpcomingAssignmentUiComponent.<anonymous> (NormeRaUiComponent.kt:74)");
		}
		Modifier.Companion companion = Modifier.Companion;
		// A fraction of 1.0 makes the row span the full card width.
		Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);

		// Outer row: tag column on the left, details column on the right
		composer.startReplaceableGroup(693286680);
		Arrangement arrangement = Arrangement.INSTANCE;
		Arrangement.Horizontal start = arrangement.getStart();
		Alignment.Companion alignment = Alignment.Companion;
		MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		int cc = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(rowModifier);
		// The layout nodes below can be built only by the UI applier; any other applier is
		// rejected before a node is created.
		if (!(composer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		// On the first composition a new layout node is created; on later passes the existing node
		// is reused in place.
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}
		Composer rowUpdater = composer;
		LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
		LayoutValues.setNode(rowUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
		// The composite key hash is written to the node only when it is new or differs from the
		// remembered one, which avoids a redundant node update on each pass.
		if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), cc)) {
			rowUpdater.updateRememberedValue(cc);
			rowUpdater.apply(cc, setCompositeKeyHash);
		}
		LayoutValues.materialize(materializerOf, composer, 0);
		composer.startReplaceableGroup(2058660585);
		RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
		long tagBackground;
		// The major and minor branches open groups with different keys, so a switch between the
		// two replaces the group cleanly; the one endReplaceableGroup after the if/else closes
		// whichever branch ran.
		if (assignment.isMajor()) {
			composer.startReplaceableGroup(1075184213);
			tagBackground = ColorPalette.majorTagBackground(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
		} else {
			composer.startReplaceableGroup(1075184247);
			tagBackground = ColorPalette.minorTagBackground(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
		}
		composer.endReplaceableGroup();
		Modifier tagModifier = LayoutValues.background(companion, tagBackground);

		// Tag column: assignment icon and MAJOR/MINOR label
		Arrangement.Vertical tagArrangement = arrangement.getSpaceEvenly();
		composer.startReplaceableGroup(-483455358);
		MeasurePolicy tagMeasurePolicy = ColumnKt.columnMeasurePolicy(tagArrangement, alignment.getStart(), composer, 6);
		composer.startReplaceableGroup(-1323940314);
		int cc2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(tagModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(constructor2);
		} else {
			composer.useNode();
		}
		Composer tagUpdater = composer;
		LayoutValues.setNode(tagUpdater, tagMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
		LayoutValues.setNode(tagUpdater, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
		if (tagUpdater.getInserting() || !Intrinsics.areEqual(tagUpdater.rememberedValue(), cc2)) {
			tagUpdater.updateRememberedValue(cc2);
			tagUpdater.apply(cc2, setCompositeKeyHash2);
		}
		LayoutValues.materialize(materializerOf2, composer, 0);
		composer.startReplaceableGroup(2058660585);
		ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
		// The dark-theme icon is picked whenever the system is in dark mode and the standard icon
		// otherwise; the check runs on each composition, so a theme change swaps the icon.
		Painter painter = PainterResources_androidKt.painterResource(DarkThemeKt.isSystemInDarkTheme(composer, 0)
				? com.dornerio.tbapp.resource_module.R.drawable.assignment_dark_icon
				: com.dornerio.tbapp.resource_module.R.drawable.assignment_2, composer, 0);
		float padding = 16;
		float iconTop = LayoutValues.dp(padding);
		// The empty content description marks the icon as carrying no text for accessibility
		// services.
		ImageKt.Image(painter, "", LayoutValues.padding(companion, LayoutValues.dp(padding), iconTop, LayoutValues.dp(padding), 0.0F), null, null, 0.0F, null, composer, 56, 120);
		String str = assignment.isMajor() ? "MAJOR" : "MINOR";
		float sp = 12;
		FontFamily fontFamily = TypographyKt.getFontFamily();
		FontWeight fontWeight = new FontWeight(500);
		float letterSpacing = 0.38F;
		MaterialTheme materialTheme = MaterialTheme.INSTANCE;
		int stable = MaterialTheme.$stable;
		long tagTextColor = CardValues.onSecondary(materialTheme.getColors(composer, stable));
		float tagStart = LayoutValues.dp(13);
		float tagEndPadding = 12;
		float tagEnd = LayoutValues.dp(tagEndPadding);
		// The tag label has 13dp padding at the start, 10dp at the top, 12dp at the end and 12dp
		// at the bottom.
		NormeRaValues.text(str, LayoutValues.padding(companion, tagStart, LayoutValues.dp(10), tagEnd, LayoutValues.dp(tagEndPadding)), tagTextColor, sp, fontWeight, fontFamily, letterSpacing,
				composer, 0);
		// These four calls close the tag column's inner group, its node, its node group and its
		// outer group, in that order.
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		// Details column: title and status row
		float detailsStart = LayoutValues.dp(padding);
		float detailsEnd = LayoutValues.dp(padding);
		// The details column is inset 16dp on each side and 15dp from the top, with no bottom
		// padding.
		Modifier detailsModifier = LayoutValues.padding(companion, detailsStart, LayoutValues.dp(15), detailsEnd, 0.0F);
		composer.startReplaceableGroup(-483455358);
		MeasurePolicy detailsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		int cc3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(detailsModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(constructor3);
		} else {
			composer.useNode();
		}
		Composer detailsUpdater = composer;
		LayoutValues.setNode(detailsUpdater, detailsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
		LayoutValues.setNode(detailsUpdater, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
		if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), cc3)) {
			detailsUpdater.updateRememberedValue(cc3);
			detailsUpdater.apply(cc3, setCompositeKeyHash3);
		}
		LayoutValues.materialize(materializerOf3, composer, 0);
		composer.startReplaceableGroup(2058660585);
		String entityName = assignment.getEntityName();
		// A null entity name is shown as an empty title rather than failing, and 2 is passed as
		// the line count argument so the title keeps its height for short names.
		String title = entityName == null ? "" : entityName;
		TextStyle titleStyle = TypographyKt.titleStyle();
		NormeRaValues.textMinLines(title, ColorValues.onSurface(materialTheme.getColors(composer, stable)), 2,
				titleStyle, composer, 0);
		// A 3dp top gap separates the status row from the title.
		Modifier statusModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(3), 0.0F, 0.0F);

		// Status row: optional tick, status label and date
		composer.startReplaceableGroup(693286680);
		MeasurePolicy statusMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		int cc4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(statusModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(constructor4);
		} else {
			composer.useNode();
		}
		Composer statusUpdater = composer;
		LayoutValues.setNode(statusUpdater, statusMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
		LayoutValues.setNode(statusUpdater, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
		if (statusUpdater.getInserting() || !Intrinsics.areEqual(statusUpdater.rememberedValue(), cc4)) {
			statusUpdater.updateRememberedValue(cc4);
			statusUpdater.apply(cc4, setCompositeKeyHash4);
		}
		LayoutValues.materialize(materializerOf4, composer, 0);
		composer.startReplaceableGroup(2058660585);
		// This group is opened whether or not a tick is drawn, so the slot layout stays the same
		// when the submitted state flips.
		composer.startReplaceableGroup(1850838112);
		if (assignment.getAssignmentStatus()) {
			ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_svg,
					composer, 0), "tick", LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(6), 0.0F), null, null,
					0.0F, null, composer, 440, 120);
		}
		composer.endReplaceableGroup();
		String label;
		// Three cases pick the label. A submitted assignment shows "Submitted on " whatever
		// pastDue is. Otherwise pastDue true shows "Was due on " and false shows "Deadline : ".
		if (assignment.getAssignmentStatus()) {
			label = "Submitted on ";
		} else {
			label = pastDue ? "Was due on " : "Deadline : ";
		}
		TextStyle labelStyle = TypographyKt.captionStyle();
		MaterialValues.text(label, Modifier.Companion, ColorPalette.statusLabelColor(materialTheme.getColors(composer, stable)), labelStyle, composer, 0);
		String date;
		// A submitted assignment shows its completion date with true as the second argument.
		// Otherwise the deadline is shown with pastDue as that argument. A null source date
		// becomes an empty string, and a null formatted result becomes an empty date.
		if (assignment.getAssignmentStatus()) {
			DateUtil.DateFormatter dateFormatter = DateUtil.Companion;
			String assignmentCompletedOn = assignment.getAssignmentCompletedOn();
			date = dateFormatter.formatMonthDay(assignmentCompletedOn == null ? "" : assignmentCompletedOn, true);
			if (date == null) {
				date = "";
			}
		} else {
			DateUtil.DateFormatter dateFormatter = DateUtil.Companion;
			String deadline = assignment.getDeadline();
			date = dateFormatter.formatMonthDay(deadline == null ? "" : deadline, pastDue);
			if (date == null) {
				date = "";
			}
		}
		TextStyle dateStyle = TypographyKt.captionStyle();
		long dateColor;
		// Only a deadline that is neither past nor submitted gets the upcoming colour; past-due
		// and submitted assignments both use the due-date colour.
		if (!pastDue && !assignment.getAssignmentStatus()) {
			composer.startReplaceableGroup(1850839150);
			dateColor = ColorPalette.upcomingDeadlineColor(materialTheme.getColors(composer, stable));
		} else {
			composer.startReplaceableGroup(1850839112);
			dateColor = ColorPalette.dueDateColor(materialTheme.getColors(composer, stable));
		}
		composer.endReplaceableGroup();
		MaterialValues.text(date, Modifier.Companion, dateColor, dateStyle, composer, 0);
		// These four calls close the status row: its inner group, its node, its node group and its
		// outer group.
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		// These four calls close the details column in the same inner-to-outer order.
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		// These four calls close the outer row, which balances the groups opened at the start of
		// this method.
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}
