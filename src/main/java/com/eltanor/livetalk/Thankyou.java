package com.eltanor.livetalk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.BaseActivity;

/**
 * The last exit screen: thanks the user, then closes the app.
 */
public class Thankyou extends BaseActivity {
    public static final long CLOSE_DELAY_MS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, CLOSE_DELAY_MS);
    }
}
