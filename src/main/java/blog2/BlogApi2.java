package blog2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class BlogApi2 {
    public static final BlogApi2 INSTANCE = new BlogApi2();

    // Builds the blog API request URL for the given id; a null id is sent as empty.
    public final String buildUrl(String id) {
        Uri uri = Uri.parse(baseUrl());
        // Query order is fixed: type first, then id; appendQueryParameter percent-encodes the id,
        // so reserved characters in it cannot add extra parameters.
        Uri builtUri = uri.buildUpon().appendQueryParameter("type", "3").appendQueryParameter("id", id != null ? id : "").build();
        String url = builtUri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        return url;
    }

    // The blog host's API address is a setting: the system property "tbapp.blog.baseUrl" when set.
    public final String baseUrl() {
        return System.getProperty("tbapp.blog.baseUrl", "https://learning-portal.example/blog/mobile_blog_api.php");
    }
}
