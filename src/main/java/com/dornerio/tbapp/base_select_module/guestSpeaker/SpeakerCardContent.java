/*
 * Draws the text side of a speaker card inside a ConstraintLayout. A column is placed by
 * TextConstraints at the parent's top, start and end; when the speaker has a company logo, a row
 * is placed by LogoConstraints in the bottom-start corner. The column holds a row with the name
 * and, if a link exists, a clickable icon that runs LinkedInClickAction, then a 4 dp gap and the
 * short bio. Every child modifier starts from the modifier passed in. Each optional element has
 * its own replaceable group, opened and closed whether or not the element is drawn.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;


import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import app.fragment.util.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.SpeakerCardValues;

import ui.components.BackgroundsKt;

public final class SpeakerCardContent extends Lambda<Unit> implements Function3<ConstraintLayoutScope, Composer, Integer, Unit> {
    public final GuestSpeakerData $guestSpeaker;
    /**
     * Drawable resource id of the link icon, resolved by the card.
     */
    public final int $linkedInIcon;
    /**
     * The card's modifier. Every element here chains its size or constraint onto it.
     */
    public final Modifier $modifier;
    public final Function1 $openLinkedin;

    public SpeakerCardContent(Modifier modifier, GuestSpeakerData guestSpeakerData, int linkedInIcon, Function1 function1) {
        super(3);
        this.$modifier = modifier;
        this.$guestSpeaker = guestSpeakerData;
        this.$linkedInIcon = linkedInIcon;
        this.$openLinkedin = function1;
    }

    @Override
    public Unit invoke(ConstraintLayoutScope obj, Composer obj2, Integer obj3) {
        invoke(obj, obj2, obj3.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same skip test as the card's content: it reads (flags & 0xb) == 2, so flags 2 may skip and
     * flags 0 always draw.
     */
    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int changedFlags) {
        if ((changedFlags & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = constraintLayoutScope;
            // The first reference is for the text column, the second for the logo row.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            ConstrainedLayoutReference textRef = refs.component1();
            ConstrainedLayoutReference logoRef = refs.component2();
            // The column is placed by TextConstraints and wraps its content in both directions.
            Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(scope.constrainAs(this.$modifier, textRef, TextConstraints.INSTANCE),
                    Alignment.Companion.getCenterHorizontally(), false),
                    Alignment.Companion.getCenterVertically(), false);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks children from the top and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The name row also builds on the caller's modifier and wraps its height and width.
            Modifier rowModifier = SizeKt.wrapContentWidth(SizeKt.wrapContentHeight(this.$modifier, Alignment.Companion.getCenterVertically(), false), Alignment.Companion.getCenterHorizontally(), false);
            // The row spreads its children with SpaceBetween and centers them vertically.
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String name = this.$guestSpeaker.getName();
            composer.startReplaceableGroup(-2043116568);
            // A null name draws nothing here, but the 8 dp spacer after it is still drawn.
            if (name != null) {
                TextStyle captionLight = TypographyKt.getCaptionLight();
                // White in dark mode, otherwise ColorPalette.swatch113. The name is 20 dp tall, in
                // medium weight and caption-light style.
                long nameColor = BackgroundsKt.isDarkMode(composer, 0) ? ColorValues.white() : ColorPalette.swatch113;
                CardValues.textWeight(name, LayoutValues.height(SizeKt.wrapContentWidth(this.$modifier, Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(20)), nameColor,
                        FontWeight.Companion.getMedium(), captionLight, composer,
                        24576);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.width(this.$modifier, LayoutValues.dp(8)), composer, 0);
            composer.startReplaceableGroup(-382982581);
            // The icon is drawn and made clickable only when a link is present. Its click runs
            // LinkedInClickAction with this speaker and the callback.
            if (this.$guestSpeaker.getLinkedInLink() != null) {
                Painter painter = PainterResources_androidKt.painterResource(this.$linkedInIcon, composer, 0);
                Modifier iconBase = this.$modifier;
                float iconSize = 16;
                // The icon is 16 by 16 dp, fitted and centered vertically in the row. The trailing
                // 104 marks alignment, alpha and color filter as defaulted, so the 0.0F alpha does
                // not hide the icon.
                ImageKt.Image(painter, "",
                        rowScope.align(LayoutValues.clickable(LayoutValues.height(LayoutValues.width(iconBase, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)),
                        new LinkedInClickAction(this.$guestSpeaker, this.$openLinkedin)),
                        alignment.getCenterVertically()), null,
                        ContentScale.Companion.getFit(), 0.0F, null, composer, 24632, 104);
            }
            // Closes the icon group, then the row content group, the row node and the two row
            // groups, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A 4 dp gap separates the name row from the bio.
            SpacerKt.Spacer(LayoutValues.height(this.$modifier, LayoutValues.dp(4)), composer, 0);
            String shortBio = this.$guestSpeaker.getShortBio();
            composer.startReplaceableGroup(765550644);
            // A null bio is skipped. Otherwise it is drawn 169 dp wide with wrapped height, white
            // in dark mode or swatch113 otherwise, in title-large style, with null and 2 as the
            // remaining arguments to CardValues.textAlignLines.
            if (shortBio != null) {
                TextStyle titleLarge = TypographyKt.getTitleLarge();
                CardValues.textAlignLines(shortBio, SizeKt.wrapContentHeight(LayoutValues.width(this.$modifier, LayoutValues.dp(169)), Alignment.Companion.getCenterVertically(), false),
                        BackgroundsKt.isDarkMode(composer, 0) ? ColorValues.white() : ColorPalette.swatch113, null,
                        2, titleLarge, composer, 0);
                Unit unit2 = Unit.INSTANCE;
            }
            // Closes the bio group, then the column content group, the column node and the two
            // column groups. The logo row below is a sibling of the column, not its child.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(208006949);
            // The logo row exists only when a company logo is set. The getter is read again for
            // the image, and that second read is checked for null once more before building the
            // image model.
            if (this.$guestSpeaker.getCompanyLogo() != null) {
                Modifier logoModifier = scope.constrainAs(this.$modifier, logoRef, LogoConstraints.INSTANCE);
                composer.startReplaceableGroup(693286680);
                // A row arranged from the start and aligned to the top, holding the single logo
                // image.
                MeasurePolicy logoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int logoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> logoConstructor = uiNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoContent = LayoutKt.modifierMaterializerOf(logoModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(logoConstructor);
                } else {
                    composer.useNode();
                }
                Composer logoUpdater = composer;
                LayoutValues.setNode(logoUpdater, logoRowPolicy, uiNode.getSetMeasurePolicy());
                LayoutValues.setNode(logoUpdater, logoLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 logoSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (logoUpdater.getInserting() || !Intrinsics.areEqual(logoUpdater.rememberedValue(), Integer.valueOf(logoKeyHash))) {
                    logoUpdater.updateRememberedValue(Integer.valueOf(logoKeyHash));
                    logoUpdater.apply(Integer.valueOf(logoKeyHash), logoSetKeyHash);
                }
                LayoutValues.materialize(logoContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                String companyLogo = this.$guestSpeaker.getCompanyLogo();
                // The logo is 89 by 36 dp and scaled to fit. The trailing 104 defaults alignment,
                // alpha and color filter, as for the icon.
                ImageKt.Image(CardValues.rememberAsyncImagePainter(companyLogo != null ? ImageLoader.imageModel(companyLogo) : null,
                        composer, 0), "",
                        LayoutValues.height(LayoutValues.width(this.$modifier, LayoutValues.dp(89)), LayoutValues.dp(36)), null, ContentScale.Companion.getFit(), 0.0F, null,
                        composer, 24624, 104);
                // Closes the row content group, node and two row groups. The outer 208006949 group
                // closes after the if, whether or not the row was drawn.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
    }
}
