package theme;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.TypographyKt;

/**
 * Text styles the decompiled plan-card composables (app.alnolia.ui) read, from the app's
 * typography (app.ui.theme.TypographyKt).
 */
public final class AppTypography {
    private AppTypography() {
    }

    public static TextStyle smallText() {
        return TypographyKt.getCaptionLarge();
    }

    public static TextStyle titleText() {
        return TypographyKt.getTitleSmall();
    }

    public static TextStyle headlineText() {
        return TypographyKt.getHeadlineMedium();
    }

    public static TextStyle priceText() {
        return TypographyKt.getTitleLarge();
    }

    public static TextStyle strikeBaseText() {
        return TypographyKt.getBodySmall();
    }

    public static TextStyle footnoteText() {
        return TypographyKt.getFootnote();
    }

    // The pass plan-card label and caption (app.talnevik.header.TalneVikSubscriptionComponent).
    public static TextStyle labelStyle() {
        return TypographyKt.getLabelSmall();
    }

    public static TextStyle captionStyle() {
        return TypographyKt.getCaptionLarge();
    }
    // added for w6
    // The pay-in-3 card (app.payin3.PayIn3CardContent): its heading row ("Pay total amount in 3 EMIs
    // via"), its summary line and its bullet highlights.
    public static TextStyle getHeadingTextStyle() {
        return TypographyKt.getTitleSmall();
    }

    public static TextStyle getSummaryTextStyle() {
        return TypographyKt.getBodyMedium();
    }

    public static TextStyle getHighlightTextStyle() {
        return TypographyKt.getBodySmall();
    }

    // The book-delivery form (norreren/ixvoTorDetails): section titles and the submit label.
    public static TextStyle getHeadlineLarge() {
        return TypographyKt.getHeadlineLarge();
    }

    public static TextStyle getButtonSmall() {
        return TypographyKt.getButtonSmall();
    }

    // The educator's free-lesson card (app/educator/bio): its title.
    public static TextStyle getCardTitle() {
        return TypographyKt.getTitleSmall();
    }
}
