/*
 * Shows quiz results in a RecyclerView, one row per QuizResultData. The rank is shown with "# " in
 * front and the amount is shown as given. Each row's layout is inflated through its generated
 * binding. The ViewHolder looks up its two TextViews once, so binding only has to write text into
 * them.
 */
package com.seldadex.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldadex.R
import com.seldadex.databinding.ItemLeaderboardBinding
import com.seldadex.modules.home.model.QuizResultData

class LeaderBoardAdapter(
    private val context: Context,
    private val quizResultList: List<QuizResultData>,
    private val mItemListener: LeaderBoardAdapter.ItemListener
) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row to the parent itself.
        val itemBinding = ItemLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For rank 3 the label reads "# 3".
        holder.tvRankName.text = "# ${quizResultList[position].rank}"
        holder.tvWinningValue.text = quizResultList[position].amount
    }

    override fun getItemCount(): Int {
        return quizResultList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRankName = itemView.findViewById<TextView>(R.id.tvRankName)
        val tvWinningValue = itemView.findViewById<TextView>(R.id.tvWinningValue)
    }

    interface ItemListener {
        fun onClick(position: Int)
    }
}
