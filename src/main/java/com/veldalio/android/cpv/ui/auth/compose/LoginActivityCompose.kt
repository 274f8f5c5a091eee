/*
 * Shows the Compose login screen and runs login followed by a profile fetch. The screen's callback
 * builds an encrypted LoginDTO and sends it to the view model. The login LiveData observer answers
 * a successful reply by requesting the profile. The profile observer only reacts to failures.
 * Errors become a message, and unsuccessful replies become a dismissable warning dialog.
 */
package com.veldalio.android.cpv.ui.auth.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel
import com.veldalio.android.cpv.utils.GrantType
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivityCompose : Hilt_LoginActivityCompose() {

    /**
     * viewModels() scopes this to the activity, so it and its LiveData survive configuration
     * changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // The username is trimmed but the password is sent as typed, both encrypted as the
                // server expects; the refresh token is left empty because this is a password grant.
                LoginScreenCompose(onClick = { userName, password ->
                    this.showToast(

                        "UserName: ${userName}"
                    )

                    val loginDto = LoginDTO()
                    loginDto.userName = Utilities.aesEncrypt(userName.trim())
                    loginDto.password = Utilities.aesEncrypt(password)
                    loginDto.refreshToken = ""
                    loginDto.grantType = GrantType.PASSWORD_GRANT.type
                    viewModel.doLogin(loginDto)

                })
            }
        }
        // Observers are attached in onCreate, before any click can call doLogin. They are bound to
        // this activity's lifecycle and stop when it is destroyed.
        initObserver()
    }

    private fun initObserver() {
        viewModel.login.observe(this) {response ->
            when(response.status){
                // A refused login arrives as an error, shown as the login screen shows it; loading
                // changes nothing on screen.
                APIStatus.ERROR -> showError(response.errorMsg)
                APIStatus.SUCCESS->{
                    // The safe call makes isSuccess nullable, and only an explicit true moves on
                    // to the profile request.
                    if(response.data?.isSuccess == true){
                        getProfileInfo()
                    }else{
                        // An explicit false shows the server's error message. Null data or a null
                        // isSuccess falls through to the second dialog, whose message may then be
                        // null; for example, data == null gives errorMessage null.
                        if (response.data?.isSuccess == false) {
                            this.showFailedDialog(
                                this.getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                            ){
                                // The button only dismisses the dialog, which leaves the login
                                // screen in place so the user can retry.
                                it.dismiss()
                            }
                        } else this.showFailedDialog(
                            this.getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }
                }
                else -> {}
            }
        }
        // Handles profile replies with the same error and dialog rules as the login observer; a
        // successful profile leaves the screen unchanged.
        viewModel.profile.observe(this){response ->
            when(response.status){
                APIStatus.ERROR -> showError(response.errorMsg)
                APIStatus.SUCCESS->{
                    if(response.data?.isSuccess == true){

                    }else{
                        if (response.data?.isSuccess == false) {
                            this.showFailedDialog(
                                this.getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                            ){
                                it.dismiss()
                            }
                        } else this.showFailedDialog(
                            this.getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Called only from the login observer, after a login reply reports isSuccess == true.
     */
    private fun getProfileInfo() {
        viewModel.getProfile()
    }
}
