package optin

/**
 * What the WhatsApp opt-in confirmation asks of its host: the student's name for the greeting,
 * the screen type when the dialog is closed, and the opt-in choice.
 */
interface OptInActions {
    fun updateGlobalWhatsappOptIn(optIn: Boolean)

    suspend fun getUserName(): String

    fun setScreenType(screenType: String)
}
