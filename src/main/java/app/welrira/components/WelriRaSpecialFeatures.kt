package app.welrira.components

/**
 * One special feature of a goal as the landing page lists it: a heading, a line under it and
 * its icon (the secondary image is shown in the alternate theme).
 */
data class WelriRaSpecialFeatures(
    val title: String?,
    val description: String?,
    val image: String?,
    val secondaryImage: String?
)
