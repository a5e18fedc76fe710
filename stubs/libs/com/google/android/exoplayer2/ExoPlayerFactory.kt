// Stand-in for ExoPlayer 2.9's ExoPlayerFactory (gone from the served 2.14.2): hands on to SimpleExoPlayer.Builder.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.trackselection.TrackSelector

object ExoPlayerFactory {
    fun newSimpleInstance(context: Context, trackSelector: TrackSelector, loadControl: LoadControl): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
}
