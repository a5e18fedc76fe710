/*
 * Shows a countdown to the end time held in LiveFragment.endTime, then unlocks a button that
 * returns to MainActivity. onCreate greys out the button, parses the end time and starts a
 * CountDownTimer. onResume recomputes the remaining time whenever the screen returns, so time
 * spent away is counted. Each tick refreshes the text, and near zero showResultLive enables the
 * button. startTimer and onDestroy cancel the previous timer, so only one runs at a time.
 */
package com.seldadex.modules.home

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.ActivityWaitingTimeBinding
import com.seldadex.utils.AdHelper
import java.util.Locale

class WaitingTimeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWaitingTimeBinding
    private var mCountDownTimer: CountDownTimer? = null
    private var endTimeText: String? = ""
    /**
     * End time in seconds since the epoch; when the shared text is null this stays null, and then
     * no timer starts and the result is never shown.
     */
    private var endTime: Long? = 0
    private val START_TIME_IN_MILLIS: Long = 600000
    private var mTimeLeftInMillis = START_TIME_IN_MILLIS


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityWaitingTimeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        AdHelper.showNativeAd(this, binding.nativeView)

        // The result button stays disabled and gray until showResultLive runs.
        binding.tvShowResult.isEnabled = false
        binding.tvShowResult.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    R.color.mediumGray, theme
                )
            )

        this.endTimeText = LiveFragment.endTime
        // Seconds, to match the unit of endTime in the comparison below.
        val current = System.currentTimeMillis() / 1000L

        // The text must hold only digits, since toLong throws on anything else.
        this.endTime = endTimeText?.toLong()

        endTime?.let {
            if (it > current) {
                // Seconds become milliseconds for the timer, e.g. an end time 90 s ahead gives
                // 90,000 ms.
                mTimeLeftInMillis = (it - current) * 1000
                startTimer()
            }
        }

        binding.ivClose.setOnClickListener {
            val homeIntent = Intent(this, MainActivity::class.java)
            homeIntent.putExtra("HOME_ACTION", true)
            startActivity(homeIntent)
            this.finishAffinity()
        }

    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so the timer is started a second time and
        // startTimer cancels the first one. If the end time has passed, the result is shown at
        // once.
        endTime?.let {
            val current = System.currentTimeMillis() / 1000L
            if (it > current) {
                mTimeLeftInMillis = (it - current) * 1000
                startTimer()
            } else {
                showResultLive()
            }
        }
    }

    private fun startTimer() {
        // Cancelling first keeps a single timer ticking when both onCreate and onResume start one.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }

        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                // With one-second ticks the last tick can land below 2000 ms, so the result is
                // unlocked here rather than in onFinish. This branch may run on more than one
                // tick, and each run posts its own delayed update.
                if (mTimeLeftInMillis < 2000){
                    showResultLive()
                }
                updateCountDownText()
            }

            override fun onFinish() {
                mCountDownTimer?.cancel()

            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    private fun showResultLive() {
        // The UI changes run on the main thread about one second after this call.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvTitle.setText("Result is Live")
            binding.tvShowResult.isEnabled = true
            binding.tvShowResult.backgroundTintList =
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.colorGreenLight, theme)
                )

            binding.tvShowResult.setOnClickListener {
                val homeIntent = Intent(this, MainActivity::class.java)
                homeIntent.putExtra("HOME_ACTION", true)
                startActivity(homeIntent)
                this.finishAffinity()

            }
        }, 1000)
    }

    private fun updateCountDownText() {
        // Example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3,725 % 60 = 5,
        // shown as "01:02:05". Hours are taken modulo 24, so whole days are dropped.
        val hours = (mTimeLeftInMillis / 3600000) % 24
        val minutes = ((mTimeLeftInMillis / 1000) / 60) % 60
        val seconds = (mTimeLeftInMillis / 1000) % 60

        // Leading zero units are left out, so under an hour shows "mm:ss" and under a minute only
        // "ss".
        val timeLeftFormatted = when (hours) {
            0L -> when (minutes) {
                0L -> String.format(
                    Locale.getDefault(),
                    "%02d", seconds
                )
                else -> String.format(
                    Locale.getDefault(),
                    "%02d:%02d", minutes, seconds
                )
            }
            else -> String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d", hours, minutes, seconds
            )
        }
        binding.tvMessage.text = timeLeftFormatted
    }

}
