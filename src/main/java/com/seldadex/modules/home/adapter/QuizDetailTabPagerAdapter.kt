/*
 * Supplies the two pages of a quiz detail ViewPager2: page 0 is a WinningFragment and page 1 is a
 * LeaderBoardFragment. Both pages get the same kind of argument bundle, holding the page index as
 * a string and the PastQuizData, which may be null. The tab titles are read from string resources
 * once, when the adapter is built.
 */
package com.seldadex.modules.home.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldadex.R
import com.seldadex.modules.home.LeaderBoardFragment
import com.seldadex.modules.home.WinningFragment
import com.seldadex.modules.home.model.PastQuizData

class QuizDetailTabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val mQuizData: PastQuizData?,context: Context) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var leaderBoardFragment: LeaderBoardFragment? = null
    private var winningFragment: WinningFragment? = null

    private val tabTitle =
        arrayOf(context.resources.getString(R.string.tabWinning),
            context.resources.getString(R.string.tabLeaderBoard))

    /**
     * ViewPager2 calls this whenever it needs a page. Each call builds a new fragment and
     * overwrites the matching field, and any position other than 0 gives the leaderboard page.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("POSITION", position.toString())
        bundle.putParcelable("QUIZ_DATA",mQuizData)
        if (position == 0) {
            winningFragment = WinningFragment()
            winningFragment!!.arguments = bundle
            return winningFragment!!
        }
        leaderBoardFragment =  LeaderBoardFragment()
        leaderBoardFragment!!.arguments = bundle
        return leaderBoardFragment!!
    }

    fun getItemTitle(position: Int): String {
        return tabTitle[position]
    }

    override fun getItemCount(): Int {
        return 2
    }
}
