/*
 * Runs an animated exit screen over the single CommonArray.allHotAppDataBens list. onCreate shows
 * a preview grid capped at nine apps. Tapping either show-all control plays outgoing animations
 * and, one second later, replaces the footer with a grid of every app. The back button and back
 * icon reverse this: they rebuild the preview and hide the full list after 800 ms. The exit button
 * opens Thankyou. Both grids use AppBindingAdapter, whose showAll flag picks the capped or the
 * full count, and the adapter field always holds the most recently built adapter.
 */
package com.eltanor.livetalk.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AppController;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.R;
import com.eltanor.livetalk.Thankyou;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ExitAnimationBinding;
import unnamed.SkipItemFileBinding;
import com.bumptech.glide.Glide;

public class NewExitActivity extends BaseActivity {
    public AppBindingAdapter adapter;
    public ExitAnimationBinding binding;

    /**
     * Each call returns a new Animation, so views animating at the same moment never share one
     * instance.
     */
    public Animation loadAnim(int anim) {
        return AnimationUtils.loadAnimation(getApplicationContext(), anim);
    }

    /**
     * Starts the show-all transition. Every view of the preview state starts its outgoing
     * animation at once, and the posted runnable later performs the actual view swap.
     */
    public void runIntroAnimation() {
        binding.showAllButton.startAnimation(loadAnim(R.anim.skip_skip_move_left));
        binding.exitButton.startAnimation(loadAnim(R.anim.skip_skip_move_right));
        binding.previewRecycler.startAnimation(loadAnim(R.anim.skip_rec_move_right));
        binding.footerLayout.startAnimation(loadAnim(R.anim.skip_slide_up));
        binding.headerLayout.startAnimation(loadAnim(R.anim.skip_slide_down));
        binding.showAllIcon.startAnimation(loadAnim(R.anim.skip_slide_down));

        // After the exit animations, swap to the full app list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs one second after the tap, so the outgoing animations have had that
                // long to play. Setting the footer to GONE also gives up its layout space to the
                // full grid.
                binding.footerLayout.setVisibility(View.GONE);

                binding.allAppsRecycler.setVisibility(View.VISIBLE);
                binding.allAppsRecycler.startAnimation(loadAnim(R.anim.skip_rec1_in));

                // The adapter is built with showAll true, so it counts every hot app. It copies
                // the shared list at this moment, so changes to CommonArray.allHotAppDataBens
                // appear only after the next rebuild.
                adapter = new AppBindingAdapter(NewExitActivity.this,CommonArray.allHotAppDataBens.size(),true);
                binding.allAppsRecycler.setLayoutManager(new GridLayoutManager(NewExitActivity.this,3,RecyclerView.VERTICAL,false));
                binding.allAppsRecycler.setAdapter(adapter);
                // The preview header and icon give way to the full-list header and back button,
                // which then slide in.
                binding.showAllIcon.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.allAppsHeader.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);
                binding.allAppsHeader.startAnimation(loadAnim(R.anim.skip_slide_down_without));
                binding.backButton.startAnimation(loadAnim(R.anim.skip_slide_up_without));
            }
        }, 1000);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment assumes this layout's binding class is ExitAnimationBinding. If the layout
        // changes, this throws ClassCastException.
        binding = DataBindingUtil.setContentView(this, R.layout.skip_activity_animation1);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // The two bounce animations keep the show-all and back icons moving while the preview is
        // on screen.
        Animation bounce    = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.skip_skip_bounce);
        Animation bounce1    = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.skip_skip_bounce1);

        binding.showAllIcon.startAnimation(bounce);
        binding.backIcon.startAnimation(bounce1);

        // This is the preview adapter: showAll false caps it at nine cells, which is three rows of
        // this three-column grid.
        adapter = new AppBindingAdapter(this,CommonArray.allHotAppDataBens.size(),false);
        binding.previewRecycler.setLayoutManager(new GridLayoutManager(this,3));
        binding.previewRecycler.setAdapter(adapter);

        // The icon and the show-all button start the same transition. Each tap restarts the
        // animations and posts its own delayed swap.
        binding.showAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                runIntroAnimation();
            }
        });

        // This runs the same transition as the show-all icon.
        binding.showAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                runIntroAnimation();
            }
        });





        // Reverse transition. The full-list views start outgoing animations, the preview grid is
        // rebuilt and shown, and the remaining steps wait 800 ms.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.allAppsRecycler.startAnimation(loadAnim(R.anim.skip_rec_move_right));
                binding.backButton.startAnimation(loadAnim(R.anim.skip_slide_down));
                binding.allAppsHeader.startAnimation(loadAnim(R.anim.skip_slide_up));

                // A new capped adapter is built here, because after the show-all swap the adapter
                // field points at the showAll one.
                adapter = new AppBindingAdapter(NewExitActivity.this, CommonArray.allHotAppDataBens.size(), false);
                binding.previewRecycler.setLayoutManager(new GridLayoutManager(NewExitActivity.this, 3, RecyclerView.VERTICAL, false));
                binding.previewRecycler.setAdapter(adapter);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.showAllIcon.setVisibility(View.VISIBLE);

                binding.showAllButton.setVisibility(View.VISIBLE);
                binding.exitButton.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // These are the incoming animations for the preview state. They start once
                        // the outgoing ones on the full list have had 800 ms.
                        binding.previewRecycler.startAnimation(loadAnim(R.anim.skip_rec1_in));
                        binding.showAllIcon.startAnimation(loadAnim(R.anim.skip_slide_up_without));
                        binding.headerLayout.startAnimation(loadAnim(R.anim.skip_slide_up_without));

                        binding.footerLayout.startAnimation(loadAnim(R.anim.skip_slide_down_without));


                        binding.showAllButton.startAnimation(loadAnim(R.anim.skip_move_right_without));
                        binding.exitButton.startAnimation(loadAnim(R.anim.skip_move_left_without));


                        // This animation replaces the slide-up started a few lines earlier on the
                        // same view.
                        binding.showAllIcon.startAnimation(loadAnim(R.anim.skip_skip_bounce));


                        // The footer, hidden by the show-all swap, becomes visible in the same
                        // step that starts its incoming animation.
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        // The full list and its controls go once their slide-out has played.
                        binding.allAppsRecycler.setVisibility(View.GONE);
                        binding.allAppsHeader.setVisibility(View.GONE);
                        binding.backButton.setVisibility(View.GONE);

                    }
                }, 800);
            }
        });


        // Opens Thankyou without finishing this activity.
        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(NewExitActivity.this, Thankyou.class);
                startActivity(i);
            }
        });

        // This runs exactly the same steps as the back button's listener, so a change to the
        // reverse transition has to be made in both places.
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.allAppsRecycler.startAnimation(loadAnim(R.anim.skip_rec_move_right));
                binding.backButton.startAnimation(loadAnim(R.anim.skip_slide_down));
                binding.allAppsHeader.startAnimation(loadAnim(R.anim.skip_slide_up));

                adapter = new AppBindingAdapter(NewExitActivity.this, CommonArray.allHotAppDataBens.size(), false);
                binding.previewRecycler.setLayoutManager(new GridLayoutManager(NewExitActivity.this, 3, RecyclerView.VERTICAL, false));
                binding.previewRecycler.setAdapter(adapter);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.showAllIcon.setVisibility(View.VISIBLE);
                binding.showAllButton.setVisibility(View.VISIBLE);
                binding.exitButton.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.previewRecycler.startAnimation(loadAnim(R.anim.skip_rec1_in));
                        binding.showAllIcon.startAnimation(loadAnim(R.anim.skip_slide_up_without));
                        binding.headerLayout.startAnimation(loadAnim(R.anim.skip_slide_up_without));

                        binding.footerLayout.startAnimation(loadAnim(R.anim.skip_slide_down_without));


                        binding.showAllButton.startAnimation(loadAnim(R.anim.skip_move_right_without));
                        binding.exitButton.startAnimation(loadAnim(R.anim.skip_move_left_without));


                        binding.showAllIcon.startAnimation(loadAnim(R.anim.skip_skip_bounce));


                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.allAppsRecycler.setVisibility(View.GONE);
                        binding.allAppsHeader.setVisibility(View.GONE);
                        binding.backButton.setVisibility(View.GONE);

                    }
                }, 800);
            }
        });
    }
    @Override
    public void onResume() {
        // This is set on every resume, so returning to this screen makes it the current activity
        // again.
        AppController.getInstance().currentActivity=NewExitActivity.this;
        super.onResume();
    }


    public class AppBindingAdapter extends RecyclerView.Adapter<AppBindingAdapter.BindingViewHolder> {

        public Activity activity;
        public boolean showAll;
        public ArrayList<AllHotAppDataBens> apps;

        /**
         * The adapter copies CommonArray.allHotAppDataBens at construction, so each one keeps the
         * list as it was when built.
         */
        public AppBindingAdapter(NewExitActivity activity, int count, boolean showAll) {
            this.activity = activity;
            this.showAll = showAll;

            apps = new ArrayList<>();
            apps.addAll(CommonArray.allHotAppDataBens);
        }

        @Override
        public AppBindingAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.skip_item_file, parent, false);
            // The cast assumes R.layout.skip_item_file produces a SkipItemFileBinding.
            return new AppBindingAdapter.BindingViewHolder((SkipItemFileBinding) binding);
        }

        private void openApp(int position, View v) {
            CommonArray.getApp(activity, apps.get(position).getPackageName());
        }

        @Override
        public void onBindViewHolder(AppBindingAdapter.BindingViewHolder holder, int position) {
            try {
                final SkipItemFileBinding itemBinding = holder.binding;
                // A marquee scrolls only while its TextView is selected, which is why
                // setSelected(true) follows.
                itemBinding.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                itemBinding.appName.setSelected(true);
                // The logo drawable is the placeholder while loading and the fallback when the
                // load fails.
                Glide.with(activity).asBitmap().load(apps.get(position).getLogo()).placeholder(R.drawable.logo).error(R.drawable.logo).into(itemBinding.appIcon);
                itemBinding.appName.setText(apps.get(position).getAppName());
                // The whole item layout is the click target. The position captured at bind time
                // picks the package name passed to CommonArray.getApp.
                itemBinding.itemLayout.setOnClickListener(v -> openApp(position, v));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // In preview mode the count is capped at nine. With 14 apps the preview shows 9 and
            // the full list shows 14; with 5 apps both show 5.
            if (!showAll) {
                if (apps.size() > 9) {
                    return 9;
                } else {
                    return apps.size();
                }
            } else {
                return apps.size();
            }
        }


        public class BindingViewHolder extends RecyclerView.ViewHolder {
            /**
             * The holder keeps the generated item binding, so onBindViewHolder reaches its views
             * without findViewById.
             */
            public SkipItemFileBinding binding;

            public BindingViewHolder(SkipItemFileBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}
