package com.eltanor.livetalk.MyClasses;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.eltanor.livetalk.R;

import java.util.Random;

import unnamed.BaseActivity;
import unnamed.FakeVideos;

/**
 * The video call screen: plays one of the fake video URLs (FakeVideos.urls) at random; with none it
 * says that nobody is online. The end button finishes the call.
 */
public class Randomvideocall extends BaseActivity {
    public TextView titleText;
    public TextView statusText;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        titleText = findViewById(R.id.call_title);
        statusText = findViewById(R.id.call_status);
        videoView = findViewById(R.id.video_view);
        titleText.setText(getTitle());
        findViewById(R.id.end_call).setOnClickListener(v -> finish());

        if (FakeVideos.urls.isEmpty()) {
            videoView.setVisibility(View.GONE);
            statusText.setText(R.string.nobody_online);
        } else {
            statusText.setText(R.string.connecting);
            String url = FakeVideos.urls.get(new Random().nextInt(FakeVideos.urls.size()));
            videoView.setOnPreparedListener(player -> statusText.setVisibility(View.GONE));
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
