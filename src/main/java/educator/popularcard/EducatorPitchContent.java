/*
 * Builds a card's inner content inside a ConstraintLayout; the caller supplies the layout scope,
 * an invalidation callback, the educator and the bullet color. The photo is placed with
 * ParentStartEndConstraints, and the details column with an AnchorConstraints block tied to the
 * photo reference, so the column sits beside the photo and spans its height. The column and each
 * pitch-point row are emitted as layout nodes by hand, in nested groups whose starts and ends must
 * balance. A value read from the scope before the children are composed is compared afterwards,
 * and the callback runs only if it changed.
 */
package educator.popularcard;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.EducatorPitchPoint;

import app.educator.model.SubjectWiseEducatorModel;

import app.fragment.util.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


// Renders the educator photo and, beside it, the name, designation and up to two pitch points.
public final class EducatorPitchContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Shared with the caller, which remembers it across recompositions; the photo and the column
     * register their constraint blocks on it through constrainAs during each composition.
     */
    public final ConstraintLayoutScope $this_ConstraintLayout;
    /**
     * The second value of the measure-policy pair built by the caller. It is invoked only when the
     * scope value compared at the end of composition has changed.
     */
    public final Function0 $invalidateConstraints;
    public final SubjectWiseEducatorModel $educator;
    /**
     * Used only as the fill of the 5dp round bullet in each pitch-point row.
     */
    public final long $backgroundColor;
    public final int $index;

    public EducatorPitchContent(ConstraintLayoutScope constraintLayoutScope, int index, Function0 invalidateConstraints, SubjectWiseEducatorModel educator, long backgroundColor) {
        super(2);
        this.$this_ConstraintLayout = constraintLayoutScope;
        this.$invalidateConstraints = invalidateConstraints;
        this.$educator = educator;
        this.$backgroundColor = backgroundColor;
        this.$index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the card: when no inputs changed and skipping is allowed, the previous
        // content stays.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Captured before any child registers constraints, so the comparison at the end can
            // detect a change made during this composition.
            int helpersHashCode = this.$this_ConstraintLayout.l();
            this.$this_ConstraintLayout.n();
            ConstraintLayoutScope scope = this.$this_ConstraintLayout;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
            ConstrainedLayoutReference photoRef = refs.component1();
            ConstrainedLayoutReference detailsRef = refs.component2();
            refs.component3();
            String photo = this.$educator.getPhoto();
            // When the educator has no photo, null is passed instead of a resolved image URL.
            b_2 painter = j_2.a(photo != null ? ImageLoader.getImageUrl(photo) : null, null, null, null, 0, composer, 0, 30);
            ContentScale contentScale = ContentScale.Companion.a();
            Modifier.Companion companion = Modifier.Companion;
            // The photo is sized to a 104dp square and clipped to 10dp rounded corners before it
            // is constrained to the parent's top and start.
            ImageKt.Image(painter, "", scope.constrainAs(ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(104)), LayoutValues.roundedCornerShape(LayoutValues.dp(10))), photoRef, ParentStartEndConstraints.INSTANCE), null, contentScale, 0.0f, null, composer, 24624, 104);
            Modifier detailsModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            composer.startReplaceableGroup(1157296644);
            // The AnchorConstraints block is cached in the slot table and rebuilt only on first
            // composition or when photoRef differs from the last one. An unchanged reference
            // reuses the same block instance.
            boolean photoRefChanged = composer.changed(photoRef);
            Object anchorConstraints = composer.rememberedValue();
            if (photoRefChanged || anchorConstraints == Composer.Companion.getEmpty()) {
                anchorConstraints = new AnchorConstraints(photoRef);
                composer.updateRememberedValue(anchorConstraints);
            }
            composer.endReplaceableGroup();
            // The column starts at full width and wrapped height, but AnchorConstraints sets both
            // dimensions to fill their constraints. This places the column 16dp after the photo
            // and matches it to the photo's height.
            Modifier columnModifier = scope.constrainAs(detailsModifier, detailsRef, (Function1) anchorConstraints);
            // Bottom arrangement pushes the text to the photo's bottom edge when the text is
            // shorter than the 104dp photo.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // The node can only be emitted into a UI applier; anything else aborts composition
            // with an error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only while inserting or when it
            // differs from the remembered value, which avoids redundant updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String name = this.$educator.getName();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long nameColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int nameAlign = textAlignCompanion.f();
            TextStyle nameStyle = TypographyKt.getBodyMedium();
            // The name fills the width in the theme's onSurface color with the body-medium style.
            MaterialValues.text(name, SizeKt.fillMaxWidth(companion, 1.0F), nameColor, TextAlign.g(nameAlign), nameStyle, composer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), composer, 6);
            String designation = this.$educator.getDesignation();
            composer.startReplaceableGroup(-1073277754);
            // The subtitle is emitted only when designation is non-null, joined with the coaching
            // value as "designation, coaching". The surrounding group keeps the slot layout stable
            // whether or not the subtitle is emitted.
            if (designation != null) {
                String subtitle = designation + ", " + this.$educator.getCoaching();
                String subtitleText = subtitle == null ? "" : subtitle;
                long subtitleColor = ColorPalette.getSecondaryTextColor(theme.getColors(composer, themeStable));
                TextStyle subtitleStyle = TypographyKt.getTitleSmall();
                int subtitleAlign = textAlignCompanion.f();
                int ellipsis = TextOverflow.Companion.b();
                TextKt.b(subtitleText, SizeKt.fillMaxWidth(companion, 1.0F), subtitleColor, 0L, null, null, null, 0L, null, TextAlign.g(subtitleAlign), 0L, ellipsis, false, 1, 0, null, subtitleStyle, composer, 48, 3120, 54776);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composer, 6);
            List<EducatorPitchPoint> pitchPoints = this.$educator.getPitchPoints();
            // At most the first two pitch points are shown
            Iterable shownPoints;
            if (pitchPoints != null) {
                // For example, five points yield the first two, a single point yields one row, and
                // an empty list yields none.
                shownPoints = CollectionsKt.take(pitchPoints, 2);
            } else {
                // A null list draws no rows, only the spacers around them.
                shownPoints = null;
            }
            composer.startReplaceableGroup(1926863683);
            if (shownPoints != null) {
                int index = 0;
                for (Object item : shownPoints) {
                    int nextIndex = index + 1;
                    // Guards the counter against int overflow, which would turn it negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    EducatorPitchPoint point = (EducatorPitchPoint) item;
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    Modifier.Companion rowModifier = Modifier.Companion;
                    // Each row centres its bullet and text vertically and packs them at the start.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = composer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, rowNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    LayoutValues.materialize(rowContent, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The bullet is a 5dp circle filled with the passed color, followed by a 6dp
                    // gap.
                    BoxKt.Box(LayoutValues.background(LayoutValues.size(ClipKt.clip(rowModifier, RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(5)), this.$backgroundColor), composer, 0);
                    SpacerKt.Spacer(LayoutValues.width(rowModifier, LayoutValues.dp(6)), composer, 6);
                    composer.startReplaceableGroup(-741862503);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    MaterialTheme pointTheme = MaterialTheme.INSTANCE;
                    int pointThemeStable = MaterialTheme.$stable;
                    // Only the count and its trailing space get the onSurface span, and the pop in
                    // finally closes the span even if append throws. The type text that follows
                    // takes the base color given to the text call. For example, count 12 and type
                    // Tests read as "12 Tests", with "12 " in onSurface.
                    int styleIndex = builder.pushStyle(new SpanStyle(ColorValues.onSurface(pointTheme.getColors(composer, pointThemeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    try {
                        builder.append(point.getCount() + " ");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append(String.valueOf(point.getType()));
                    AnnotatedString annotatedString = builder.toAnnotatedString();
                    composer.endReplaceableGroup();
                    // The whole annotated string is drawn in the overline style, with the
                    // secondary text color as its base color.
                    TextKt.c(annotatedString, null, ColorPalette.getSecondaryTextColor(pointTheme.getColors(composer, pointThemeStable)), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.f()), 0L, 0, false, 0, 0, null, null, TypographyKt.getOverline(), composer, 0, 0, 130554);
                    // These ends close the row's groups and node in the reverse order of their
                    // starts; an imbalance would corrupt the slot table.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // A 5.5dp spacer follows a row; the check compares the loop index against the
                    // full list size, not against the number of rows shown.
                    if (index != this.$educator.getPitchPoints().size()) {
                        SpacerKt.Spacer(LayoutValues.height(rowModifier, LayoutValues.dp((float) 5.5)), composer, 6);
                    }
                    index = nextIndex;
                }
            }
            // These closes balance the pitch-point group, the column content group, the column
            // node, the node group and the column group, in that order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Helpers changed while composing: ask the layout to re-measure its constraints
            if (this.$this_ConstraintLayout.l() != helpersHashCode) {
                // Runs only after the column has been fully emitted, so the layout re-measures
                // with the constraints registered in this pass.
                this.$invalidateConstraints.invoke();
            }
        }
    }
}
