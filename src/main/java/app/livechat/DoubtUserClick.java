/*
 * Click handler for a whole doubt row. It reports the sender to the holder's listener as
 * UserClickInfo(userId, _id). It skips chats where getSelfUser() or isBlocked() is true, and chats
 * missing either id. The Chat is captured at bind time, so each rebind creates a fresh instance.
 */
package app.livechat;

import chatclick.UserClickInfo;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubtUserClick extends Lambda<Unit> implements Function0<Unit> {
    public final Chat chat;
    public final ChatDoubtViewHolder holder;

    public DoubtUserClick(Chat chat, ChatDoubtViewHolder chatDoubtViewHolder) {
        super(0);
        this.chat = chat;
        this.holder = chatDoubtViewHolder;
    }

    @Override
    public Unit invoke() {

        if (!this.chat.getSelfUser() && !this.chat.isBlocked()) {
            String userId = this.chat.getUserId();
            UserClickInfo userClickInfo = null;
            if (userId != null) {
                String id = this.chat.get_id();
                // A user id without a message id still produces no report.
                userClickInfo = id != null ? new UserClickInfo(userId, id) : null;
            }

            if (userClickInfo != null) {
                this.holder.getListener().onChatTextClick(userClickInfo);
            }
        }

        return Unit.INSTANCE;

    }
}
