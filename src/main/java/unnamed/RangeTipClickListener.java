/*
 * Dismisses the music range tip when it is clicked. It stops and discards the static button
 * animations, hides flRangTip, logs an analytics event and cancels the fragment's playTimer. It
 * then refreshes the selected range item and every position queued in pendingRequests on whichever
 * list tab is current: tab 0 is the online list and any other tab the local one.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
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
      ObjectAnimator pulseAnimator = ButtonAnimator.translationAnimator;
      if (pulseAnimator != null) {
         AnimatorUtils.cancel(pulseAnimator);
      }
      AnimatorSet animatorSet = ButtonAnimator.translationSet;
      if (animatorSet != null) {
         // end() runs after the listeners are removed, so it notifies none of them.
         animatorSet.cancel();
         animatorSet.removeAllListeners();
         animatorSet.end();
      }
      // Both static fields are nulled after cancelling, so a later click finds nothing left to
      // stop.
      ButtonAnimator.translationAnimator = null;
      ButtonAnimator.translationSet = null;
      MusicSelectFragment fragment = this.fragment;
      ViewBinding binding = fragment.getBinding();
      LinkedHashSet pendingPositions = fragment.pendingRequests;
      ((FragmentSelectMuiscBinding) binding).flRangTip.setVisibility(8);
      Analytics.logEvent(FbEvent.SelectMusicClick, Strings.decode("L3U3aQdfR2E2ZxVnOWkuZQ==", "6glmG0HL"));
      CountDownTimer guideTimer = fragment.playTimer;
      if (guideTimer != null) {
         guideTimer.cancel();
      }
      // Tab 0 is refreshed through onlineFragment and any other tab through localFragment; a null
      // fragment is simply skipped.
      if (fragment.currentTab == 0) {
         MusicOnlineFragment primaryList = fragment.onlineFragment;
         if (primaryList != null) {
            primaryList.notifyFragmentItemChanged(fragment.selectedRange);
         }
      } else {
         MusicLocalFragment secondaryList = fragment.localFragment;
         if (secondaryList != null) {
            secondaryList.refreshItem(fragment.selectedRange);
         }
      }
      // Positions whose refresh was held back while the guide was shown.
      if (!pendingPositions.isEmpty()) {
         Logger4.log(3, fragment.getScreenName(), "\u5f15\u5bfc\u5173\u95ed\uff0c\u5237\u65b0\u5ef6\u8fdf\u7684\u4f4d\u7f6e: " + pendingPositions);
         Iterator iterator = pendingPositions.iterator();
         while (iterator.hasNext()) {
            // Each element is read as a Number, and currentTab is re-read for every element.
            int position = ((Number) iterator.next()).intValue();
            if (fragment.currentTab == 0) {
               MusicOnlineFragment primaryList = fragment.onlineFragment;
               if (primaryList != null) {
                  primaryList.notifyFragmentItemChanged(position);
               }
               continue;
            }
            MusicLocalFragment secondaryList = fragment.localFragment;
            if (secondaryList != null) {
               secondaryList.refreshItem(position);
            }
         }
         // Emptied after the loop so the same positions aren't refreshed again on a later
         // dismissal.
         pendingPositions.clear();
      }
   }
}
