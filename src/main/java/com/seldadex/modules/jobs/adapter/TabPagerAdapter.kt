/*
 * Backs a ViewPager2 with ten pages. Page 0 is a HomeJobFragment and every other page is an
 * OtherJobsFragment. Each fragment gets its page index as a string under the "position" argument.
 * Tab icons come from two parallel arrays indexed by the same position, so tab layouts pick the
 * selected or unselected icon for a given page. Each array holds ten entries, matching
 * getItemCount, so positions 0 through 9 are valid.
 */
package com.seldadex.modules.jobs.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.seldadex.R
import com.seldadex.databinding.CustomTabForJobBinding
import com.seldadex.modules.jobs.HomeJobFragment
import com.seldadex.modules.jobs.OtherJobsFragment

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    context: Context
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Holds only the most recently created instance; otherJobFragment is replaced each time any
     * page from 1 to 9 is created.
     */
    private var homeJobFragment: HomeJobFragment? = null
    private var otherJobFragment: OtherJobsFragment? = null
    /**
     * The order must match iconNonSelected entry for entry, because both are looked up with the
     * same tab position.
     */
    var iconSelected = intArrayOf(

        R.drawable.new_selected,
        R.drawable.online_form_selected,
        R.drawable.result_selected,
        R.drawable.admit_card_selected,
        R.drawable.btech_jobs_selected,
        R.drawable.admission_selected,
        R.drawable.offline_form_selected,
        R.drawable.syllabus_selected,
        R.drawable.diploma_selected,
        R.drawable.answer_key_selected
    )
    var iconNonSelected = intArrayOf(
        R.drawable.ic_newunselected_black,
        R.drawable.ic_onlineformblack,
        R.drawable.ic_result_black,
        R.drawable.ic_admitcardblack,
        R.drawable.ic_btechjob_sblack,
        R.drawable.ic_admission_black,
        R.drawable.ic_offlineform_black,
        R.drawable.ic_syllabus_black,
        R.drawable.ic_diploma_black,
        R.drawable.ic_answerkey_black,
    )
    private var mContext = context
    override fun createFragment(position: Int): Fragment {
        val fragment:Fragment
        val bundle = Bundle()
        // Passed as a string, so page 3 receives "3" and the fragment must parse it back if it
        // needs a number.
        bundle.putString("position", position.toString())
        // Only page 0 gets the home fragment; pages 1 to 9 share one fragment class and are told
        // apart by the argument.
        if(position ==0){
            homeJobFragment = HomeJobFragment()
            homeJobFragment!!.arguments =bundle
            fragment = homeJobFragment!!
        }else{
            otherJobFragment = OtherJobsFragment()
            otherJobFragment!!.arguments = bundle
            fragment = otherJobFragment!!
        }

        return fragment
    }

    //Unselected tab View
    fun getTabView(position: Int, context: Context): View {
        val binding= CustomTabForJobBinding.inflate(LayoutInflater.from(context))
        val view =binding.root
        val tabImageView = binding.tabImageView
        // A position outside 0 to 9 throws ArrayIndexOutOfBoundsException, since the array has ten
        // entries.
        tabImageView.setImageResource(iconNonSelected[position])
        return view
    }
    //Selected tab View
    fun getSelectedTabView(position: Int, context: Context): View {
        val binding= CustomTabForJobBinding.inflate(LayoutInflater.from(context))
        val view =binding.root
        val tabImageView = binding.tabImageView
        // Same layout as getTabView; only the icon array differs.
        tabImageView.setImageResource(iconSelected[position])
        return view
    }

    /**
     * Must stay equal to the icon array sizes, or tab views for the extra pages would index past
     * the arrays.
     */
    override fun getItemCount(): Int {
        return 10
    }
}
