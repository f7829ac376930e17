/*
 * Pairs a typing participant's avatar with optional text, defaulting to empty.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper

internal data class TypingIndicatorData(
    val avatarWrapper: AvatarWrapper,
    val typingText: String = "",
)
