/*
 * Handles Firebase Cloud Messaging token refreshes by writing the new token to the error log.
 */
package com.seldadex.network

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService

class PushNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.e("PUSH_TOKEN", "Refreshed firebase token: $token")
    }
}
