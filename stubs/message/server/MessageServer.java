package message.server;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the outside push and IM servers that PushMessageService and IMMessageService keep a connection to.
 * Those servers can't be had here: this only keeps which channels are connected, and no message ever arrives.
 */
public final class MessageServer {
    private static final Set<String> connected = new HashSet<>();

    private MessageServer() {
    }

    public static synchronized void connect(String channel) {
        connected.add(channel);
    }

    public static synchronized void disconnect(String channel) {
        connected.remove(channel);
    }
}
