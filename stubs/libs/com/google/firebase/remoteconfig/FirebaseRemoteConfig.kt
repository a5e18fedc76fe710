// Stand-in for Firebase Remote Config: Google's service can't be reached here. It keeps the
// defaults; a fetch activates the flat JSON object in the file named by the system property
// seldadex.remoteconfig.file, and fails as offline when there is none.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    private var defaults = mapOf<String, String>()
    private var active = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {}

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = defaults.mapValues { "${it.value}" }
    }

    fun fetchAndActivate(): Task<Boolean> = try {
        val file = File(System.getProperty("seldadex.remoteconfig.file") ?: throw IOException("offline"))
        active = JsonParser.parseString(file.readText()).asJsonObject.entrySet()
            .associate { it.key to it.value.asString }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String) = active[key] ?: defaults[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigSettings {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}
