package images

/** An image url as the image loader needs it (ImageUrls.toImageUrl: protocol-relative sources get https). */
fun getImageUrl(url: String): String = ImageUrls.toImageUrl(url)
