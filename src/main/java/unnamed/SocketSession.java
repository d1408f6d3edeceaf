package unnamed;

/**
 * A connection to the chat server.
 */
public interface SocketSession {
    /**
     * Callers check this before sending.
     */
    boolean isConnected();
}
