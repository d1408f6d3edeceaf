/*
 * Acts as the main hub screen. On creation it takes one of two paths. When Common.CF is non-null
 * and matches "true", it shows a dialog that cannot be cancelled and whose button opens
 * Common.CURL. Otherwise it loads and shows an interstitial and fills the native ad slot. Either
 * way it then starts the layout animation, builds a StartViewModel, requests permissions through
 * Dexter and wires six buttons to their activities. Back press never leaves directly: it opens an
 * exit dialog whose first button goes through openExitScreen.
 */
package com.eltanor.livetalk.MyClasses;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AdsCode.CommonAds;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.R;
import com.eltanor.livetalk.Thankyou;
import com.eltanor.livetalk.basic.BeforeExitActivity;
import com.eltanor.livetalk.chatModule.ChatRoomActivity;
import com.eltanor.livetalk.chatModule.GroupChatingResActivity;

import java.util.List;

import unnamed.ActivityStartnewBinding;
import unnamed.StartViewModel;

public class StartScreen extends AppCompatActivity {

    public ActivityStartnewBinding binding;
    /**
     * Created in onCreate before any button listener is set, so openChatActivity always finds it
     * when the chat button is tapped.
     */
    public StartViewModel viewModel;

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so back only shows this dialog. A new dialog with
        // its own native ad is built on every press.
        Dialog dialougebanner = new Dialog(this, R.style.fulldialog);
        dialougebanner.setContentView(R.layout.custome_dailog_banner);
        // The ad goes into the dialog's own adsContainer and rlBanner, not the activity's views of
        // the same ids.
        CommonAds.NativeAdd(StartScreen.this, dialougebanner.findViewById(R.id.adsContainer), dialougebanner.findViewById(R.id.rlBanner));

        // textView3 leads on to the exit flow, textView5 only closes the dialog, and textView6
        // hands this app's package id to CommonArray.getApp before closing.
        dialougebanner.findViewById(R.id.textView3).setOnClickListener(view -> openExitScreen(dialougebanner, view));
        dialougebanner.findViewById(R.id.textView5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialougebanner.dismiss();
            }
        });
        dialougebanner.findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonArray.getApp(StartScreen.this, "com.eltanor.livetalk");
                dialougebanner.dismiss();
            }
        });
        dialougebanner.show();
    }

    /**
     * Chooses Thankyou only when all three CommonArray lists are empty. With sizes 0, 3, 0, for
     * example, BeforeExitActivity is opened instead. The dismiss comes after startActivity, so if
     * starting throws, the exception is printed and the dialog stays open.
     */
    private void openExitScreen(Dialog dailog, View v) {
        try {
            if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                startActivity(new Intent(this, Thankyou.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                startActivity(new Intent(this, BeforeExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            dailog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_startnew);


        // The null check must come first because matches is called on the value. matches needs the
        // whole string to fit, so only exactly "true" takes the dialog path; "TRUE" or "true "
        // fall to the ad path. No ads are loaded on the dialog path.
        if (Common.CF != null && Common.CF.matches("true")) {
            Dialog dialogforceupdateinapp = new Dialog(this, R.style.Theme_Dialog);
            dialogforceupdateinapp.setContentView(R.layout.dig_rd);
            // Back and outside taps cannot close this dialog, and the download button does not
            // dismiss it either, so it stays over the screen.
            dialogforceupdateinapp.setCancelable(false);
            dialogforceupdateinapp.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Common.CURL));
                    // If no installed app can handle the URI, the exception is printed and the
                    // dialog stays as it is.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            dialogforceupdateinapp.show();
        } else {
            // Load is called just before show; whether show finds a ready ad depends on
            // AllAdsKeyPlace.
            AllAdsKeyPlace.LoadInterstitialAds(this);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            CommonAds.NativeAdd(StartScreen.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        }

        binding.animationView.playAnimation();

        viewModel = new StartViewModel(this);

        // Runs on every onCreate, including recreation after rotation, so the request is repeated
        // each time.
        requestAppPermissions();

        binding.datingCallButton.setOnClickListener(this::openDatingVideoCall);
        binding.randomCallButton.setOnClickListener(this::openRandomVideoCall);
        binding.indiaButton.setOnClickListener(this::openIndiaVideoGirls);
        binding.australiaButton.setOnClickListener(this::openAustraliaVideoGirls);
        binding.roomsButton.setOnClickListener(this::openRoomsActivity);
        binding.chatButton.setOnClickListener(this::openChatActivity);
    }

    private void openDatingVideoCall(View view) {
        startActivity(new Intent(this, DatingVideoCall.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void openRandomVideoCall(View view) {
        startActivity(new Intent(this, Randomvideocall.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void openIndiaVideoGirls(View view) {
        startActivity(new Intent(this, OnlineVideoGirls.class).putExtra("CountryKey", "India").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void openAustraliaVideoGirls(View view) {
        startActivity(new Intent(this, OnlineVideoGirls.class).putExtra("CountryKey", "Australia").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void openRoomsActivity(View view) {
        startActivity(new Intent(this, RoomsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void openChatActivity(View view) {
        // getUserName must not return null, because isEmpty is called on it directly. An empty
        // name leads to GroupChatingResActivity; any other name goes straight to ChatRoomActivity.
        if (viewModel.getUserName().isEmpty() || viewModel.getUserName().equals("")) {
            startActivity(new Intent(this, GroupChatingResActivity.class));
        } else {
            startActivity(new Intent(this, ChatRoomActivity.class));
        }
    }

    /**
     * Asks for eight permissions in one batch. onSameThread makes Dexter deliver its callbacks on
     * the calling thread, which here is the main thread from onCreate.
     */
    public final void requestAppPermissions() {
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.MODIFY_AUDIO_SETTINGS, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.CHANGE_WIFI_STATE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues to the system prompt without showing any explanation first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();

    }
}
