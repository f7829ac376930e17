package ui.components

// Image addresses from the server may come without a scheme ("//host/path" or "host/path"); they
// get "http:" as ImageUtils.addHttpPrefix gives them, the same rule under the name the callers use.
fun resolveImageUrl(url: String): String {
    if (url.startsWith("http")) {
        return url
    }
    return if (url.startsWith("//")) "http:$url" else "http://$url"
}
