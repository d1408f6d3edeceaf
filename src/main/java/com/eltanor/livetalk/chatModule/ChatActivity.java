/*
 * Runs one group chat room over a shared socket and animates a member count shown in the header.
 * onCreate registers this activity with SocketManager and connects; once onConnectionChanged
 * reports a live session, joinRoom emits grp_room_join, and replies come back through call(),
 * which dispatches on the "en" key. History, join and leave notices, and chat messages become
 * ChatMessage rows of type 0 (others), 1 (time log) or 2 (own), kept in the messages list that
 * MessageAdapter reads. Separately, countHandler and countAnimator run a loop: animate for 2000
 * ms, wait 5000 ms, pick a new offset, animate again.
 */
package com.eltanor.livetalk.chatModule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.LiveVideoCall.utils.RxScheduler;
import com.eltanor.livetalk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityChatBinding;
import unnamed.BaseActivity;
import unnamed.ChatMessage;
import unnamed.DateHelper;
import com.bumptech.glide.Glide;
import unnamed.InputPanelHelper;
import unnamed.ItemLogBinding;
import unnamed.ItemMessageBinding;
import unnamed.ItemMessageSendBinding;
import unnamed.MessageViewState;
import unnamed.SocketCallback;
import unnamed.SocketManager;
import unnamed.SocketSession;
import unnamed.UserPreferences;

public class ChatActivity extends BaseActivity implements SocketCallback {

    public ActivityChatBinding binding;

    /**
     * Static, so every ChatActivity instance shares it; onCreate fills it from the stored
     * nickname, and sendChatMessage refuses to send while it is null.
     */
    public static String userName;
    public String roomName;
    /**
     * Decimal string of the room's member count from the "roomCount" extra; handleJoin and
     * handleLeave parse it, so it must hold an integer.
     */
    public String userCount;
    /**
     * Written by each count update as a value from minCount to maxCount inclusive (0 to 5 with the
     * defaults); the shown code never reads it.
     */
    public int randomCount;
    public int maxCount;
    public int minCount;
    /**
     * Distance of the next count animation: 1 before the first update, then 11 to 50; its parity
     * picks the direction.
     */
    public int randomOffset;
    /**
     * Start value of every count animation; onCreate replaces the default 5000 with a random value
     * from 1000 to 9999 and nothing changes it later.
     */
    public int baseCount;

    public RecyclerView.Adapter adapter;
    /**
     * The same list object is handed to MessageAdapter, so adding here and calling
     * notifyDataSetChanged is all it takes to show a row.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();

    /**
     * Static bridge used by the send button's lambda.
     */
    public static void sendFromListener(ChatActivity ca) {
        ca.sendChatMessage();
    }

    /**
     * Null until onConnectionChanged sees a connected session; sendChatMessage checks it before
     * emitting.
     */
    public SocketSession userSession;
    public UserPreferences userPrefs;

    /** The count's own timer and animation, cancelled when the room is destroyed. */
    private final Handler countHandler = new Handler();
    private ValueAnimator countAnimator;

    /**
     * userCount starts as "0" and baseCount as 5000 only until onCreate overwrites both from the
     * intent and a random draw.
     */
    public ChatActivity() {
        userCount = "0";
        minCount = 0;
        maxCount = 5;
        randomOffset = 1;
        baseCount = 5000;
    }

    /**
     * Each call starts its own 1500 ms hide timer, so an earlier timer can hide a later banner
     * early: join at 0 s, leave at 1.0 s, and the banner disappears at 1.5 s.
     */
    public void showBanner() {
        binding.bannerText.setVisibility(View.VISIBLE);
        scheduleHideBanner();
    }

    public void hideBanner() {
        binding.bannerText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        // interstitial ads
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        userPrefs = new UserPreferences((this));

        // Lifts StrictMode's thread checks for this thread on any API level above 16, so disk or
        // network calls made here raise no StrictMode penalty.
        if (android.os.Build.VERSION.SDK_INT > 16) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        roomName = getIntent().getStringExtra("room_name");
        userCount = getIntent().getStringExtra("roomCount");
        binding.countText.setText(userCount);

        userName = userPrefs.getNickname();

        setupListeners();
        connectSocket();
        // nextInt(9000) gives 0 to 8999, so baseCount falls between 1000 and 9999.
        baseCount = new Random().nextInt(9000) + 1000;
        binding.countText.setText("" + (baseCount));
        scheduleCountUpdate();
        // Starts the first round, which uses randomOffset 1 from the constructor and therefore
        // animates up by one.
        startCountAnimation();

        binding.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.roomTitle.setText(roomName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest messages at the bottom when the list is shorter
        // than the screen.
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this, messages);
        binding.messageList.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        leaveRoom();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Only a connected session is stored and triggers the join; a disconnect notice leaves
     * userSession pointing at the old session.
     */
    @Override
    public void onConnectionChanged(SocketSession session) {
        if (session.isConnected()) {
            userSession = session;
            joinRoom();
        }
    }

    /**
     * connectSocket adds the listener before connecting, so the connection callback for this
     * connect reaches onConnectionChanged.
     */
    public void connectSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Only the listener is removed here; the shared socket connection is not closed. onResume adds
     * it back, so events missed while paused are lost, but later ones arrive.
     */
    public void disconnectSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectSocket();
        // Cancelling the animation schedules one more update, which the handler then drops.
        countAnimator.cancel();
        countHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the listener that onPause or onStop removed; the connection itself was left
        // open.
        SocketManager.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        disconnectSocket();
    }

    @Override
    public void onPause() {
        super.onPause();
        disconnectSocket();
    }

    /**
     * Join payload: the nickname, the room under "newroom" (leaveRoom and sendChatMessage use
     * "roomname") and the fixed package string, wrapped with en set to "grp_room_join".
     */
    public void joinRoom() {
        try {
            JSONObject ob = new JSONObject();
            ob.put("nickname", userPrefs.getNickname());
            ob.put("newroom", roomName);
            ob.put("package", "com.eltanor.livetalk");

            JSONObject createMessage = new JSONObject();
            createMessage.put("en", "grp_room_join");
            createMessage.put("data", ob);
            SocketManager.getInstance().emit(createMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leaveRoom() {
        try {
            JSONObject ob = new JSONObject();
            ob.put("nickname", userPrefs.getNickname());
            ob.put("roomname", roomName);
            ob.put("package", "com.eltanor.livetalk");

            JSONObject createMessage = new JSONObject();
            createMessage.put("en", "grp_room_leave");
            createMessage.put("data", ob);
            SocketManager.getInstance().emit(createMessage);
            // finish() sits inside the try, so an exception while building the payload keeps the
            // activity open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket events arrive here as a JSONObject in data[0] with an "en" name and a "data" body;
     * any missing key or wrong type throws into the outer catch and drops the whole event.
     */
    @Override
    public void call(Object... data) {
        JSONObject obj = (JSONObject) data[0];
        Log.e("ChatActivity", "" + obj);
        try {
            String ev = obj.getString("en");
            switch (ev) {
                case "grp_room_join": {
                    JSONObject json = obj.getJSONObject("data");
                    String action = json.getString("action");
                    if (action.equalsIgnoreCase("success")) {
                        JSONArray array = json.getJSONArray("msg_list");
                        // Each history entry is posted on its own; index and array are captured so
                        // that only the run for the last entry appends the time log row.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject ob = array.getJSONObject(i);
                            String userName = ob.getString("user");
                            String message = ob.getString("msg");
                            String time = ob.getString("date");
                            String profilePicture = ob.getString("pp");
                            String userId = ob.getString("UserId");
                            int index = i;

                            RxScheduler.runOnUi(o ->
                                    addHistoryItem(userId, userName, message, time, profilePicture, index, array, o)
                            );
                        }
                    } else if (action.equalsIgnoreCase("join")) {
                        String msg = json.getString("message");
                        RxScheduler.runOnUi(o ->
                                handleJoin(msg, o)
                        );
                    }
                }
                break;

                case "grp_room_leave": {
                    JSONObject json = obj.getJSONObject("data");
                    String action = json.getString("action");
                    // A success reply for our own leave needs no UI change, since leaveRoom has
                    // already finished the activity.
                    if (action.equalsIgnoreCase("success")) {
                        // no-op
                    } else if (action.equalsIgnoreCase("Left")) {
                        String leftMsg = json.getString("message");
                        RxScheduler.runOnUi(o ->
                                handleLeave(leftMsg, o)
                        );
                    }
                }
                break;

                case "grp_chat_msg": {
                    JSONObject json = obj.getJSONObject("data");
                    String userName = json.getString("user");
                    String message = json.getString("msg");
                    String time = json.getString("date");
                    String profilePic = json.getString("pp");
                    String uId = json.getString("UserId");

                    // Fields are read here, before posting, so a malformed message fails in the
                    // catch below instead of inside the posted runnable.
                    RxScheduler.runOnUi(o ->
                            handleChatMessage(uId, userName, message, time, profilePic, o)
                    );
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one history row; after the final entry it adds a type 1 row carrying that entry's date.
     * With 3 entries the log row follows index 2; an empty msg_list adds nothing.
     */
    private void addHistoryItem(String fromId, String userName, String message, String time, String profilePicture, int index, JSONArray array, Object o) {
        addChatItem(fromId, userName, message, time, profilePicture);
        if (index == array.length() - 1) {
            addSystemMessage(time);
        }
    }

    /**
     * Adds one to the member count, e.g. "7" becomes "8"; the animation overwrites the count text
     * on its next frame, so this value shows only briefly.
     */
    private void handleJoin(String msg, Object o) {
        int newCount = Integer.parseInt(userCount) + 1;
        userCount = "" + newCount;
        binding.countText.setText(userCount);
        binding.bannerText.setText(msg);
        showBanner();
    }

    /**
     * Mirror of handleJoin, subtracting one, e.g. "8" becomes "7", then showing the leave message
     * in the banner.
     */
    private void handleLeave(String msg, Object o) {
        int newCount = Integer.parseInt(userCount) - 1;
        userCount = "" + newCount;
        binding.countText.setText(userCount);
        binding.bannerText.setText(msg);
        showBanner();
    }

    /**
     * Either branch reaches addChatItem with an id that matches or not in the same way, so a
     * message with our own UserId becomes a type 2 row and any other a type 0 row.
     */
    private void handleChatMessage(String fromId, String userName, String message, String time, String profilePicture, Object o) {
        if (!userPrefs.getUserId().equalsIgnoreCase(fromId)) {
            addChatItem(fromId, userName, message, time, profilePicture);
        } else {
            addChatItem(userPrefs.getUserId(), userName, message, time, profilePicture);
        }
    }

    /**
     * new Handler() binds to the looper of the calling thread; here that is the main thread, as
     * showBanner runs from runnables passed to RxScheduler.runOnUi.
     */
    public void scheduleHideBanner() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideBanner();
            }
        }, 1500);
    }

    /**
     * Waits 5000 ms, draws randomOffset as nextInt(40) + 11, giving 11 to 50, and starts the next
     * animation; countHandler is used so onDestroy can remove this pending post.
     */
    public void scheduleCountUpdate() {
        countHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                randomOffset = new Random().nextInt(40);
                randomOffset += 11;
                randomCount = new Random().nextInt(maxCount - minCount + 1) + minCount;
                startCountAnimation();
            }
        }, 5000);
    }

    public final void setupListeners() {
        // Blank or whitespace-only input does nothing; sendChatMessage repeats the emptiness check
        // on the trimmed text.
        binding.sendButton.setOnClickListener(view -> {
            if (!binding.messageInput.getText().toString().trim().isEmpty()) {
                sendFromListener(this);
            }
        });

        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (userName == null) return;
                if (userSession == null) return;

                userSession.isConnected();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Attaches the input panel behavior to the root layout, the message field and the panel
        // button; the shown/hidden callbacks do nothing.
        InputPanelHelper util = new InputPanelHelper(this, binding.rootLayout, binding.messageInput, binding.panelButton);
        util.setListener(new InputPanelHelper.Listener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onHidden() {
            }
        });
    }

    /**
     * Builds a type 1 row whose message is the local-time string; the adapter later parses that
     * string back into a Date to show hour and minute.
     */
    public final void addSystemMessage(String dateStr) {
        DateHelper dh = new DateHelper();
        dh.init(this);
        String finalTime = dh.convertToLocal(dateStr);
        ChatMessage.Builder builder = new ChatMessage.Builder(1);
        builder.setMessage(finalTime);
        messages.add(builder.build());
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * The stored time is already DateHelper's local conversion, and the adapter parses it again
     * with the "dd-MM-yyyy HH:mm:ss a" pattern, falling back to the raw text if it does not match.
     */
    public final void addChatItem(String uId, String userName, String message, String time, String profilePicture) {
        DateHelper dh = new DateHelper();
        dh.init(this);
        String finalTime = dh.convertToLocal(time);

        // Case-insensitive id comparison picks the layout: a match gives type 2 (sent row),
        // anything else type 0 (received row).
        if (userPrefs.getUserId().equalsIgnoreCase(uId)) {
            ChatMessage.Builder builder = new ChatMessage.Builder(2);
            builder.setUserName(userName);
            builder.setMessage(message);
            builder.setTime(finalTime);
            builder.setProfilePicture(profilePicture);
            messages.add(builder.build());
        } else {
            ChatMessage.Builder builder = new ChatMessage.Builder(0);
            builder.setUserName(userName);
            builder.setMessage(message);
            builder.setTime(finalTime);
            builder.setProfilePicture(profilePicture);
            messages.add(builder.build());
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * Sends only with a nickname, a stored session that is still connected and non-blank text;
     * nothing is added locally, so our own row appears only if a grp_chat_msg event comes back
     * with our UserId.
     */
    public final void sendChatMessage() {
        if (userName == null) return;
        if (userSession == null) return;

        boolean logged = userSession.isConnected();
        if (!logged) return;

        String message = binding.messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            binding.messageInput.requestFocus();
            return;
        }
        // The field is cleared before the emit, so text is gone from the input even if building or
        // emitting the payload fails.
        binding.messageInput.setText("");
        try {
            JSONObject ob = new JSONObject();
            ob.put("nickname", userPrefs.getNickname());
            ob.put("msg", message);
            ob.put("roomname", roomName);
            ob.put("package", "com.eltanor.livetalk");
            ob.put("UserId", userPrefs.getUserId());

            JSONObject createMessage = new JSONObject();
            createMessage.put("en", "grp_chat_msg");
            createMessage.put("data", ob);
            SocketManager.getInstance().emit(createMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // animates the shown count by a random offset, then schedules the next round
    public void startCountAnimation() {
        int offset = randomOffset;
        ValueAnimator animator;
        // Even offsets count down and odd ones count up: with baseCount 4321, an offset of 24
        // animates 4321 to 4297 and 37 animates 4321 to 4358, each over 2000 ms.
        if (offset % 2 == 0) {
            int start = baseCount;
            int end = baseCount - offset;
            animator = ValueAnimator.ofInt(start, end);
        } else {
            int start = baseCount;
            int end = baseCount + offset;
            animator = ValueAnimator.ofInt(start, end);
        }

        // Kept so onDestroy can cancel the running round; onCreate assigns it before any destroy
        // can happen.
        countAnimator = animator;
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                binding.countText.setText("" + valueAnimator.getAnimatedValue().toString());
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Ending a round, naturally or by cancel, schedules the next one, which is what
                // keeps the loop going.
                scheduleCountUpdate();
            }
        });
        animator.start();
    }

    /**
     * Only called right after a row is added, so the item count is at least 1 and the position is
     * never negative.
     */
    public final void scrollToBottom() {
        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Inner, not static, so binding can read the activity's userPrefs for the image base URL.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ChatMessage> items;
        public Context context;

        public MessageAdapter(Context context, List<ChatMessage> data) {
            this.items = data;
            this.context = context;
            context.getResources().getIntArray(R.array.username_colors);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 0: {
                    MessageViewState.outgoing = false;
                    ItemMessageBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_message, parent, false);
                    return new ReceiveViewHolder(dataBinding);
                }
                case 1: {
                    ItemLogBinding logBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_log, parent, false);
                    return new LogViewHolder(logBinding);
                }
                case 2: {
                    MessageViewState.outgoing = true;
                    ItemMessageSendBinding sendBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_message_send, parent, false);
                    return new SendViewHolder(sendBinding);
                }
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                try {
                    ReceiveViewHolder rcvHolder = (ReceiveViewHolder) holder;
                    ItemMessageBinding rowBinding = rcvHolder.binding;
                    ChatMessage message = items.get(position);

                    rowBinding.messageText.setText(message.getMessage());
                    // Absolute links are loaded as given; anything else is treated as a path and
                    // prefixed with the base URL, e.g. "a.jpg" loads base URL + "a.jpg".
                    // login_user shows while loading and on error.
                    if (message.getProfilePicture().startsWith("http")) {
                        Glide.with(context).load(message.getProfilePicture()).placeholder(R.drawable.login_user).error(R.drawable.login_user).into(rowBinding.profileImage);
                    } else {
                        Glide.with(context).load(userPrefs.getImageBaseUrl() + message.getProfilePicture()).placeholder(R.drawable.login_user).error(R.drawable.login_user).into(rowBinding.profileImage);
                    }
                    rowBinding.userNameText.setText(message.getUserName());

                    try {
                        // Parsed with the device locale; if the text does not fit the pattern, the
                        // catch shows the raw time instead.
                        SimpleDateFormat inputTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault());
                        Date date = inputTimeFormat.parse(message.getTime());
                        DateHelper dh = new DateHelper();
                        dh.init(context);
                        rowBinding.timeText.setText(dh.getDisplayTime(date));
                    } catch (Exception e) {
                        rowBinding.timeText.setText(message.getTime());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (viewType == 1) {
                LogViewHolder logHolder = (LogViewHolder) holder;
                ItemLogBinding rowBinding = logHolder.binding;
                ChatMessage message = items.get(position);
                try {
                    // Parses the log text with Locale.US and reformats it as "HH:mm a", keeping
                    // only hour, minute and marker; unparsable text is shown as it stands.
                    SimpleDateFormat inputTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.US);
                    SimpleDateFormat outputTimeFormat = new SimpleDateFormat("HH:mm a", Locale.getDefault());
                    Date date = inputTimeFormat.parse(message.getMessage());
                    rowBinding.logText.setText(outputTimeFormat.format(date));
                } catch (Exception e) {
                    rowBinding.logText.setText(message.getMessage());
                    e.printStackTrace();
                }
            } else if (viewType == 2) {
                try {
                    SendViewHolder sendHolder = (SendViewHolder) holder;
                    ItemMessageSendBinding rowBinding = sendHolder.binding;
                    ChatMessage message = items.get(position);

                    rowBinding.messageText.setText(message.getMessage());
                    // Same picture rule as received rows: absolute links load as given, other
                    // values get the base URL prefix.
                    if (message.getProfilePicture().startsWith("http")) {
                        Glide.with(context).load(message.getProfilePicture()).placeholder(R.drawable.login_user).error(R.drawable.login_user).into(rowBinding.profileImage);
                    } else {
                        Glide.with(context).load(userPrefs.getImageBaseUrl() + message.getProfilePicture()).placeholder(R.drawable.login_user).error(R.drawable.login_user).into(rowBinding.profileImage);
                    }
                    rowBinding.userNameText.setText(message.getUserName());

                    try {
                        SimpleDateFormat inputTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault());
                        Date date = inputTimeFormat.parse(message.getTime());
                        DateHelper dh = new DateHelper();
                        dh.init(context);
                        rowBinding.timeText.setText(dh.getDisplayTime(date));
                    } catch (Exception e) {
                        rowBinding.timeText.setText(message.getTime());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        /**
         * Each holder only keeps its row binding so onBindViewHolder can reach the views without
         * looking them up again.
         */
        public class SendViewHolder extends RecyclerView.ViewHolder {
            public ItemMessageSendBinding binding;

            public SendViewHolder(@NonNull ItemMessageSendBinding aBinding) {
                super(aBinding.getRoot());
                binding = aBinding;
            }
        }

        public class ReceiveViewHolder extends RecyclerView.ViewHolder {
            public ItemMessageBinding binding;

            public ReceiveViewHolder(@NonNull ItemMessageBinding aBinding) {
                super(aBinding.getRoot());
                binding = aBinding;
            }
        }

        public class LogViewHolder extends RecyclerView.ViewHolder {
            public ItemLogBinding binding;

            public LogViewHolder(@NonNull ItemLogBinding aBinding) {
                super(aBinding.getRoot());
                binding = aBinding;
            }
        }
    }
}
