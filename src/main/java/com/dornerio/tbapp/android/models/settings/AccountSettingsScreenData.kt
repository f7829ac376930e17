package com.dornerio.tbapp.android.models.settings

/**
 * The rows of the account settings screen, in the order SettingsRepo adds them: GeneralSettings,
 * Theme, WhatsappUpdates, AppLanguage, QuizLanguage, DownloadQuality, Notifications,
 * DeliveryAddress and AppVersion.
 */
data class AccountSettingsScreenData(val items: List<Any>)
