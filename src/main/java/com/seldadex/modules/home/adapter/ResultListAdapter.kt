/*
 * Shows past quizzes in a RecyclerView, one row per PastQuizData, with a native ad block inside
 * the first row only. Binding copies the entry fee, winning price, spots, first prize and upto
 * text straight from the model. It formats the start date through Utility and adds "%" after the
 * winning percentage. Both the whole row and the entry fee button pass the bound position to the
 * ItemListener, which decides what happens next.
 */
package com.seldadex.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.seldadex.R
import com.seldadex.databinding.ResultListItemBinding
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.utils.AdHelper
import com.seldadex.utils.Utility

class ResultListAdapter(
    private val context: Context,
    private val quizList: List<PastQuizData>,
    private val mItemListener: ResultListAdapter.ItemListener
) : RecyclerView.Adapter<ResultListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ResultListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding.root)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the first item shows the native ad
        if (position == 0) {
            holder.nativeView.visibility = View.VISIBLE
            holder.tvAdTitle.visibility = View.VISIBLE
            // AdHelper.showNativeAd is called again for this template every time position 0 is
            // bound.
            AdHelper.showNativeAd(context, holder.nativeView)
        } else {
            // Holders are recycled, so hiding must be explicit here. A holder that showed the ad
            // at position 0 would stay VISIBLE when reused for a later row if it were not reset.
            holder.nativeView.visibility = View.GONE
            holder.tvAdTitle.visibility = View.GONE
        }

        holder.tvQuizTime.text = Utility.getEmptyCustomTime(quizList[position].startDate)

        holder.btEntryFee.text = quizList[position].entryFee
        holder.tvWinningValue.text = quizList[position].winningPrice
        holder.tvTotalSpot.text = quizList[position].spots
        holder.firstPrize.text = quizList[position].prize1
        // A winingPercent of 50 is shown as "50%".
        holder.allPercentSpots.text = "${quizList[position].winingPercent}%"
        holder.allUpToPosition.text = quizList[position].upto

        // The lambda captures position when the row is bound, so it reports that same index until
        // this holder is bound again.
        holder.view.setOnClickListener {
            mItemListener.onClick(position)
        }
        holder.btEntryFee.setOnClickListener {
            mItemListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return quizList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAdTitle = itemView.findViewById<TextView>(R.id.tvAdTitle)
        val nativeView = itemView.findViewById<TemplateView>(R.id.nativeView)
        val view = itemView.findViewById<LinearLayout>(R.id.view)
        val tvQuizTime = itemView.findViewById<TextView>(R.id.tvQuizTime)
        val btEntryFee = itemView.findViewById<Button>(R.id.btEntryFee)
        val tvWinningValue = itemView.findViewById<TextView>(R.id.tvWinningValue)
        val tvTotalSpot = itemView.findViewById<TextView>(R.id.tvTotalSpot)
        val firstPrize = itemView.findViewById<TextView>(R.id.firstPrize)
        val allPercentSpots = itemView.findViewById<TextView>(R.id.allPercentSpots)
        val allUpToPosition = itemView.findViewById<TextView>(R.id.allUpToPosition)
    }

    interface ItemListener {
        fun onClick(position: Int)
    }
}
