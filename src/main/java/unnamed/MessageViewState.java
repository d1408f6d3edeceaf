package unnamed;

/**
 * Whether the chat row made last was an outgoing (sent) one.
 */
public class MessageViewState {
    public static boolean outgoing = false;
}
