/*
 * Callback contract for live-chat interactions: taps on chat text, emoji picks and image taps.
 * Every method has an empty default, so an implementer overrides only the events it handles.
 */
package com.dornerio.tbapp.livechat_module.liveChat;

import chattext.ChatTextClick;

import com.dornerio.tbapp.models.emoji.Emoji;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for live chat actions
 */
public interface ChatActionListener {
    default void onChatTextClick(final ChatTextClick chatTextClick) {}
    /**
     * emoji interactions
     */
    default void onEmojiSelected(Emoji emoji) {}

    default void onDbtImageClick(String dbtImg) {}

    /**
     * Default bodies; they only check their arguments.
     */
    public static final class DefaultImpls {
        /**
         * The listener argument is never read; a null dbtImg makes Intrinsics throw, and any other
         * value does nothing.
         */
        public static void onDbtImageClick(ChatActionListener chatActionListener, String dbtImg) {
            Intrinsics.checkNotNullParameter(dbtImg, "dbtImg");
        }

        public static void onEmojiSelected(ChatActionListener chatActionListener, Emoji emoji) {
            Intrinsics.checkNotNullParameter(emoji, "emoji");
        }

        /**
         * Same pattern as the two above: the only effect is the null check on chatTextClick.
         */
        public static void onChatTextClick(ChatActionListener chatActionListener, ChatTextClick chatTextClick) {
            Intrinsics.checkNotNullParameter(chatTextClick, "chatTextClick");
        }
    }
}
