/*
 * Passes API errors to showBaseError and adds one reaction of its own. When the reported code is
 * 401, it wipes the default shared preferences, starts LoginActivity and finishes the current
 * activity. There are two extension overloads, one taking a code with an optional message and one
 * taking a Throwable. A plain function wraps the Throwable overload.
 */
package com.veldalio.android.cpv.utils

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.veldalio.android.cpv.data.api.showBaseError
import com.veldalio.android.cpv.ui.auth.view.LoginActivity

fun FragmentActivity.showError(context: Context, code: Int?, msg: String? = null) {
    showBaseError(code, msg) { errorCode: Int, errorMsg: String ->
        if (errorCode == 401) {
            // Clearing is wrapped so that a failure here still lets the login redirect below run.
            try {
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()


        }
    }
}

fun FragmentActivity.showError(error: Throwable?) {
    showBaseError(error) { code: Int, msg: String ->
        if (code == 401) {
            try {
                PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()


        }
    }
}

/**
 * Without this name, the plain function and the Throwable extension would compile to the same JVM
 * signature and clash.
 */
@JvmName("showErrorOf")
fun showError(activity: FragmentActivity, error: Throwable?) = activity.showError(error)
