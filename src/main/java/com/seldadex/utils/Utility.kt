/*
 * Singleton Android helpers for a progress spinner, opening links in a Chrome Custom Tab, styling
 * the system bars, formatting timestamps and durations as text, reading the login token and
 * choosing the app language. The two spinner methods share the dialog field: showLoader stores the
 * spinner it shows and dismissDialog closes whatever is stored. Both timestamp formatters parse
 * the same string form with Timestamp.valueOf and compare the result with the current day through
 * isSameDay and yesterday. The link opener builds the tab, its action button and its menu item,
 * then launches it, and falls back to a plain view intent if any step throws.
 */
package com.seldadex.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.kaopiz.kprogresshud.KProgressHUD
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.modules.jobs.WebBroadcastReceiver
import com.seldadex.modules.login.LoginActivity

import java.sql.Timestamp
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utility {

    /**
     * Each showLoader call replaces this reference, so dismissDialog closes only the most recently
     * shown spinner.
     */
    private var dialog: KProgressHUD? = null


    fun showLoader(context: Context) {

        // setCancellable(true) lets the user close the spinner with Back; dismissDialog can still
        // be called afterwards.
        dialog = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }

    fun dismissDialog() {
        // The field is not cleared after dismissing, so later calls dismiss the same stored
        // spinner again.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    fun openOrSaveUrlInChromeCustomTab(context: Context, title: String, url: String) {
        // Any exception from building or launching the tab, such as Chrome not being installed
        // after setPackage below, is caught by the fallback further down.
        try {
            //Use the url as title if the given title is empty
            val pageTitle: String = if (title.count() == 0) {
                // An empty title, for example "", makes the URL the page title passed to getItem.
                url
            } else {
                title
            }

            //Build chrome Custom Tab
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()

            //Set toolbar color
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200))

            //Set color of options menu
            builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.purple_200))

            //Set Custom Back Button
             builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow))

            //Allow Chrome to slide the tab to full screen
            builder.enableUrlBarHiding()

            //Intent to open link in your application
            val goToApp: PendingIntent? = getItem(context, pageTitle, url)

            if (goToApp != null) {
                // The action button opens MainActivity through goToApp, and the last argument asks
                // the browser to tint the icon.
                builder.setActionButton(
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_blank),
                        "Share", goToApp, true
                )
            }

            //Custom action for save web url
            val webBroadcastReceiver = Intent(context, WebBroadcastReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call.
            // FLAG_MUTABLE lets the browser fill in the page's URL as the intent data.
            val saveWebAction: PendingIntent = PendingIntent.getBroadcast(
                    context, 0,
                    webBroadcastReceiver,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The menu item sends a broadcast to WebBroadcastReceiver, filled in by the browser
            // through the mutable PendingIntent built above.
            builder.addMenuItem("Copy link", saveWebAction)
            builder.addDefaultShareMenuItem()

            val customTabsIntent: CustomTabsIntent = builder.build()

            //To use google chrome as your browser
            customTabsIntent.intent.setPackage("com.android.chrome")

            //Pass this app as the referrer of the page
            customTabsIntent.intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + context.packageName)
            )

            //Show Custom Tab
            customTabsIntent.launchUrl(context, Uri.parse(url))

        } catch (ex: Exception) {

            // If the tab fails, the URL is opened with a plain view intent. NEW_TASK is set
            // because context may not be an Activity. A failure here is swallowed, so nothing
            // opens and the caller gets no error.
            try {

                val openWebPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                openWebPageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(openWebPageIntent)

            } catch (ex: Exception) {
            }

        }
    }


    /**
     * Function returns intent that is used to build action in custom toolbar
     *
     * @param context : pass the  context
     * @param title   : Title of the web
     * @param url     : Url of the web
     * @return PendingIntent
     */
    private fun getItem(context: Context, title: String, url: String): PendingIntent? {
        // Request code 0 with FLAG_UPDATE_CURRENT means each call replaces the title and url
        // extras of the one shared PendingIntent.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun setStatusBarTheme(activity:Activity){
        // The light status bar flag draws dark icons so they stay visible on the white bars set
        // below. Assigning replaces any other systemUiVisibility flags the window had.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.white)
        activity.window.navigationBarColor = ContextCompat.getColor(activity, android.R.color.white)
    }

    //check date
    fun getCustomTimeForQuiz(parseTime: String): String {
        // parseTime must match the Timestamp.valueOf form yyyy-[m]m-[d]d hh:mm:ss[.f...], or an
        // IllegalArgumentException reaches the caller. The instant is read in the device's default
        // time zone.
        val cal = Calendar.getInstance()
        cal.timeInMillis = Timestamp.valueOf(parseTime).time
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        val formatter = DecimalFormat("00")
        val currentDate = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // Calendar.MONTH is 0-based, so +1 gives the calendar month.
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        // Both branches build the same text, dd-MM-yyyy hh:mm with AM or PM, so being on the
        // current day does not change the result.
        if (isSameDay(cal, currentDate)) {
            // For example, day 5, month 3, hour 14 and minute 7 give "05-03-<year> 02:07 PM". Hour
            // 12 stays "12 PM" and hour 0 prints as "00 AM".
            if (hour > 12) {
                return formatter.format(day.toLong()) + "-" + formatter.format(month
                        .toLong()) + "-" + year + " " + formatter.format(
                    (hour - 12).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour == 12) {
                return formatter.format(day.toLong()) + "-" + formatter.format(month
                        .toLong()) + "-" + year + " " + formatter.format(
                    (hour).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour < 12) {
                return if (hour != 0) {
                    formatter.format(day.toLong()) + "-" + formatter.format(month
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                } else {
                    formatter.format(day.toLong()) + "-" + formatter.format(month
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                }
            }
        } else
            if (hour > 12) {
                return formatter.format(day.toLong()) + "-" + formatter.format(month
                        .toLong()) + "-" + year + " " + formatter.format(
                    (hour - 12).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour == 12) {
                return formatter.format(day.toLong()) + "-" + formatter.format(month
                        .toLong()) + "-" + year + " " + formatter.format(
                    (hour).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour < 12) {
                return if (hour != 0) {
                    formatter.format(day.toLong()) + "-" + formatter.format(month
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                } else {
                    formatter.format(day.toLong()) + "-" + formatter.format(month
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                }
            }
        // Every hour from 0 to 23 is matched above, so no valid Calendar hour reaches this line.
        return ""
    }

    /**
     * The result is "Today - hh:mm AM/PM" or "Yesterday - hh:mm AM/PM" relative to the device
     * clock. Any other day, including a future one, gets the full dd-MM-yyyy form.
     */
    fun getEmptyCustomTime(parseTime: String): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = Timestamp.valueOf(parseTime).time
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        val formatter = DecimalFormat("00")
        val currentDate = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // Unlike getCustomTimeForQuiz, the month stays 0-based here, and 1 is added only where the
        // full date is formatted.
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        if (isSameDay(cal, currentDate)) {
            // For example, hour 9 and minute 30 today give "Today - 09:30 AM", and hour 0 gives
            // "Today - 00:30 AM".
            return if (hour > 12) {
                "Today" + " - " + formatter.format((hour - 12).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour == 12) {
                "Today" + " - " + formatter.format((hour).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour < 12) {
                if (hour != 0) {
                    "Today" + " - " + formatter.format((hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                } else {
                    "Today" + " - " + formatter.format((hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                }
            } else ""
        } else if (yesterday(cal, currentDate)) {
            // This branch is reached when the current day is the day after the timestamp.
            return if (hour > 12) {
                "Yesterday" + " - " + formatter.format((hour - 12).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour == 12) {
                "Yesterday" + " - " + formatter.format((hour).toLong()) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour < 12) {
                if (hour != 0) {
                    "Yesterday" + " - " + formatter.format((hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                } else {
                    "Yesterday" + " - " + formatter.format((hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                }
            } else ""
        } else {
            // Earlier or later days fall through to here. For example, day 1, month 0 and hour 23
            // give "01-01-<year> 11:.. PM".
            return if (hour > 12) {
                formatter.format(day.toLong()) + "-" + formatter.format(
                    (month + 1)
                        .toLong()
                ) + "-" + year + " " + formatter.format(
                    (hour - 12).toLong()
                ) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour == 12) {
                formatter.format(day.toLong()) + "-" + formatter.format(
                    (month + 1)
                        .toLong()
                ) + "-" + year + " " + formatter.format(
                    (hour).toLong()
                ) + ":" +
                        formatter.format(minute.toLong()) + " PM"
            } else if (hour < 12) {
                if (hour != 0) {
                    formatter.format(day.toLong()) + "-" + formatter.format((month + 1)
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                } else {
                    formatter.format(day.toLong()) + "-" + formatter.format((month + 1)
                            .toLong()) + "-" + year + " " + formatter.format(
                        (hour).toLong()) + ":" +
                            formatter.format(minute.toLong()) + " AM"
                }
            } else ""
        }
    }

    private fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        // Both calendars must be in the same time zone for the fields to mean the same day. Both
        // callers pass calendars from Calendar.getInstance, which uses the default zone.
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    /**
     * True when newdate falls on the day after oldDate, across month and year ends too.
     */
    private fun yesterday(oldDate: Calendar, newdate: Calendar): Boolean {
        // The calendar is cloned so that add does not move the caller's calendar. add rolls the
        // last day of a year over into month 0, day 1 of the next year.
        val nextDay = oldDate.clone() as Calendar
        nextDay.add(Calendar.DATE, 1)
        return isSameDay(nextDay, newdate)
    }

    fun getToken(context: Context): String? {
        // A missing profile, missing data or missing token all give null through the safe calls.
        val token = PreferenceHelper.getProfileData(context)?.data?.token
        // A null or empty token starts LoginActivity but is still returned, so callers must check
        // it themselves.
        if(token.isNullOrEmpty()){
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
        return token


    }

    fun convertDate(millis: Long): String {
        // The hours are not wrapped at 24, so 90000000 ms gives "25:00:00". For example, 3723000
        // ms gives 1 hour, 62 - 60 = 2 minutes and 3723 - 3720 = 3 seconds, which is "01:02:03".
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)
                    ),
            TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
        )
    }

    /**
     * Formats as mm:ss:mmm. For example, 65432 ms gives MM 1, SS 5 and MS 432, so "01:05:432".
     * Whole hours are left out.
     */
    fun updateCountDownText(mTimeLeftInMillis: Long): String {
        val MM = mTimeLeftInMillis / 60000 % 60
        // The % 60 also removes whole hours. For example, 3665432 ms gives MM 61 % 60 = 1, then
        // (3665432 - 60000) / 1000 = 3605 and 3605 % 60 = 5.
        val SS = (mTimeLeftInMillis - TimeUnit.MINUTES.toMillis(MM)) / 1000 % 60
        // MS is the last three digits of the millisecond count, padded to three places by %03d.
        val MS = mTimeLeftInMillis % 1000

        val timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d:%03d", MM, SS, MS)
        return timeLeftFormatted
    }

    fun selectLanguage(context: Context) {
        val builder = AlertDialog.Builder(context)
        // context must be an Activity or the cast throws ClassCastException. The content view is
        // only the parent for layout parameters, since attach is false.
        val viewGroup = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.language_selection_dialog, viewGroup, false)
        builder.setView(dialogView)
        val btSubmit: Button = dialogView.findViewById(R.id.btSubmit)
        val rbEnglish: RadioButton = dialogView.findViewById(R.id.rbEnglish)
        val rbHindi: RadioButton = dialogView.findViewById(R.id.rbHindi)
        // Any stored value other than "en", including an empty or missing one, preselects Hindi.
        if(!TextUtils.isEmpty(PreferenceHelper.getLanguage(context)) && PreferenceHelper.getLanguage(context) == "en"){
            rbEnglish.isChecked = true
        }else{
            rbHindi.isChecked = true
        }
        val alertDialog = builder.create()
        // With cancel and outside touch disabled, the dialog closes only through the Submit
        // button.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the inflated layout's own background and corners
        // show.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        btSubmit.setOnClickListener {
            // The choice is stored as "en" or "hi". If neither button is checked, nothing is saved
            // but the dialog still closes.
            if(rbEnglish.isChecked){
                PreferenceHelper.saveLanguage(context,"en")
            }else if (rbHindi.isChecked){
                PreferenceHelper.saveLanguage(context,"hi")
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
}
