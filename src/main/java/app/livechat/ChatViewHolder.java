/*
 * Binds one text chat row in a RecyclerView and reports clicks on it. bind passes the chat to
 * bindForRole. For participant roles, bindForRole looks the sender up in the repository's member
 * map through bindParticipant, which then sets the avatar with bindAvatar and builds the clickable
 * name and message text with bindUserText. bind also stores the chat in the chat field and
 * attaches a debounced root click listener. The root listener and every span click go through
 * selectChat, which reads that field at click time and forwards a ChatTextClickData to the
 * listener only for other users' chats that are not blocked.
 */
package app.livechat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;
import com.dornerio.tbapp.models.ixbeVex.model.Member;
import com.dornerio.tbapp.resource_module.R;

import app.fragment.util.ImageLoader;
import app.selvolia.dashboard.ChatsRepo;
import app.ui.dimens.AppViewUtils;
import chatmodels.ChatTextClickData;
import kotlin.Unit;
import livechat.ItemChatTextBinding;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    /**
     * View binding for the row; its root is the holder's item view.
     */
    public final ItemChatTextBinding binding;

    public final String tag;

    // Chat currently bound to this holder
    public Chat chat;

    public ChatViewHolder(ItemChatTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        tag = ChatViewHolder.class.getSimpleName();
    }

    public final void bind(
        Context context,
        ChatsRepo chatsRepo,
        Chat chat,
        ChatActionListener liveChatItemClickListener
    ) {
        ItemChatTextBinding itemChatTextBinding = this.binding;
        bindForRole(context, chatsRepo, chat, itemChatTextBinding, liveChatItemClickListener);
        itemChatTextBinding.o();

        // Stored after the views are bound. selectChat reads this field when a click happens, so
        // clicks always refer to the chat from the latest bind call.
        this.chat = chat;

        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        View root = binding.getRoot();
        // The listener is set again on each bind and calls selectChat with the listener passed to
        // this bind.
        AppViewUtils.setDebouncedClickListener$default(appViewUtils, root, 0L, () -> {
            this.selectChat(liveChatItemClickListener);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void bindForRole(
        Context context,
        ChatsRepo chatsRepo,
        Chat chat,
        ItemChatTextBinding itemChatTextBinding,
        ChatActionListener liveChatItemClickListener
    ) {
        String role = chat.getRole();

        // TextUtils.isEmpty is true for null, so contains is only reached for a non-null role. Any
        // other role binds nothing here, and the views keep what they showed before.
        if (TextUtils.isEmpty(role) || role.contains("participant")) {
            // Participant chats get their avatar and text bound
            this.bindParticipant(context, chatsRepo, chat, itemChatTextBinding, liveChatItemClickListener);
        }
    }

    public final void bindAvatar(
        Context context,
        Member member,
        ItemChatTextBinding itemChatTextBinding
    ) {
        // A URL load happens only when the member and its image are both non-null. A null member
        // or a null image gives the bundled default avatar.
        if (member != null && member.getImage() != null) {

            String image = member.getImage();
            if (image != null) {

                RequestOptions options = new RequestOptions();
                int defaultAvatar = R.drawable.ic_group_pass_added_user;
                options.W(defaultAvatar);
                options.j(defaultAvatar);
                options.d();

                ImageView userIV = itemChatTextBinding.userIV;
                ImageLoader.loadUrl$default(userIV, image, null, null, options, false, 22, null);
            }
        } else {

            Drawable drawable = ContextCompat.getDrawable(itemChatTextBinding.userIV.getContext(), R.drawable.ic_group_pass_added_user);
            // When the drawable cannot be resolved, nothing is loaded.
            if (drawable != null) {

                ImageView userIV = itemChatTextBinding.userIV;
                ImageLoader.loadDrawableResource$default(userIV, drawable, null, 2, null);
            }
        }
    }

    public final void bindParticipant(
        Context context,
        ChatsRepo chatsRepo,
        Chat chat,
        ItemChatTextBinding itemChatTextBinding,
        ChatActionListener liveChatItemClickListener
    ) {
        String userId = chat.getUserId();

        // With a null user id, neither the avatar nor the text is bound.
        if (userId != null) {

            // A key mapped to null still takes this branch. The default avatar is shown and the
            // text is shown without a name.
            if (chatsRepo.getMembersMap().containsKey(userId)) {

                Member member = chatsRepo.getMembersMap().get(userId);
                this.bindAvatar(context, member, itemChatTextBinding);
                this.bindUserText(chat, member, liveChatItemClickListener);

            } else {
                // Unknown member: show the default avatar
                this.bindAvatar(context, null, itemChatTextBinding);
                this.bindUserText(chat, null, liveChatItemClickListener);
            }
        }
    }

    public final void bindUserText(
        Chat chat,
        Member member,
        ChatActionListener liveChatItemClickListener
    ) {

        String username = member != null ? member.getName() : null;

        // A null name is left out and a null text becomes empty here. For example, name "Sam" and
        // text "hi" give "Sam hi", with the name span covering 0..3.
        String text = chat.getText() != null ? chat.getText() : "";
        String userWithText = username != null ? username + " " + text : text;

        // Span offsets index into userWithText. The message span below starts at the name length,
        // so in the "Sam hi" example it covers 3..6, including the separating space.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(userWithText);

        // Reported or blocked chats get a single gray span over the whole text
        if (chat.isReported() || chat.isBlocked()) {

            // selectChat ignores blocked chats, so a click here reaches the listener only for
            // reported chats that are not the user's own.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ChatViewHolder.this.selectChat(liveChatItemClickListener);
                }

                @Override
                public void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    tp.setColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray_600));
                    tp.setUnderlineText(false);
                }

            }, 0, userWithText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without a name no span is set, so the text is shown plain.
            if (username != null) {

                // Making the username clickable
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ChatViewHolder.this.selectChat(liveChatItemClickListener);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray_600));
                        ds.setUnderlineText(false);
                    }
                }, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // This span colours the message part with the theme's primary text colour, which
                // is resolved on each draw from the root view's context.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ChatViewHolder.this.selectChat(liveChatItemClickListener);
                    }

                    // Resolve primary font-color attr from theme
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        int primary = ThemeAttributeUtils.resolveThemeColor(binding.getRoot().getContext(), R.attr.color_textPrimary);
                        ds.setColor(primary);
                        ds.setUnderlineText(false);
                    }
                }, username.length(), userWithText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        binding.chatText.setText(spannableString);
        binding.chatText.setClickable(true);
        // LinkMovementMethod dispatches taps inside the TextView to the ClickableSpan onClick
        // handlers set above.
        binding.chatText.setMovementMethod(LinkMovementMethod.getInstance());

        // On Xiaomi devices long clicks on the text are consumed
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            // Returning true marks the long click as handled, so no further long-press handling
            // runs for the text view on those devices.
            binding.chatText.setOnLongClickListener(view -> true);
        }


    }

    /**
     * Reports a click on a chat that is neither the user's own nor blocked.
     */
    public final void selectChat(ChatActionListener liveChatItemClickListener) {

        Chat chat = this.chat;

        // Nothing is reported when no chat has been bound yet, when the chat is the user's own, or
        // when it is blocked.
        if (chat != null && !chat.getSelfUser() && !chat.isBlocked()) {

            String userId = chat.getUserId();
            ChatTextClickData chatClicked = null;
            if (userId != null) {
                String id = chat.get_id();
                if (id != null) {

                    chatClicked = new ChatTextClickData(
                        userId, id
                    );
                }
            }

            // Both the user id and the chat id must be non-null; otherwise the click is dropped
            // without notice.
            if (chatClicked != null) {

                liveChatItemClickListener.onChatTextClick(chatClicked);
            }
        }
    }
}
