// Stand-in for ExoPlayer 2.9's ExtractorMediaSource.Factory (gone from the served 2.14.2): hands on to ProgressiveMediaSource.Factory.
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSource

class ExtractorMediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri?): MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri!!))
    }
}
