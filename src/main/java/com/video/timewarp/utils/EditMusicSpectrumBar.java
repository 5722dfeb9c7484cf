/*
 * Shows a fixed pattern of 65 bars as a scrubbable audio strip and highlights the bars covered by
 * the video's window into the audio. setAudioDuration and setVideoDuration must come before
 * setPlayInterval, which clamps the window start, shares it through MediaPlayerUtils.lastSeekTo
 * and converts the window into the inclusive bar range startIndex..endIndex. onMeasure turns the
 * view size into one BarBounds per bar, and onDraw paints them but draws nothing until that list
 * exists. Touches report whole percentages 0 to 100 to the listener, while setCurrent, driven by
 * playback, keeps the shared MediaPlayer inside the window and only moves the shown position when
 * playback is already inside it.
 */
package com.video.timewarp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AudioFileUtils;
import unnamed.BarBounds;
import unnamed.MediaPlayerUtils;
import unnamed.MusicItem;
import unnamed.ResourceIds;
import unnamed.ToastHelper;

public class EditMusicSpectrumBar extends View {
    public int viewWidth;
    public int viewHeight;
    /**
     * A fixed pattern, not read from the audio; bar i stands for the fraction i/65 of the audio
     * duration.
     */
    public final int[] barHeights = {3, 2, 2, 3, 4, 3, 1, 2, 4, 2, 1, 2, 5, 2, 3, 2, 1, 2, 3, 3, 4, 5, 2, 3, 3, 2, 2, 4, 3, 2, 1, 2, 2, 2, 3, 2, 3, 4, 5, 1, 3, 1, 1, 2, 2, 5, 4, 3, 3, 4, 2, 4, 3, 4, 3, 4, 3, 4, 7, 3, 1, 1, 1, 1, 1};

    public Paint spectrumPaint;
    public float currentValue;
    public long videoDuration;
    public long audioDuration;
    /**
     * Start of the highlighted window in milliseconds, compared directly with MediaPlayer
     * positions in setCurrent.
     */
    public int playInterval;
    /**
     * Inclusive bar range painted highlighted; with both at -1 no index matches, so nothing is
     * highlighted until setPlayInterval runs.
     */
    public int startIndex = -1;
    public int endIndex = -1;

    public final int cornerRadius;
    public final int barShape;
    public final float barSpacing;
    public final int unplayedColor;
    public final float bottomRatio;

    public ArrayList<BarBounds> barRects;

    public float lastTouchX = 0f;
    public float lastTouchY = 0f;
    public boolean seekEnabled = true;
    public EditSpectrumSeekListener seekListener;
    public MusicItem song;

    public EditMusicSpectrumBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.ATTRS_TEXT);
        cornerRadius = ta.getInt(4, 5);
        barShape = ta.getInt(3, 0);
        barSpacing = ta.getFloat(2, 2f);
        unplayedColor = ta.getColor(5, Color.WHITE);

        ta.getInt(1, 0);
        bottomRatio = ta.getFloat(0, 0.5f);

        ta.recycle();
        if (this.barRects == null) {
            barRects = new ArrayList<>();
        }
        barRects.clear();
    }

    /**
     * Claims the gesture from the parent on down and hands it back on up. A move releases it only
     * when nearly vertical, with |dx| < 1 and |dy| > 10·|dx|: dx 0.5 with dy 6 lets a scrolling
     * parent take over, while a horizontal step of 1 px or more keeps the gesture here.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;
                if (Math.abs(dx) < 1 && Math.abs(dy) > Math.abs(dx) * 10) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Saved after every event, so the move test compares consecutive events, not the distance
        // from the down point.
        lastTouchX = x;
        lastTouchY = y;
        return super.dispatchTouchEvent(event);
    }

    public float getCurrent() {
        return this.currentValue;
    }

    public MusicItem getSong() {
        return this.song;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barRects.isEmpty()) {
            return;
        }
        if (spectrumPaint == null) {
            this.spectrumPaint = new Paint();
            spectrumPaint.setAntiAlias(true);
        }

        for (int i = 0; i < barHeights.length; i++) {
            // Inclusive on both ends: startIndex 10 and endIndex 20 highlight 11 bars.
            if (i >= startIndex && i <= endIndex) {
                this.spectrumPaint.setColor(Color.parseColor("#47F1F4"));
            } else {
                this.spectrumPaint.setColor(unplayedColor);
            }
            float left = barRects.get(i).left;
            float top = barRects.get(i).top;
            float right = barRects.get(i).right;
            float bottom = barRects.get(i).bottom;
            canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, spectrumPaint);
            spectrumPaint.setColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Total width is one bar plus 64 steps of (1 + barSpacing) bar widths. With spacing 2 the
        // divisor is 1 + 64·3 = 193, so a 386 px view gives 2 px bars on a 6 px step, and the last
        // bar ends exactly at 386.
        float barWidth = (viewWidth / (1 + (barHeights.length - 1) * (1 + this.barSpacing)));
        // Height is divided by the tallest value plus 3 (7 + 3 = 10), so a 100 px view gives 10 px
        // per unit and the tallest bar fills 70 px.
        float barHeightUnit = viewHeight / (float) getMaxIntArr();
        // Spreads the leftover (1 - bottomRatio) of the height over nine steps; with ratio 0.5 and
        // height 100, each step of value offsets a bar by about 5.56 px.
        float barRatioBottomMargin = (1 - this.bottomRatio) * viewHeight / (getMaxIntArr() - 1);
        float startX;
        // Rects are rebuilt on every measure pass, so a new size gives new geometry.
        barRects.clear();
        if (this.barRects.isEmpty()) {
            for (int i = 0; i < barHeights.length; i++) {
                startX = i * (1 + this.barSpacing) * barWidth;
                float topMargin;
                float bottomMargin;
                if (this.barShape == 0) {
                    // start from center
                    topMargin = (viewHeight - barHeights[i] * barHeightUnit) / 2;
                    bottomMargin = topMargin + barHeights[i] * barHeightUnit;
                    BarBounds bar = new BarBounds(startX, startX + barWidth, topMargin, bottomMargin);
                    barRects.add(bar);
                } else if (this.barShape == 1) {
                    // start from bottom
                    topMargin = viewHeight - barHeights[i] * barHeightUnit;
                    bottomMargin = topMargin + barHeights[i] * barHeightUnit;
                    BarBounds bar = new BarBounds(startX, startX + barWidth, topMargin, bottomMargin);
                    barRects.add(bar);
                } else if (this.barShape == 2) {
                    // start from top
                    topMargin = 0;
                    bottomMargin = topMargin + barHeights[i] * barHeightUnit;
                    BarBounds bar = new BarBounds(startX, startX + barWidth, topMargin, bottomMargin);
                    barRects.add(bar);
                } else {
                    // any other shape: fixed-height bars offset by their value
                    topMargin = (barHeights[i] - 1) * barRatioBottomMargin;
                    bottomMargin = topMargin + viewHeight * this.bottomRatio;
                    BarBounds bar = new BarBounds(startX, startX + barWidth, topMargin, bottomMargin);
                    barRects.add(bar);
                }
            }
        }
    }

    private int getMaxIntArr() {
        int max = 0;
        for (int height : barHeights) {
            max = Math.max(max, height);
        }
        max = max + 3;
        return max;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A down on a playable song starts tracking and reports the position, and a down without
        // one shows a toast. An up stops tracking, a move falls through to the update below, and
        // any other action goes to the View default.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                if (this.song != null && AudioFileUtils.isFileExists(this.song.filePath) && this.seekListener != null) {
                    float currX = event.getX();
                    if (currX < 0) {
                        currX = 0;
                    } else if (currX > viewWidth) {
                        currX = viewWidth;
                    }
                    // x is clamped to the view and truncated to a whole percent: 150 in a 300 px
                    // view gives 50, and -20 gives 0.
                    this.seekListener.onStopTrackingTouch((int) ((currX / viewWidth) * 100));
                }
                return super.onTouchEvent(event);
            }
            // a move falls through to the position update below
            if (action != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(event);
            }
        } else if (this.song != null && AudioFileUtils.isFileExists(song.filePath)) {
            super.performClick();
            if (this.seekListener != null) {
                this.seekListener.onStartTrackingTouch();
                float currX = event.getX();
                if (currX < 0) {
                    currX = 0;
                } else if (currX > viewWidth) {
                    currX = viewWidth;
                }
                this.seekListener.onProgressChanged((int) ((currX / viewWidth) * 100), true);
            }
        } else {
            // This path still returns true, so the rest of the gesture keeps arriving here, but
            // the update below skips it because the same file check fails.
            ToastHelper.show(R.string.file_not_exist);
        }
        // Reached only for DOWN and MOVE; x is clamped to the view for playIndex and currentValue.
        if (this.song != null && AudioFileUtils.isFileExists(song.filePath)) {
            float clampedX = Math.max(0, Math.min(event.getX(), viewWidth));
            // Ranges 0..65; x at the right edge gives 65, and x 150 of 300 gives 32.
            this.playIndex = (int) ((clampedX / viewWidth) * barHeights.length);
            this.currentValue = (float) ((int) ((clampedX / viewWidth) * 100));
            if (playIndex > barHeights.length) {
                this.playIndex = barHeights.length;
            }
            invalidate();
            // A down is left out because its branch above has already reported the same position.
            if (this.seekListener != null && action != MotionEvent.ACTION_DOWN) {
                float currX = event.getX();
                if (currX < 0) {
                    currX = 0;
                } else if (currX > viewWidth) {
                    currX = viewWidth;
                }
                this.seekListener.onProgressChanged((int) ((currX / viewWidth) * 100), true);
            }
        }
        return true;
    }

    public void setAudioDuration(long duration) {
        this.audioDuration = duration;
    }

    public void setOnSeekBarChangeListener(EditSpectrumSeekListener listener) {
        this.seekListener = listener;
    }

    public int playIndex = -1;
    public void setCurrent(float current) {
        // Does nothing after setCurrentView(false); the two seeking branches also ignore the
        // argument.
        if (seekEnabled) {
            // Position in milliseconds from the shared player, or 0 when there is none. With
            // playInterval 5000 and videoDuration 10000 the window runs from 5000 up to 15000.
            long timeSeekTo = MediaPlayerUtils.player == null ? 0 : MediaPlayerUtils.player.getCurrentPosition();
            long totalTimePlus = this.playInterval + this.videoDuration;
            // At or past the window end (for example 16000 above), playback loops back to the
            // song's start position, or to the last window start stored by setPlayInterval when no
            // song is set.
            if (timeSeekTo >= totalTimePlus) {
                if (this.song != null) {
                    int songSeekTo = this.song.startPosition;
                    Log.w("EditMusicBar", "playSeekTo =" + this.song.startPosition);
                    MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(songSeekTo);
                    }
                } else {
                    Log.w("EditMusicBar", "LastSeekTo =" + MediaPlayerUtils.lastSeekTo);
                    MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(MediaPlayerUtils.lastSeekTo);
                    }
                }
            } else if (timeSeekTo < this.playInterval) {
                // Seeks forward to the start of the selected window.
                int seekCurrent = this.playInterval;
                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekCurrent);
                }
            } else {
                // Only inside the window does the shown position move: current 50 maps to bar 32,
                // and the listener gets fromUser false.
                this.currentValue = current;
                this.playIndex = (int) ((current * barHeights.length) / 100);
                invalidate();
                if (this.seekListener != null) {
                    this.seekListener.onProgressChanged(current, false);
                }
            }
        }
    }

    public void setCurrentView(boolean enabled) {
        this.seekEnabled = enabled;
    }

    public void setPlayInterval(int interval) {
        // Keeps the window inside the audio: with 30000 ms audio and 10000 ms video, a request of
        // 25000 becomes 20000; a video longer than the audio yields a negative start.
        if (interval + this.videoDuration >= this.audioDuration) {
            this.playInterval = (int) (this.audioDuration - this.videoDuration);
        } else {
            this.playInterval = interval;
        }
        MediaPlayerUtils.lastSeekTo = this.playInterval;
        // Converts the window to bars: 20000/30000 of 65 truncates to 43, and 30000/30000 of 65
        // gives 65, so the range runs through the last bar.
        this.startIndex = (int) (((this.playInterval * 1.0f) / this.audioDuration) * barHeights.length);
        this.endIndex = (int) ((((this.playInterval + this.videoDuration) * 1.0f) / this.audioDuration) * barHeights.length);
        invalidate();
    }

    public void setSong(MusicItem song) {
        this.song = song;
    }

    public void setVideoDuration(long duration) {
        this.videoDuration = duration;
    }

    /**
     * Progress values are percentages 0 to 100; fromUser is true for touches and false for
     * setCurrent.
     */
    public interface EditSpectrumSeekListener {
        void onStopTrackingTouch(float progress);
        void onStartTrackingTouch();
        void onProgressChanged(float progress, boolean fromUser);
    }
}
