/*
 * Shows a splash screen with a version label, then after a 3000 ms delay either opens
 * LoginActivity and finishes itself, or, when Utilities.isVPNConnected() returns true, shows a
 * warning dialog whose Ok button sends the task to the background. The delayed callback belongs to
 * splashHandler, and onDestroy clears it so the check does not run after the activity is
 * destroyed.
 */
package com.veldalio.android.cpv.ui.auth.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository
import com.veldalio.android.cpv.databinding.ActivitySplashBinding
import com.veldalio.android.cpv.ui.base.BaseActivity
import com.veldalio.android.cpv.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Splash Screen: displays the app version.
 *
 * onCreate method is the first lifecycle method executed when SplashActivity is launched. onCreate method inflates
 * the ActivitySplashBinding instance and sets it as the content view.
 *
 * After 3 seconds, redirectToLoginScreen function launches LoginActivity, unless a VPN is connected,
 * in which case an alert asks the user to disconnect it.
 *
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var preferenceRepository: PreferenceDataStoreRepository

    private lateinit var binding: ActivitySplashBinding

    /**
     * Bound to the main looper so the delayed callback runs on the UI thread, where starting an
     * activity and showing a dialog are allowed.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvAppVersion.text = "App Version: 4.9.0"

        // The VPN check runs when the delay ends, not at launch, so a VPN connected during the
        // splash is still detected.
        splashHandler.postDelayed(
            {
                if (!Utilities.isVPNConnected()) {
                    redirectToLoginScreen()
                } else {
                    showAlert(
                        this,
                        "Untrusted Internet",
                        "Your device is connected to the VPN, please disconnect VPN connectivity."
                    )
                }

            }, 3000
        )
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message of this handler, so the delayed
        // redirect cannot start LoginActivity or show a dialog after destruction.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from LoginActivity does not
        // return to it.
        finish()
    }

    private fun showAlert(context: Context?, title: String, message: String) {
        val alert = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setIcon(R.drawable.ic_warning)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                moveTaskToBack(true)
                // Runs after moveTaskToBack(true) has sent the whole task to the background; when
                // the user returns, the splash stays without a dialog and no new check is
                // scheduled, since onCreate does not run again.
                dialog.dismiss()
            }
            .create()
        // Button colours are set in the show listener because the dialog's buttons are only
        // available through getButton once it has been shown.
        alert.setOnShowListener {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2f6699"))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#90FF4500"))
        }
        alert.show()
    }
}
