/*
 * Forwards a tap on a notification to the matching app screen, then closes itself. onCreate reads
 * four string extras from the launching Intent: a type, an effect type, a style id and a discount
 * tag. It compares the type with resolved constants to choose MainActivity or MediaListActivity,
 * and copies the one relevant extra plus constant marker extras onto the new Intent. The Intent's
 * action decides which of two near-identical routing paths runs. A missing or unmatched type falls
 * back to a bare MainActivity launch, and every path ends in finish().
 */
package com.video.timewarp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.ActivityNotificationHandlerBinding;

import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.Logger4;
import unnamed.MusicLocalPresenter;
import unnamed.Strings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends BaseBindingActivity without type arguments, so getViewBinding and getViewModel return
 * the base types ViewBinding and BaseViewModel.
 */
public final class NotificationHandlerActivity extends BaseBindingActivity {
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout binding with this activity's own inflater; checkNotNull fails fast
        // instead of letting a null binding reach the base class.
        ActivityNotificationHandlerBinding inflate = ActivityNotificationHandlerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(inflate, Strings.resolve("", ""));
        return inflate;
    }

    /**
     * Tag passed to every Logger4 call in this class and returned by getTAG.
     */
    public static final String TAG = Strings.resolve("", "");

    @Override
    public BaseViewModel getViewModel() {
        // A new presenter is made on each call; this activity keeps no reference to it and reads
        // no data from it.
        return new MusicLocalPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent window background keeps the screen from flashing while the activity
        // forwards and finishes.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Logs the whole extras bundle, action and data at level 3 before routing, so a wrong
        // route can be traced to what the notification carried.
        Logger4.log(3, TAG, "NotificationHandlerActivity onCreate: " + getIntent().getExtras());
        Logger4.log(3, TAG, "Intent action: " + getIntent().getAction());
        Logger4.log(3, TAG, "Intent data: " + getIntent().getData());

        // The Intent action decides which routing path runs. In both paths an absent extra comes
        // back null from getStringExtra.
        if (Intrinsics.areEqual(getIntent().getAction(), Strings.resolve("", ""))) {
            Logger4.log(3, TAG, Strings.resolve("", ""));

            String type = getIntent().getStringExtra(Strings.resolve("", ""));
            String effectType = getIntent().getStringExtra(Strings.resolve("", ""));
            String styleId = getIntent().getStringExtra(Strings.resolve("", ""));
            String discountTag = getIntent().getStringExtra(Strings.resolve("", ""));

            Logger4.log(3, TAG, "" + type + ", effectType=" + effectType + ", styleId=" + styleId + ", discount=" + discountTag);

            Intent targetIntent;

            // Each comparison guards against null because the type extra may be absent; a null
            // type skips every branch and reaches the final fallback.
            if (type != null && type.equals(Strings.resolve("", ""))) {
                targetIntent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task
                // and drops the activities above it, and NEW_TASK lets the launch start a task
                // when none exists.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The first and third extras are constant markers. The middle one carries
                // effectType unchanged, so it can be null.
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                targetIntent.putExtra(Strings.resolve("", ""), effectType);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
            } else if (type != null && type.equals(Strings.resolve("", ""))) {
                // Only a style id that is present and differs from the resolved sentinel opens
                // MediaListActivity. A null or sentinel style id falls to the else branch.
                if (styleId != null && !styleId.equals(Strings.resolve("", ""))) {
                    targetIntent = new Intent(this, MediaListActivity.class);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                    targetIntent.putExtra(Strings.resolve("", ""), styleId);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                } else {
                    // Without a usable style id the tap still reaches MainActivity, with two
                    // constant extras and no style id.
                    targetIntent = new Intent(this, MainActivity.class);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                }
            } else if (type != null && type.equals(Strings.resolve("", ""))) {
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                // discountTag is copied unchanged and may be null.
                targetIntent.putExtra(Strings.resolve("", ""), discountTag);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
            } else {
                // Missing or unknown type: fall back to the main screen
                Logger4.log(5, TAG, "未知的 FCM 通知类型: " + type);
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }

            // Starts the chosen screen before finish() below, so the app keeps a visible activity
            // throughout.
            startActivity(targetIntent);

        } else {

            // The second path reads the same four variables, but here null is checked once up
            // front so the later branches can call equals on type directly.
            String type = getIntent().getStringExtra(Strings.resolve("", ""));
            String effectType = getIntent().getStringExtra(Strings.resolve("", ""));
            String styleId = getIntent().getStringExtra(Strings.resolve("", ""));
            String discountTag = getIntent().getStringExtra(Strings.resolve("", ""));

            Logger4.log(3, TAG, "" + type + ", effectType=" + effectType + ", styleId=" + styleId + ", discount=" + discountTag);

            Intent targetIntent;

            if (type == null) {
                Logger4.log(5, TAG, Strings.resolve("", ""));
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else if (type.equals(Strings.resolve("", ""))) {
                // Same style id rule as the first path: a present, non-sentinel id opens
                // MediaListActivity, otherwise MainActivity.
                if (styleId != null && !styleId.equals(Strings.resolve("", ""))) {
                    targetIntent = new Intent(this, MediaListActivity.class);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                    targetIntent.putExtra(Strings.resolve("", ""), styleId);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                } else {
                    targetIntent = new Intent(this, MainActivity.class);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                    targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                }
            } else if (type.equals(Strings.resolve("", ""))) {
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                targetIntent.putExtra(Strings.resolve("", ""), discountTag);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
            } else if (type.equals(Strings.resolve("", ""))) {
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
                targetIntent.putExtra(Strings.resolve("", ""), effectType);
                targetIntent.putExtra(Strings.resolve("", ""), Strings.resolve("", ""));
            } else {
                // concat is safe here because the null case was handled by the first branch.
                Logger4.log(5, TAG, "未知的通知类型: ".concat(type));
                targetIntent = new Intent(this, MainActivity.class);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }

            startActivity(targetIntent);
        }

        // Runs after either path, so this activity never stays on the back stack.
        finish();
    }
}
