/*
 * Gives activities shared UI helpers: snackbars, a single reusable toast, navigation to another
 * activity with custom transitions, keyboard hiding, three styled alert dialogs and a builder for
 * JSON request bodies. The only state is toast, which showToast replaces on each call after
 * cancelling the previous one. The dialog helpers share one pattern and differ in title, icon and
 * button colours; each closes itself through its positive button.
 */
package com.veldalio.android.cpv.ui.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.google.android.material.snackbar.Snackbar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject

open class BaseActivity : AppCompatActivity() {
    /**
     * Has no value until the first showToast call, which is why showToast checks isInitialized
     * before cancelling.
     */
    private lateinit var toast: Toast

    fun showSnack(message: String?, view: ViewGroup?) {
        Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG).show()
    }

    fun showToast(msg: String?) {
        // Cancel the previous toast, if one was shown
        if (::toast.isInitialized) toast.cancel()
        toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG)
        toast.show()
    }

    protected fun goToNewActivity(activityClass: Class<*>) {
        // Skips navigation when the target is this activity's own class, so a screen does not
        // launch another copy of itself.
        if (javaClass != activityClass) {
            val intent = Intent(this, activityClass)
            // If an instance of the target already exists in the task, the activities above it are
            // finished and it is brought forward instead of a new one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Called right after startActivity so the enter and exit animations apply to this
            // transition.
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        }
    }

    /*To close the keyboard after input */
    fun closeKeyboard() {
        try {
            // currentFocus is null when no view has focus; then there is no window token to hide
            // the keyboard from, and nothing is done.
            val view = this.currentFocus
            if (view != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*To create JSON body request for any api*/
    fun createBody(vararg values: String?): RequestBody? {
        // Reads values as key, value pairs: createBody("user", "x", "pin", "1") puts user→x and
        // pin→1. A null key is skipped along with its value.
        val json = JSONObject()
        try {
            var i = 0
            // The bound size - 1 guarantees values[i + 1] exists; with three values the loop runs
            // only for i = 0 and the unpaired last key is dropped.
            while (i < values.size - 1) {
                if (values[i] != null) json.put(values[i], values[i + 1])
                i += 2
            }
        } catch (e: Exception) {
            // A failing put is logged and ends the loop, so the body holds only the pairs added
            // before the failure.
            e.printStackTrace()
        }
        // The result is never null here: with no pairs added it is the empty object {}.
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            json.toString()
        )
    }

    fun showSuccessDialog(message: String?) {
        val alert = AlertDialog.Builder(this)
            .setTitle(getString(R.string.success))
            .setIcon(R.drawable.ic_tick)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok_capital)) { dialog, which ->
                dialog.cancel()
            }
            .create()
        alert.setOnShowListener {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ff00ff"))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#00ff00"))
        }
        alert.show()
    }

    fun showWarningDialog(message: String?) {
        val alert = AlertDialog.Builder(this)
            .setTitle(getString(R.string.warning_exclamatory))
            .setIcon(R.drawable.ic_warning)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok_capital)) { dialog, which ->
                dialog.cancel()
            }
            .create()
        alert.setOnShowListener {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2f6699"))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#90FF4500"))
        }
        alert.show()
    }

    fun showFailureDialog(message: String?) {
        // setTitle takes the resource id directly, giving the same title as showWarningDialog, so
        // failure and warning dialogs look the same.
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.warning_exclamatory)
            .setIcon(R.drawable.ic_warning)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok_capital)) { dialog, which ->
                dialog.cancel()
            }
            .create()
        alert.setOnShowListener {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2f6699"))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#90FF4500"))
        }
        alert.show()
    }
}
