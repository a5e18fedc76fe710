// Small working replacement for KProgressHUD (not served): a dimmed dialog with a spinner.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

class KProgressHUD(context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Style and animation speed are ignored here, unlike KProgressHUD, where they choose and pace
     * the indicator.
     */
    fun setStyle(style: Style) = this
    fun setCancellable(cancellable: Boolean) = apply { dialog.setCancelable(cancellable) }
    fun setAnimationSpeed(scale: Int) = this
    fun setDimAmount(amount: Float) = apply { dialog.window?.setDimAmount(amount) }
    fun show() = apply { dialog.show() }
    fun dismiss() = dialog.dismiss()

    companion object {
        fun create(context: Context) = KProgressHUD(context)
    }
}
