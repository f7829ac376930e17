package app.utils

/**
 * An image url as the image loader needs it: protocol-relative sources ("//host/...") get https,
 * as RepoUtil.resolveImageSources does for images in content.
 */
fun resolveImageUrl(url: String): String = if (url.startsWith("//")) "https:$url" else url
