package com.dornerio.tbapp.models

/**
 * Popups whose showing is reported to the server; RC is the request-a-callback popup.
 */
enum class PopupType {
    RC
}
