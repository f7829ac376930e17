/*
 * Builds a Compose course card from one PerticularSuperCoursesDetails. The card shows a logo and
 * language strip, the title and the teacher name. It adds a progress percentage and bar for
 * recommended or enrolled courses, and an optional badge. Unless the card is marked recommended,
 * it also adds a bottom bar with an add action and a view action. Taps on the top row and on the
 * view action both end in openCourse, which starts DalteViaActivity or posts a SelvoLiaBundle to
 * QuabeNorHolder. The add action runs EnrollClickAction, which calls the caller's callback, logs
 * through logAddCourseEvent and sets a remembered flag that ShowBottomCourseCard reads for its
 * icon, label and colour.
 */
package coursecard.ui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import b0.z_2;

import badge.CourseBadgeUi;

import kotlin.Unit;
import kotlin.Pair;

import quabenor.QuabeNorHolder;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes.AddCoursePostPurchaseEventAttributes;
import com.dornerio.tbapp.base.utils.NumberUtils;
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge;
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity;

import d2.d0_2;
import d2.v_2;

import divider.VerticalDividerUi;

import elevation.ElevationUtils;

import app.analytics.events5.AddCoursePostPurchaseEvent;

import f0.a1_2;
import f0.d1_2;
import f0.f0_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import imageurl.ImageUrlUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;
import r0.i2_2;
import r0.r1_2;

import theme.AppColors;
import theme.AppTypography;

import wa.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

public final class CourseCardUiKt {
  /**
   * Takes nullable course details, goal id and title, a recommended flag, the add-course callback,
   * the composer, changed flags and a defaults bit set. All work goes through restartComposer,
   * obtained from composer.i(650901510). The dirty flags are computed first, and the card is built
   * unless the skip test passes. At the end, RestartCourseCard is registered with the scope from
   * m(); it calls CourseCard again with the same goal values and callback. In defaults, bits 1 and
   * 8 replace the details with null and isRecommended with false, while bits 2, 4 and 16 only
   * change the dirty flags.
   */
  public static final void CourseCard(PerticularSuperCoursesDetails courseDetails, final String goalId, final String goalTitle, boolean isRecommended, final Function1<? super String, Unit> addCourseClicked, androidx.compose.runtime.a_2 composer, final int changed, final int defaults) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(goalId, "goalId");
    Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
    Intrinsics.checkNotNullParameter(addCourseClicked, "addCourseClicked");
    androidx.compose.runtime.a_2 restartComposer = composer.i(650901510);
    // Bit 1 of defaults belongs to courseDetails. It puts bit 2 into dirty here and, outside the
    // skip branch, turns the details into null.
    int detailsDefault = defaults & 1;
    if (detailsDefault != 0) {
      dirty = changed | 2;
    }
    // Each later parameter owns a three-bit slot of the flags: goalId 112, goalTitle 896,
    // isRecommended 7168 and addCourseClicked 57344. A set defaults bit ORs in the slot's fixed
    // value: 48, 384, 3072 or 24576. Otherwise, only if changed has no bit in that slot, the
    // composer comparison adds the higher or lower of two values. Example: with defaults 0 and
    // changed 0, T(goalId) true adds 32 and false adds 16.
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= restartComposer.T(goalId) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= restartComposer.T(goalTitle) ? 256 : 128;
    }
    int recommendedDefault = defaults & 8;
    if (recommendedDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= restartComposer.a(isRecommended) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((57344 & changed) == 0) {
      dirty |= restartComposer.E(addCourseClicked) ? 16384 : 8192;
    }
    final int dirtyFlags = dirty;
    PerticularSuperCoursesDetails perticularSuperCoursesDetails;
    // K() skips the body only when courseDetails was defaulted, dirtyFlags masked with 46811
    // equals 9362, and k() returns true. In that case courseDetails is kept as passed rather than
    // nulled, and no card, badge or trace call is issued.
    if (detailsDefault == 1 && (46811 & dirtyFlags) == 9362 && restartComposer.k()) {
      restartComposer.K();
      perticularSuperCoursesDetails = courseDetails;
    } else {
      // Defaults are applied before any use. Bit 1 turns the details into null and bit 8 turns
      // isRecommended into false, so on this branch a caller that sets bit 1 gets no card content
      // at all.
      perticularSuperCoursesDetails = detailsDefault != 0 ? null : courseDetails;
      if (recommendedDefault != 0) {
        isRecommended = false;
      }
      if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.X(650901510, dirtyFlags, -1, "com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation.CourseCard (CourseCardUi.kt:76)");
      }
      // This Context is passed down to ShowBottomCourseCard and captured by every click action, so
      // both openCourse and the analytics event receive it.
      final Context context = restartComposer.z(androidx.compose.ui.platform.b_2.g());
      // With null details nothing is emitted for the card, yet the trace end call and the restart
      // registration after this branch still run.
      if (perticularSuperCoursesDetails != null) {
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = e_2.h(companion, 0.0F, 1, null);
        float startPadding = h_2.l(14);
        float sidePadding = 16;
        Modifier boxModifier = d_2.m(fillWidth, startPadding, 0.0F, h_2.l(sidePadding), h_2.l(sidePadding), 2, null);
        // Every layout block in this file repeats one sequence. First, groups are opened with
        // A(...), and a policy is taken (here from f0.h_2.h, elsewhere from m_2.a or a1_2.a),
        // along with a key hash from z0.h_2.a and locals from r(). Next, z0.h_2.c() is called if
        // l() is not an f_2. After H(), N(factory) runs when g() is true and s() runs otherwise.
        // Policy and locals then go to the updater via n2_2.c. The key hash is written only when
        // g() is true or the updater's C() differs from it.
        restartComposer.A(733328855);
        d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int boxKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 boxLocals = restartComposer.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> boxFactory = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> boxContent = v_2.c(boxModifier);
        if (!(restartComposer.l() instanceof f_2)) {
          z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
          restartComposer.N(boxFactory);
        } else {
          restartComposer.s();
        }
        androidx.compose.runtime.a_2 boxUpdater = n2_2.a(restartComposer);
        n2_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
        n2_2.c(boxUpdater, boxLocals, nodeCompanion.g());
        Function2 boxSetKeyHash = nodeCompanion.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
          boxUpdater.t(boxKeyHash);
          boxUpdater.B(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        g_2 cardShape = n0.h_2.f(h_2.l(10));
        // The top offset of 13 is added under the same badge test used for the badge further down
        // (not "none" and not empty), so the two conditions have to change together.
        Modifier cardModifier = !Intrinsics.areEqual(perticularSuperCoursesDetails.getCourseBadge(), "none")
            && perticularSuperCoursesDetails.getCourseBadge().length() > 0
            ? d_2.m(e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null), 0.0F, h_2.l(13), 0.0F, 0.0F, 13, null)
            : e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null);
        // The elevation is 6 when ElevationUtils.useHighElevation returns true and 2 otherwise,
        // passed through h_2.l before it reaches i2_2.a.
        float cardElevation = h_2.l(ElevationUtils.useHighElevation(restartComposer, 0) ? 6 : 2);
        // isRecommended and perticularSuperCoursesDetails are reassigned above, so Java lets the
        // local class capture them only through these final copies.
        final boolean showRecommended = isRecommended;
        final PerticularSuperCoursesDetails cardDetails = perticularSuperCoursesDetails;
        // This content lambda is handed to i2_2.a. It builds a column with a top row wired to
        // CourseCardClickModifier, holding the logo box and an info column with title, teacher and
        // optional progress. Unless showRecommended is set, the column also gets the bottom bar
        // from ShowBottomCourseCard.
        final class CardContent extends Lambda implements Function2 {
          @Override
          public Object invoke(Object o, Object o1) {
            invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(androidx.compose.runtime.a_2 cardComposer, int cardChanged) {
            // K() skips this when cardChanged masked with 11 equals 2 and k() is true; otherwise
            // all card content is rebuilt.
            if ((cardChanged & 11) == 2 && cardComposer.k()) {
              cardComposer.K();
            } else {
              if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-1121732957, cardChanged, -1, "com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation.CourseCard.<anonymous>.<anonymous> (CourseCardUi.kt:102)");
              }
              Modifier.Companion modifierCompanion = Modifier.Companion;
              e1_2 theme = e1_2.a;
              int themeKey = e1_2.b;
              Modifier background = androidx.compose.foundation.b_2.d(modifierCompanion, theme.a(cardComposer, themeKey).n(), null, 2, null);
              float padding = 10;
              Modifier columnModifier = d_2.m(background, h_2.l(padding), 0.0F, h_2.l(padding), 0.0F, 10, null);
              // These locals only rename captured values. cardDirty carries CourseCard's dirty
              // flags so that the goalId and goalTitle slots can be forwarded to
              // ShowBottomCourseCard.
              boolean recommended = showRecommended;
              Context cardContext = context;
              String cardGoalId = goalId;
              String cardGoalTitle = goalTitle;
              PerticularSuperCoursesDetails perticularSuperCoursesDetails2 = cardDetails;
              Function1<? super String, Unit> onAddCourse = addCourseClicked;
              int cardDirty = dirtyFlags;
              cardComposer.A(-483455358);
              f0.c_2 arrangement = f0.c_2.a;
              f0.c_2.m_2 columnArrangement = arrangement.h();
              l1.b_2.a_2 alignment = l1.b_2.a;
              d0_2 columnPolicy = m_2.a(columnArrangement, alignment.k(), cardComposer, 0);
              cardComposer.A(-1323940314);
              int columnKeyHash = z0.h_2.a(cardComposer, 0);
              o_2 columnLocals = cardComposer.r();
              androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
              Function0<androidx.compose.ui.node.c_2> columnFactory = node.a();
              Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(columnModifier);
              if (!(cardComposer.l() instanceof f_2)) {
                z0.h_2.c();
              }
              cardComposer.H();
              if (cardComposer.g()) {
                cardComposer.N(columnFactory);
              } else {
                cardComposer.s();
              }
              androidx.compose.runtime.a_2 columnUpdater = n2_2.a(cardComposer);
              n2_2.c(columnUpdater, columnPolicy, node.e());
              n2_2.c(columnUpdater, columnLocals, node.g());
              Function2 columnSetKeyHash = node.b();
              if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
              }
              columnContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
              cardComposer.A(2058660585);
              f0.p_2 columnScope = f0.p_2.a;
              // The whole top row, logo included, gets CourseCardClickModifier through c_2.b. It
              // therefore reaches openCourse with the same four values the view row uses.
              Modifier rowModifier = androidx.compose.ui.c_2.b(d_2.m(e_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                  h_2.l(15), 0.0F, h_2.l(padding), 5, null), null, new CourseCardClickModifier(cardContext, perticularSuperCoursesDetails2, cardGoalId, cardGoalTitle),
                  1, null);
              cardComposer.A(693286680);
              d0_2 rowPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
              cardComposer.A(-1323940314);
              int rowKeyHash = z0.h_2.a(cardComposer, 0);
              o_2 rowLocals = cardComposer.r();
              Function0<androidx.compose.ui.node.c_2> rowFactory = node.a();
              Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
              if (!(cardComposer.l() instanceof f_2)) {
                z0.h_2.c();
              }
              cardComposer.H();
              if (cardComposer.g()) {
                cardComposer.N(rowFactory);
              } else {
                cardComposer.s();
              }
              androidx.compose.runtime.a_2 rowUpdater = n2_2.a(cardComposer);
              n2_2.c(rowUpdater, rowPolicy, node.e());
              n2_2.c(rowUpdater, rowLocals, node.g());
              Function2 rowSetKeyHash = node.b();
              if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
              }
              rowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
              cardComposer.A(2058660585);
              d1_2 rowScope = d1_2.a;
              Modifier logoBoxModifier = n1.g_2.a(e_2.B(modifierCompanion, null, false, 3, null), n0.h_2.f(h_2.l(12)));
              l1.b_2 logoAlignment = alignment.b();
              cardComposer.A(733328855);
              d0_2 logoBoxPolicy = f0.h_2.h(logoAlignment, false, cardComposer, 6);
              cardComposer.A(-1323940314);
              int logoBoxKeyHash = z0.h_2.a(cardComposer, 0);
              o_2 logoBoxLocals = cardComposer.r();
              Function0<androidx.compose.ui.node.c_2> logoBoxFactory = node.a();
              Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> logoBoxContent = v_2.c(logoBoxModifier);
              if (!(cardComposer.l() instanceof f_2)) {
                z0.h_2.c();
              }
              cardComposer.H();
              if (cardComposer.g()) {
                cardComposer.N(logoBoxFactory);
              } else {
                cardComposer.s();
              }
              androidx.compose.runtime.a_2 logoBoxUpdater = n2_2.a(cardComposer);
              n2_2.c(logoBoxUpdater, logoBoxPolicy, node.e());
              n2_2.c(logoBoxUpdater, logoBoxLocals, node.g());
              Function2 logoBoxSetKeyHash = node.b();
              if (logoBoxUpdater.g() || !Intrinsics.areEqual(logoBoxUpdater.C(), logoBoxKeyHash)) {
                logoBoxUpdater.t(logoBoxKeyHash);
                logoBoxUpdater.B(logoBoxKeyHash, logoBoxSetKeyHash);
              }
              logoBoxContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
              cardComposer.A(2058660585);
              BoxScopeInstance logoBoxScope = BoxScopeInstance.INSTANCE;
              // A null course logo passes null to j_2.a instead of calling
              // ImageUrlUtils.toImageUrl.
              String courseLogo = perticularSuperCoursesDetails2.getCourseLogo();
              wa.b_2 logoPainter = j_2.a(courseLogo != null ? ImageUrlUtils.toImageUrl(courseLogo) : null, null, null, null, 0,
                  cardComposer, 0, 30);
              d2.e_2 logoScale = d2.e_2.a.a();
              // logoWidth (144) is shared by the logo (144 by 81), the language strip's background
              // width and the language text width, so one change moves all three together.
              float logoWidth = 144;
              z_2.a(logoPainter, "", n1.g_2.a(e_2.s(modifierCompanion, h_2.l(logoWidth), h_2.l(81)), n0.h_2.f(h_2.l(padding))), null, logoScale,
                  0.0F, null, cardComposer, 24624, 104);
              Modifier languageModifier = androidx.compose.foundation.b_2.d(e_2.v(modifierCompanion, h_2.l(logoWidth)), AppColors.dalsaTiaBackground(),
                  null, 2, null);
              cardComposer.A(-483455358);
              d0_2 languagePolicy = m_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
              cardComposer.A(-1323940314);
              int languageKeyHash = z0.h_2.a(cardComposer, 0);
              o_2 languageLocals = cardComposer.r();
              Function0<androidx.compose.ui.node.c_2> languageFactory = node.a();
              Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> languageContent = v_2.c(languageModifier);
              if (!(cardComposer.l() instanceof f_2)) {
                z0.h_2.c();
              }
              cardComposer.H();
              if (cardComposer.g()) {
                cardComposer.N(languageFactory);
              } else {
                cardComposer.s();
              }
              androidx.compose.runtime.a_2 languageUpdater = n2_2.a(cardComposer);
              n2_2.c(languageUpdater, languagePolicy, node.e());
              n2_2.c(languageUpdater, languageLocals, node.g());
              Function2 languageSetKeyHash = node.b();
              if (languageUpdater.g() || !Intrinsics.areEqual(languageUpdater.C(), languageKeyHash)) {
                languageUpdater.t(languageKeyHash);
                languageUpdater.B(languageKeyHash, languageSetKeyHash);
              }
              languageContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
              cardComposer.A(2058660585);
              String language = perticularSuperCoursesDetails2.getLanguage();
              // A null language becomes the empty string, and the strip is still emitted with
              // AppColors.dalsaTiaBackground behind it.
              String languageText = language == null ? "" : language;
              Modifier languageTextModifier = d_2.k(e_2.v(modifierCompanion, h_2.l(logoWidth)), 0.0F, h_2.l(2), 1, null);
              int textAlign = y2.j_2.b.a();
              u_2 languageStyle = AppTypography.languageStyle();
              d3_2.b(languageText, languageTextModifier, AppColors.dalsaTiaText(), 0L, null, null, null, 0L, null, y2.j_2.g(textAlign), 0L, 0,
                  false, 0, 0, null, languageStyle, cardComposer, 48, 0, 65016);
              // This S()/u() run closes the language column and then the logo box, with one S()
              // for each A(...) they opened and one u() for each H(). The same pattern ends every
              // layout block in this file.
              cardComposer.S();
              cardComposer.u();
              cardComposer.S();
              cardComposer.S();
              cardComposer.S();
              cardComposer.u();
              cardComposer.S();
              cardComposer.S();
              // The shared padding value of 10 is used here between the logo box and the info
              // column, as well as for the card's column padding, the row's lower offset and the
              // logo clip.
              g1_2.a(e_2.v(modifierCompanion, h_2.l(padding)), cardComposer, 6);
              cardComposer.A(-483455358);
              d0_2 infoPolicy = m_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
              cardComposer.A(-1323940314);
              int infoKeyHash = z0.h_2.a(cardComposer, 0);
              o_2 infoLocals = cardComposer.r();
              Function0<androidx.compose.ui.node.c_2> infoFactory = node.a();
              Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> infoContent = v_2.c(modifierCompanion);
              if (!(cardComposer.l() instanceof f_2)) {
                z0.h_2.c();
              }
              cardComposer.H();
              if (cardComposer.g()) {
                cardComposer.N(infoFactory);
              } else {
                cardComposer.s();
              }
              androidx.compose.runtime.a_2 infoUpdater = n2_2.a(cardComposer);
              n2_2.c(infoUpdater, infoPolicy, node.e());
              n2_2.c(infoUpdater, infoLocals, node.g());
              Function2 infoSetKeyHash = node.b();
              if (infoUpdater.g() || !Intrinsics.areEqual(infoUpdater.C(), infoKeyHash)) {
                infoUpdater.t(infoKeyHash);
                infoUpdater.B(infoKeyHash, infoSetKeyHash);
              }
              infoContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
              cardComposer.A(2058660585);
              String titles = perticularSuperCoursesDetails2.getTitles();
              // Null title and teacher name become empty strings, so the d3_2.b calls for them
              // never receive null text.
              String titleText = titles == null ? "" : titles;
              u_2 titleStyle = AppTypography.titleStyle();
              d3_2.b(titleText, d_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, h_2.l(6), 7, null), theme.a(cardComposer, themeKey).i(), 0L, null,
                  null, null, 0L, null, null, 0L, 0, false, 2, 2, null, titleStyle, cardComposer, 48, 27648, 40952);
              String teacherName = perticularSuperCoursesDetails2.getTeacherName();
              String teacherText = teacherName == null ? "" : teacherName;
              u_2 teacherStyle = AppTypography.teacherStyle();
              d3_2.b(teacherText, d_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, h_2.l(8), 7, null), AppColors.teacherNameText(theme.a(cardComposer, themeKey)), 0L,
                  null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, teacherStyle, cardComposer, 48, 0, 65528);
              // This group is opened before the progress condition and closed by the lone S()
              // after it, so shown and hidden progress pass through one group pair.
              cardComposer.A(-240648799);
              // Progress appears for any card marked recommended, or when getEnroll() is exactly
              // Boolean.TRUE; a null enroll value hides it on non-recommended cards.
              if (recommended || Intrinsics.areEqual(perticularSuperCoursesDetails2.getEnroll(), Boolean.TRUE)) {
                cardComposer.A(693286680);
                d0_2 progressPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                cardComposer.A(-1323940314);
                int progressKeyHash = z0.h_2.a(cardComposer, 0);
                o_2 progressLocals = cardComposer.r();
                Function0<androidx.compose.ui.node.c_2> progressFactory = node.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> progressContent = v_2.c(modifierCompanion);
                if (!(cardComposer.l() instanceof f_2)) {
                  z0.h_2.c();
                }
                cardComposer.H();
                if (cardComposer.g()) {
                  cardComposer.N(progressFactory);
                } else {
                  cardComposer.s();
                }
                androidx.compose.runtime.a_2 progressUpdater = n2_2.a(cardComposer);
                n2_2.c(progressUpdater, progressPolicy, node.e());
                n2_2.c(progressUpdater, progressLocals, node.g());
                Function2 progressSetKeyHash = node.b();
                if (progressUpdater.g() || !Intrinsics.areEqual(progressUpdater.C(), progressKeyHash)) {
                  progressUpdater.t(progressKeyHash);
                  progressUpdater.B(progressKeyHash, progressSetKeyHash);
                }
                progressContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                cardComposer.A(2058660585);
                // progress ends up as a Float percentage, null or 0.0. A total of 0 gives 0.0 and
                // a null completed count gives null. Otherwise completed is widened to float
                // before dividing, so 3 of 8 yields 37.5 rather than an integer 0. A null total
                // with a non-null completed count reaches checkNotNull, and the catch turns its
                // exception into 0.0.
                Number progress;
                try {
                  Integer totalModules = perticularSuperCoursesDetails2.getTotalModules();
                  if (totalModules == null || totalModules.intValue() != 0) {
                    Integer completedModules = perticularSuperCoursesDetails2.getCompletedModules();
                    if (completedModules != null) {
                      float completed = completedModules.intValue();
                      Integer totalModules1 = perticularSuperCoursesDetails2.getTotalModules();
                      Intrinsics.checkNotNull(totalModules1);
                      progress = completed / totalModules1.intValue() * 100;
                    } else {
                      progress = null;
                    }
                  } else {
                    progress = 0.0;
                  }
                } catch (Exception exception) {
                  progress = 0.0;
                }
                // The absolute value goes through NumberUtils.Companion.roundOffWithDefaults. The
                // label is that result followed by "%", or "0%" when progress was null or the
                // result is NaN; a result of 37.5 reads "37.5%".
                Double roundedProgress;
                if (progress != null) {
                  roundedProgress = NumberUtils.Companion.roundOffWithDefaults(NumberUtils.Companion, Math.abs(progress.doubleValue()), null, 2, null);
                } else {
                  roundedProgress = null;
                }
                String progressText = roundedProgress != null && !Double.isNaN(roundedProgress.doubleValue()) ? roundedProgress + "%" : "0%";
                Modifier.Companion progressCompanion = Modifier.Companion;
                Modifier percentModifier = d_2.m(progressCompanion, 0.0F, 0.0F, h_2.l(4), 0.0F, 11, null);
                u_2 percentStyle = AppTypography.progressStyle();
                e1_2 progressTheme = e1_2.a;
                int progressThemeKey = e1_2.b;
                d3_2.b(progressText, percentModifier, AppColors.progressPercentText(progressTheme.a(cardComposer, progressThemeKey)), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, percentStyle, cardComposer, 48, 0, 65528);
                long trackColor = AppColors.progressTrack(progressTheme.a(cardComposer, progressThemeKey));
                // The bar fraction divides the same rounded value by 100, so 37.5 becomes 0.375,
                // while null progress gives 0.
                float fraction = (roundedProgress != null ? (float) roundedProgress.doubleValue() : 0.0F) / 100.0F;
                long fillColor = AppColors.progressFill(progressTheme.a(cardComposer, progressThemeKey));
                r1_2.g(fraction, e_2.h(d_2.m(progressCompanion, 0.0F, h_2.l(7), 0.0F, 0.0F, 13, null), 0.0F, 1, null), fillColor,
                    trackColor, 0, cardComposer, 48, 16);
                cardComposer.S();
                cardComposer.u();
                cardComposer.S();
                cardComposer.S();
              }
              cardComposer.S();
              cardComposer.S();
              cardComposer.u();
              cardComposer.S();
              cardComposer.S();
              cardComposer.S();
              cardComposer.u();
              cardComposer.S();
              cardComposer.S();
              // The bottom bar is composed only for cards not marked recommended, but the
              // surrounding A(2023128055)/S() pair runs either way.
              cardComposer.A(2023128055);
              if (!recommended) {
                // AddCourseIdCallback is rebuilt only when T(onAddCourse) returns true or C()
                // returns the a_2.a.a() value. Otherwise the stored callback is reused.
                cardComposer.A(1157296644);
                boolean callbackChanged = cardComposer.T(onAddCourse);
                Object callback = cardComposer.C();
                if (callbackChanged || callback == androidx.compose.runtime.a_2.a.a()) {
                  callback = new AddCourseIdCallback(onAddCourse);
                  cardComposer.t(callback);
                }
                cardComposer.S();
                // Only the goalId (112) and goalTitle (896) slots of CourseCard's dirty flags are
                // forwarded, ORed with 4104. A defaults value of 0 keeps the details as passed.
                CourseCardUiKt.ShowBottomCourseCard(cardContext, cardGoalId, cardGoalTitle, perticularSuperCoursesDetails2, (Function1) callback, cardComposer, cardDirty & 112 | 4104 | cardDirty & 896, 0);
              }
              cardComposer.S();
              cardComposer.S();
              cardComposer.u();
              cardComposer.S();
              cardComposer.S();
              if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
              }
            }
          }

          public CardContent() {
            super(2);
          }
        }
        // i2_2.a receives cardModifier, cardShape and cardElevation plus CardContent wrapped by
        // g1.c_2.b under key -1121732957, the same key CardContent passes to its X trace call.
        i2_2.a(cardModifier, cardShape, 0L, 0L, null, cardElevation, (Function2) g1.c_2.b(restartComposer, -1121732957, true, new CardContent()), restartComposer, 1572864,
            28);
        restartComposer.A(1435454754);
        // The badge is emitted after the card inside the same box, under the same test that added
        // the top offset of 13 to the card.
        if (!Intrinsics.areEqual(perticularSuperCoursesDetails.getCourseBadge(), "none") && perticularSuperCoursesDetails.getCourseBadge().length() > 0) {
          Modifier badgeModifier = d_2.m(e_2.B(companion, null, false, 3, null), h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null);
          String badgeText;
          // A "liveBatch" badge always reads "Live Classes". Any other value takes its tag from
          // getCourseCardBadgeDetails(), with "" when the details or the tag are null. The
          // background colour comes from the same details for both kinds, also "" when missing,
          // and the liveBatch test is passed again as the final boolean to CourseBadge.
          if (Intrinsics.areEqual(perticularSuperCoursesDetails.getCourseBadge(), "liveBatch")) {
            badgeText = "Live Classes";
          } else {
            CourseCardBadge courseCardBadgeDetails = perticularSuperCoursesDetails.getCourseCardBadgeDetails();
            if (courseCardBadgeDetails != null) {
              badgeText = courseCardBadgeDetails.getCourseCardTag();
              if (badgeText == null) {
                badgeText = "";
              }
            } else {
              badgeText = "";
            }
          }
          CourseCardBadge badgeDetails = perticularSuperCoursesDetails.getCourseCardBadgeDetails();
          String backgroundColor;
          if (badgeDetails == null
              || (backgroundColor = badgeDetails.getBackgroundColor()) == null) {
            backgroundColor = "";
          }
          CourseBadgeUi.CourseBadge(badgeModifier, badgeText, backgroundColor, null, 0L, Intrinsics.areEqual(perticularSuperCoursesDetails.getCourseBadge(), "liveBatch"),
              restartComposer, 6, 24);
        }
        // The first S() closes the badge group. The rest close the box's three A(...) groups and
        // its H().
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
      }
      if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.W();
      }
    }
    // m() may return null, and then no restart lambda is registered.
    n1_2 scope = restartComposer.m();
    if (scope != null) {
      // The resolved details and recommended flag are captured rather than the raw arguments.
      // Because defaults is passed on unchanged, its bits are applied again on every
      // RestartCourseCard call.
      final PerticularSuperCoursesDetails restartDetails = perticularSuperCoursesDetails;
      final boolean restartRecommended = isRecommended;
      final class RestartCourseCard extends Lambda implements Function2 {
        public RestartCourseCard() {
          super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          invoke((androidx.compose.runtime.a_2) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.a_2 scopeComposer, int force) {
          // changed | 1 goes through h1_2.a before it reaches CourseCard, together with the
          // original defaults.
          CourseCardUiKt.CourseCard(restartDetails, goalId, goalTitle, restartRecommended, addCourseClicked, scopeComposer, h1_2.a(changed | 1), defaults);
        }
      }
      scope.a(new RestartCourseCard());
    }
  }

  /**
   * Builds the card's bottom bar as a row holding an add row, a VerticalDivider and a view row.
   * The add row's icon, label and colour depend on getEnroll(), getUnenroll() and a remembered
   * flag that EnrollClickAction sets. The view row's label depends on whether enroll and unenroll
   * are both exactly FALSE, which is the same test openCourse uses to choose its destination.
   * Context, goal id, goal title and callback must be non-null. Of defaults, only bit 8 is read,
   * and it replaces the details with null.
   */
  public static final void ShowBottomCourseCard(final Context context, final String goalId, final String goalTitle, PerticularSuperCoursesDetails perticularSuperCoursesDetails, final Function1<? super String, Unit> addCourseClicked, androidx.compose.runtime.a_2 composer, final int changed, final int defaults) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(goalId, "goalId");
    Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
    Intrinsics.checkNotNullParameter(addCourseClicked, "addCourseClicked");
    androidx.compose.runtime.a_2 restartComposer = composer.i(86649847);
    PerticularSuperCoursesDetails perticularSuperCoursesDetails2 = (defaults & 8) != 0 ? null : perticularSuperCoursesDetails;
    if (androidx.compose.runtime.b_2.M()) {
      androidx.compose.runtime.b_2.X(86649847, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation.ShowBottomCourseCard (CourseCardUi.kt:251)");
    }
    // addedState is created from c2_2.j(Boolean.FALSE, ...) only when C() returns the a_2.a.a()
    // value; otherwise the stored object is reused. It therefore starts false, and its only writer
    // is EnrollClickAction through writeItemAdded, always with true.
    restartComposer.A(-492369756);
    Object rememberedState = restartComposer.C();
    if (rememberedState == androidx.compose.runtime.a_2.a.a()) {
      rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
      restartComposer.t(rememberedState);
    }
    restartComposer.S();
    final u0_2 addedState = (u0_2) rememberedState;
    i0_2.a(null, 0L, h_2.b.a(), 0.0F, restartComposer, 384, 11);
    String actionText;
    // Enroll and unenroll both exactly Boolean.FALSE select view_course, which is the case where
    // openCourse starts DalteViaActivity; any null or TRUE value selects start_learning_cta. With
    // null details the ternary yields false before getUnenroll() is reached.
    if ((perticularSuperCoursesDetails2 != null ? Intrinsics.areEqual(perticularSuperCoursesDetails2.getEnroll(), Boolean.FALSE) : false)
        && Intrinsics.areEqual(perticularSuperCoursesDetails2.getUnenroll(), Boolean.FALSE)) {
      restartComposer.A(-257999765);
      actionText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.view_course, restartComposer, 0);
      restartComposer.S();
    } else {
      restartComposer.A(-257999702);
      actionText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.start_learning_cta, restartComposer, 0);
      restartComposer.S();
    }
    Modifier.Companion companion = Modifier.Companion;
    Modifier rowModifier = d_2.m(e_2.h(f0.d0_2.a(companion, f0_2.Min), 0.0F, 1, null), 0.0F, h_2.l(10), 0.0F, h_2.l(12), 5,
        null);
    f0.c_2 arrangement = f0.c_2.a;
    f0.c_2.f_2 rowArrangement = arrangement.e();
    restartComposer.A(693286680);
    l1.b_2.a_2 alignment = l1.b_2.a;
    d0_2 rowPolicy = a1_2.a(rowArrangement, alignment.l(), restartComposer, 6);
    restartComposer.A(-1323940314);
    int rowKeyHash = z0.h_2.a(restartComposer, 0);
    o_2 rowLocals = restartComposer.r();
    androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
    Function0<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
    if (!(restartComposer.l() instanceof f_2)) {
      z0.h_2.c();
    }
    restartComposer.H();
    if (restartComposer.g()) {
      restartComposer.N(rowFactory);
    } else {
      restartComposer.s();
    }
    androidx.compose.runtime.a_2 rowUpdater = n2_2.a(restartComposer);
    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
    n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
    Function2 rowSetKeyHash = nodeCompanion.b();
    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
      rowUpdater.t(rowKeyHash);
      rowUpdater.B(rowKeyHash, rowSetKeyHash);
    }
    rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
    restartComposer.A(2058660585);
    d1_2 rowScope = d1_2.a;
    l1.b_2.c_2 addAlignment = alignment.i();
    float sidePadding = 32;
    // The same sidePadding value of 32 pads both the add row and the view row, so changing it
    // affects both sides of the divider.
    Modifier addModifier = d_2.m(companion, h_2.l(sidePadding), 0.0F, 0.0F, 0.0F, 14, null);
    final PerticularSuperCoursesDetails clickDetails = perticularSuperCoursesDetails2;
    // This builds the add row's Modifier. Each composed call creates a new EnrollClickAction from
    // the callback, details, context, goal id, goal title and the shared addedState, and wraps the
    // modifier with it through e_2.c. The interaction source is reused from C() unless it equals
    // the a_2.a.a() value.
    final class AddCourseClick extends Lambda implements Function3 {
      public final Modifier composed(Modifier modifier, androidx.compose.runtime.a_2 modifierComposer, int modifierChanged) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        modifierComposer.A(-1745605152);
        if (androidx.compose.runtime.b_2.M()) {
          androidx.compose.runtime.b_2.X(-1745605152, modifierChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
        }
        modifierComposer.A(-492369756);
        Object interactionSource = modifierComposer.C();
        if (interactionSource == androidx.compose.runtime.a_2.a.a()) {
          interactionSource = androidx.compose.foundation.interaction.a_2.a();
          modifierComposer.t(interactionSource);
        }
        modifierComposer.S();
        Modifier clickable = androidx.compose.foundation.e_2.c(modifier, (e0.j_2) interactionSource, null, false, null, null,
            new EnrollClickAction(addCourseClicked, clickDetails, context, goalId, goalTitle, addedState), 28, null);
        if (androidx.compose.runtime.b_2.M()) {
          androidx.compose.runtime.b_2.W();
        }
        modifierComposer.S();
        return clickable;
      }

      public AddCourseClick() {
        super(3);
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
        return composed((Modifier) o, (androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
      }
    }
    Modifier addClickable = androidx.compose.ui.c_2.b(addModifier, null, new AddCourseClick(), 1, null);
    restartComposer.A(693286680);
    d0_2 addRowPolicy = a1_2.a(arrangement.g(), addAlignment, restartComposer, 48);
    restartComposer.A(-1323940314);
    int addRowKeyHash = z0.h_2.a(restartComposer, 0);
    o_2 addRowLocals = restartComposer.r();
    Function0<androidx.compose.ui.node.c_2> addRowFactory = nodeCompanion.a();
    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> addRowContent = v_2.c(addClickable);
    if (!(restartComposer.l() instanceof f_2)) {
      z0.h_2.c();
    }
    restartComposer.H();
    if (restartComposer.g()) {
      restartComposer.N(addRowFactory);
    } else {
      restartComposer.s();
    }
    androidx.compose.runtime.a_2 addRowUpdater = n2_2.a(restartComposer);
    n2_2.c(addRowUpdater, addRowPolicy, nodeCompanion.e());
    n2_2.c(addRowUpdater, addRowLocals, nodeCompanion.g());
    Function2 addRowSetKeyHash = nodeCompanion.b();
    if (addRowUpdater.g() || !Intrinsics.areEqual(addRowUpdater.C(), addRowKeyHash)) {
      addRowUpdater.t(addRowKeyHash);
      addRowUpdater.B(addRowKeyHash, addRowSetKeyHash);
    }
    addRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
    restartComposer.A(2058660585);
    final PerticularSuperCoursesDetails perticularSuperCoursesDetails3 = perticularSuperCoursesDetails2;
    // The plus icon shows while the course is not enrolled (no details, or enroll not TRUE) and
    // addedState is false; otherwise the right arrow shows. Example: enroll FALSE and nothing
    // added gives arrow___plus, and once EnrollClickAction sets the flag, later reads of
    // addedState give arrow___right.
    Painter painter = androidx.compose.ui.res.a_2.d((perticularSuperCoursesDetails3 != null ? !Intrinsics.areEqual(perticularSuperCoursesDetails3.getEnroll(), Boolean.TRUE)
        : true) && !isItemAdded(addedState) ? com.dornerio.tbapp.tb_super.R.drawable.arrow___plus
        : com.dornerio.tbapp.tb_super.R.drawable.arrow___right, restartComposer, 0);
    float iconPadding = 4;
    z_2.a(painter, "plus sign", d_2.m(companion, 0.0F, 0.0F, h_2.l(iconPadding), 0.0F, 11, null), null, null, 0.0F, null, restartComposer, 440,
        120);
    String addText;
    // Labels are chosen in this order: add_again_cta when enroll is FALSE, unenroll is TRUE and
    // nothing was added; add_Course when enroll is not TRUE and nothing was added; enrolled in
    // every other case. Example: enroll null with unenroll TRUE gives add_Course, because the
    // first branch needs enroll to be exactly FALSE, while enroll TRUE always gives enrolled.
    if ((perticularSuperCoursesDetails3 != null ? Intrinsics.areEqual(perticularSuperCoursesDetails3.getEnroll(), Boolean.FALSE) : false)
        && Intrinsics.areEqual(perticularSuperCoursesDetails3.getUnenroll(), Boolean.TRUE) && !isItemAdded(addedState)) {
      restartComposer.A(-1057641645);
      addText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.add_again_cta, restartComposer, 0);
      restartComposer.S();
    } else if ((perticularSuperCoursesDetails3 != null ? !Intrinsics.areEqual(perticularSuperCoursesDetails3.getEnroll(), Boolean.TRUE) : true) && !isItemAdded(addedState)) {
      restartComposer.A(-1057641420);
      addText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.add_Course, restartComposer, 0);
      restartComposer.S();
    } else {
      restartComposer.A(-1057641504);
      addText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.enrolled, restartComposer, 0);
      restartComposer.S();
    }
    u_2 addStyle = AppTypography.actionStyle();
    // The label colour follows the icon's test: AppColors.actionText() while not enrolled and not
    // added, otherwise the fixed value given to g_2.c.
    d3_2.b(addText, null,
        (perticularSuperCoursesDetails3 != null ? !Intrinsics.areEqual(perticularSuperCoursesDetails3.getEnroll(), Boolean.TRUE) : true) && !isItemAdded(addedState) ? AppColors.actionText()
        : androidx.compose.ui.graphics.g_2.c(4280332878L), 0L, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, addStyle, restartComposer, 0, 0, 65530);
    restartComposer.S();
    restartComposer.u();
    restartComposer.S();
    restartComposer.S();
    // The divider is emitted in the outer row after the add row closes and before the view row
    // opens.
    VerticalDividerUi.VerticalDivider(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
    l1.b_2.c_2 viewAlignment = alignment.i();
    // Same wrapping as AddCourseClick, but with a CourseArrowOpenAction, so the view row reaches
    // openCourse with the resolved details, which may be null.
    final class ViewCourseClick extends Lambda implements Function3 {
      public final Modifier composed(Modifier modifier, androidx.compose.runtime.a_2 modifierComposer, int modifierChanged) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        modifierComposer.A(-1745605152);
        if (androidx.compose.runtime.b_2.M()) {
          androidx.compose.runtime.b_2.X(-1745605152, modifierChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
        }
        modifierComposer.A(-492369756);
        Object interactionSource = modifierComposer.C();
        if (interactionSource == androidx.compose.runtime.a_2.a.a()) {
          interactionSource = androidx.compose.foundation.interaction.a_2.a();
          modifierComposer.t(interactionSource);
        }
        modifierComposer.S();
        Modifier clickable = androidx.compose.foundation.e_2.c(modifier, (e0.j_2) interactionSource, null, false, null,
            null, new CourseArrowOpenAction(context, perticularSuperCoursesDetails3, goalId, goalTitle), 28, null);
        if (androidx.compose.runtime.b_2.M()) {
          androidx.compose.runtime.b_2.W();
        }
        modifierComposer.S();
        return clickable;
      }

      public ViewCourseClick() {
        super(3);
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
        return composed((Modifier) o, (androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
      }
    }
    Modifier viewClickable = androidx.compose.ui.c_2.b(d_2.m(companion, 0.0F, 0.0F, h_2.l(sidePadding), 0.0F, 11, null), null,
        new ViewCourseClick(), 1, null);
    restartComposer.A(693286680);
    d0_2 viewRowPolicy = a1_2.a(arrangement.g(), viewAlignment, restartComposer, 48);
    restartComposer.A(-1323940314);
    int viewRowKeyHash = z0.h_2.a(restartComposer, 0);
    o_2 viewRowLocals = restartComposer.r();
    Function0<androidx.compose.ui.node.c_2> viewRowFactory = nodeCompanion.a();
    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> viewRowContent = v_2.c(viewClickable);
    if (!(restartComposer.l() instanceof f_2)) {
      z0.h_2.c();
    }
    restartComposer.H();
    if (restartComposer.g()) {
      restartComposer.N(viewRowFactory);
    } else {
      restartComposer.s();
    }
    androidx.compose.runtime.a_2 viewRowUpdater = n2_2.a(restartComposer);
    n2_2.c(viewRowUpdater, viewRowPolicy, nodeCompanion.e());
    n2_2.c(viewRowUpdater, viewRowLocals, nodeCompanion.g());
    Function2 viewRowSetKeyHash = nodeCompanion.b();
    if (viewRowUpdater.g() || !Intrinsics.areEqual(viewRowUpdater.C(), viewRowKeyHash)) {
      viewRowUpdater.t(viewRowKeyHash);
      viewRowUpdater.B(viewRowKeyHash, viewRowSetKeyHash);
    }
    viewRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
    restartComposer.A(2058660585);
    u_2 viewStyle = AppTypography.actionStyle();
    // actionText was chosen before the row was built, from the same enroll/unenroll test as
    // openCourse, and it always uses AppColors.actionText().
    d3_2.b(actionText, null, AppColors.actionText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewStyle, restartComposer, 0, 0,
        65530);
    z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.tb_super.R.drawable.arrow_view_course, restartComposer, 0),
        "proceed arrow", d_2.m(companion, h_2.l(iconPadding), 0.0F, 0.0F, 0.0F, 14, null), null, null, 0.0F, null, restartComposer, 440,
        120);
    restartComposer.S();
    restartComposer.u();
    restartComposer.S();
    restartComposer.S();
    restartComposer.S();
    restartComposer.u();
    restartComposer.S();
    restartComposer.S();
    if (androidx.compose.runtime.b_2.M()) {
      androidx.compose.runtime.b_2.W();
    }
    n1_2 scope = restartComposer.m();
    if (scope != null) {
      final class RestartBottomCard extends Lambda implements Function2 {
        public RestartBottomCard() {
          super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          invoke((androidx.compose.runtime.a_2) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.a_2 scopeComposer, int force) {
          // Passes the resolved details, which are null if bit 8 was set, together with the
          // original defaults, so bit 8 applies again.
          CourseCardUiKt.ShowBottomCourseCard(context, goalId, goalTitle, perticularSuperCoursesDetails3, addCourseClicked, scopeComposer, h1_2.a(changed | 1), defaults);
        }
      }
      scope.a(new RestartBottomCard());
    }
  }

  /**
   * Stores the boxed Boolean in the state; it is reached only through writeItemAdded.
   */
  public static final void setItemAdded(u0_2<Boolean> state, boolean added) {
    state.setValue(added);
  }

  /**
   * Opens the course screen directly only when enroll and unenroll are both exactly FALSE;
   * otherwise a purchased-course bundle is sent over QuabeNorHolder for another component to
   * handle.
   */
  public static final void openCourse(Context context, PerticularSuperCoursesDetails perticularSuperCoursesDetails, String goalId, String goalTitle) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(goalId, "goalId");
    Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
    if ((perticularSuperCoursesDetails != null ? Intrinsics.areEqual(perticularSuperCoursesDetails.getEnroll(), Boolean.FALSE) : false)
        && Intrinsics.areEqual(perticularSuperCoursesDetails.getUnenroll(), Boolean.FALSE)) {
      DalteViaActivity.Companion companion = DalteViaActivity.Companion;
      String id = perticularSuperCoursesDetails.getId();
      // A null id becomes "". The context, goal id, a fixed label string, false and null go to
      // startWithDefaults with it.
      DalteViaActivity.Companion.startWithDefaults(companion, context, id == null ? "" : id, goalId, "ZalteTia All Courses", false,
          null, 32, null);
    } else {
      // With null details the bundle gets a null id and title. setDalteVia(true), the goal id and
      // the goal title are set before the Pair of context and bundle is sent.
      SelvoLiaBundle selvoLiaBundle = new SelvoLiaBundle(perticularSuperCoursesDetails != null ? perticularSuperCoursesDetails.getId() : null,
          perticularSuperCoursesDetails != null ? perticularSuperCoursesDetails.getTitles() : null);
      selvoLiaBundle.setDalteVia(true);
      selvoLiaBundle.setGoalId(goalId);
      selvoLiaBundle.setGoalTitle(goalTitle);
      QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, selvoLiaBundle));
    }
  }

  /**
   * One flag picks both the activity name and the event type: "recommended" with
   * ADD_COURSE_RECOMMEND, or "subcategory" with ADD_COURSE_NON_RECOMMEND. The event is then logged
   * through Analytics.logEvent with the context. EnrollClickAction supplies the flag from
   * isCourseRecommendedForYou.
   */
  public static final void logAddCourseEvent(Context context, String goalId, String goalTitle, boolean isRecommended, String courseId) {
    String RECOMMENDED_ACTIVITY_NAME = "recommended";
    String SUBSCRIPTION_ACTIVITY_NAME = "subcategory";

    AddCoursePostPurchaseEventAttributes addCoursePostPurchaseEventAttributes = new AddCoursePostPurchaseEventAttributes(isRecommended ? RECOMMENDED_ACTIVITY_NAME : SUBSCRIPTION_ACTIVITY_NAME, goalId, goalTitle, courseId);

    Analytics.logEvent(new AddCoursePostPurchaseEvent(addCoursePostPurchaseEventAttributes,
        isRecommended ? AddCoursePostPurchaseEvent.Companion.EventType.ADD_COURSE_RECOMMEND : AddCoursePostPurchaseEvent.Companion.EventType.ADD_COURSE_NON_RECOMMEND), context);
  }

  /**
   * Unboxes the stored Boolean, so a null value would throw; ShowBottomCourseCard seeds the state
   * with Boolean.FALSE.
   */
  public static final boolean isItemAdded(u0_2<Boolean> state) {
    return state.getValue_2().booleanValue();
  }

  /**
   * Raw-typed forwarder used by EnrollClickAction, whose itemAdded field is a raw u0_2.
   */
  public static final boolean readItemAdded(u0_2 state) {
    return isItemAdded(state);
  }

  /**
   * Raw-typed forwarder to setItemAdded; its only caller passes true.
   */
  public static final void writeItemAdded(u0_2 state, boolean added) {
    setItemAdded(state, added);
  }

  /**
   * Forwarder to logAddCourseEvent, used by EnrollClickAction after the callback runs.
   */
  public static final void sendAddCourseEvent(Context context, String goalId, String goalTitle, boolean isRecommended, String courseId) {
    logAddCourseEvent(context, goalId, goalTitle, isRecommended, courseId);
  }
}
