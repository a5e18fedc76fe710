// Stand-in for the Firebase ktx entry point (see FirebaseApp.kt for why).
package com.google.firebase.ktx

object Firebase
