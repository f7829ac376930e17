/*
 * Renders a plain text chat row as "name message", with the sender's name tinted, beside a
 * circle-cropped avatar loaded with Glide. bind stores the Chat in the binding's ChatItemState.
 * bindSender then looks up the sender in ChatsRepo's members map and calls loadAvatar and
 * bindName. bindName reads the message text back from that ChatItemState, so setChatItem must run
 * before bindSender. Unknown or unnamed senders appear under the admin_title string and are not
 * tinted.
 */
package app.livechat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chatitem.ChatItemState;

import app.selvolia.dashboard.ChatsRepo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;
import com.dornerio.tbapp.models.ixbeVex.model.Member;
import com.dornerio.tbapp.resource_module.R;

import livechat.ItemChatTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTextViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatTextBinding binding;
    public final String className;

    public ChatTextViewHolder(ItemChatTextBinding itemBinding) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        this.binding = itemBinding;
        this.className = ChatTextViewHolder.class.getSimpleName();
    }

    public final void bind(Context context, ChatsRepo chatsRepo, Chat _chat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatsRepo, "chatsRepo");
        Intrinsics.checkNotNullParameter(_chat, "chat");
        binding.setChatItem(new ChatItemState(_chat));
        bindSender(context, chatsRepo, _chat, binding);
        binding.executePendingBindings();
    }

    public final void loadAvatar(Context context, Member member, ItemChatTextBinding itemChatTextBinding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemChatTextBinding, "itemChatTextBinding");
        RequestOptions requestOptions = new RequestOptions();
        if (member == null) {
            requestOptions.circleCrop();
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_coins_profile_avatar)).apply(RequestOptions.circleCropTransform()).into(itemChatTextBinding.avatarIV);
            return;
        }
        String image = member.getImage();
        // A member without an image gets the default avatar, so a recycled row does not keep the
        // previous sender's avatar.
        if (image == null) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_coins_profile_avatar)).apply(RequestOptions.circleCropTransform()).into(itemChatTextBinding.avatarIV);
            return;
        }
        requestOptions.placeholder(R.drawable.ic_coins_profile_avatar);
        requestOptions.error(R.drawable.ic_coins_profile_avatar);
        requestOptions.circleCrop();
        Glide.with(context).load("https://" + image).apply(RequestOptions.circleCropTransform()).apply(requestOptions).into(itemChatTextBinding.avatarIV);
    }

    /**
     * With a null userId nothing is set, so chatTV keeps its earlier text even though the
     * ChatItemState has changed.
     */
    public final void bindSender(Context context, ChatsRepo chatsRepo, Chat chat, ItemChatTextBinding binding) {
        String userId = chat.getUserId();
        if (userId == null) {
            return;
        }
        // A missing key is handled like a null member: default avatar, admin name.
        if (chatsRepo.getMembersMap().containsKey(userId)) {
            Member member = (Member) chatsRepo.getMembersMap().get(userId);
            loadAvatar(context, member, binding);
            bindName(member);
            return;
        }
        loadAvatar(context, null, binding);
        bindName(null);
    }

    /**
     * For example, the name "Tutor" with the text "Hi" gives "Tutor Hi", and the span tints
     * indices 0 to 5. A member with a null name uses the admin title, and the text is left
     * untinted.
     */
    public final void bindName(Member member) {
        String name;
        if (member == null) {
            name = null;
        } else {
            name = member.getName();
        }
        if (name == null) {
            String string = binding.chatTV.getContext().getString(R.string.admin_title);
            Intrinsics.checkNotNullExpressionValue(string, "binding.chatTV.context.g…ule.R.string.admin_title)");
            name = string;
        }
        // A null message text is appended as an empty string.
        StringBuilder builder = new StringBuilder().append(name).append(' ');
        String text = null;
        ChatItemState chatItem = binding.getChatItem();
        if (chatItem != null) {
            Chat chat = chatItem.getChat();
            if (chat != null) {
                text = chat.getText();
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder.append(text == null ? "" : text).toString());
        String name2 = member == null ? null : member.getName();
        // When the name came from the admin fallback, the text is set without the name tint.
        if (name2 == null) {
            binding.chatTV.setText(spannableStringBuilder);
            return;
        }
        // Tint the sender name at the start of the message
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray_600)), 0, name2.length(), 33);
        binding.chatTV.setText(spannableStringBuilder);
    }
}
