/*
 * Shows a list of ResultTipItem entries in a RecyclerView, with one inflated ItemResultProBinding
 * row per entry. onCreateViewHolder inflates a row and wraps it in ResultViewHolder.
 * onBindViewHolder then styles the row by its position and fills in the title and icon from mList.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.video.timewarp.databinding.ItemResultProBinding
import java.util.ArrayList
import timewarpscanner.facescan.timewarp.timewarpscan.R

class ResultAdapter(
    private val mList: ArrayList<ResultTipItem>
) : RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        with(holder.binding) {
            // Every branch resets the start margin, the name's bottom margin and the background,
            // because a recycled holder keeps what its last position set; without this, position
            // 0's start margin would leak into later rows.
            when (position) {
                0 -> {
                    // This cast holds because RecyclerView.LayoutParams extends
                    // MarginLayoutParams.
                    val marginLayoutParams =
                        holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = dp(20f)
                    holder.itemView.layoutParams = marginLayoutParams
                    val layoutParams = name.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = R.dimen.cm_dp_6.dimenPx
                    name.layoutParams = layoutParams
                    clBg.setBackgroundResource(R.drawable.bg_result_item_one)
                }

                // Position 1 keeps the same small bottom margin as position 0, but it has no start
                // margin and uses the second background.
                1 -> {
                    val marginLayoutParams =
                        holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = 0
                    holder.itemView.layoutParams = marginLayoutParams
                    val layoutParams = name.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = R.dimen.cm_dp_6.dimenPx
                    name.layoutParams = layoutParams
                    clBg.setBackgroundResource(R.drawable.bg_result_item_two)
                }

                else -> {
                    // From position 2 on, every row looks alike, so position 5 gets the same
                    // cm_dp_18 margin and third background as position 2.
                    val marginLayoutParams =
                        holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = 0
                    holder.itemView.layoutParams = marginLayoutParams
                    val layoutParams = name.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = R.dimen.cm_dp_18.dimenPx
                    name.layoutParams = layoutParams
                    clBg.setBackgroundResource(R.drawable.bg_result_item_three)
                }
            }
            // Indexing by position stays in range because getItemCount reports mList.size.
            name.text = mList[position].title
            ivImage.setImageResource(mList[position].iconRes)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
            ItemResultProBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    class ResultViewHolder(
        val binding: ItemResultProBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
