package com.eltanor.livetalk.MyClasses;

import android.os.Bundle;

/**
 * The video call screen for one country: the "CountryKey" extra is its title.
 */
public class OnlineVideoGirls extends Randomvideocall {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(getIntent().getStringExtra("CountryKey"));
    }
}
