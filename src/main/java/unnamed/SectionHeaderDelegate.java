/*
 * Creates and binds section-header rows for the FAQ list. createViewHolder inflates the header
 * layout without attaching it to the parent, and bindViewHolder writes a section's title into the
 * row's title view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class SectionHeaderDelegate implements MultiItemAdapter.ItemProvider {
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        FaqItem faqItem = (FaqItem) obj;
        Strings.get("", "");
        FaqItem.FaqSection faqSection = faqItem instanceof FaqItem.FaqSection ? (FaqItem.FaqSection) faqItem : null;
        // A row given an item that is not a section keeps whatever title it showed before.
        if (faqSection == null) {
            return;
        }
        ((TextView) viewHolder.itemView.findViewById(R.id.tvSectionTitle)).setText(faqSection.title);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Strings.get("", "");
        Strings.get("", "");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_qa_section_header, viewGroup, false);
        return new ItemViewHolder(inflate);
    }
}
