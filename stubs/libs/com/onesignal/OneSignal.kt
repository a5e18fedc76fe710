// Stand-in for OneSignal: its push service can't be reached here (and its served releases need
// Firebase versions that aren't served).
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, VERBOSE }

    fun setLogLevel(logLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {}
    fun initWithContext(context: Context) {}
    fun setAppId(appId: String) {}
}
