package chatevents;

/**
 * Posted on the event bus once a live-chat message is reported: the reporting student (sid) and
 * the reported message's id, which the chat screen masks.
 */
public class ChatReportedEvent {
    private final String sid;
    private final String chatId;

    public ChatReportedEvent(String sid, String chatId) {
        this.sid = sid;
        this.chatId = chatId;
    }

    public String getSid() {
        return sid;
    }

    public String getChatId() {
        return chatId;
    }
}
