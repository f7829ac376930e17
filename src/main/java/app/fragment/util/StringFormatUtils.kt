package app.fragment.util

import android.util.Patterns

/**
 * Text shaping for labels and names, and the sign-on field checks.
 */
object StringFormatUtils {
    /** Labels on buttons and tags are shown in capitals. */
    @JvmStatic fun format(text: String): String = text.uppercase()
    @JvmStatic fun formatLabel(text: String) = format(text)
    @JvmStatic fun formatStatusLabel(text: String) = format(text)
    @JvmStatic fun formatViewMoreLabel(text: String) = format(text)

    /** Names, stages and filter texts start with a capital letter. */
    @JvmStatic fun formatName(text: String): String = text.replaceFirstChar { it.uppercase() }
    @JvmStatic fun formatStage(text: String) = formatName(text)
    @JvmStatic fun formatText(text: String) = formatName(text)

    /** The instalment type reads in lower case inside the EMI frequency text. */
    @JvmStatic fun installmentFormat(type: String): String = type.lowercase()

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    @JvmStatic fun isValidMail(email: String?) = isValidEmail(email)

    /** Exactly ten ASCII digits; a leading plus sign or spaces fail. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = phone != null && phone.length == 10 && phone.matches(Regex("[0-9]+"))
    @JvmStatic fun isValidMobileNumber(phone: String?) = isValidPhone(phone)

    /** Five characters is the shortest password that passes. */
    @JvmStatic fun isValidPassword(password: String?): Boolean = (password?.length ?: 0) >= 5
}
