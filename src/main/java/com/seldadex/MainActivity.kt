/*
 * Hosts the main screen: a bottom navigation bar bound to the navigation graph, a top bar with a
 * user icon and a balance chip, and a side drawer of links. onCreate wires the views and click
 * handling, and can reset navigation to the home destination when the launching intent asks for
 * it. Fragments call hideBalance and showAndSetBalance to toggle the balance chip and store the
 * link it opens, so showAndSetBalance must run before the chip is tapped. Each onResume pulls
 * remote config values into preferences and redraws the drawer header according to whether a saved
 * profile token exists.
 */
package com.seldadex

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.seldadex.databinding.ActivityMainBinding
import com.seldadex.modules.home.PageViewModel
import com.seldadex.modules.login.LoginActivity
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility

/**
 * The activity itself is the single click listener for the user icon, the balance chip and every
 * drawer row, so onClick tells taps apart by view id.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Set only by showAndSetBalance and read only when the balance chip is tapped.
     */
    private lateinit var url: String
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity, survives
     * configuration changes and can be shared with fragments that request it from the activity.
     */
    lateinit var viewModel: PageViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Locking the drawer closed stops swipe gestures from opening it; it still opens from code
        // when the user icon is tapped.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val navView: BottomNavigationView = binding.navView

        // Needs setContentView to have run first, because the nav host fragment is looked up in
        // the inflated layout.
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)
        binding.ivUser.setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llRateUs).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llPrivacyPolicy).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.termsAndConditions)
            .setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.communityGuidelines)
            .setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.tvContactUs).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llShare).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llTelegram).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llInstagram).setOnClickListener(this)
        binding.drawer.findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(this)
        binding.llBalance.setOnClickListener(this)

        // Defaults to false, so a normal launch keeps the graph's start destination.
        val pushHomeAction = intent.getBooleanExtra("HOME_ACTION", false)
        if (pushHomeAction) {
            val bundle =
                bundleOf("RedirectToHomeResultScreenFromWinning" to pushHomeAction)
            // Popping first makes home replace the current top destination instead of stacking a
            // second copy. The flag travels in the arguments under the key
            // RedirectToHomeResultScreenFromWinning for the home destination to read.
            navController.popBackStack()
            navController.navigate(R.id.navigation_home, bundle)
        }

    }

    /**
     * The isInitialized check turns a call made before onCreate sets binding into a no-op.
     */
    fun hideBalance() {
        if (::binding.isInitialized)
            binding.llBalance.visibility = View.GONE
    }

    /**
     * Has no initialization guard, so binding must already be set. The url is kept for the
     * balance-chip branch of onClick.
     */
    fun showAndSetBalance(balance: String, url: String) {
        this.url = url
        binding.llBalance.visibility = View.VISIBLE
        binding.tvBalance.text = balance
    }

    override fun onClick(view: View?) {

        // A null view yields a null id, which matches no branch, so the tap is ignored. Each
        // branch looks its drawer row up again by resource id to get the id it compares against.
        when (view?.id) {
            binding.ivUser.id -> {
                binding.drawer.openDrawer(binding.drawerLayout.drawerLayout)
            }

            // Opens this app's store listing, built from the runtime package name.
            binding.drawer.findViewById<LinearLayout>(R.id.llRateUs).id -> {
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            binding.drawer.findViewById<LinearLayout>(R.id.llPrivacyPolicy).id -> {

                // All four legal and contact rows use the same helper, passing a screen title and
                // a fixed address.
                Utility.openOrSaveUrlInChromeCustomTab(
                    this,
                    "Privacy Policy",
                    "https://app.example/privacy-policy"
                )
            }

            binding.drawer.findViewById<LinearLayout>(R.id.termsAndConditions).id -> {
                Utility.openOrSaveUrlInChromeCustomTab(
                    this,
                    "Terms & Conditions",
                    "https://app.example/terms-and-condition"
                )
            }

            binding.drawer.findViewById<LinearLayout>(R.id.communityGuidelines).id -> {
                Utility.openOrSaveUrlInChromeCustomTab(
                    this,
                    "Community Guidelines",
                    "https://app.example/app.example/content-policy"
                )
            }

            binding.drawer.findViewById<LinearLayout>(R.id.tvContactUs).id -> {
                Utility.openOrSaveUrlInChromeCustomTab(
                    this,
                    "Contact us",
                    "https://app.example/app.example/contact"
                )
            }

            binding.drawer.findViewById<LinearLayout>(R.id.llShare).id -> {
                // Shows the system chooser with a plain-text store link for this package.
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("Chooser title")
                    .setText("http://play.google.com/store/apps/details?id=${packageName}")
                    .startChooser();
            }

            binding.drawer.findViewById<LinearLayout>(R.id.llTelegram).id -> {
                val uri =
                    Uri.parse("https://telegram.me/examplechannel")
                // If no installed app can handle the link, the exception is swallowed and the tap
                // does nothing.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {

                }
            }
            binding.drawer.findViewById<LinearLayout>(R.id.llInstagram).id -> {
                val uri =
                    Uri.parse("https://instagram.com/example.account?utm_medium=copy_link")
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {

                }
            }

            binding.drawer.findViewById<LinearLayout>(R.id.llLogout).id -> {
                // Saved preferences, including the profile token, are cleared before the login
                // screen starts. finishAffinity then closes this activity and the ones below it in
                // the task, so Back cannot return to a signed-in screen.
                PreferenceHelper.clearPreferenceData(this)
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }

            binding.llBalance.id -> {
                // Uses the link stored by showAndSetBalance. If no app can open it, the tap is
                // silently ignored.
                val uri =
                    Uri.parse(url)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {

                }
            }
        }

    }

    /**
     * Runs on every return to the foreground, so the drawer header reflects a login or logout done
     * in another activity.
     */
    override fun onResume() {
        super.onResume()
        fetchFirebaseRemoteConfigData()
        // Without a saved token the drawer shows the guest header
        if (PreferenceHelper.getProfileData(this)?.data?.token.isNullOrEmpty()) {
            binding.drawer.findViewById<LinearLayout>(R.id.llLogout).visibility = View.GONE
            binding.drawer.findViewById<LinearLayout>(R.id.llShare).visibility = View.VISIBLE
            binding.drawer.findViewById<TextView>(R.id.tvAuthenticate).visibility = View.VISIBLE
            binding.drawerLayout.tvName.text = "Welcome"
            binding.drawerLayout.tvNumber.text = "Score 11"
        } else {
            // With a token present, the logout row shows, the authenticate prompt hides, and the
            // name and mobile come from the saved profile. The profile is read once per field.
            binding.drawer.findViewById<LinearLayout>(R.id.llLogout).visibility = View.VISIBLE
            binding.drawer.findViewById<LinearLayout>(R.id.llShare).visibility = View.VISIBLE
            binding.drawer.findViewById<TextView>(R.id.tvAuthenticate).visibility = View.GONE
            binding.drawer.findViewById<TextView>(R.id.tvName).text =
                PreferenceHelper.getProfileData(this)?.data?.name
            binding.drawerLayout.tvNumber.text =
                PreferenceHelper.getProfileData(this)?.data?.mobile
        }
    }

    /**
     * A minimum fetch interval of 0 lets every call fetch from the server instead of reusing
     * recently cached values. The defaults map gives each key a value before any server response
     * arrives.
     */
    private fun fetchFirebaseRemoteConfigData() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
        val map = HashMap<String, Any>()
        map["Native_Ad_Id"] = ""
        map["Interstitial_Ad_Id"] = ""
        map["Banner_Ad_Id"] = ""
        map["App_Open_Ad_Id"] = ""
        map["deeplink_image"] = ""
        map["deeplink_url"] = ""
        map["deeplink_title"] = ""
        map["deeplink_description"] = ""

        firebaseRemoteConfig.setDefaultsAsync(map)

        // Passing the activity makes the listeners activity-scoped, so the Tasks API removes them
        // when the activity stops. A result that arrives after that is dropped.
        val task = firebaseRemoteConfig.fetchAndActivate()
        task.addOnCompleteListener(this) {
            // Only a successful fetch writes to preferences, so on failure the previously saved ad
            // ids and deep-link fields stay as they were.
            if (it.isSuccessful) {
                val nativeAdId = firebaseRemoteConfig.getString("Native_Ad_Id")
                val interstitialAdId = firebaseRemoteConfig.getString("Interstitial_Ad_Id")
                val bannerAdId = firebaseRemoteConfig.getString("Banner_Ad_Id")
                val appOpenAdId = firebaseRemoteConfig.getString("App_Open_Ad_Id")

                PreferenceHelper.saveAdMobAdId(
                    this,
                    nativeAdId = nativeAdId,
                    interstitialAdId = interstitialAdId,
                    bannerAdId = bannerAdId,
                    appOpenAdId = appOpenAdId
                )

                val title = firebaseRemoteConfig.getString("deeplink_title")
                val url = firebaseRemoteConfig.getString("deeplink_url")
                val description = firebaseRemoteConfig.getString("deeplink_description")
                val imageUrl = firebaseRemoteConfig.getString("deeplink_image")
                // The arguments are positional, in the order title, url, description, image url.
                PreferenceHelper.saveDeepLinkData(
                    this,
                    title,
                    url,
                    description,
                    imageUrl
                )
            }
        }.addOnFailureListener(this) {

        }
    }
}
