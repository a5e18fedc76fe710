/*
 * Shows job titles as list rows from a JobData list and passes each row tap to ItemListener by
 * position. The first two rows get a red " - New" suffix added through HTML. When type is 1 the
 * list is capped at six rows; any other type shows every item.
 */
package com.seldadex.modules.jobs.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldadex.R
import com.seldadex.databinding.DataListItemBinding
import com.seldadex.modules.jobs.model.JobData

class LinksDataAdapter(private var context: Context,private var type:Int, private val jobList:List<JobData>, private var mItemListener: ItemListener) : RecyclerView.Adapter<LinksDataAdapter.ViewHolder>(){

    interface  ItemListener{
        fun onClick(position: Int)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
  }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding= DataListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data= jobList[position]
        holder.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.black))
        // The " - New" suffix depends only on list position, not on any field of the JobData, so
        // positions 0 and 1 always carry it.
        if (position==0 || position==1)
        holder.tvTitle.text= Html.fromHtml(data.postTitle+"<font color='#FF0000'> - New</font>")
        else
            holder.tvTitle.text= Html.fromHtml(data.postTitle)
        // The listener gets the position captured at bind time, which indexes into jobList.
        holder.itemView.setOnClickListener {
            mItemListener.onClick(position)
        }

    }

    override fun getItemCount(): Int {
        // For example, type 1 with ten jobs shows 6 rows, while type 1 with four jobs shows 4.
        if (type==1){
            if (jobList.size<6)
                return jobList.size
            return 6
        }
        return jobList.size

    }
}
