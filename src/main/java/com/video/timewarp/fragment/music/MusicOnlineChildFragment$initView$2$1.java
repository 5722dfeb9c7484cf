/*
 * Vertical LinearLayoutManager for a RecyclerView that always reports vertical scrolling as
 * allowed, built from a context alone.
 */
package com.video.timewarp.fragment.music;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MusicOnlineChildFragment$initView$2$1 extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    public MusicOnlineChildFragment$initView$2$1(Context context) {
        super(context);
    }
}
