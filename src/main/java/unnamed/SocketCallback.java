package unnamed;

import io.socket.emitter.Emitter;

/**
 * Hears the chat server: call() gets each {en, data} message, onConnectionChanged each connect
 * and disconnect.
 */
public interface SocketCallback extends Emitter.Listener {
    void onConnectionChanged(SocketSession session);
}
