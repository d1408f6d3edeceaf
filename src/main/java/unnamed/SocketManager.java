package unnamed;

import com.eltanor.livetalk.AppController;
import com.eltanor.livetalk.R;

import org.json.JSONObject;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The one socket.io connection to the chat server named by the chat_server_url setting. Messages
 * both ways are {en, data} objects on the "message" event.
 */
public class SocketManager implements SocketSession {
    /**
     * Both directions use this one event name, and each payload is an {en, data} object.
     */
    public static final String EVENT = "message";

    private static SocketManager instance;

    /**
     * Delivery iterates over a snapshot, so a listener can add or remove itself inside a callback
     * without a ConcurrentModificationException.
     */
    private final List<SocketCallback> listeners = new CopyOnWriteArrayList<>();
    private Socket socket;

    /**
     * Synchronized so that two first calls share one instance.
     */
    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    /** Adding a listener again, as a resumed screen does, changes nothing. */
    public void addListener(SocketCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SocketCallback listener) {
        listeners.remove(listener);
    }

    public synchronized void connect() {
        // Handlers are registered only when the socket is created, so later connect() calls never
        // deliver an event twice.
        if (socket == null) {
            String url = AppController.getInstance().getString(R.string.chat_server_url);
            socket = IO.socket(URI.create(url));
            socket.on(Socket.EVENT_CONNECT, args -> connectionChanged());
            socket.on(Socket.EVENT_DISCONNECT, args -> connectionChanged());
            socket.on(EVENT, args -> {
                for (SocketCallback listener : listeners) {
                    listener.call(args);
                }
            });
        }
        // Reconnects a socket that has dropped, reusing the handlers already registered on it.
        if (!socket.connected()) {
            socket.connect();
        } else {
            // Already connected: the listeners hear it at once, as they would on connecting.
            connectionChanged();
        }
    }

    private void connectionChanged() {
        for (SocketCallback listener : listeners) {
            listener.onConnectionChanged(this);
        }
    }

    /** Sends once connected; socket.io keeps what is sent before that until it connects. */
    public void emit(JSONObject message) {
        // Before the first connect() there is no socket, and the message is dropped.
        if (socket != null) {
            socket.emit(EVENT, message);
        }
    }

    @Override
    public boolean isConnected() {
        // False before the first connect() as well as while disconnected.
        return socket != null && socket.connected();
    }
}
