/*
 * Lists winning leaders in a RecyclerView, one row per LeaderBoardData entry, in the order of the
 * given list. Each row is inflated through its generated binding. The ViewHolder looks up five
 * TextViews by id once, so binding only fills in text. Rank and score go through string templates
 * and the time goes through a Utility formatter, while name and mobile are shown as stored.
 */
package com.seldadex.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldadex.R
import com.seldadex.databinding.ItemWinningLeadersBinding
import com.seldadex.modules.home.model.LeaderBoardData
import com.seldadex.utils.Utility

class LeaderBoardWinningLeadersAdapter(
    private val context: Context,
    private val leaderBoardList: List<LeaderBoardData>,
    private val mItemListener: LeaderBoardWinningLeadersAdapter.ItemListener
) : RecyclerView.Adapter<LeaderBoardWinningLeadersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemWinningLeadersBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlayerName.text = leaderBoardList[position].name
        holder.tvPlayerPhoneNumber.text = leaderBoardList[position].mobile
        // Rank and score go into the views with ids tvCoin and tvPosition, so the layout ids
        // decide where they appear, not the field names.
        holder.tvCoin.text = "${leaderBoardList[position].rank}"
        holder.tvPosition.text = "${leaderBoardList[position].score}"
        // The time is converted with toLong before Utility.updateCountDownText turns it into
        // display text.
        holder.tvTime.text =
            Utility.updateCountDownText(leaderBoardList[position].time.toLong())
    }

    override fun getItemCount(): Int {
        return leaderBoardList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPlayerName = itemView.findViewById<TextView>(R.id.tvPlayerName)
        val tvPlayerPhoneNumber = itemView.findViewById<TextView>(R.id.tvPlayerPhoneNumber)
        val tvCoin = itemView.findViewById<TextView>(R.id.tvCoin)
        val tvPosition = itemView.findViewById<TextView>(R.id.tvPosition)
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
    }

    interface ItemListener {
        fun onClick(position: Int)
    }
}
