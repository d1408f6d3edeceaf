package com.eltanor.livetalk.LiveVideoCall.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Runs work from other threads (the chat socket's) on the main thread.
 */
public class RxScheduler {
    /** Posts the callback to the main thread; it gets the handler that ran it. */
    public static void runOnUi(Consumer<Object> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.accept(main));
    }
}
