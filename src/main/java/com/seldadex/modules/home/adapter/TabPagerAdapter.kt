/*
 * Supplies the two home tabs of a ViewPager2: page 0 is a LiveFragment and every other position is
 * a ResultFragment. Each page gets a bundle with its index stored as a string under "position".
 * The tab titles are read from string resources when the adapter is built.
 */
package com.seldadex.modules.home.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldadex.R
import com.seldadex.modules.home.LiveFragment
import com.seldadex.modules.home.ResultFragment

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,context: Context) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var liveFragment: LiveFragment? = null
    private var resultFragment: ResultFragment? = null

    private val tabTitle =
        arrayOf(context.resources.getString(R.string.tabLive),
            context.resources.getString(R.string.tabResult))

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("position", position.toString())
        if (position == 0) {
            liveFragment = LiveFragment()
            liveFragment!!.arguments = bundle
            return liveFragment!!
        }
        resultFragment =  ResultFragment()
        resultFragment!!.arguments = bundle
        return resultFragment!!
    }

    /**
     * Only 0 and 1 are valid here, because tabTitle has two entries and any other index throws.
     */
    fun getItemTitle(position: Int): String {
        return tabTitle[position]
    }

    override fun getItemCount(): Int {
        return 2
    }
}
