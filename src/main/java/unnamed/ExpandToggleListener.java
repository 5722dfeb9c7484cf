/*
 * Toggles a FAQ question open or closed on click. The question model's expanded flag decides the
 * arrow rotation (0 or 180 degrees over 200 ms), the title padding and whether the answer
 * container is shown.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ExpandToggleListener implements View.OnClickListener {
   public final FaqAdapter.QuestionViewHolder holder;
   public final FaqItem.FaqQuestion question;

   public ExpandToggleListener(FaqAdapter adapter, FaqAdapter.QuestionViewHolder holder, FaqItem.FaqQuestion question) {
      this.holder = holder;
      this.question = question;
   }

   @Override
   public final void onClick(View view) {
      FaqAdapter.QuestionViewHolder holder = this.holder;
      LinearLayout answerContainer = holder.answerContainer;
      View titleView = holder.titleRow;
      View arrowView = holder.arrowIcon;
      FaqItem.FaqQuestion question = this.question;
      if (question.expanded) {
         question.expanded = false;
         arrowView.animate().rotation(0.0F).setDuration(200L).start();
         FaqAdapter.setItemPadding(titleView, false);
         // Collapsing hides the container with visibility 8 (View.GONE) but keeps its inflated
         // children for the next expand.
         answerContainer.setVisibility(8);
         return;
      }
      question.expanded = true;
      // Answers are only inflated the first time the question is opened.
      if (answerContainer.getChildCount() == 0) {
         FaqAdapter.addAnswerContent(answerContainer, question.answers);
      }
      arrowView.animate().rotation(180.0F).setDuration(200L).start();
      FaqAdapter.setItemPadding(titleView, true);
      // Shown with View.VISIBLE only after its content has been added and the arrow and padding
      // are set.
      answerContainer.setVisibility(0);
   }
}
