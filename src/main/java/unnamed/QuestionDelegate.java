/*
 * Creates and binds question rows for FaqAdapter. Binding sets the question text, the arrow's
 * turn, the title padding and whether the answer shows, all from the item's expanded flag. Answer
 * views are built the first time the row is expanded. The background is a card shape chosen by
 * where the row sits in its section of the adapter's data, found by scanning for FaqSection
 * headers. A tap on the row goes to an ExpandToggleListener given the adapter, holder and
 * question.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionDelegate implements MultiItemAdapter.ItemProvider {
    public final FaqAdapter adapter;

    public QuestionDelegate(FaqAdapter faqAdapter) {
        this.adapter = faqAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Strings.get("", "");
        Strings.get("", "");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_qa_question, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new FaqAdapter.QuestionViewHolder(inflate);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        FaqItem.FaqQuestion faqQuestion;
        int i2;
        FaqAdapter.QuestionViewHolder questionViewHolder = (FaqAdapter.QuestionViewHolder) viewHolder;
        FaqItem faqItem = (FaqItem) obj;
        Strings.get("", "");
        LinearLayout linearLayout = questionViewHolder.answerContainer;
        if (faqItem instanceof FaqItem.FaqQuestion) {
            faqQuestion = (FaqItem.FaqQuestion) faqItem;
        } else {
            faqQuestion = null;
        }
        // Items that are not questions are left unbound.
        if (faqQuestion == null) {
            return;
        }
        TextView textView = questionViewHolder.questionText;
        textView.setText(faqQuestion.question);
        ImageView imageView = questionViewHolder.arrowIcon;
        // The arrow is turned 180 degrees while the row is expanded.
        if (faqQuestion.expanded) {
            i2 = 180;
        } else {
            i2 = 0;
        }
        imageView.setRotation(i2);
        FaqAdapter.setItemPadding(questionViewHolder.titleRow, faqQuestion.expanded);
        if (faqQuestion.expanded) {
            i2 = 0;
        } else {
            // Collapsed answers are set to GONE (8), not removed, so their views stay in the
            // container.
            i2 = 8;
        }
        linearLayout.setVisibility(i2);
        // Answer views are only built into an empty container, so binding or expanding again does
        // not add them twice.
        if (faqQuestion.expanded && linearLayout.getChildCount() == 0) {
            FaqAdapter.addAnswerContent(linearLayout, faqQuestion.answers);
        }
        View view2 = questionViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, Strings.get("", ""));
        // first item of this section: right after the nearest preceding header
        int i3 = i;
        // Example: with headers at 0 and 4 and questions at 1 to 3, binding 2 walks back to 0 and
        // sets i3 to 1. If there is no header before the row, the walk passes the start and i3
        // becomes 0.
        while (true) {
            if (-1 >= i3) {
                i3 = 0;
                break;
            } else if (this.adapter.data.get(i3) instanceof FaqItem.FaqSection) {
                i3++;
                break;
            } else {
                i3--;
            }
        }
        // last item of this section: right before the next header
        int size = this.adapter.data.size();
        int i4 = i;
        // The forward walk skips position i itself and stops before the next header: with headers
        // at 0 and 4 and i at 2 it gives 3. If there is no later header, it gives the last index.
        while (true) {
            if (i4 >= size) {
                i4 = this.adapter.data.size() - 1;
                break;
            } else if (i4 > i && this.adapter.data.get(i4) instanceof FaqItem.FaqSection) {
                i4--;
                break;
            } else {
                i4++;
            }
        }
        // A section with only one question gets the fully rounded background. Otherwise the first,
        // last and middle rows get the top, bottom and middle card shapes.
        if (i3 == i4) {
            view2.setBackgroundResource(R.drawable.bg_setting_list);
        } else if (i == i3) {
            view2.setBackgroundResource(R.drawable.bg_qa_card_top);
        } else if (i == i4) {
            view2.setBackgroundResource(R.drawable.bg_qa_card_bottom);
        } else {
            view2.setBackgroundResource(R.drawable.bg_qa_card_middle);
        }
        // The listener is set again on every bind, so it refers to the question this holder shows
        // now.
        questionViewHolder.itemView.setOnClickListener(new ExpandToggleListener(this.adapter, questionViewHolder, faqQuestion));
    }
}
