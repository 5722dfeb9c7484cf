package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class RangeTipClickListener implements View.OnClickListener {
   public final MusicSelectFragment fragment;

   public RangeTipClickListener(MusicSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ObjectAnimator pulseAnimator = GuideAnimations.pulseAnimator;
      if (pulseAnimator != null) {
         AnimatorUtil.cancel(pulseAnimator);
      }
      AnimatorSet animatorSet = GuideAnimations.animatorSet;
      if (animatorSet != null) {
         animatorSet.cancel();
         animatorSet.removeAllListeners();
         animatorSet.end();
      }
      GuideAnimations.pulseAnimator = null;
      GuideAnimations.animatorSet = null;
      MusicSelectFragment fragment = this.fragment;
      ViewBinding binding = fragment.getBinding();
      LinkedHashSet pendingPositions = fragment.pendingPositions;
      ((FragmentSelectMuiscBinding) binding).flRangTip.setVisibility(8);
      int mode = EventTracker.mode;
      AppHolder holder = MyApp.holder;
      EventLogger.logEvent("L3U3aQdfR2E2ZxVnOWkuZQ==", "6glmG0HL", EventChannel.DEFAULT, false);
      CountDownTimer guideTimer = fragment.guideTimer;
      if (guideTimer != null) {
         guideTimer.cancel();
      }
      if (fragment.tabIndex == 0) {
         PrimaryMusicList primaryList = fragment.primaryList;
         if (primaryList != null) {
            primaryList.refreshItem(fragment.guidePosition);
         }
      } else {
         SecondaryMusicList secondaryList = fragment.secondaryList;
         if (secondaryList != null) {
            secondaryList.refreshItem(fragment.guidePosition);
         }
      }
      // Positions whose refresh was held back while the guide was shown.
      if (!pendingPositions.isEmpty()) {
         LogUtil.log(3, fragment.getLogTag(), "\u5f15\u5bfc\u5173\u95ed\uff0c\u5237\u65b0\u5ef6\u8fdf\u7684\u4f4d\u7f6e: " + pendingPositions);
         Iterator iterator = pendingPositions.iterator();
         while (iterator.hasNext()) {
            int position = ((Number) iterator.next()).intValue();
            if (fragment.tabIndex == 0) {
               PrimaryMusicList primaryList = fragment.primaryList;
               if (primaryList != null) {
                  primaryList.refreshItem(position);
               }
               continue;
            }
            SecondaryMusicList secondaryList = fragment.secondaryList;
            if (secondaryList != null) {
               secondaryList.refreshItem(position);
            }
         }
         pendingPositions.clear();
      }
   }
}
