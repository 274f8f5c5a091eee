package com.veldalio.android.cpv.utils.loader

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.veldalio.android.cpv.databinding.LoaderLayoutBinding

/**
 * Modal loader: the spinning arcs of loader_layout with an optional caption on a transparent
 * window. Back and outside taps do not close it; callers close it with cancel().
 */
class SimpleArcDialog(context: Context, private val message: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LoaderLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        binding.loadertext.text = message
        binding.loadertext.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }
}
