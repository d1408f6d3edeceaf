/*
 * Collects a nickname, stores it with a fresh random user id in UserPreferences, then replaces
 * itself with the room list.
 */
package com.eltanor.livetalk.chatModule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.eltanor.livetalk.R;

import java.util.UUID;

import unnamed.BaseActivity;
import unnamed.UserPreferences;

/**
 * Asks a new chat user for a nickname, gives the user an id and opens the room list.
 */
public class GroupChatingResActivity extends BaseActivity {
    public EditText nicknameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chating_res);
        nicknameInput = findViewById(R.id.nickname_input);
        findViewById(R.id.join_button).setOnClickListener(v -> register());
    }

    private void register() {
        // Trimmed, so "  abc " is saved as "abc", and text of spaces alone counts as empty and
        // stops here with a toast.
        String nickname = nicknameInput.getText().toString().trim();
        if (nickname.isEmpty()) {
            Toast.makeText(this, R.string.nickname_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        UserPreferences prefs = new UserPreferences(this);
        prefs.setNickname(nickname);
        // A new random UUID on every join, so joining again gives the user a different id.
        prefs.setUserId(UUID.randomUUID().toString());
        startActivity(new Intent(this, ChatRoomActivity.class));
        // Takes this screen off the back stack, so Back from the room list does not return here.
        finish();
    }
}
