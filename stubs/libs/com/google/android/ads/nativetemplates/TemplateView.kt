// Stand-in for the native-ad templates: no ad is served here, so the slot is an empty FrameLayout.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setStyles(styles: NativeTemplateStyle) {}
    fun setNativeAd(ad: NativeAd) {}
}

class NativeTemplateStyle {
    class Builder {
        fun withMainBackgroundColor(color: ColorDrawable) = this
        fun build() = NativeTemplateStyle()
    }
}
