/*
 * Binds an emoji chat row. Member details are bound through ChatItemBinder.bindMember, chat
 * content through ChatItemBinder.bindChat, and chatTV is set to the sender's name. Live rows take
 * the path bind → bindIfParticipant → bindChat, which uses ChatsRepo's members map. Replay rows go
 * through bindReplay, which first builds a Chat from the ReplayMessage. Both paths store that Chat
 * in currentChat, and the debounced root and text handlers read it only at tap time through
 * handleClick and onUserClick. As a result, the latest bind decides which user a tap reports.
 */
package app.livechat;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatclick.UserClickInfo;

import app.selvolia.dashboard.ChatsRepo;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;
import com.dornerio.tbapp.models.ixbeVex.model.Member;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;

import livechat.ItemChatEmojiBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChatEmojiViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatEmojiBinding binding;
    public final ChatActionListener listener;
    public final String className;
    /**
     * Null until the first bind or bindReplay. While it is null, onUserClick ignores taps.
     */
    public Chat currentChat;

    public ChatEmojiViewHolder(ItemChatEmojiBinding itemBinding, ChatActionListener liveChatItemClickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(liveChatItemClickListener, "liveChatItemClickListener");
        this.binding = itemBinding;
        this.listener = liveChatItemClickListener;
        this.className = ChatEmojiViewHolder.class.getSimpleName();
    }

    public final void bind(final ChatsRepo chatsRepo, Chat _chat) {
        Intrinsics.checkNotNullParameter(chatsRepo, "chatsRepo");
        Intrinsics.checkNotNullParameter(_chat, "_chat");
        // This is set before the role check. A chat that bindIfParticipant skips still becomes the
        // one that taps report.
        this.currentChat = _chat;
        bindIfParticipant(chatsRepo, _chat, binding);
        binding.executePendingBindings();

        AppViewUtils appViewUtils = AppViewUtils.instance;
        ConstraintLayout constraintLayout = binding.emojiViewRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.emojiViewRoot");
        // Wraps the tap as a Function0 for the debounced listener. Invoking it sends this holder
        // and its listener through handleClick into onUserClick.
        final class RootClick extends Lambda<Unit> implements Function0<Unit> {
            RootClick() {
                super(0);
            }

            public final void handleInvoke() {
                handleClick(ChatEmojiViewHolder.this, ChatEmojiViewHolder.this.getListener());
            }

            @Override
            public Unit invoke() {
                handleInvoke();
                return Unit.INSTANCE;
            }

        }
        AppViewUtils.setDebouncedClickListener$default(appViewUtils, constraintLayout, 0L, new RootClick(), 1, null);

        TextView textView = binding.chatTV;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.chatTV");
        // Same routing as RootClick but attached to chatTV, so a tap on the name text reports the
        // same user as a tap on the row.
        final class TextClick extends Lambda<Unit> implements Function0<Unit> {
            TextClick() {
                super(0);
            }

            public final void handleInvoke() {
                handleClick(ChatEmojiViewHolder.this, ChatEmojiViewHolder.this.getListener());
            }

            @Override
            public Unit invoke() {
                handleInvoke();
                return Unit.INSTANCE;
            }

        }
        AppViewUtils.setDebouncedClickListener$default(appViewUtils, textView, 0L, new TextClick(), 1, null);
    }

    public final ChatActionListener getListener() {
        return this.listener;
    }

    /**
     * Converts the replay into a Chat so that ChatItemBinder.bindChat and onUserClick can serve
     * live and replay rows alike.
     */
    public final void bindReplay(ReplayMessage replayMessage) {
        Intrinsics.checkNotNullParameter(replayMessage, "replayMessage");
        String userName = null;

        String userId = replayMessage.getUserId();
        // A replay with no user id throws here, before currentChat or any view is changed.
        Intrinsics.checkNotNull(userId);
        boolean isBlocked = replayMessage.isBlocked();
        boolean isReported = replayMessage.isReported();
        // Only the emoji URL, emoji id, text, user id, message id, and the reported and blocked
        // flags come from the replay. The other arguments are null, false or zero.
        this.currentChat = new Chat(null, replayMessage.getEmojiUrl(), null, null, replayMessage.getEmojiId(), null, null, false, null, 0L, null, false, false,
                false, false, false, false, null, null, null, null, replayMessage.getText(), null, userId, null, null, null, replayMessage.getId(), null,
                isReported, false, isBlocked, 1465909229, null);

        // The member info may be null and is passed through as it is.
        ChatItemBinder.bindMember(replayMessage.getMemberInfo(), this.binding);

        String replayUserName = replayMessage.getUserName();
        boolean replayNameIsEmpty = replayUserName == null || replayUserName.length() == 0;

        // Use the replay's user name when no member info is attached, otherwise the member's name
        if (!replayNameIsEmpty && replayMessage.getMemberInfo() == null) {
            userName = replayMessage.getUserName();
        } else if (replayMessage.getMemberInfo() != null) {
            Member replayMemberModal = replayMessage.getMemberInfo();
            boolean replayModalNameIsEmpty = replayMemberModal == null || (replayMemberModal.getName() == null) || replayMemberModal.getName().length() == 0;
            if (!replayModalNameIsEmpty) {
                Member replayMemberModal2 = replayMessage.getMemberInfo();
                userName = replayMemberModal2 == null ? null : replayMemberModal2.getName();
            }
        }

        // With no name chosen the chat text is cleared.
        setChatText(userName != null ? userName : "");

        // Binds from the Chat that was just built, which is the same object the handlers below
        // will read.
        ChatItemBinder.bindChat(this.currentChat, this.binding);

        AppViewUtils appViewUtils = AppViewUtils.instance;
        ConstraintLayout constraintLayout = binding.emojiViewRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.emojiViewRoot");
        final class RootClick extends Lambda<Unit> implements Function0<Unit> {
            RootClick() {
                super(0);
            }

            public final void handleInvoke() {
                handleClick(ChatEmojiViewHolder.this, ChatEmojiViewHolder.this.getListener());
            }

            @Override
            public Unit invoke() {
                handleInvoke();
                return Unit.INSTANCE;
            }

        }
        AppViewUtils.setDebouncedClickListener$default(appViewUtils, constraintLayout, 0L, new RootClick(), 1, null);

        TextView textView = binding.chatTV;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.chatTV");
        final class TextClick extends Lambda<Unit> implements Function0<Unit> {
            TextClick() {
                super(0);
            }

            public final void handleInvoke() {
                handleClick(ChatEmojiViewHolder.this, ChatEmojiViewHolder.this.getListener());
            }

            @Override
            public Unit invoke() {
                handleInvoke();
                return Unit.INSTANCE;
            }

        }
        AppViewUtils.setDebouncedClickListener$default(appViewUtils, textView, 0L, new TextClick(), 1, null);
    }

    public final void bindIfParticipant(ChatsRepo chatsRepo, Chat chat, ItemChatEmojiBinding binding) {
        String role = chat.getRole();
        // Same case-sensitive rule as the doubt row. An empty or null role binds, "participant"
        // binds, and any other role leaves the views as they were.
        if (TextUtils.isEmpty(chat.getRole()) || StringsKt.equals$default(role, "participant", false, 2, null)) {
            bindChat(chatsRepo, chat, binding);
        }
    }

    /**
     * A null userId returns without touching the views, though bind has already updated
     * currentChat.
     */
    public final void bindChat(final ChatsRepo chatsRepo, Chat chat, final ItemChatEmojiBinding binding) {
        Intrinsics.checkNotNullParameter(chatsRepo, "chatsRepo");
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(binding, "binding");
        String userId = chat.getUserId();
        if (userId == null) {
            return;
        }
        // Known members get their name bound; unknown senders get bindMember(null) and an empty
        // name. The emoji is bound for both.
        if (chatsRepo.getMembersMap().containsKey(userId)) {
            Member member = (Member) chatsRepo.getMembersMap().get(userId);
            ChatItemBinder.bindMember(member, binding);
            String name = member == null ? null : member.getName();
            // A member without a name gets an empty name; the emoji is bound either way.
            setChatText(name != null ? name : "");
            ChatItemBinder.bindChat(chat, binding);
            return;
        }

        ChatItemBinder.bindMember(null, binding);
        setChatText("");
        ChatItemBinder.bindChat(chat, binding);
    }

    /**
     * Reports nothing when getSelfUser() or isBlocked() is true, or when either the user id or _id
     * is null. For example, userId "u1" with _id "m9" sends UserClickInfo("u1", "m9") to the
     * listener that is passed in.
     */
    public final void onUserClick(ChatActionListener listener) {
        UserClickInfo userClickInfo;
        Chat chat = this.currentChat;
        if (chat != null) {
            boolean userGenerated = chat.getSelfUser();
            if (!userGenerated && !chat.isBlocked()) {
                String userId = chat.getUserId();
                UserClickInfo info = null;
                if (userId == null) {
                    userClickInfo = null;
                } else {
                    String id = chat.get_id();
                    if (id != null) {
                        info = new UserClickInfo(userId, id);
                    }
                    userClickInfo = info;
                }
                String.valueOf(userClickInfo);
                if (userClickInfo != null) {
                    listener.onChatTextClick(userClickInfo);
                }
            }
        }
    }

    /**
     * A static bridge used by every click lambda. Because the listener is passed explicitly,
     * onUserClick reports to whichever listener the caller supplies.
     */
    public static final void handleClick(ChatEmojiViewHolder holder, ChatActionListener listener) {
        holder.onUserClick(listener);
    }

    /**
     * Despite the parameter name, this receives a display name or an empty string.
     */
    public final void setChatText(String member) {
        binding.chatTV.setText(member);
    }
}
