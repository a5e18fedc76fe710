/*
 * Shows a two-state tab pager in which the current tab gets the selected custom view and the
 * others get the plain one, and each tab selection is followed by an attempt to show an
 * interstitial ad. onCreateView inflates the binding, starts an ad load through AdHelper, wires
 * the quiz button and then builds the pager. Tab selection shows a loader for three seconds on a
 * main-thread handler. After that it shows the loaded ad and restyles the tab when the ad closes
 * or fails, or restyles at once if no ad is loaded.
 */
package com.seldadex.modules.jobs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.FragmentJobTabBinding
import com.seldadex.modules.jobs.adapter.TabPagerAdapter
import com.seldadex.utils.AdHelper

class JobTabFragment : Fragment() {

    private var _binding: FragmentJobTabBinding? = null
    /**
     * Usable only after onCreateView has set _binding; any earlier read throws at the !! check.
     */
    private val binding get()= _binding!!

    lateinit var tabPagerAdapter: TabPagerAdapter

    private lateinit var viewPager: ViewPager2
     private lateinit var layoutQuiz : RelativeLayout
    /**
     * Bound to the main looper, so delayed tab work touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
         // Shared by every instance and reassigned on each onCreateView. A read before the first
         // assignment throws UninitializedPropertyAccessException.
         lateinit var tabLayout: TabLayout
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentJobTabBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The load starts here so an ad may be ready by the time the first tab selection's delay
        // ends.
        AdHelper.loadIntAd(requireContext())

        viewPager = binding.viewPager
        tabLayout = binding.tabLayout
        layoutQuiz = binding.layoutQuiz
        binding.tvPlayQuiz.setOnClickListener {
            // The pop-up is inclusive, so navigation_job leaves the back stack and Back from home
            // does not return here.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_job, true)
                .build()
            Navigation.findNavController(binding.tvPlayQuiz)
                .navigate(R.id.action_job_to_home, bundleOf(), options)
        }

        // The supplied context is unused; the pager is built only while the fragment is added.
        checkIfFragmentAttached { context ->
            setupViewPager()
        }

        return root
    }

    private fun setupViewPager() {
        // Initialize the TabPagerAdapter with childFragmentManager, lifecycle, and context
        tabPagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle, requireContext())

        // Set the adapter to the view pager
        viewPager.adapter = tabPagerAdapter

        // Setup the tab layout with view pager
        TabLayoutMediator(tabLayout,viewPager) { tab, position ->
            when (position) {
                // Position 0 starts out selected without onTabSelected firing, so it gets the
                // selected view up front.
                0 -> {
                    tab.customView = tabPagerAdapter.getSelectedTabView(position, requireContext())
                }
                else -> {
                    tab.customView = tabPagerAdapter.getTabView(position, requireContext())
                }
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.adLoader.visibility = View.VISIBLE
                // The 3000 ms delay keeps the loader visible before the ad check runs.
                handler.postDelayed({
                    binding.adLoader.visibility = View.GONE
                    if (AdHelper.getIntAd() != null) {
                        AdHelper.getIntAd()?.show(requireActivity())
                        AdHelper.getIntAd()?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // Dismissal and show failure end the same way: the tab gets its
                                // selected view back after the ad attempt.
                                override fun onAdDismissedFullScreenContent() {
                                    Log.e("TAG", "Ad was dismissed.")
                                    tab.customView = null
                                    tab.customView = tabPagerAdapter.getSelectedTabView(tab.position ,requireContext())
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.e("TAG", "Ad failed to show.")
                                    tab.customView = null
                                    tab.customView = tabPagerAdapter.getSelectedTabView(tab.position ,requireContext())
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.e("TAG", "Ad showed fullscreen content.")
                                    // An interstitial is shown once, so the next one is requested
                                    // as soon as this one is on screen.
                                    AdHelper.loadIntAd(requireContext())
                                }
                            }
                    } else {
                        // With no ad loaded, the restyle happens right when the delay ends.
                        tabPagerAdapter.apply {
                            tab.customView = null
                            tab.customView = tabPagerAdapter.getSelectedTabView(tab.position, requireContext())
                        }
                    }
                }, 3000)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Any tab that loses selection returns to the plain view, so only one tab looks
                // selected.
                tabPagerAdapter.apply {
                    tab.customView = null
                    tab.customView = tabPagerAdapter.getTabView(tab.position, requireContext())
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


    }


    override fun onResume() {
        // The cast assumes the host activity is MainActivity and throws ClassCastException
        // otherwise.
        super.onResume()
        (requireActivity() as MainActivity).hideBalance()
    }

    /**
     * A tab restyle still waiting when the screen is left is dropped with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    private fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        // Guards requireContext, which would throw if the fragment were detached.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
