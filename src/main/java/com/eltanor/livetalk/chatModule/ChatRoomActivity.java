/*
 * Lists the room names from a string array resource and opens ChatActivity for the tapped room. It
 * passes the name as "room_name" and "roomCount" as the text "0", not as a number.
 */
package com.eltanor.livetalk.chatModule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eltanor.livetalk.R;

import unnamed.BaseActivity;

/**
 * The chat rooms (R.array.chat_rooms); a tap opens that room.
 */
public class ChatRoomActivity extends BaseActivity {
    public ListView roomList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        String[] rooms = getResources().getStringArray(R.array.chat_rooms);
        roomList = findViewById(R.id.room_list);
        roomList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rooms));
        // position indexes the same array the adapter was built from, so rooms[position] is the
        // tapped name; this screen stays on the back stack.
        roomList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ChatActivity.class)
                        .putExtra("room_name", rooms[position])
                        .putExtra("roomCount", "0")));
    }
}
