/*
 * Binds a chat item's emoji image and a member's avatar into an emoji chat row binding. The two
 * public wrappers delegate to bindChatBody and bindMemberAvatar. The body shows the emoji only for
 * chats that are neither blocked nor reported, and the avatar falls back to a bundled drawable
 * whenever no image URL is available.
 */
package app.livechat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;
import com.dornerio.tbapp.models.ixbeVex.model.Member;
import com.dornerio.tbapp.resource_module.R;

import java.util.Objects;

import app.fragment.util.ImageLoader;
import livechat.ItemChatEmojiBinding;

public final class ChatItemBinder {

    public static final void bindChat(Chat chat, ItemChatEmojiBinding binding) {
        bindChatBody(chat, binding);
    }

    public static final void bindMember(Member member, ItemChatEmojiBinding binding) {
        bindMemberAvatar(member, binding);
    }

    public static final void bindChatBody(Chat chat, ItemChatEmojiBinding binding) {

        // Both flags must be false to take the emoji path. If either flag is set, the chat goes to
        // the branch below, which hides the emoji.
        if (!chat.isBlocked() && !chat.isReported()) {
            // Both the emoji id and the URL must be present. Otherwise the emoji view is hidden.
            if (chat.getEmoID() != null && chat.getEmojiUrl() != null) {
                AppCompatImageView chatEmojiIv = binding.chatEmojiIv;
                String emojiUrl = chat.getEmojiUrl();
                Objects.requireNonNull(emojiUrl);
                ImageLoader.loadUrl$default(chatEmojiIv, emojiUrl, null, null, null, false, 30, null);
                // Visibility is set on every path, so the emoji view never keeps the state left by
                // an earlier call.
                binding.chatEmojiIv.setVisibility(View.VISIBLE);
            } else {
                binding.chatEmojiIv.setVisibility(View.GONE);
            }
        } else {
            // This is a reported or blocked item, hide the emoji
            binding.chatEmojiIv.setVisibility(View.GONE);
            // The chat text, or an empty string when it is null, is appended after two spaces to
            // whatever the text view already holds. For example, current text "Sam" and chat text
            // "hi" give "Sam  hi".
            binding.chatText.setText(binding.chatText.getText() + "  " + (chat.getText() != null ? chat.getText() : ""));
        }
    }

    /**
     * Falls back to the default avatar when there is no member.
     */
    public static final void bindMemberAvatar(Member member, ItemChatEmojiBinding binding) {
        if (member != null) {

            String image = member.getImage();
            // A member without an image gets the default avatar.
            if (image != null) {

                // Request options are built fresh on each call, and the default avatar drawable id
                // is passed to them before the URL load.
                RequestOptions options = new RequestOptions();
                int defaultAvatar = R.drawable.ic_group_pass_added_user;
                options.W(defaultAvatar);
                options.j(defaultAvatar);
                options.d();

                ImageView userIV = binding.userIV;
                ImageLoader.loadUrl$default(userIV, image, null, null, options, false, 22, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(binding.userIV.getContext(), R.drawable.ic_group_pass_added_user);
                // getDrawable can return null. In that case nothing is loaded and the view keeps
                // its current image.
                if (drawable != null) {
                    ImageLoader.loadDrawableResource$default(binding.userIV, drawable, null, 2, null);
                }
            }
        } else {

            Drawable drawable = ContextCompat.getDrawable(binding.userIV.getContext(), R.drawable.ic_group_pass_added_user);
            if (drawable != null) {

                ImageView userIV = binding.userIV;
                ImageLoader.loadDrawableResource$default(userIV, drawable, null, 2, null);
            }
        }
    }

}
