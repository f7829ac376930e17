/*
 * Click handler for a doubt row's image preview. When invoked, it sends the captured Chat's dbtImg
 * URL to the holder's ChatActionListener, and it does nothing when that URL is null.
 */
package app.livechat;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubtImageClick extends Lambda<Unit> implements Function0<Unit> {
    public final Chat chat;
    public final ChatDoubtViewHolder holder;

    public DoubtImageClick(Chat chat, ChatDoubtViewHolder chatDoubtViewHolder) {
        super(0);
        this.chat = chat;
        this.holder = chatDoubtViewHolder;
    }

    @Override
    public Unit invoke() {

        String dbtImg = this.chat.getDbtImg();
        if (dbtImg != null) {
            this.holder.getListener().onDbtImageClick(dbtImg);
        }

        return Unit.INSTANCE;

    }
}
