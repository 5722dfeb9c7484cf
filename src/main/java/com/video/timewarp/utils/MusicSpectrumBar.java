/*
 * Draws the same 65-bar pattern as a seek bar over a light gray background, coloring bars that lie
 * fully left of a black playhead line as played. updateBarRects fills the BarBounds list with
 * whole-pixel geometry only while the list is empty. onSizeChanged clears it first, so a new size
 * rebuilds it, whereas onMeasure only fills it if it is still empty. Touches report whole
 * percentages 0 to 100 to the listener, and setCurrent moves the playhead and notifies the
 * listener without touching any player; onDraw draws nothing until the bars exist.
 */
package com.video.timewarp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AudioFileUtils;
import unnamed.BarBounds;
import unnamed.DimensionUtils;
import unnamed.ResourceIds;
import unnamed.ToastHelper;
import unnamed.MusicItem;

public class MusicSpectrumBar extends View {
    public int viewWidth;
    public int viewHeight;
    public final int[] barHeights = {3, 2, 2, 3, 4, 3, 1, 2, 4, 2, 1, 2, 5, 2, 3, 2, 1, 2, 3, 3, 4, 5, 2, 3, 3, 2, 2, 4, 3, 2, 1, 2, 2, 2, 3, 2, 3, 4, 5, 1, 3, 1, 1, 2, 2, 5, 4, 3, 3, 4, 2, 4, 3, 4, 3, 4, 3, 4, 7, 3, 1, 1, 1, 1, 1};
    public Paint spectrumPaint;
    public float currentValue;
    public SpectrumSeekListener seekListener;
    public MusicItem song;
    public float lastTouchX = 0f;
    public float lastTouchY = 0f;
    public final int barShape;
    public final float barSpacing;
    public final float bottomRatio;
    public final int cornerRadius;
    public int playIndex = -1;
    public final int unplayedColor;
    public ArrayList<BarBounds> barRects;

    public MusicSpectrumBar(Context context, AttributeSet attrs) {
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
     * Every value is rounded, so bars start on whole pixels. A 400 px view with spacing 2 gives
     * 400/193 ≈ 2.07, rounded to 2 px bars on a 6 px step, which leaves the rightmost 14 px
     * without bars.
     */
    public final void updateBarRects() {
        float barWidth = Math.round(viewWidth / (1 + (barHeights.length - 1) * (1 + barSpacing)));
        float barHeightUnit = viewHeight / (float) getMaxIntArr();
        float barRatioBottomMargin = (1 - this.bottomRatio) * viewHeight / (getMaxIntArr() - 1);
        float startX;
        float topMargin;
        // Skipped when bars already exist, so callers must clear the list to get new geometry.
        if (this.barRects.isEmpty()) {
            for (int i = 0; i < barHeights.length; i++) {
                startX = Math.round(i * (1 + this.barSpacing) * barWidth);
                if (this.barShape == 0) {
                    // start from center
                    topMargin = Math.round((viewHeight - barHeights[i] * barHeightUnit) / 2);
                    barRects.add(new BarBounds(startX,
                            startX + barWidth,
                            topMargin,
                            topMargin + Math.round(barHeights[i] * barHeightUnit)));
                } else if (this.barShape == 1) {
                    // start from bottom
                    topMargin = Math.round(viewHeight - barHeights[i] * barHeightUnit);
                    barRects.add(new BarBounds(startX,
                            startX + barWidth,
                            topMargin,
                            topMargin + Math.round(barHeights[i] * barHeightUnit)));
                } else if (this.barShape == 2) {
                    // start from top
                    topMargin = 0;
                    barRects.add(new BarBounds(startX,
                            startX + barWidth,
                            topMargin,
                            topMargin + Math.round(barHeights[i] * barHeightUnit)));
                } else {
                    // any other shape: fixed-height bars offset by their value
                    barRects.add(new BarBounds(startX,
                            startX + barWidth,
                            Math.round((barHeights[i] - 1) * barRatioBottomMargin),
                            Math.round((barHeights[i] - 1) * barRatioBottomMargin + viewHeight * this.bottomRatio)));
                }
            }

        }
    }

    /**
     * Uses the same rule as the edit bar: a move hands the gesture to the parent only when |dx| <
     * 1 and |dy| > 10·|dx|.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        final float currX = event.getX();
        final float currY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = currX - lastTouchX;
                final float dy = currY - lastTouchY;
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
        lastTouchX = currX;
        lastTouchY = currY;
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
            spectrumPaint.setDither(true);
            spectrumPaint.setFilterBitmap(true);
            spectrumPaint.setStyle(Paint.Style.FILL);
        }
        // Repaints the whole view gray first, so each frame starts from the same background.
        spectrumPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), spectrumPaint);
        float playingLineStart = 0;
        // At zero or below, the playhead sits on the first bar's left edge; otherwise it sits at
        // that percent of the width, so 50 in a 386 px view gives 193.
        if (currentValue <= 0) {
            playingLineStart = Math.round(barRects.get(0).left);
        } else {
            playingLineStart = Math.round(currentValue / 100f * viewWidth);
        }
        for (int i = 0; i < barHeights.length; i++) {
            float left = Math.round(barRects.get(i).left);
            float right = Math.round(barRects.get(i).right);
            // A bar counts as played only when its right edge is at or left of the playhead, so
            // with the playhead at 193 the bar at 192..194 stays unplayed.
            if (right <= playingLineStart) {
                spectrumPaint.setColor(Color.parseColor("#47F1F4"));
            } else {
                spectrumPaint.setColor(unplayedColor);
            }
            float top = Math.round(barRects.get(i).top);
            float bottom = Math.round(barRects.get(i).bottom);
            canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, spectrumPaint);
        }

        spectrumPaint.setStyle(Paint.Style.FILL);
        spectrumPaint.setColor(Color.BLACK);
        // The playhead is a 2 dp wide bar centered on playingLineStart and inset 2 dp from the top
        // and bottom.
        float size2 = DimensionUtils.dpToPx(2);
        float margin = DimensionUtils.dpToPx(2);
        canvas.drawRect(playingLineStart - size2 / 2,
                margin ,
                playingLineStart + size2 / 2,
                getHeight() - margin ,
                spectrumPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        updateBarRects();
    }

    /**
     * Clearing here is what lets updateBarRects rebuild for the new size; onMeasure alone would
     * keep the old rectangles.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.barRects == null) {
            barRects = new ArrayList<>();
        }
        barRects.clear();
        updateBarRects();
    }

    private int getMaxIntArr() {
        int maxNum = 0;
        for (int i : barHeights) {
            if (i > maxNum) {
                maxNum = i;
            }
        }
        // Three units of headroom above the tallest value 7, so no bar reaches the full height in
        // the center, bottom or top shapes.
        maxNum = maxNum + 3;
        return maxNum;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A down on a playable song starts tracking and reports the position, and a down otherwise
        // shows a toast. An up reports the final percent, a move reaches the update below, and
        // other actions go to the View default.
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
                    // x is clamped to 0..viewWidth, then truncated: 299 in a 300 px view gives 99.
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
                float currX;
                this.seekListener.onStartTrackingTouch();
                currX = event.getX();
                if (currX < 0) {
                    currX = 0;
                } else if (currX > viewWidth) {
                    currX = viewWidth;
                }
                this.seekListener.onProgressChanged((int) ((currX / viewWidth) * 100));
            }
        } else {
            ToastHelper.show(R.string.file_not_exist);
        }
        // Reached only for DOWN and MOVE; x is clamped to the view for playIndex and currentValue.
        if (this.song != null && AudioFileUtils.isFileExists(song.filePath)) {
            float clampedX = Math.max(0, Math.min(event.getX(), viewWidth));
            this.playIndex = (int) ((clampedX / viewWidth) * barHeights.length);
            this.currentValue = (float) ((int) ((clampedX / viewWidth) * 100));
            if (playIndex > barHeights.length) {
                this.playIndex = barHeights.length;
            }
            invalidate();
            // A down skips this report because its branch already sent the same percent.
            if (this.seekListener != null && action != MotionEvent.ACTION_DOWN) {
                float currX = event.getX();
                if (currX < 0) {
                    currX = 0;
                } else if (currX > viewWidth) {
                    currX = viewWidth;
                }
                this.seekListener.onProgressChanged((int) ((currX / viewWidth) * 100));
            }
        }
        // Returns true for down and move, including the toast case, so the view keeps receiving
        // the gesture.
        return true;
    }

    /**
     * There is no range check: current is stored as given and maps to bar current·65/100, so 40
     * gives 26.
     */
    public void setCurrent(float current) {
        this.currentValue = current;
        this.playIndex = (int) ((current * barHeights.length) / 100);
        invalidate();
        if (this.seekListener != null) {
            // The listener receives the same callback as for a drag and cannot tell the two apart.
            this.seekListener.onProgressChanged(current);
        }
    }

    public void setOnSeekBarChangeListener(SpectrumSeekListener listener) {
        this.seekListener = listener;
    }

    public void setSong(MusicItem song) {
        this.song = song;
    }

    /**
     * All progress values are percentages of the bar width, 0 to 100.
     */
    public interface SpectrumSeekListener {
        void onStopTrackingTouch(float progress);
        void onStartTrackingTouch();
        void onProgressChanged(float progress);
    }
}
