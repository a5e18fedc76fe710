package com.seldadex.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object ClickSpan {

    /**
     * Makes the first occurrence of clickableText in the view's text a link that runs action.
     * Spans set by earlier calls are kept.
     */
    fun clickify(view: TextView, clickableText: String, action: () -> Unit) {
        val text = view.text
        val start = text.indexOf(clickableText)
        if (start < 0) return
        val spannable = text as? Spannable ?: SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(spannable, TextView.BufferType.SPANNABLE)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
