/*
 * Declares no properties, so instances carry no data and compare by identity.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

class VideoEvent {
}
