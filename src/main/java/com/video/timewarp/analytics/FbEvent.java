/*
 * Lists the Firebase Analytics events the app sends; each is sent by calling trackEv on its
 * constant.
 */
package com.video.timewarp.analytics;

import unnamed.Analytics;

/** The Firebase Analytics events the app logs; the event name is the constant's name. */
public enum FbEvent {
    ALL_USER, AiFail, AiProcess, CameraClick, CameraPage_Click, EffectClick, Enable_Notification, Feedback_Click,
    Gallery_Flow, GiftVideo_flow, HomeClick_All, HomeClick_NewUser, MagicBG_Process, MagicBg_Photo_Click,
    MagicBg_Video_Success, NUSplash_LoadTime, NewUser, NewUser_SubPage_Click, PV_UV, PhotoSaveSuccess, PreviewClick,
    PreviewEditShow, ProPage_Success, Pro_Click, Pro_PV, Pro_Success, QA_Click, SUBSCRIPTION_MONTH_3,
    SUBSCRIPTION_MONTH_4, SUBSCRIPTION_TOTAL_3, SUBSCRIPTION_TOTAL_4, SUBSCRIPTION_YEAR_3, SUBSCRIPTION_YEAR_4,
    SelectMusicClick, SettingsClick, Splash_LoadTime, Subscription_Page_Click, TrendPop, Trend_Click, TrendingClick,
    TryClick, VideoSaveSuccess, VideoShareClick, app_open;

    /**
     * Passes the constant itself, with the value, to Analytics.logEvent, so renaming a constant
     * changes the logged event name.
     */
    public final void trackEv(String value) {
        Analytics.logEvent(this, value);
    }
}
