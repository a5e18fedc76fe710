// Stand-in for Firebase App: Google's services can't run here, so there is nothing to set up.
package com.google.firebase

import android.content.Context

object FirebaseApp {
    fun initializeApp(context: Context) {}
}
