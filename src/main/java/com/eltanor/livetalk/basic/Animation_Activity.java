/*
 * Switches one screen between two views of CommonArray.allHotAppDataBens. The compact view is
 * appGrid inside gridContainer, showing at most nine apps with skip, show-all and continue
 * buttons. The full view is appList with a header and back button, showing every app. skipButton
 * and showAllButton both call playIntroAnimation, which animates the compact controls out and
 * swaps to the full list after 1000 ms. backButton and gridButton run the same reverse steps: they
 * rebuild the compact adapter at once and finish the swap after 800 ms. The single adapter field
 * is overwritten on every switch.
 */
package com.eltanor.livetalk.basic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AppController;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.R;

import java.util.ArrayList;

import unnamed.SkipActivityAnimationBinding;
import unnamed.SkipItemFileBinding;
import com.bumptech.glide.Glide;

/**
 * Intro screen with a short grid of promoted apps that can grow into a full list, and a button on
 * to StartScreen.
 */
public class Animation_Activity extends AppCompatActivity {

    public SkipActivityAnimationBinding binding;

    /**
     * Holds whichever adapter was built last, either for the compact grid or the full list.
     */
    public AppGridAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.skip_activity_animation);

        // An interstitial is loaded and shown each time this activity is created.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // Both bounces start once here; later switches restart skipButton's bounce but never
        // gridButton's.
        Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.skip_skip_bounce);
        Animation bounce1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.skip_skip_bounce1);

        binding.skipButton.startAnimation(bounce);
        binding.gridButton.startAnimation(bounce1);

        // With limitedData false, getItemCount caps the grid at nine; 14 apps give three full rows
        // of three.
        adapter = new AppGridAdapter(this, CommonArray.allHotAppDataBens.size(), false);
        binding.appGrid.setLayoutManager(new GridLayoutManager(this, 3));
        binding.appGrid.setAdapter(adapter);

        binding.skipButton.setOnClickListener(this::onSkipClick);
        // Same effect as the skip button; both lead to playIntroAnimation.
        binding.showAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playIntroAnimation();
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slide-out animations on the full-list views start at once. The compact adapter
                // is rebuilt now so appGrid is already filled when gridContainer reappears.
                binding.appList.startAnimation(loadAnimation(R.anim.skip_rec_move_right));
                binding.backButton.startAnimation(loadAnimation(R.anim.skip_slide_down));
                binding.listHeader.startAnimation(loadAnimation(R.anim.skip_slide_up));

                adapter = new AppGridAdapter(Animation_Activity.this, CommonArray.allHotAppDataBens.size(), false);
                binding.appGrid.setLayoutManager(new GridLayoutManager(Animation_Activity.this, 3));
                binding.appGrid.setAdapter(adapter);

                // These compact controls show immediately, while gridContainer stays hidden until
                // the delayed step below.
                binding.skipLayout.setVisibility(View.VISIBLE);
                binding.skipButton.setVisibility(View.VISIBLE);
                binding.showAllButton.setVisibility(View.VISIBLE);
                binding.continueButton.setVisibility(View.VISIBLE);

                // The 800 ms wait lets the slide-outs above play before their views are hidden.
                // The Handler uses the looper of the thread it is made on, here the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.appGrid.startAnimation(loadAnimation(R.anim.skip_rec1_in));
                        binding.skipButton.startAnimation(loadAnimation(R.anim.skip_slide_up_without));
                        binding.skipLayout.startAnimation(loadAnimation(R.anim.skip_slide_up_without));
                        binding.gridContainer.startAnimation(loadAnimation(R.anim.skip_slide_down_without));
                        binding.showAllButton.startAnimation(loadAnimation(R.anim.skip_move_right_without));
                        binding.continueButton.startAnimation(loadAnimation(R.anim.skip_move_left_without));
                        // A view holds one animation at a time, so this bounce replaces the
                        // slide-up started on skipButton just above.
                        binding.skipButton.startAnimation(loadAnimation(R.anim.skip_skip_bounce));
                        binding.gridContainer.setVisibility(View.VISIBLE);
                        // The full list and its controls go once their slide-out has played.
                        binding.appList.setVisibility(View.GONE);
                        binding.listHeader.setVisibility(View.GONE);
                        binding.backButton.setVisibility(View.GONE);
                    }
                },800);
            }
        });
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStartActivity();
            }
        });
        // Performs exactly the same steps as the backButton listener, so the two paths stay alike
        // only if both are edited together.
        binding.gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.appList.startAnimation(loadAnimation(R.anim.skip_rec_move_right));
                binding.backButton.startAnimation(loadAnimation(R.anim.skip_slide_down));
                binding.listHeader.startAnimation(loadAnimation(R.anim.skip_slide_up));

                adapter = new AppGridAdapter(Animation_Activity.this, CommonArray.allHotAppDataBens.size(), false);
                binding.appGrid.setLayoutManager(new GridLayoutManager(Animation_Activity.this, 3));
                binding.appGrid.setAdapter(adapter);

                binding.skipLayout.setVisibility(View.VISIBLE);
                binding.skipButton.setVisibility(View.VISIBLE);
                binding.showAllButton.setVisibility(View.VISIBLE);
                binding.continueButton.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.appGrid.startAnimation(loadAnimation(R.anim.skip_rec1_in));
                        binding.skipButton.startAnimation(loadAnimation(R.anim.skip_slide_up_without));
                        binding.skipLayout.startAnimation(loadAnimation(R.anim.skip_slide_up_without));
                        binding.gridContainer.startAnimation(loadAnimation(R.anim.skip_slide_down_without));
                        binding.showAllButton.startAnimation(loadAnimation(R.anim.skip_move_right_without));
                        binding.continueButton.startAnimation(loadAnimation(R.anim.skip_move_left_without));
                        binding.skipButton.startAnimation(loadAnimation(R.anim.skip_skip_bounce));
                        binding.gridContainer.setVisibility(View.VISIBLE);
                        binding.appList.setVisibility(View.GONE);
                        binding.listHeader.setVisibility(View.GONE);
                        binding.backButton.setVisibility(View.GONE);
                    }
                },800);
            }
        });
    }

    /**
     * Exists so the skip button can take a method reference; it only calls playIntroAnimation.
     */
    private void onSkipClick(View v) {
        playIntroAnimation();
    }

    /**
     * No flags and no finish, so this screen stays on the back stack under StartScreen.
     */
    public void openStartActivity(){
        startActivity(new Intent(this, StartScreen.class));
    }

    /**
     * Starts the outgoing animations on the compact views at once. After 1000 ms it hides
     * gridContainer, shows appList with an uncapped adapter, hides the skip controls and slides in
     * the list header and back button. With 14 apps the list then shows all 14 in five rows of
     * three.
     */
    public void playIntroAnimation() {

        binding.showAllButton.startAnimation(loadAnimation(R.anim.skip_skip_move_left));
        binding.continueButton.startAnimation(loadAnimation(R.anim.skip_skip_move_right));
        binding.appGrid.startAnimation(loadAnimation(R.anim.skip_rec_move_right));
        binding.gridContainer.startAnimation(loadAnimation(R.anim.skip_slide_up));
        binding.skipLayout.startAnimation(loadAnimation(R.anim.skip_slide_down));
        binding.skipButton.startAnimation(loadAnimation(R.anim.skip_slide_down));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.gridContainer.setVisibility(View.GONE);
                binding.appList.setVisibility(View.VISIBLE);
                binding.appList.startAnimation(loadAnimation(R.anim.skip_rec1_in));

                // limitedData true turns off the nine-item cap, so every app is listed.
                adapter = new AppGridAdapter(Animation_Activity.this, CommonArray.allHotAppDataBens.size(), true);
                binding.appList.setLayoutManager(new GridLayoutManager(Animation_Activity.this, 3));
                binding.appList.setAdapter(adapter);

                binding.skipButton.setVisibility(View.GONE);
                binding.skipLayout.setVisibility(View.GONE);
                binding.listHeader.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);

                binding.listHeader.startAnimation(loadAnimation(R.anim.skip_slide_down_without));
                binding.backButton.startAnimation(loadAnimation(R.anim.skip_slide_up_without));

            }
        },1000);
    }

    /**
     * Each call inflates a new Animation from the application context, so no two views share one
     * instance.
     */
    public Animation loadAnimation(int anim){
        return AnimationUtils.loadAnimation(getApplicationContext(), anim);
    }

    /**
     * Ignores requestCode, so any permission result arriving here is handled. On API 23 and later
     * it checks the first five results in order and re-requests the whole requiredPermissions
     * array with code 100 at the first one not granted. If grantResults has fewer entries than the
     * index reached, such as an empty array, the exception is caught and printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return;
        }

        try {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 100);
            } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 100);
            } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 100);
            } else if (grantResults[3] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 100);
            } else if (grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The re-request always sends all five entries, whichever one was refused.
     */
    public String requiredPermissions[] = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onResume() {
        // The activity is recorded as current before super.onResume runs, on every resume.
        AppController.getInstance().currentActivity = Animation_Activity.this;
        super.onResume();
    }

    /**
     * Copies CommonArray.allHotAppDataBens into its own list when built. Later changes to that
     * list appear only after a new adapter is created, which happens on each view switch.
     */
    public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppGridViewHolder> {

        public Activity context;
        public boolean limited;
        public ArrayList<AllHotAppDataBens> apps;

        public AppGridAdapter(Animation_Activity context, int itemCount, boolean limitedData) {

            this.context = context;
            // True shows every app; false caps the count at nine in getItemCount.
            this.limited = limitedData;

            LayoutInflater.from(context);

            apps = new ArrayList<>();
            apps.addAll(CommonArray.allHotAppDataBens);
        }

        @NonNull
        @Override
        public AppGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with attachToRoot false, since the RecyclerView attaches item views itself.
            SkipItemFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.skip_item_file, parent, false);
            return new AppGridViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull AppGridViewHolder holder, int position) {

            try {
                SkipItemFileBinding binding = holder.binding;

                // A marquee only scrolls while its view is selected, so setSelected(true) lets
                // long names scroll.
                binding.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                binding.appName.setSelected(true);

                // A remote logo is used only when the URL ends in .png, .jpg or .webp. The test is
                // case-sensitive, so ".PNG" falls back to the bundled logo. If getLogo returns
                // null, the exception is caught and the recycled row keeps its old icon, name and
                // click listener.
                if (apps.get(position).getLogo().endsWith(".png") || apps.get(position).getLogo().endsWith(".jpg") || apps.get(position).getLogo().endsWith(".webp")) {
                    Glide.with(context).asBitmap().load(apps.get(position).getLogo()).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.appIcon);
                } else {
                    Glide.with(context).asBitmap().load(R.drawable.logo).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.appIcon);
                }

                binding.appName.setText(apps.get(position).getAppName());

                // The listener captures the position at bind time; the list copy does not change,
                // so it stays valid.
                binding.itemLayout.setOnClickListener(view -> openApp(position, view));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void openApp(int position, View view) {
            CommonArray.getApp(context, apps.get(position).getPackageName());
        }

        /**
         * Both states return the full size for short lists; 4 apps show 4 either way. Only the
         * compact state caps larger lists, so 12 apps show 9 there and 12 in the full list.
         */
        @Override
        public int getItemCount() {
            if (!limited) {
                if (apps.size() > 9) {
                    return 9;
                } else {
                    return apps.size();
                }
            } else {
                return apps.size();
            }
        }

        /**
         * Keeps the item binding so onBindViewHolder can reach the views without findViewById.
         */
        public class AppGridViewHolder extends RecyclerView.ViewHolder {

            public SkipItemFileBinding binding;

            public AppGridViewHolder(SkipItemFileBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
