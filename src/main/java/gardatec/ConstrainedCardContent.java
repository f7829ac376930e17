/*
 * Builds the inside of a goal card as ConstraintLayout content: an image loaded from the card's
 * icon on the start side, the card title in the middle and a chevron drawable at the end. Each
 * pass first reads the shared scope's helpers hash and resets the scope. It then creates three
 * references and attaches them to the image, text and icon through IconConstraints, a remembered
 * TitleConstraints and ChevronConstraints. Finally it compares the hash again and calls
 * onLayoutComplete only if it changed. The scope and callback come from gardaTecCard, so this
 * content and the measure policy there work on the same constraint state.
 */
package gardatec;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;
import com.dornerio.tbapp.search.R;


import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.fragment.util.ImageLoader;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import asyncimage.AsyncImagePainter;
import asyncimage.AsyncImagePainters;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Compose calls this with a Composer and a changed-bits int; it keeps the scope, callback and card
 * it was built with, and reuses them on every call.
 */
public final class ConstrainedCardContent extends Lambda implements Function2 {

  /**
   * This must be the same ConstraintLayoutScope instance that was passed to the measure policy, so
   * that the references and constraints registered here are the ones that get measured.
   */
  public final ConstraintLayoutScope scope;
  /**
   * This is the second element of the pair returned by rememberConstraintLayoutMeasurePolicy in
   * gardaTecCard.
   */
  public final Function0<Unit> onLayoutComplete;
  public final GoalCard card;
  public final int flags;

  public ConstrainedCardContent(
      ConstraintLayoutScope scope,
      int flags,
      Function0<Unit> onLayoutComplete,
      GoalCard card
  ) {
    super(2);
    this.scope = scope;
    this.onLayoutComplete = onLayoutComplete;
    this.card = card;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    // When the changed bits report no new inputs and the composer allows skipping, the whole body
    // is skipped, leaving the previous image, title and chevron in place.
    if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The hash is taken before reset so that the check at the end can tell whether this pass
      // registered different helpers than the previous one.
      int helpersHashCode = this.scope.getHelpersHashCode();
      this.scope.reset();
      ConstraintLayoutScope scope = this.scope;

      // The three references are taken in a fixed order (icon, text, chevron), and the constraint
      // lambdas below depend on that mapping.
      ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
      ConstrainedLayoutReference iconRef = references.component1();
      ConstrainedLayoutReference textRef = references.component2();
      ConstrainedLayoutReference chevronRef = references.component3();

      // A card with no icon passes a null request to the painter instead of building one.
      String icon = this.card.getProperties().getIcon();
      AsyncImagePainter painter = AsyncImagePainters.rememberAsyncImagePainter(
          icon != null ? ImageLoader.requestFor(icon) : null, null, null, null, 0, $composer, 0, 30
      );

      // Apply icon constraints using ConstraintLayout
      Modifier iconModifier = LayoutValues.size(
          Modifier.Companion,
          LayoutValues.dp(36)
      );
      // IconConstraints captures no state, so one shared instance serves every card.
      Modifier constrainedModifier = scope.constrainAs(iconModifier, iconRef, IconConstraints.instance);

      ImageKt.Image(
          painter,
          "Exam Icon",
          constrainedModifier,
          null, // alignment
          null, // contentScale
          0f, // alpha
          null, // colorFilter
          $composer,
          48,
          120
      );

      String title = this.card.getProperties().getTitle();
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeFlags = MaterialTheme.$stable;
      long titleColor = ColorValues.onSurface(theme.getColors($composer, themeFlags));
      TextStyle bodyMediumStyle = TypographyKt.getBodyMedium();
      int titleAlign = TextAlign.Companion.f();

      // Apply title constraints using ConstraintLayout, remembered per icon and chevron reference
      $composer.startReplaceableGroup(511388516);

      // Bitwise | is used instead of || so that both changed() calls run on every pass; each one
      // records its value in the composer's slots, and skipping one would misalign the slots.
      boolean changedIcon = $composer.changed(iconRef);

      boolean changedChevron = $composer.changed(chevronRef);

      Object titleConstraints = $composer.rememberedValue();
      if ((changedIcon | changedChevron) ||
          titleConstraints == Composer.Companion.getEmpty()) {
        // A new TitleConstraints is built only on the first composition, when the slot holds
        // Empty, or when either reference differs; otherwise the remembered instance is reused.
        titleConstraints = new TitleConstraints(iconRef, chevronRef);
        $composer.updateRememberedValue(titleConstraints);
      }
      $composer.endReplaceableGroup();

      // rememberedValue returns Object, so the remembered constraints are cast back to Function1
      // here.
      Modifier titleModifier = scope.constrainAs(
          Modifier.Companion,
          textRef,
          (Function1) titleConstraints);

      int titleOverflow = TextOverflow.Companion.b();

      TextKt.b(
          title,
          titleModifier,
          titleColor,
          0L,
          null,
          null,
          null,
          0L,
          null,
          TextAlign.g(titleAlign),
          0L,
          titleOverflow,
          false,
          2,
          0,
          null,
          bodyMediumStyle,
          $composer,
          0,
          3120,
          54776
      );

      // The chevron's tint comes from the theme colors read at 223, not from the drawable itself.
      Painter chevronPainter = PainterResources_androidKt.painterResource(
          R.drawable.ic_chevron_right_16dp,
          $composer,
          0
      );
      long chevronColor = ColorPalette.swatch033(theme.getColors($composer, themeFlags));

      // Apply chevron constraints to parent
      Modifier chevronModifier = LayoutValues.size(
          Modifier.Companion,
          LayoutValues.dp(20)
      );
      Modifier constrainedChevronModifier = scope.constrainAs(
          chevronModifier,
          chevronRef,
          ChevronConstraints.instance
      );

      IconKt.a(
          chevronPainter,
          null, // contentDescription
          constrainedChevronModifier,
          chevronColor,
          $composer,
          56,
          0
      );

      // Notify when the scope's helpers changed during this composition
      if (this.scope.getHelpersHashCode() != helpersHashCode) {
        // This runs only when the helpers hash has moved. For example, 41 before reset and 57 now
        // triggers the callback; equal values leave it uncalled.
        this.onLayoutComplete.invoke();
      }
    }
  }
}
