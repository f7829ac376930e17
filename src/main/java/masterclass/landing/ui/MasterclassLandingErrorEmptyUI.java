package masterclass.landing.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.c1_2;
import f0.g1_2;
import f0.m_2;
import f0.s0_2;

import g3.t_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Two empty-state layouts for the masterclass landing screen. The second one reuses the first for
 * its icon and text, then draws its own divider and explore button.
 */
public final class MasterclassLandingErrorEmptyUI {

    /**
     * Bit i of defaults set means argument i (counting from zero) was not supplied and takes its
     * default. changed carries 3 bits per parameter, starting at bit 1; bit 0 is the
     * force-recompose flag.
     */
    public static final void emptyUI(Modifier modifier, p_2<? super Composer, ? super Integer, Unit> icon,
            String title, String subtitle, boolean showPrimaryCTA, String primaryCTAText,
            lz0.a_2<Unit> onPrimaryCTAClicked, String secondaryCTAText, lz0.a_2<Unit> onSecondaryCTAClicked,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2.j(primaryCTAText, "primaryCTAText");
        r_2.j(onPrimaryCTAClicked, "onPrimaryCTAClicked");
        // The group key passed here has to match the one in the trace call and in the restart
        // lambda, so recomposition can find this group again.
        Composer composer = parentComposer.i(169049921);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0b110 in its 3-bit slot), so its value is
            // never compared against the previous one.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        }
        int iconDefault = defaults & 2;
        p_2 iconContent;
        if (iconDefault != 0) {
            dirty |= 0x30;
            iconContent = icon;
        } else if ((changed & 0x70) == 0) {
            iconContent = icon;
            dirty |= composer.E(icon) ? 32 : 16;
        } else {
            iconContent = icon;
        }
        String titleText;
        // For a defaulted title the slot is marked "uncertain" (128) instead of compared. The
        // resource string is resolved further down, so the argument value itself is not
        // meaningful.
        if ((changed & 0x380) == 0) {
            int titleBits;
            if ((defaults & 4) == 0) {
                titleText = title;
                if (composer.T(title)) {
                    titleBits = 256;
                } else {
                    titleBits = 128;
                }
            } else {
                titleText = title;
                titleBits = 128;
            }
            dirty |= titleBits;
        } else {
            titleText = title;
        }
        String subtitleText;
        if ((changed & 0x1c00) == 0) {
            int subtitleBits;
            if ((defaults & 8) == 0) {
                subtitleText = subtitle;
                if (composer.T(subtitle)) {
                    subtitleBits = 2048;
                } else {
                    subtitleBits = 1024;
                }
            } else {
                subtitleText = subtitle;
                subtitleBits = 1024;
            }
            dirty |= subtitleBits;
        } else {
            subtitleText = subtitle;
        }
        int showPrimaryDefault = defaults & 0x10;
        if (showPrimaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.a(showPrimaryCTA) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.T(primaryCTAText) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.E(onPrimaryCTAClicked) ? 1048576 : 524288;
        }
        int secondaryTextDefault = defaults & 0x80;
        if (secondaryTextDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.T(secondaryCTAText) ? 8388608 : 4194304;
        }
        int secondaryClickDefault = defaults & 0x100;
        if (secondaryClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.E(onSecondaryCTAClicked) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        String secondaryText;
        lz0.a_2<Unit> onSecondaryClick;
        // Rendering is skipped only when the 0b011 bits of every one of the nine slots show
        // "unchanged" and the composer allows skipping. 38347922 is the value 0b010 repeated in
        // each 3-bit slot.
        if ((dirty & 0xb6db6db) == 38347922 && composer.k()) {
            composer.K();
            resolvedModifier = modifier;
            secondaryText = secondaryCTAText;
            onSecondaryClick = onSecondaryCTAClicked;
        } else {
            composer.F();
            // When forced recomposition hits a defaults-already-resolved pass, the arguments saved
            // in the restart lambda are reused as they are. Only the stability bits are cleared
            // for title and subtitle.
            if ((changed & 1) != 0 && !composer.M()) {
                composer.K();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
                titleText = title;
                subtitleText = subtitle;
                secondaryText = secondaryCTAText;
                onSecondaryClick = onSecondaryCTAClicked;
            } else {
                // Apply default values for parameters that were not supplied
                if (modifierDefault != 0) {
                    // Falls back to the bare Modifier companion, so the column gets no size or
                    // padding of its own.
                    resolvedModifier = Modifier.b_4;
                } else {
                    resolvedModifier = modifier;
                }
                if (iconDefault != 0) {
                    iconContent = null;
                }
                if ((defaults & 4) != 0) {
                    // The default title and subtitle come from string resources, which is why they
                    // can only be resolved inside composition.
                    titleText = k2.f_2.b(R.string.nothing_here_text, composer, 0);
                    dirty &= ~0x380;
                } else {
                    titleText = title;
                }
                if ((defaults & 8) != 0) {
                    subtitleText = k2.f_2.b(R.string.no_classes_on_this_date_text, composer, 0);
                    dirty &= ~0x1c00;
                } else {
                    subtitleText = subtitle;
                }
                // When the argument is not supplied, the primary CTA is shown by default.
                if (showPrimaryDefault != 0) {
                    showPrimaryCTA = true;
                }
                if (secondaryTextDefault != 0) {
                    secondaryText = null;
                } else {
                    secondaryText = secondaryCTAText;
                }
                if (secondaryClickDefault != 0) {
                    onSecondaryClick = null;
                } else {
                    onSecondaryClick = onSecondaryCTAClicked;
                }
            }
            composer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(169049921, dirty, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI (MasterclassLandingErrorEmptyUI.kt:84)");
            }
            // The secondary CTA is shown only when it has a label and a click handler
            composer.A(-492369756);
            Object remembered = composer.C();
            if (remembered == Composer.a.a()) {
                remembered = secondaryText != null && secondaryText.length() != 0 && onSecondaryClick != null;
                composer.t(remembered);
            }
            composer.S();
            boolean showSecondaryCTA = (Boolean) remembered;
            f0.c_2.f_2 verticalArrangement = f0.c_2.a.b();
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            // 0x1b0 marks the arrangement and alignment slots as static for the Column call.
            int columnChanged = dirty & 0xe | 0x1b0;
            composer.A(-483455358);
            int policyChanged = columnChanged >> 3;
            d0_2 measurePolicy = m_2.a(verticalArrangement, horizontalAlignment, composer,
                    policyChanged & 0xe | policyChanged & 0x70);
            composer.A(-1323940314);
            int compositeKeyHash = h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> constructor = uiNode.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(resolvedModifier);
            int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Column children are only valid under the expected applier. Any other applier goes to
            // the error path.
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            // A new node is created while inserting. Otherwise the existing node is reused, and
            // only changed properties are written below.
            if (composer.g()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, uiNode.e());
            n2_2.c(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            // The composite key hash is written only on insert or when it differs, which avoids
            // redundant node updates.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(composer)), composer, materializerChanged >> 3 & 0x70);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // A supplied icon slot replaces the built-in illustration. Without one, the drawable
            // is chosen by the theme's light flag.
            if (iconContent != null) {
                composer.A(1239565403);
                // The icon's changed bits are moved down from slot 1 to slot 0 for the lambda's
                // single parameter.
                iconContent.invoke(composer, dirty >> 3 & 0xe);
                composer.S();
            } else {
                composer.A(1239565446);
                z_2.a(PainterResources_androidKt.d(e1_2.a.a(composer, e1_2.b).o()
                        ? R.drawable.ic_no_live_test_light
                        : R.drawable.ic_no_live_test_dark, composer, 0), null, null, null,
                        null, 0.0F, null, composer, 56, 124);
                composer.S();
            }
            Modifier.Companion companion = Modifier.b_4;
            // A full-width 12 dp spacer between the icon and the title.
            g1_2.a(SizeKt.h(SizeKt.i(companion, g3.h_2.l(12)), 0.0F, 1, null), composer, 6);
            u_2 titleStyle = TypographyKt.getBodyMedium();
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            long titleColor = ColorPalette.swatch196(materialTheme.a(composer, themeStable));
            int capturedDirty = dirty;
            // Shifting dirty right by 6 moves the title's slot (bits 7-9) into the first-argument
            // position that Text expects.
            d3_2.b(titleText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 6 & 0xe, 0, 65530);
            g1_2.a(SizeKt.h(SizeKt.i(companion, g3.h_2.l(5)), 0.0F, 1, null), composer, 6);
            u_2 subtitleStyle = TypographyKt.getTitleLarge();
            long letterSpacing = t_2.e(0.1);
            d3_2.b(subtitleText, null, ColorPalette.swatch200(materialTheme.a(composer, themeStable)), 0L, null, null,
                    null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    capturedDirty >> 9 & 0xe | 0xc00000, 0, 65402);
            composer.A(1258092456);
            if (showPrimaryCTA) {
                Modifier buttonBaseModifier = PaddingKt.m(SizeKt.D(companion, null, false, 3, null), 0.0F,
                        g3.h_2.l(24), 0.0F, 0.0F, 13, null);
                float minSize = 1;
                // The 1 dp minimum width and height lets the wrap-content button shrink below the
                // library's default minimum touch size.
                Modifier buttonModifier = SizeKt.a(buttonBaseModifier, g3.h_2.l(minSize), g3.h_2.l(minSize));
                n_2 buttonColors = r0.o_2.a.a(materialTheme.a(composer, themeStable).l(),
                        materialTheme.a(composer, themeStable).h(), 0L, 0L, composer, r0.o_2.l << 12, 12);
                float smallSpacing = 8;
                g_2 buttonShape = n0.h_2.f(g3.h_2.l(smallSpacing));
                float verticalPadding = g3.h_2.l(smallSpacing);
                final class PrimaryButtonContent extends s_2 implements q_2 {
                    @Override
                    public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                        invoke((c1_2) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(c1_2 rowScope, Composer innerComposer, int innerChanged) {
                        r_2.j(rowScope, "$this$Button");
                        // 0x51 masks the skip-check bits. A value of 16 means the row scope is
                        // unchanged and nothing forced this recomposition.
                        if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
                            innerComposer.K();
                        } else {
                            if (ComposerKt.M()) {
                                ComposerKt.X(1370331769, innerChanged, -1,
                                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:150)");
                            }
                            d3_2.b(primaryCTAText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, TypographyKt.getButtonSmall(), innerComposer, capturedDirty >> 15 & 0xe,
                                    0, 65534);
                            if (ComposerKt.M()) {
                                ComposerKt.W();
                            }
                        }
                    }

                    public PrimaryButtonContent() {
                        super(3);
                    }
                }
                // 0x30000030 marks the modifier and content lambda as static. The click handler's
                // bits (19-21) come in shifted to slot 0.
                r0.q_2.a(onPrimaryCTAClicked, buttonModifier, false, null, null, buttonShape, null, buttonColors,
                        PaddingKt.b(g3.h_2.l(16), verticalPadding),
                        (q_2) g1.c_2.b(composer, 1370331769, true, new PrimaryButtonContent()), composer,
                        capturedDirty >> 18 & 0xe | 0x30000030, 92);
                // The secondary button is nested under showPrimaryCTA, so it never appears when
                // the primary CTA is hidden.
                if (showSecondaryCTA && onSecondaryClick != null) {
                    String secondaryLabel = secondaryText;
                    // The non-empty label is checked again because the remembered flag may be
                    // stale compared with the current arguments.
                    if (secondaryLabel != null && secondaryLabel.length() != 0) {
                        Modifier secondaryModifier = SizeKt.a(SizeKt.h(PaddingKt.m(companion, 0.0F, g3.h_2.l(4),
                                0.0F, 0.0F, 13, null), 0.0F, 1, null), g3.h_2.l(minSize), g3.h_2.l(minSize));
                        float secondaryVerticalPadding = g3.h_2.l(smallSpacing);
                        s0_2 secondaryPadding = PaddingKt.b(g3.h_2.l(0), secondaryVerticalPadding);
                        final class SecondaryButtonContent extends s_2 implements q_2 {
                            @Override
                            public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                                invoke((c1_2) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(c1_2 rowScope, Composer innerComposer, int innerChanged) {
                                r_2.j(rowScope, "$this$TextButton");
                                if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
                                    innerComposer.K();
                                } else {
                                    if (ComposerKt.M()) {
                                        ComposerKt.X(381939169, innerChanged, -1,
                                                "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:161)");
                                    }
                                    u_2 labelStyle = TypographyKt.getButtonSmall();
                                    long labelColor = e1_2.a.a(innerComposer, e1_2.b).m();
                                    d3_2.b(secondaryLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L,
                                            0, false, 0, 0, null, labelStyle, innerComposer,
                                            capturedDirty >> 21 & 0xe, 0, 65530);
                                    if (ComposerKt.M()) {
                                        ComposerKt.W();
                                    }
                                }
                            }

                            public SecondaryButtonContent() {
                                super(3);
                            }
                        }
                        g1.a_2 secondaryContent = g1.c_2.b(composer, 381939169, true, new SecondaryButtonContent());
                        secondaryText = secondaryLabel;
                        r0.q_2.d(onSecondaryClick, secondaryModifier, false, null, null, null, null, null,
                                secondaryPadding, (q_2) secondaryContent, composer,
                                capturedDirty >> 24 & 0xe | 0x30000030, 252);
                    } else {
                        secondaryText = secondaryLabel;
                    }
                }
            }
            // These closing calls must mirror the groups opened above: the CTA block, the content
            // group, the node, the reusable group and the column group.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // A null scope means nothing here was read that could invalidate it, so no restart lambda
        // is registered.
        n1_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            Modifier finalModifier = resolvedModifier;
            p_2 finalIcon = iconContent;
            String finalTitle = titleText;
            String finalSubtitle = subtitleText;
            boolean finalShowPrimary = showPrimaryCTA;
            String finalSecondaryText = secondaryText;
            lz0.a_2 finalOnSecondaryClick = onSecondaryClick;
            final class EmptyUIRestart extends s_2 implements p_2 {
                public EmptyUIRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The restart lambda replays this call with the resolved values. The force bit
                    // is ORed into changed so the call is not skipped.
                    MasterclassLandingErrorEmptyUI.emptyUI(finalModifier, finalIcon, finalTitle, finalSubtitle,
                            finalShowPrimary, primaryCTAText, onPrimaryCTAClicked, finalSecondaryText,
                            finalOnSecondaryClick, innerComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new EmptyUIRestart());
        }
    }

    /**
     * A column holding the empty-state content, plus an optional divider and explore button
     * underneath. Unlike emptyUI, it requires a non-null modifier.
     */
    public static final void emptyViewWithExploreCTAUI(Modifier modifier,
            p_2<? super Composer, ? super Integer, Unit> icon, String title, String subtitle, String ctaText,
            boolean showCta, lz0.a_2<Unit> onExploreClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2.j(modifier, "modifier");
        r_2.j(ctaText, "ctaText");
        r_2.j(onExploreClick, "onExploreClick");
        Composer composer = parentComposer.i(-126636318);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        }
        int iconDefault = defaults & 2;
        p_2 iconContent;
        if (iconDefault != 0) {
            dirty |= 0x30;
            iconContent = icon;
        } else if ((changed & 0x70) == 0) {
            iconContent = icon;
            dirty |= composer.E(icon) ? 32 : 16;
        } else {
            iconContent = icon;
        }
        String titleText;
        if ((changed & 0x380) == 0) {
            int titleBits;
            if ((defaults & 4) == 0) {
                titleText = title;
                if (composer.T(title)) {
                    titleBits = 256;
                } else {
                    titleBits = 128;
                }
            } else {
                titleText = title;
                titleBits = 128;
            }
            dirty |= titleBits;
        } else {
            titleText = title;
        }
        String subtitleText;
        if ((changed & 0x1c00) == 0) {
            int subtitleBits;
            if ((defaults & 8) == 0) {
                subtitleText = subtitle;
                if (composer.T(subtitle)) {
                    subtitleBits = 2048;
                } else {
                    subtitleBits = 1024;
                }
            } else {
                subtitleText = subtitle;
                subtitleBits = 1024;
            }
            dirty |= subtitleBits;
        } else {
            subtitleText = subtitle;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.T(ctaText) ? 16384 : 8192;
        }
        int showCtaDefault = defaults & 0x20;
        if (showCtaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.a(showCta) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.E(onExploreClick) ? 1048576 : 524288;
        }
        // The same skip rule as in emptyUI, applied over seven slots: 599186 is 0b010 repeated
        // seven times.
        if ((dirty & 0x2db6db) == 599186 && composer.k()) {
            composer.K();
        } else {
            composer.F();
            // Unlike emptyUI, the title local keeps its earlier value here instead of being
            // reassigned.
            if ((changed & 1) != 0 && !composer.M()) {
                composer.K();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                subtitleText = subtitle;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Apply default values for parameters that were not supplied
                if (iconDefault != 0) {
                    iconContent = null;
                }
                if ((defaults & 4) != 0) {
                    titleText = k2.f_2.b(R.string.nothing_here_text, composer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    subtitleText = k2.f_2.b(R.string.no_classes_on_this_date_text, composer, 0);
                    dirty &= ~0x1c00;
                } else {
                    subtitleText = subtitle;
                }
                if (showCtaDefault != 0) {
                    showCta = true;
                }
            }
            composer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(-126636318, dirty, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyViewWithExploreCTAUI (MasterclassLandingErrorEmptyUI.kt:39)");
            }
            int columnChanged = dirty & 0xe;
            composer.A(-483455358);
            f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.k();
            int policyChanged = columnChanged >> 3;
            d0_2 measurePolicy = m_2.a(verticalArrangement, horizontalAlignment, composer,
                    policyChanged & 0x70 | policyChanged & 0xe);
            composer.A(-1323940314);
            int compositeKeyHash = h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> constructor = uiNode.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifier);
            // Expands to 6: the modifier slot contributes nothing once masked, so only the static
            // flag is left.
            int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, uiNode.e());
            n2_2.c(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(composer)), composer, materializerChanged >> 3 & 0x70);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            EmptyClickAction noOpClick = EmptyClickAction.INSTANCE;
            int capturedDirty = dirty;
            // Empty state without its own primary CTA; the explore button is drawn below
            emptyUI(null, iconContent, titleText, subtitleText, false, "", noOpClick, null, null, composer,
                    0x1b6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 385);
            composer.A(1299472005);
            // showCta defaults to true, which draws a 1 dp full-width divider and then the explore
            // text button.
            if (showCta) {
                Modifier.Companion companion = Modifier.b_4;
                float horizontalPadding = 16;
                float startPadding = g3.h_2.l(horizontalPadding);
                float endPadding = g3.h_2.l(horizontalPadding);
                Modifier dividerModifier = SizeKt.h(PaddingKt.l(companion, startPadding,
                        g3.h_2.l(horizontalPadding), endPadding, g3.h_2.l(2)), 0.0F, 1, null);
                float minSize = 1;
                g1_2.a(BackgroundKt.d(SizeKt.i(dividerModifier, g3.h_2.l(minSize)),
                        ColorPalette.swatch203(e1_2.a.a(composer, e1_2.b)), null, 2, null), composer, 0);
                float topPadding = g3.h_2.l(4);
                Modifier buttonModifier = SizeKt.a(SizeKt.h(PaddingKt.m(companion, g3.h_2.l(horizontalPadding),
                        topPadding, g3.h_2.l(horizontalPadding), 0.0F, 8, null), 0.0F, 1, null),
                        g3.h_2.l(minSize), g3.h_2.l(minSize));
                float verticalPadding = g3.h_2.l(8);
                final class ExploreButtonContent extends s_2 implements q_2 {
                    @Override
                    public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                        invoke((c1_2) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(c1_2 rowScope, Composer innerComposer, int innerChanged) {
                        r_2.j(rowScope, "$this$TextButton");
                        if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
                            innerComposer.K();
                        } else {
                            if (ComposerKt.M()) {
                                ComposerKt.X(37061972, innerChanged, -1,
                                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyViewWithExploreCTAUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:72)");
                            }
                            u_2 labelStyle = TypographyKt.getButtonSmall();
                            long labelColor = e1_2.a.a(innerComposer, e1_2.b).m();
                            // The ctaText slot (bits 13-15) is shifted down to the label's
                            // first-argument position.
                            d3_2.b(ctaText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, labelStyle, innerComposer, capturedDirty >> 12 & 0xe, 0, 65530);
                            if (ComposerKt.M()) {
                                ComposerKt.W();
                            }
                        }
                    }

                    public ExploreButtonContent() {
                        super(3);
                    }
                }
                // The explore click handler's slot (bits 19-21) feeds the button's first
                // parameter. 0x30000000 marks the content lambda as static.
                r0.q_2.d(onExploreClick, buttonModifier, false, null, null, null, null, null,
                        PaddingKt.b(g3.h_2.l(0), verticalPadding),
                        (q_2) g1.c_2.b(composer, 37061972, true, new ExploreButtonContent()), composer,
                        capturedDirty >> 18 & 0xe | 0x30000000, 252);
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            p_2 finalIcon = iconContent;
            String finalTitle = titleText;
            String finalSubtitle = subtitleText;
            boolean finalShowCta = showCta;
            final class ExploreRestart extends s_2 implements p_2 {
                public ExploreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // modifier, ctaText and onExploreClick are captured directly because they are
                    // never replaced by defaults.
                    MasterclassLandingErrorEmptyUI.emptyViewWithExploreCTAUI(modifier, finalIcon, finalTitle,
                            finalSubtitle, ctaText, finalShowCta, onExploreClick, innerComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new ExploreRestart());
        }
    }
}
