package images;

import app.utils.ImageUrlsKt;

/**
 * Image urls as the image loader needs them (app.utils.resolveImageUrl): protocol-relative
 * sources ("//host/...") get https.
 */
public final class ImageUrls {
    private ImageUrls() {
    }

    public static String toImageUrl(String url) {
        return ImageUrlsKt.resolveImageUrl(url);
    }
}
