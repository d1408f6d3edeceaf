/*
 * Runs the group chat screens under Robolectric while extra socket.io clients, built by Member,
 * join the same room on the server at chat_server_url and send {en, data} objects on the "message"
 * event. setUp clears the stored nickname and user id, so each test starts as a new user, and
 * registerAnn stores a known user when one is needed. Tests use TestHost.waitFor until server
 * traffic arrives, then read ChatActivity's messages, userCount and bound views. tearDown closes
 * the open room and disconnects every Member socket, which is why both are kept in fields.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.chatModule.ChatActivity;
import com.eltanor.livetalk.chatModule.ChatRoomActivity;
import com.eltanor.livetalk.chatModule.GroupChatingResActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import unnamed.ChatMessage;
import unnamed.UserPreferences;

/** The group chat against the chat server of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Opens the same preferences file, "chat_user", that any UserPreferences in the app opens.
     */
    private UserPreferences user;
    /**
     * Every Member socket, so tearDown can disconnect each of them.
     */
    private final List<Socket> members = new ArrayList<>();
    /**
     * Set by openRoom; a test that destroys its own room sets it back to null so tearDown does not
     * destroy it twice.
     */
    private ActivityController<ChatActivity> room;
    /** A room of this test's own: the server keeps every room's history. */
    private final String roomName = "Room " + UUID.randomUUID();

    @Before
    public void setUp() {
        TestHost.freshProcess();
        user = new UserPreferences(AppController.getInstance());
        user.setNickname("");
        user.setUserId("");
    }

    @After
    public void tearDown() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        for (Socket member : members) {
            member.disconnect();
        }
    }

    /** Another member of a room: a second socket.io client, and what the server sends it. */
    private class Member {
        final String name;
        final Socket socket;
        /**
         * The socket.io client calls its listeners on its own thread while waitFor reads from the
         * test thread, so the list must be safe to read during adds.
         */
        final List<JSONObject> heard = new CopyOnWriteArrayList<>();

        Member(String name) {
            this.name = name;
            // Connecting is asynchronous; socket.io buffers any emit made before the connection
            // opens.
            socket = IO.socket(URI.create(AppController.getInstance().getString(R.string.chat_server_url)));
            // Every server message is expected to be a JSON object in args[0].
            socket.on("message", args -> heard.add((JSONObject) args[0]));
            socket.connect();
            members.add(socket);
        }

        /**
         * The arguments alternate key and value; an odd count would make keysAndValues[i + 1] run
         * past the end. For example, send("grp_room_leave", "nickname", "Cara") emits
         * {"en":"grp_room_leave","data":{"nickname":"Cara"}}.
         */
        void send(String event, Object... keysAndValues) throws Exception {
            JSONObject data = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                data.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            socket.emit("message", new JSONObject().put("en", event).put("data", data));
        }

        void join(String roomName) throws Exception {
            send("grp_room_join", "nickname", name, "newroom", roomName, "package", "com.eltanor.livetalk");
            // The match is a substring of the whole message text, so any message heard earlier
            // that contains "action":"success" also satisfies it.
            waitToHear("join success", "\"action\":\"success\"");
        }

        /**
         * The caller picks UserId, so Bob can post as "ann-id", and the screen then shows that
         * message as Ann's own.
         */
        void say(String roomName, String userId, String message) throws Exception {
            send("grp_chat_msg", "nickname", name, "msg", message, "roomname", roomName, "UserId", userId);
            // Waiting for the server to echo the message back ensures it is stored before the next
            // step opens or reads the room.
            waitToHear("own message", message);
        }

        void waitToHear(String what, String text) {
            TestHost.waitFor(name + " hearing " + what, () -> heard.stream().anyMatch(m -> m.toString().contains(text)));
        }
    }

    private void registerAnn() {
        user.setNickname("Ann");
        user.setUserId("ann-id");
    }

    /**
     * roomCount is passed as the string "0", and the controller is kept so tearDown can close the
     * screen.
     */
    private ChatActivity openRoom(String roomName) {
        Intent intent = new Intent(AppController.getInstance(), ChatActivity.class)
                .putExtra("room_name", roomName).putExtra("roomCount", "0");
        room = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        return room.get();
    }

    private static String rowText(ChatActivity chat, int position, int viewId) {
        View row = TestHost.itemView(chat.binding.messageList, position);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private static List<Integer> types(ChatActivity chat) {
        List<Integer> types = new ArrayList<>();
        for (ChatMessage message : chat.messages) {
            types.add(message.getType());
        }
        return types;
    }

    /**
     * A nickname of only spaces is rejected with the nickname_empty toast and nothing is stored.
     * "Ann" is stored with a generated non-empty user id and leads to the room list, and after
     * that the chat button skips registration.
     */
    @Test
    public void aNewUserPicksANicknameAndThenGoesStraightToTheRooms() {
        StartScreen home = Robolectric.buildActivity(StartScreen.class).setup().get();
        home.binding.chatButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupChatingResActivity.class.getName(), next.getComponent().getClassName());

        GroupChatingResActivity register = Robolectric.buildActivity(GroupChatingResActivity.class, next).setup().get();
        register.nicknameInput.setText("   ");
        register.findViewById(R.id.join_button).performClick();
        assertEquals(register.getString(R.string.nickname_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", user.getNickname());
        assertFalse(register.isFinishing());

        register.nicknameInput.setText("Ann");
        register.findViewById(R.id.join_button).performClick();
        assertEquals("Ann", user.getNickname());
        assertFalse(user.getUserId().isEmpty());
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());

        home.binding.chatButton.performClick();
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingARoomOpensItsChat() {
        ChatRoomActivity rooms = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        ListView list = rooms.roomList;
        // Position 1 is expected to be "Music", and its intent carries roomCount "0".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Music", intent.getStringExtra("room_name"));
        assertEquals("0", intent.getStringExtra("roomCount"));
    }

    @Test
    public void inARoomTheHistoryMessagesJoinsAndLeavesShow() throws Exception {
        registerAnn();
        Member bob = new Member("Bob");
        bob.join(roomName);
        bob.say(roomName, "bob-id", "earlier from Bob");
        bob.say(roomName, "ann-id", "earlier from Ann");

        ChatActivity chat = openRoom(roomName);
        assertEquals(roomName, chat.binding.roomTitle.getText().toString());
        // The history gives three entries with types 0, 2 and 1: Bob's message first, then the one
        // sent as "ann-id".
        TestHost.waitFor("the room's history", () -> chat.messages.size() == 3);
        // A pause and resume must leave those three entries as they were.
        room.pause().resume();
        assertEquals(List.of(0, 2, 1), types(chat));
        assertEquals("earlier from Bob", rowText(chat, 0, R.id.message_text));
        assertEquals("Bob", rowText(chat, 0, R.id.user_name_text));
        assertEquals("earlier from Ann", rowText(chat, 1, R.id.message_text));
        bob.waitToHear("Ann joining", "Ann joined");

        chat.binding.messageInput.setText("hello");
        chat.binding.sendButton.performClick();
        // The input is cleared as soon as send is tapped; the row itself appears only after the
        // server's round trip, as type 2 with a time.
        assertEquals("", chat.binding.messageInput.getText().toString());
        TestHost.waitFor("Ann's message", () -> chat.messages.size() == 4);
        assertEquals(2, chat.messages.get(3).getType());
        assertEquals("hello", rowText(chat, 3, R.id.message_text));
        assertFalse(rowText(chat, 3, R.id.time_text).isEmpty());

        // A blank message must not be sent; if it were, it would take index 4 and the type and
        // text checks below would fail.
        chat.binding.messageInput.setText("   ");
        chat.binding.sendButton.performClick();
        bob.say(roomName, "bob-id", "hi Ann");
        TestHost.waitFor("Bob's message", () -> chat.messages.size() == 5);
        assertEquals(0, chat.messages.get(4).getType());
        assertEquals("hi Ann", chat.messages.get(4).getMessage());
        assertEquals("Bob", rowText(chat, 4, R.id.user_name_text));
        assertFalse(rowText(chat, 4, R.id.time_text).isEmpty());

        Member cara = new Member("Cara");
        cara.join(roomName);
        // userCount is a string; Cara's join raises it to "1" and shows "Cara joined" in the
        // banner, and her leave brings it back to "0".
        TestHost.waitFor("Cara's join", () -> "1".equals(chat.userCount));
        assertEquals("Cara joined", chat.binding.bannerText.getText().toString());
        assertEquals(View.VISIBLE, chat.binding.bannerText.getVisibility());
        cara.send("grp_room_leave", "nickname", "Cara", "roomname", roomName, "package", "com.eltanor.livetalk");
        TestHost.waitFor("Cara's leave", () -> "0".equals(chat.userCount));
        assertEquals("Cara left", chat.binding.bannerText.getText().toString());

        InputMethodManager keyboard = (InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each tap of the panel button flips the soft keyboard: the first shows it, the second
        // hides it.
        chat.binding.panelButton.performClick();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        chat.binding.panelButton.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // Back finishes the screen, and the server then tells Bob that Ann left.
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        bob.waitToHear("Ann leaving", "Ann left");
    }

    @Test
    public void anEmptyRoomShowsNoRowsAndNoTimeMarker() throws Exception {
        registerAnn();
        Member bob = new Member("Bob");
        bob.join(roomName);
        ChatActivity chat = openRoom(roomName);
        bob.waitToHear("Ann joining", "Ann joined");
        bob.say(roomName, "bob-id", "first");
        // Joining an empty room adds no entry of its own, so Bob's first message is the only one,
        // type 0.
        TestHost.waitFor("Bob's message", () -> chat.messages.size() == 1);
        assertEquals(List.of(0), types(chat));
    }

    @Test
    public void theShownCountStopsChangingOnceTheRoomIsClosed() {
        registerAnn();
        ChatActivity chat = openRoom(roomName);
        String start = chat.binding.countText.getText().toString();
        // Eight seconds of idle time must change the shown count while the room is open.
        TestHost.idleFor(8000);
        assertFalse(start.equals(chat.binding.countText.getText().toString()));
        chat.onBackPressed();
        room.pause().stop().destroy();
        // Cleared so tearDown does not destroy the room a second time.
        room = null;
        String last = chat.binding.countText.getText().toString();
        // After the screen is destroyed, twenty more seconds must leave the count unchanged.
        TestHost.idleFor(20000);
        assertEquals(last, chat.binding.countText.getText().toString());
    }

    @Test
    public void nothingIsSentBeforeTheConnectionAndUnknownEventsAreIgnored() throws Exception {
        registerAnn();
        ChatActivity chat = openRoom(roomName);
        // userSession is expected to be set once the connection opens; clearing it makes the
        // screen act as if it were not connected, so the text stays in the input.
        TestHost.waitFor("the connection", () -> chat.userSession != null);
        chat.userSession = null;
        chat.binding.messageInput.setText("too early");
        chat.binding.sendButton.performClick();
        assertEquals("too early", chat.binding.messageInput.getText().toString());

        // An event name the screen does not handle adds no entry.
        chat.call(new JSONObject().put("en", "grp_room_kick").put("data", new JSONObject()));
        assertTrue(chat.messages.isEmpty());
    }
}
