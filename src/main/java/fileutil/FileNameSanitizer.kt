package fileutil

/**
 * Makes a name safe to save a downloaded file under (the book page's free chapter PDF): characters
 * that file systems reject are replaced with '_', surrounding blanks and dots are dropped, and an
 * empty result becomes "download".
 */
object FileNameSanitizer {
    private val unsafe = Regex("[\\\\/:*?\"<>|\\p{Cntrl}]")

    fun sanitizeFileName(name: String): String {
        val cleaned = unsafe.replace(name, "_").trim().trim('.')
        return cleaned.ifEmpty { "download" }
    }
}
