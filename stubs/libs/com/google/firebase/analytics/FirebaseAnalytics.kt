// Stand-in for Firebase Analytics: Google's services can't run here, so nothing is recorded.
package com.google.firebase.analytics

class FirebaseAnalytics
