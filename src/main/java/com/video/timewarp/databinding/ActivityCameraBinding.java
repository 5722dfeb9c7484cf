/*
 * Holds typed references to the views of one inflated camera-screen layout, so callers reach each
 * child through a field instead of looking it up themselves. Both inflate overloads build the
 * layout and hand its root to bind, which looks up each required child by id in a fixed order and
 * casts it to its declared type. It then passes everything to the private constructor, which only
 * stores the references. If any lookup comes back null, bind stops at that point and throws an
 * exception naming the missing id, so a binding is never built from a partial layout.
 */
package com.video.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.recrod.RecordProgressView;
import com.video.timewarp.widget.StrokeTextView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ViewFinder;

/**
 * Instances are made only by bind, because the constructor is private. Every view field is public
 * and final, so callers read the views directly and cannot reassign them. A binding stays tied to
 * the one view tree it was built from; to switch to a fresh inflation, make a new binding rather
 * than reusing an old one.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. The
     * value is the same View that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainerLayout;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final FrameLayout bottomLayout;

    /**
     * This view and cbSwitchCameraMirror are separate views under separate ids. Changing the state
     * of one does not touch the other, so code that must keep them in step has to update both.
     */
    @NonNull
    public final AppCompatImageView cbSwitchCamera;

    @NonNull
    public final AppCompatImageView cbSwitchCameraMirror;

    @NonNull
    public final ConstraintLayout clBottomBar;

    @NonNull
    public final FrameLayout clRightTip;

    @NonNull
    public final ConstraintLayout clStopScanVideo;

    @NonNull
    public final ConstraintLayout clSwitchTip;

    /**
     * Typed as the custom StrokeTextView rather than a stock text view. The layout must declare
     * that class, or a subclass of it, for the cast in bind to succeed.
     */
    @NonNull
    public final StrokeTextView countDownTips;

    @NonNull
    public final FrameLayout flCameraContainer;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final FrameLayout fragmentPlayMusic;

    @NonNull
    public final FrameLayout fragmentPreview;

    @NonNull
    public final FrameLayout fragmentSelectMusic;

    @NonNull
    public final FrameLayout fullScreenFragmentContainer;

    @NonNull
    public final AppCompatImageView ivAudio;

    /**
     * Each field with the Guide suffix is a distinct view from its unsuffixed counterpart and is
     * looked up under its own id. Setting text or visibility on ivAudio therefore leaves
     * ivAudioGuide unchanged.
     */
    @NonNull
    public final AppCompatImageView ivAudioGuide;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCountdown;

    @NonNull
    public final AppCompatImageView ivCountdownGuide;

    @NonNull
    public final AppCompatImageView ivMusic;

    @NonNull
    public final AppCompatImageView ivMusicGuide;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final AppCompatImageView ivScanDirection;

    @NonNull
    public final AppCompatImageView ivScanDirectionMirror;

    @NonNull
    public final AppCompatImageView ivScanMirror;

    @NonNull
    public final AppCompatImageView ivSpeed;

    @NonNull
    public final AppCompatImageView ivSpeedGuide;

    /**
     * Despite its prefix, this field is a RecordProgressView, not an image view. Callers can use
     * its own methods directly without casting.
     */
    @NonNull
    public final RecordProgressView ivStopScanVideo;

    /**
     * Declared as a plain ImageView. The cast in bind accepts any ImageView subclass, but code
     * here can only rely on ImageView methods.
     */
    @NonNull
    public final ImageView ivTriangleDown;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final LinearLayout llAudioGuide;

    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final LinearLayout llCountdownGuide;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final LinearLayout llMusicGuide;

    @NonNull
    public final LinearLayout llMusicPlay;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llRightGuide;

    @NonNull
    public final LinearLayout llRightTip;

    @NonNull
    public final LinearLayout llSavePhoto;

    @NonNull
    public final LinearLayout llSaveType;

    @NonNull
    public final LinearLayout llSaveVideo;

    @NonNull
    public final LinearLayout llScanDirectionMirror;

    @NonNull
    public final LinearLayout llSpeed;

    @NonNull
    public final LinearLayout llSpeedGuide;

    @NonNull
    public final AppCompatImageView musicClose;

    @NonNull
    public final AppCompatImageView musicCover;

    @NonNull
    public final AppCompatTextView musicName;

    /**
     * Holds a nested binding for an included sub-layout rather than a View. Its child views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LayoutTopspaceBinding notch;

    @NonNull
    public final FrameLayout proLayout;

    @NonNull
    public final AppCompatTextView tvCountdown;

    @NonNull
    public final AppCompatTextView tvCountdownContent;

    @NonNull
    public final AppCompatTextView tvCountdownGuide;

    @NonNull
    public final AppCompatTextView tvFlip;

    @NonNull
    public final AppCompatTextView tvFlipMirror;

    @NonNull
    public final AppCompatTextView tvMicrophone;

    @NonNull
    public final AppCompatTextView tvMicrophoneGuide;

    @NonNull
    public final AppCompatTextView tvMusic;

    @NonNull
    public final AppCompatTextView tvMusicGuide;

    @NonNull
    public final AppCompatTextView tvSavePhoto;

    @NonNull
    public final AppCompatTextView tvSaveVideo;

    @NonNull
    public final AppCompatTextView tvScanTypeName;

    @NonNull
    public final AppCompatTextView tvScanTypeNameMirror;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvSpeedGuide;

    @NonNull
    public final AppCompatTextView tvSpeedProgress;

    @NonNull
    public final AppCompatTextView tvSpeedProgressGuide;

    /**
     * Declared as a plain TextView, unlike the neighbouring AppCompatTextView fields. Only
     * TextView methods can be relied on through this reference.
     */
    @NonNull
    public final TextView tvTipBg;

    @NonNull
    public final AppCompatTextView tvTriangle;

    @NonNull
    public final AppCompatTextView tvZoom;

    @NonNull
    public final AppCompatTextView videoTime;

    /**
     * The arguments are positional, and many adjacent ones share a type. Swapping two same-typed
     * arguments still compiles but silently wires the fields to the wrong views. Keep this
     * parameter list, the assignments below and the call at the end of bind in the same order when
     * adding or removing a view.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout adContainerLayout, @NonNull LinearLayout adLayout,
                                  @NonNull FrameLayout bottomLayout, @NonNull AppCompatImageView cbSwitchCamera,
                                  @NonNull AppCompatImageView cbSwitchCameraMirror,
                                  @NonNull ConstraintLayout clBottomBar, @NonNull FrameLayout clRightTip,
                                  @NonNull ConstraintLayout clStopScanVideo,
                                  @NonNull ConstraintLayout clSwitchTip, @NonNull StrokeTextView countDownTips,
                                  @NonNull FrameLayout flCameraContainer, @NonNull FrameLayout flTitle,
                                  @NonNull FrameLayout fragmentPlayMusic, @NonNull FrameLayout fragmentPreview,
                                  @NonNull FrameLayout fragmentSelectMusic,
                                  @NonNull FrameLayout fullScreenFragmentContainer,
                                  @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivAudioGuide,
                                  @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCountdown,
                                  @NonNull AppCompatImageView ivCountdownGuide,
                                  @NonNull AppCompatImageView ivMusic, @NonNull AppCompatImageView ivMusicGuide,
                                  @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivScanDirection,
                                  @NonNull AppCompatImageView ivScanDirectionMirror,
                                  @NonNull AppCompatImageView ivScanMirror, @NonNull AppCompatImageView ivSpeed,
                                  @NonNull AppCompatImageView ivSpeedGuide,
                                  @NonNull RecordProgressView ivStopScanVideo,
                                  @NonNull ImageView ivTriangleDown, @NonNull LinearLayout llAudio,
                                  @NonNull LinearLayout llAudioGuide, @NonNull LinearLayout llCountdown,
                                  @NonNull LinearLayout llCountdownGuide, @NonNull LinearLayout llMusic,
                                  @NonNull LinearLayout llMusicGuide, @NonNull LinearLayout llMusicPlay,
                                  @NonNull LinearLayout llRight, @NonNull LinearLayout llRightGuide,
                                  @NonNull LinearLayout llRightTip, @NonNull LinearLayout llSavePhoto,
                                  @NonNull LinearLayout llSaveType, @NonNull LinearLayout llSaveVideo,
                                  @NonNull LinearLayout llScanDirectionMirror,
                                  @NonNull LinearLayout llSpeed, @NonNull LinearLayout llSpeedGuide,
                                  @NonNull AppCompatImageView musicClose,
                                  @NonNull AppCompatImageView musicCover, @NonNull AppCompatTextView musicName,
                                  @NonNull LayoutTopspaceBinding notch, @NonNull FrameLayout proLayout,
                                  @NonNull AppCompatTextView tvCountdown,
                                  @NonNull AppCompatTextView tvCountdownContent,
                                  @NonNull AppCompatTextView tvCountdownGuide, @NonNull AppCompatTextView tvFlip,
                                  @NonNull AppCompatTextView tvFlipMirror,
                                  @NonNull AppCompatTextView tvMicrophone,
                                  @NonNull AppCompatTextView tvMicrophoneGuide, @NonNull AppCompatTextView tvMusic,
                                  @NonNull AppCompatTextView tvMusicGuide,
                                  @NonNull AppCompatTextView tvSavePhoto, @NonNull AppCompatTextView tvSaveVideo,
                                  @NonNull AppCompatTextView tvScanTypeName,
                                  @NonNull AppCompatTextView tvScanTypeNameMirror,
                                  @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedGuide,
                                  @NonNull AppCompatTextView tvSpeedProgress,
                                  @NonNull AppCompatTextView tvSpeedProgressGuide,
                                  @NonNull TextView tvTipBg, @NonNull AppCompatTextView tvTriangle,
                                  @NonNull AppCompatTextView tvZoom,
                                  @NonNull AppCompatTextView videoTime) {
        // The assignments do no null checks. The non-null guarantee comes entirely from bind,
        // which rejects a null lookup before it reaches this constructor.
        this.rootView = rootView;
        this.adContainerLayout = adContainerLayout;
        this.adLayout = adLayout;
        this.bottomLayout = bottomLayout;
        this.cbSwitchCamera = cbSwitchCamera;
        this.cbSwitchCameraMirror = cbSwitchCameraMirror;
        this.clBottomBar = clBottomBar;
        this.clRightTip = clRightTip;
        this.clStopScanVideo = clStopScanVideo;
        this.clSwitchTip = clSwitchTip;
        this.countDownTips = countDownTips;
        this.flCameraContainer = flCameraContainer;
        this.flTitle = flTitle;
        this.fragmentPlayMusic = fragmentPlayMusic;
        this.fragmentPreview = fragmentPreview;
        this.fragmentSelectMusic = fragmentSelectMusic;
        this.fullScreenFragmentContainer = fullScreenFragmentContainer;
        this.ivAudio = ivAudio;
        this.ivAudioGuide = ivAudioGuide;
        this.ivBack = ivBack;
        this.ivCountdown = ivCountdown;
        this.ivCountdownGuide = ivCountdownGuide;
        this.ivMusic = ivMusic;
        this.ivMusicGuide = ivMusicGuide;
        this.ivScan = ivScan;
        this.ivScanDirection = ivScanDirection;
        this.ivScanDirectionMirror = ivScanDirectionMirror;
        this.ivScanMirror = ivScanMirror;
        this.ivSpeed = ivSpeed;
        this.ivSpeedGuide = ivSpeedGuide;
        this.ivStopScanVideo = ivStopScanVideo;
        this.ivTriangleDown = ivTriangleDown;
        this.llAudio = llAudio;
        this.llAudioGuide = llAudioGuide;
        this.llCountdown = llCountdown;
        this.llCountdownGuide = llCountdownGuide;
        this.llMusic = llMusic;
        this.llMusicGuide = llMusicGuide;
        this.llMusicPlay = llMusicPlay;
        this.llRight = llRight;
        this.llRightGuide = llRightGuide;
        this.llRightTip = llRightTip;
        this.llSavePhoto = llSavePhoto;
        this.llSaveType = llSaveType;
        this.llSaveVideo = llSaveVideo;
        this.llScanDirectionMirror = llScanDirectionMirror;
        this.llSpeed = llSpeed;
        this.llSpeedGuide = llSpeedGuide;
        this.musicClose = musicClose;
        this.musicCover = musicCover;
        this.musicName = musicName;
        // Stores the nested binding that bind built from the included view, not the view itself.
        this.notch = notch;
        this.proLayout = proLayout;
        this.tvCountdown = tvCountdown;
        this.tvCountdownContent = tvCountdownContent;
        this.tvCountdownGuide = tvCountdownGuide;
        this.tvFlip = tvFlip;
        this.tvFlipMirror = tvFlipMirror;
        this.tvMicrophone = tvMicrophone;
        this.tvMicrophoneGuide = tvMicrophoneGuide;
        this.tvMusic = tvMusic;
        this.tvMusicGuide = tvMusicGuide;
        this.tvSavePhoto = tvSavePhoto;
        this.tvSaveVideo = tvSaveVideo;
        this.tvScanTypeName = tvScanTypeName;
        this.tvScanTypeNameMirror = tvScanTypeNameMirror;
        this.tvSpeed = tvSpeed;
        this.tvSpeedGuide = tvSpeedGuide;
        this.tvSpeedProgress = tvSpeedProgress;
        this.tvSpeedProgressGuide = tvSpeedProgressGuide;
        this.tvTipBg = tvTipBg;
        this.tvTriangle = tvTriangle;
        this.tvZoom = tvZoom;
        this.videoTime = videoTime;
    }

    /**
     * Returns the same root instance on every call. It is the top of the hierarchy that an
     * activity or parent container should display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The caller must put the returned root on screen
     * itself, for example by passing getRoot() to the activity's content view.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, and that root is what bind needs. A non-null parent is still
        // used to generate the root's layout params.
        View root = inflater.inflate(R.layout.a3, parent, false);
        // Attaching is done by hand after inflation, so the view added to the parent is exactly
        // the root that gets bound. Passing true here requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child missing from the inflated layout makes bind throw, so an exception
        // can surface from inflate as well.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing a view for every required id.
     * The lookups run in a fixed sequence, and the first one that returns null ends the search.
     * The view tree is only read here, never changed.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break. At that
        // point it identifies exactly the view whose lookup failed.
        int id;
        // A break from anywhere inside jumps past the return to the throw at the end of the
        // method. The block always either breaks or returns, so the throw runs only after a failed
        // lookup.
        missingId: {
            // Each step assigns id before calling the lookup. This ordering is what lets the error
            // message name the right view; if id were set after the lookup, a failure would report
            // the previous id.
            id = R.id.bj;
            // The null check only covers a missing view. If a view exists under this id but has a
            // different class, the cast throws ClassCastException instead of reaching the
            // missing-id path.
            FrameLayout adContainerLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.bu;
            LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.cx;
            FrameLayout bottomLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.di;
            AppCompatImageView cbSwitchCamera = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (cbSwitchCamera == null) {
                break missingId;
            }

            id = R.id.dj;
            // Looked up independently of cbSwitchCamera. Both ids must be present even though the
            // views share a type and a similar name.
            AppCompatImageView cbSwitchCameraMirror = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (cbSwitchCameraMirror == null) {
                break missingId;
            }

            id = R.id.e2;
            ConstraintLayout clBottomBar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clBottomBar == null) {
                break missingId;
            }

            id = R.id.e3;
            FrameLayout clRightTip = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (clRightTip == null) {
                break missingId;
            }

            id = R.id.e4;
            ConstraintLayout clStopScanVideo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clStopScanVideo == null) {
                break missingId;
            }

            id = R.id.e6;
            ConstraintLayout clSwitchTip = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clSwitchTip == null) {
                break missingId;
            }

            id = R.id.eo;
            // Succeeds only if the layout declares StrokeTextView or a subclass of it. A plain
            // TextView under this id would fail the cast.
            StrokeTextView countDownTips = (StrokeTextView) ViewFinder.findChildViewById(id, rootView);
            if (countDownTips == null) {
                break missingId;
            }

            id = R.id.i5;
            FrameLayout flCameraContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (flCameraContainer == null) {
                break missingId;
            }

            id = R.id.ih;
            FrameLayout flTitle = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.im;
            FrameLayout fragmentPlayMusic = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fragmentPlayMusic == null) {
                break missingId;
            }

            id = R.id.in;
            FrameLayout fragmentPreview = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fragmentPreview == null) {
                break missingId;
            }

            id = R.id.io;
            FrameLayout fragmentSelectMusic = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fragmentSelectMusic == null) {
                break missingId;
            }

            id = R.id.iq;
            FrameLayout fullScreenFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (fullScreenFragmentContainer == null) {
                break missingId;
            }

            id = R.id.jq;
            AppCompatImageView ivAudio = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.jr;
            AppCompatImageView ivAudioGuide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAudioGuide == null) {
                break missingId;
            }

            id = R.id.js;
            AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.jw;
            AppCompatImageView ivCountdown = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCountdown == null) {
                break missingId;
            }

            id = R.id.jx;
            AppCompatImageView ivCountdownGuide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCountdownGuide == null) {
                break missingId;
            }

            id = R.id.k2;
            AppCompatImageView ivMusic = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.k3;
            AppCompatImageView ivMusicGuide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivMusicGuide == null) {
                break missingId;
            }

            id = R.id.k7;
            AppCompatImageView ivScan = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.k8;
            AppCompatImageView ivScanDirection = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivScanDirection == null) {
                break missingId;
            }

            id = R.id.k9;
            // Paired with ivScanDirection above. Removing either id from the layout breaks bind,
            // so both lookups must change together with their fields.
            AppCompatImageView ivScanDirectionMirror = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivScanDirectionMirror == null) {
                break missingId;
            }

            id = R.id.k_;
            AppCompatImageView ivScanMirror = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivScanMirror == null) {
                break missingId;
            }

            id = R.id.kb;
            AppCompatImageView ivSpeed = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSpeed == null) {
                break missingId;
            }

            id = R.id.kc;
            AppCompatImageView ivSpeedGuide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSpeedGuide == null) {
                break missingId;
            }

            id = R.id.kd;
            // The cast requires the layout to declare a RecordProgressView under this id, whatever
            // the field's name suggests.
            RecordProgressView ivStopScanVideo = (RecordProgressView) ViewFinder.findChildViewById(id, rootView);
            if (ivStopScanVideo == null) {
                break missingId;
            }

            id = R.id.kf;
            // The cast succeeds for an AppCompatImageView too, because that class extends
            // ImageView.
            ImageView ivTriangleDown = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivTriangleDown == null) {
                break missingId;
            }

            id = R.id.m3;
            LinearLayout llAudio = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llAudio == null) {
                break missingId;
            }

            id = R.id.m4;
            LinearLayout llAudioGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llAudioGuide == null) {
                break missingId;
            }

            // The order of these checks, not the numeric value of the ids, decides which missing
            // view gets reported. If two views are absent, the one checked earlier in this block
            // is the one named in the exception.
            id = R.id.ll;
            LinearLayout llCountdown = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.lm;
            LinearLayout llCountdownGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llCountdownGuide == null) {
                break missingId;
            }

            id = R.id.m9;
            LinearLayout llMusic = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llMusic == null) {
                break missingId;
            }

            id = R.id.ma;
            LinearLayout llMusicGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llMusicGuide == null) {
                break missingId;
            }

            id = R.id.mc;
            LinearLayout llMusicPlay = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llMusicPlay == null) {
                break missingId;
            }

            id = R.id.lt;
            LinearLayout llRight = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.mh;
            // Like the other Guide lookups, this id is required. A layout variant that omits the
            // guide views cannot be bound by this class.
            LinearLayout llRightGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llRightGuide == null) {
                break missingId;
            }

            id = R.id.mi;
            LinearLayout llRightTip = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llRightTip == null) {
                break missingId;
            }

            id = R.id.lu;
            LinearLayout llSavePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSavePhoto == null) {
                break missingId;
            }

            id = R.id.lv;
            LinearLayout llSaveType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSaveType == null) {
                break missingId;
            }

            id = R.id.lw;
            LinearLayout llSaveVideo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSaveVideo == null) {
                break missingId;
            }

            id = R.id.lx;
            LinearLayout llScanDirectionMirror = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llScanDirectionMirror == null) {
                break missingId;
            }

            id = R.id.mj;
            LinearLayout llSpeed = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSpeed == null) {
                break missingId;
            }

            id = R.id.mk;
            LinearLayout llSpeedGuide = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSpeedGuide == null) {
                break missingId;
            }

            id = R.id.os;
            // The music views below are required like every other lookup. Hiding them at runtime
            // is fine, but removing them from the layout makes bind throw.
            AppCompatImageView musicClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (musicClose == null) {
                break missingId;
            }

            id = R.id.ot;
            AppCompatImageView musicCover = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (musicCover == null) {
                break missingId;
            }

            id = R.id.ou;
            AppCompatTextView musicName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.ps;
            // Fetched as a plain View with no cast, because it is only used as the root of the
            // nested binding.
            View notch = ViewFinder.findChildViewById(id, rootView);
            if (notch == null) {
                break missingId;
            }
            // Builds the nested binding from the included subtree. Any exception that
            // LayoutTopspaceBinding.bind throws propagates out of this method unchanged.
            LayoutTopspaceBinding binding_notch = LayoutTopspaceBinding.bind(notch);

            id = R.id.qu;
            FrameLayout proLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (proLayout == null) {
                break missingId;
            }

            // Lookups continue only after the nested binding was built successfully, so a failure
            // inside it stops the search before this point.
            id = R.id.wd;
            AppCompatTextView tvCountdown = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.we;
            AppCompatTextView tvCountdownContent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCountdownContent == null) {
                break missingId;
            }

            id = R.id.wf;
            AppCompatTextView tvCountdownGuide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCountdownGuide == null) {
                break missingId;
            }

            id = R.id.wk;
            AppCompatTextView tvFlip = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFlip == null) {
                break missingId;
            }

            id = R.id.wl;
            AppCompatTextView tvFlipMirror = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFlipMirror == null) {
                break missingId;
            }

            id = R.id.wp;
            AppCompatTextView tvMicrophone = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMicrophone == null) {
                break missingId;
            }

            id = R.id.wq;
            AppCompatTextView tvMicrophoneGuide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMicrophoneGuide == null) {
                break missingId;
            }

            id = R.id.wu;
            AppCompatTextView tvMusic = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.wv;
            AppCompatTextView tvMusicGuide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMusicGuide == null) {
                break missingId;
            }

            id = R.id.vz;
            AppCompatTextView tvSavePhoto = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSavePhoto == null) {
                break missingId;
            }

            id = R.id.w0;
            AppCompatTextView tvSaveVideo = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSaveVideo == null) {
                break missingId;
            }

            id = R.id.x9;
            AppCompatTextView tvScanTypeName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvScanTypeName == null) {
                break missingId;
            }

            // Paired with tvScanTypeName above. Text set on one of these views does not appear on
            // the other.
            id = R.id.x_;
            AppCompatTextView tvScanTypeNameMirror = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvScanTypeNameMirror == null) {
                break missingId;
            }

            id = R.id.xb;
            AppCompatTextView tvSpeed = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.xc;
            AppCompatTextView tvSpeedGuide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSpeedGuide == null) {
                break missingId;
            }

            // The SpeedProgress pair are text views of their own, separate from the tvSpeed and
            // tvSpeedGuide views above.
            id = R.id.xd;
            AppCompatTextView tvSpeedProgress = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSpeedProgress == null) {
                break missingId;
            }

            id = R.id.xe;
            AppCompatTextView tvSpeedProgressGuide = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSpeedProgressGuide == null) {
                break missingId;
            }

            id = R.id.w4;
            // Accepts any TextView subclass under this id, including AppCompatTextView.
            TextView tvTipBg = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTipBg == null) {
                break missingId;
            }

            id = R.id.xi;
            AppCompatTextView tvTriangle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTriangle == null) {
                break missingId;
            }

            id = R.id.xn;
            AppCompatTextView tvZoom = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvZoom == null) {
                break missingId;
            }

            id = R.id.xy;
            // This is the last required lookup; passing its check means every required view was
            // found.
            AppCompatTextView videoTime = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (videoTime == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups succeed, so a root
            // of the wrong type shows up as ClassCastException rather than the missing-id
            // exception. The argument order must match the constructor parameter for parameter.
            return new ActivityCameraBinding((ConstraintLayout) rootView, adContainerLayout, adLayout,
                    bottomLayout, cbSwitchCamera, cbSwitchCameraMirror, clBottomBar, clRightTip,
                    clStopScanVideo, clSwitchTip, countDownTips, flCameraContainer, flTitle,
                    fragmentPlayMusic, fragmentPreview, fragmentSelectMusic, fullScreenFragmentContainer,
                    ivAudio, ivAudioGuide, ivBack, ivCountdown, ivCountdownGuide, ivMusic, ivMusicGuide,
                    ivScan, ivScanDirection, ivScanDirectionMirror, ivScanMirror, ivSpeed, ivSpeedGuide,
                    ivStopScanVideo, ivTriangleDown, llAudio, llAudioGuide, llCountdown, llCountdownGuide,
                    llMusic, llMusicGuide, llMusicPlay, llRight, llRightGuide, llRightTip, llSavePhoto,
                    llSaveType, llSaveVideo, llScanDirectionMirror, llSpeed, llSpeedGuide, musicClose,
                    musicCover, musicName, binding_notch, proLayout, tvCountdown, tvCountdownContent,
                    tvCountdownGuide, tvFlip, tvFlipMirror, tvMicrophone, tvMicrophoneGuide, tvMusic,
                    tvMusicGuide, tvSavePhoto, tvSaveVideo, tvScanTypeName, tvScanTypeNameMirror, tvSpeed,
                    tvSpeedGuide, tvSpeedProgress, tvSpeedProgressGuide, tvTipBg, tvTriangle, tvZoom,
                    videoTime);
        }
        // Reached only through a break, with id holding the failing lookup's id.
        // Resources.getResourceName turns that id into its full name in the form
        // package:type/entry. For example, if the lookup for adLayout returns null, id still holds
        // R.id.bu, and the message ends with the name of that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying the resolved name as text. Callers of bind and
        // inflate should not expect a null return or a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
