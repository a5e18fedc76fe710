// Stand-in for Google Mobile Ads native ads: none is ever delivered here.
package com.google.android.gms.ads.nativead

abstract class NativeAd
