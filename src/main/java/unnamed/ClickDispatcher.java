/*
 * Handles clicks for two screens, chosen by the clickType given at construction. Type 0 treats
 * target as an effect chooser and applies the tapped effect to the camera screen; any other value
 * treats target as the Q&A screen and opens a feedback dialog. Applying an effect either shows a
 * pro samples gate and stops, or removes the chooser and then sets speed, mode, labels and speed
 * controls. It next passes the effect to the camera view and finally shows at most one tip.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.QAActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityCameraKBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target must match it, since each branch casts target without a
     * type check.
     */
    public final int clickType;
    public final Object target;

    public ClickDispatcher(Object obj, int clickType) {
        this.clickType = clickType;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        Object target = this.target;
        switch (clickType) {
            case 0: {
                EffectChooserFragment chooser = (EffectChooserFragment) target;
                // Nothing happens unless the chooser's listener is the camera activity.
                if (!(chooser.getListener() instanceof CameraActivity)) {
                    return;
                }
                HostActivity host = chooser.getListener();
                StringUtils.decode("", "");
                CameraActivity activity = (CameraActivity) host;
                // The chooser's defaultTab serves as the effect id and the key into the activity's
                // scanTypes map; an id with no entry ends the click.
                int effectId = chooser.defaultTab;
                CameraScanUpdater scanController = activity.scanController;
                CameraActivity cameraActivity = scanController.activity;
                ScanType scanType = cameraActivity.scanTypes.get(effectId);
                if (scanType == null) {
                    return;
                }
                int titleRes = scanType.titleRes;
                boolean proRequired = scanType.proRequired;
                boolean hideSpeed = scanType.hideSpeed;
                if (SubscriptionManager.subscribed) {
                    EventLogger.log(StringUtils.decode("", ""));
                } else {
                    EventLogger.log(StringUtils.decode(proRequired ? "" : "", proRequired ? "" : ""));
                }
                // && binds tighter than ||, so the gate opens when the effect needs pro, the user
                // isn't subscribed, and any of these holds: neither gift flow nor previous page,
                // effect not unlocked, or DeviceIdUtils unavailable. Example: an unlocked pro
                // effect reached from the gift flow, with the device check available, is applied
                // without the gate.
                if ((!cameraActivity.fromGiftFlow && !cameraActivity.hasPreviousPage || !scanType.unlocked || !DeviceIdUtils.isAvailable()) && proRequired && !SubscriptionManager.subscribed) {
                    CameraActivity openHost = scanController.activity;
                    // The gate gets the effect id and the click returns before the chooser is
                    // removed.
                    Bundle gateArgs = new Bundle();
                    gateArgs.putString(StringUtils.decode("", ""), StringUtils.decode("", ""));
                    gateArgs.putInt(StringUtils.decode("", ""), effectId);
                    EffectNavigator.showFragment(openHost, ProVideoSamplesFragment.class, gateArgs, R.id.pro_samples, true, true, false);
                    return;
                }
                FragmentManager fm = cameraActivity.getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(fm, "getSupportFragmentManager(...)",
                        EffectChooserFragment.class);
                // Removed only when found; an IllegalStateException from the commit is printed,
                // not rethrown.
                if (fragment != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
                    transaction.remove(fragment);
                    try {
                        transaction.commitAllowingStateLoss();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                // Effect id 4 plays at 2.0x; every other effect resets to 1.0x.
                if (effectId != 4) {
                    PlaybackSettings.setSpeed(1.0f);
                } else {
                    PlaybackSettings.setSpeed(2.0f);
                }
                // Stores the scan type's own effect type id as previous, while effectType takes
                // the chooser's id.
                cameraActivity.previousEffectType = scanType.effectTypeId;
                cameraActivity.effectType = effectId;
                if (!cameraActivity.needsRecordAudio && effectId == 10011) {
                    Analytics.trackGiftFlow(CameraGiftFlow.BG_Camera);
                }
                cameraActivity.updateViewVisibility();
                // saveMode 1 selects video mode; any other value selects photo mode.
                if (cameraActivity.saveMode == 1) {
                    cameraActivity.switchToVideoMode(true);
                } else {
                    cameraActivity.switchToPhotoMode();
                }
                scanController.updateScanDirection(scanType);
                // A blank name falls back to the title resource for both labels; the speed views
                // that follow use 8 (View.GONE) when the type hides speed, otherwise 0 (VISIBLE)
                // for the main controls and 4 (INVISIBLE) for the guide copies.
                if (StringUtils2.isBlank(scanType.name)) {
                    ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvScanTypeName.setText(cameraActivity.getString(titleRes));
                    ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvScanTypeNameGuide.setText(cameraActivity.getString(titleRes));
                } else {
                    ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvScanTypeName.setText(scanType.getDisplayName());
                    ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvScanTypeNameGuide.setText(scanType.getDisplayName());
                }
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).ivSpeed.setVisibility(hideSpeed ? 8 : 0);
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvSpeedProgress.setVisibility(hideSpeed ? 8 : 0);
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).ivSpeedGuide.setVisibility(hideSpeed ? 8 : 4);
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvSpeedProgressGuide.setVisibility(hideSpeed ? 8 : 4);
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvSpeedProgress.setText(String.valueOf(PlaybackSettings.getSpeed()));
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).tvSpeedProgressGuide.setText(String.valueOf(PlaybackSettings.getSpeed()));
                // With no camera view the effect is only stored on the activity.
                if (cameraActivity.cameraView != null) {
                    cameraActivity.cameraView.setEffectType(cameraActivity.effectType);
                }
                // Pick which tip, if any, to show for the selected effect
                AppPrefs prefs = AppPrefs.INSTANCE;
                // Tips are checked in a fixed order and at most one is shown per click: gift tip,
                // then tip 0 while the PrefsUtils flag reads false, then tip 8 or 9, then tip 1,
                // then the first pending PlaybackSettings tip.
                if (!AppPrefs.getFlag(prefs, AppPrefs.Keys.giftTipKey()) && cameraActivity.effectType == 10011 && !cameraActivity.giftTipShown) {
                    if (!cameraActivity.needsRecordAudio) {
                        // Without audio the gift tip comes from a coroutine job in the activity's
                        // lifecycle scope instead of showTip(7).
                        CoroutineLauncher.launch(LifecycleScopes.scopeOf(cameraActivity), null, new GiftEffectJob(scanController, null), 3);
                    } else {
                        cameraActivity.showTip(7);
                    }
                } else if (!PrefsUtils.readFlag("", "", prefs, false)) {
                    cameraActivity.showTip(0);
                } else {
                    if (!AppPrefs.hasFlag(AppPrefs.Keys.effectTipKey())) {
                        int type = cameraActivity.effectType;
                        // Effects 0 to 4 never get tip 8; effectType 10003 with the effect tip
                        // flag unset shows tip 8 and ends the click.
                        if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4) {
                            cameraActivity.showTip(8);
                            return;
                        }
                    }
                    // Reached when the effect tip flag is set or the effect is 0 to 4.
                    if (!AppPrefs.hasFlag(AppPrefs.Keys.generalTipKey())) {
                        cameraActivity.showTip(9);
                    } else {
                        // Tip 1 only in video mode (saveMode 1) and for effects outside 0 to 4.
                        if (!AppPrefs.hasFlag(AppPrefs.Keys.videoTipKey()) && cameraActivity.saveMode == 1) {
                            int type = cameraActivity.effectType;
                            if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4) {
                                cameraActivity.showTip(1);
                                return;
                            }
                        }
                        // The first pending tip wins; the mode tip is also passed over while
                        // another tip is showing.
                        if (PlaybackSettings.isSpeedTipPending()) {
                            cameraActivity.showTip(2);
                        } else if (PlaybackSettings.isModeTipPending() && !cameraActivity.isTipShowing()) {
                            cameraActivity.showTip(3);
                        } else if (PlaybackSettings.isSwitchTipPending()) {
                            cameraActivity.showTip(4);
                        } else if (PlaybackSettings.isSaveTipPending()) {
                            cameraActivity.showTip(5);
                        } else if (PlaybackSettings.isEffectTipPending()) {
                            int type = cameraActivity.effectType;
                            // Tip 6 only for effect types of 10000 or more, except 10011, which
                            // the gift tip handles.
                            if (type >= 10000 && type != 10011) {
                                cameraActivity.showTip(6);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Any clickType other than 0 lands here, so target must be a QAActivity or this
                // cast throws ClassCastException.
                QAActivity qAActivity = (QAActivity) target;
                String tag = QAActivity.tag;
                Analytics.logEvent(FbEvent.QA_Click, StringUtils.decode("", ""));
                FeedbackDialogFragment newInstance = new FeedbackDialogFragment();
                Bundle bundle = new Bundle();
                // The dialog opens with an empty description under this key and is shown with the
                // tag "EditableFeedBackFragment".
                bundle.putString("error report description", "");
                newInstance.setArguments(bundle);
                newInstance.show(qAActivity.getSupportFragmentManager(), "EditableFeedBackFragment");
                break;
            }
        }
    }
}
