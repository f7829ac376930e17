package com.dornerio.tbapp.livechat_module.liveChat;

import chattext.ChatTextClick;

import com.dornerio.tbapp.models.emoji.Emoji;

import mz0.r_2;

/**
 * Listener for live chat actions
 */
public interface ChatActionListener {
    /**
     * Called for clicks on chat text.
     */
    default void onChatTextClick(final ChatTextClick chatTextClick) {}
    /**
     * emoji interactions
     */
    default void onEmojiSelected(Emoji emoji) {}

    /**
     * Receives the image string for the clicked doubt image.
     */
    default void onDbtImageClick(String dbtImg) {}

    /**
     * Default bodies; they only check their arguments.
     */
    public static final class DefaultImpls {
        public static void onDbtImageClick(ChatActionListener chatActionListener, String dbtImg) {
            r_2.j(dbtImg, "dbtImg");
        }

        public static void onEmojiSelected(ChatActionListener chatActionListener, Emoji emoji) {
            r_2.j(emoji, "emoji");
        }

        public static void onChatTextClick(ChatActionListener chatActionListener, ChatTextClick chatTextClick) {
            r_2.j(chatTextClick, "chatTextClick");
        }
    }
}
