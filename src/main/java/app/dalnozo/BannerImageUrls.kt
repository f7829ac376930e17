/*
 * Supplies a fixed list of nine protocol-relative image URLs as a function object. Each call to
 * invoke builds a new list with the same entries in the same order.
 */
package app.dalnozo

object BannerImageUrls : () -> List<String> {

    override fun invoke(): List<String> {

        // The entries start with // and carry no scheme of their own.
        return listOf(
            "//images.example/static/dp/5a1255abe9c93d34414843f2",
            "//images.example/static/dp/5a11dbaee9c93d344136d08b",
            "//images.example/static/dp/5a1211fb75ce2c0f3ff4671c",
            "//images.example/static/dp/5a1259e175ce2c0f3f00cfb2",
            "//images.example/static/dp/5a11db27e9c93d344136c911",
            "//images.example/static/dp/5a117820626e720f3364e14e",
            "//images.example/static/dp/5a11ee5be9c93d3441392b2e",
            "//images.example/static/dp/5a11f9afe9c93d34413a8cde",
            "//images.example/static/dp/5a12430fe9c93d3441442eb8"
        )
    }
}
