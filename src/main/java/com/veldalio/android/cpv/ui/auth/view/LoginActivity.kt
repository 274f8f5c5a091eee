/*
 * Runs the sign-in screen, which offers three paths: a password login, a biometric registration
 * that sends the typed credentials with a device ID, and a biometric login that sends a stored
 * refresh token instead. All three end in doUserAuthentication, which builds a LoginDTO and hands
 * it to LoginViewModel. Results come back through four LiveData observers that form a chain: login
 * success fetches the profile, an allowed role fetches the configuration list, that fetches the
 * SOL list, and only a successful SOL response opens HomeActivity. One progress dialog is shown on
 * the login LOADING state and stays up across the chain until a step fails or the last response
 * arrives.
 */
package com.veldalio.android.cpv.ui.auth.view

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.biometric.BiometricManager
import com.veldalio.android.cpv.biometric.BiometricStatus
import com.veldalio.android.cpv.biometric.BiometricUtils
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository
import com.veldalio.android.cpv.databinding.ActivityLoginBinding
import com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.AppUpdater
import com.veldalio.android.cpv.utils.GrantType
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.inVisible
import com.veldalio.android.cpv.utils.setupNotificationPermissions
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    /**
     * Assigned in onCreate before anything else touches the views; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityLoginBinding
    /**
     * Scoped to this activity through viewModels(), so the ViewModel and its LiveData outlive
     * configuration changes, and observers registered again in onCreate receive the last value.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * One dialog shared by every observer below: only the login LOADING state shows it, and each
     * failure branch or the final SOL response cancels it.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Assigned only in updateApp, which onCreate calls; onStop dereferences it, so updateApp must
     * stay in onCreate.
     */
    private lateinit var mAppUpdateManager: AppUpdater


    /**
     * Field injection happens inside super.onCreate for Hilt activities, so this repository is
     * usable only after that call.
     */
    @Inject
    lateinit var preferenceRepository: PreferenceDataStoreRepository


    /**
     * Built lazily with this activity on first use, which happens after onCreate has started
     * rather than at construction time.
     */
    private val biometricManager by lazy { BiometricManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Created before initObserver runs, because the login LOADING branch calls show on it.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")


        // show biometric login only when a biometric token is stored
        lifecycleScope.launch {
            // This block and the hasBiometric callback below both set the visibility of
            // ivBiometricLogin and btnBiometricRegistration; the one that runs later decides the
            // final state.
            val token = preferenceRepository.getString("bio_token")
            if (token.isNullOrEmpty()) {
                binding.ivBiometricLogin.gone()
                binding.btnBiometricRegistration.visible()
            } else {
                binding.ivBiometricLogin.visible()
                binding.btnBiometricRegistration.gone()
            }
        }

        // The version text is a fixed string here and is not read from the installed package.
        binding.tvAppVersion.text = "App Version: 4.9.0"

        // updateApp has to run before onStop can ever fire, and initObserver registers the
        // observers before clickListener lets the user start a request.
        updateApp()
        initObserver()
        clickListener()
        setupNotificationPermissions()

        // The callback supplies a support flag and an integer enrollment status. When the flag is
        // false, the listed codes hide the whole biometric section, and any other code leaves the
        // layout as the token check set it.
        BiometricUtils.hasBiometric(this@LoginActivity) { isSupported, enrollmentStatus ->
            if (!isSupported) {
                when(enrollmentStatus){
                    // Codes 12 and 1 take the same action as code 11.
                    12,1 -> {
                        binding.llBiometricAuthentication.gone()
                    }

                    11 -> {
                        binding.llBiometricAuthentication.gone()
                    }
                }

            } else {
                // When supported, the screen first resets to the password layout, and the
                // enrollment check then narrows it down.
                binding.ivBiometricLogin.gone()
                binding.btnBiometricRegistration.visible()
                binding.tilPassword.visible()
                binding.btnLogin.visible()
                biometricManager.checkBiometricEnrollment { status ->
                    when (status) {
                        // With no enrollment, only a toast appears, so the password fields set
                        // just above stay usable.
                        BiometricStatus.NONE_ENROLLED -> {
                            showToast("Not Enrolled")
                        }

                        // For a registered device, the username is locked to the stored profile's
                        // empId, or blank when that is null, and the password input is hidden. The
                        // biometric prompt then opens at once, without a tap.
                        BiometricStatus.REGISTERED -> {
                            binding.tilUsername.isEnabled = false
                            binding.etUserName.setText(Utilities.getProfileInfo(this).empId?:"")
                            binding.tilPassword.inVisible()
                            binding.btnLogin.inVisible()

                            // The cipher argument is not used here; only the status decides what
                            // happens.
                            biometricManager.initialBiometricSetup { status, cipher ->
                                if (status == BiometricStatus.REGISTERED) {
                                    binding.tilUsername.isEnabled = false
                                    binding.etUserName.setText(Utilities.getProfileInfo(this).empId?:"")
                                    binding.tilPassword.inVisible()
                                    binding.btnLogin.inVisible()
                                }
                                // The login request is sent only when this callback reports
                                // AUTHORISED; the field changes above depend on REGISTERED. It uses the
                                // refresh-token grant with blank credentials and the stored
                                // bio_refresh_token, which may be null.
                                if (status == BiometricStatus.AUTHORISED) {
                                    // Launched in lifecycleScope, so the preference read and the
                                    // login call are cancelled if the activity is destroyed first.
                                    lifecycleScope.launch {
                                        val deviceId = Utilities.getDeviceId(this@LoginActivity)
                                        val bioRefreshToken = preferenceRepository.getString(
                                            "bio_refresh_token"
                                        )

                                        doUserAuthentication(
                                            "",
                                            "",
                                            deviceId,
                                            true,
                                            bioRefreshToken,
                                            GrantType.REFRESH_TOKEN_GRANT.type
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any other enrollment status keeps the password login visible.
                            binding.tilPassword.visible()
                            binding.btnLogin.visible()
                        }
                    }
                }

            }
        }
    }


    /**
     * Remember-me and forgot-password only show a work-in-progress toast. Login goes through
     * clickWithDebounce, while the two biometric controls use plain click listeners.
     */
    private fun clickListener() {

        binding.cbRememberMe.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showToast(getString(R.string.work_in_progress))
            }
        }

        binding.tvForgetPassword.clickWithDebounce {
            showToast(getString(R.string.work_in_progress))
        }

        binding.btnLogin.clickWithDebounce {
            doLogin()
        }

        binding.btnBiometricRegistration.setOnClickListener {
            doBiometricRegistration()
        }
        binding.ivBiometricLogin.setOnClickListener {
            doBiometricLogin()
        }


    }


    /**
     * Sends a password-grant request with no device ID, isBiometric false and an empty refresh
     * token. Both fields are trimmed first, so " emp01 " is sent as "emp01".
     */
    private fun doLogin() {
        if (inputValidation()) {
            val userName = binding.etUserName.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()

            doUserAuthentication(
                userName,
                password,
                "",
                false,
                "",
                GrantType.PASSWORD_GRANT.type
            )
        }
    }

    /**
     * Registration needs both fields filled, then a network connection, and only then shows the
     * biometric prompt. The fields are read inside the callback, so the values sent are those
     * present when the prompt succeeds. The request is a password grant marked as biometric and
     * carries the device ID, so the server can tie the credentials to this device.
     */
    private fun doBiometricRegistration() {
        if (inputValidation()) {
            if (Network.checkConnectivity(this)) {

                biometricManager.initialBiometricSetup { status, cipher ->
                    if (status == BiometricStatus.AUTHORISED) {
                        val userName = binding.etUserName.text.toString().trim()
                        val password = binding.etPassword.text.toString().trim()
                        val deviceId = Utilities.getDeviceId(this)

                        doUserAuthentication(
                            userName,
                            password,
                            deviceId,
                            true,
                            "",
                            GrantType.PASSWORD_GRANT.type
                        )
                    }
                }


            } else {
                // The offline case only shows a dismissible dialog; no request is made.
                showFailedDialog(this, getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital), cancelAction = { dialog ->
                        dialog.dismiss()
                    })
            }
        }
    }

    /**
     * Opens the prompt directly, with no field validation or connectivity check, and on AUTHORISED
     * sends the same refresh-token request as the automatic prompt in onCreate.
     */
    private fun doBiometricLogin() {
        biometricManager.initialBiometricSetup { status, cipher ->
            if (status == BiometricStatus.AUTHORISED) {

                lifecycleScope.launch {
                    val deviceId = Utilities.getDeviceId(this@LoginActivity)
                    val bioRefreshToken = preferenceRepository.getString(
                        "bio_refresh_token"
                    )

                    doUserAuthentication(
                        "",
                        "",
                        deviceId,
                        true,
                        bioRefreshToken,
                        GrantType.REFRESH_TOKEN_GRANT.type
                    )
                }
            }
        }

    }

    /**
     * Every login path funnels through here, so the outcome always arrives through the
     * viewModel.login observer. Username and password go through Utilities.aesEncrypt even when
     * they are empty strings, as in the refresh-token path. Device ID, biometric flag, refresh
     * token and grant type are set as given.
     */
    private fun doUserAuthentication(
        userName: String,
        password: String,
        deviceId: String,
        isBiometric: Boolean,
        bioRefreshToken: String?,
        grantType: String
    ) {
        // A new DTO is built for each call, so no field carries over from an earlier attempt.
        val loginDTO = LoginDTO()
        loginDTO.userName = Utilities.aesEncrypt(userName)
        loginDTO.password = Utilities.aesEncrypt(password)
        loginDTO.deviceId = deviceId
        loginDTO.isBiometric = isBiometric
        loginDTO.refreshToken = bioRefreshToken
        loginDTO.grantType = grantType
        viewModel.doLogin(loginDTO)
    }


    /**
     * Clears old error marks first, then checks in a fixed order (VPN, username, password) and
     * returns false at the first failure. With both fields empty, only the username error is
     * shown. Whitespace-only input counts as empty because of trim.
     */
    private fun inputValidation(): Boolean {
        binding.etUserName.error = null
        binding.etPassword.error = null
        if (Utilities.isVPNConnected()) {
            Toast.makeText(this, "Your device is connected to the VPN, please disconnect VPN connectivity.", Toast.LENGTH_LONG).show()
            return false
        } else if ((binding.etUserName.text.toString().trim() == "")) {
            showToast(getString(R.string.username_is_required))
            binding.etUserName.error = getString(R.string.username_is_required)
            // Setting isFocusable only makes the field focusable; it does not move focus to it.
            binding.etUserName.isFocusable = true
            return false
        } else if ((binding.etPassword.text.toString().trim() == "")) {
            showToast(getString(R.string.pass_val_is_required))
            binding.etPassword.isFocusable = true
            binding.etPassword.error = getString(R.string.pass_val_is_required)
            return false
        }
        return true
    }

    /**
     * Called only after a successful login response; unlike the next two steps, it has no
     * connectivity check.
     */
    private fun getProfileInfo() {
        viewModel.getProfile()
    }

    /**
     * Second step of the chain, reached once the profile shows an allowed role.
     */
    private fun getAllConfigurationList() {
        if (Network.checkConnectivity(this)) {
            viewModel.getAllConfigurationList()
        } else {
            showFailedDialog(
                this, getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital), cancelAction = { dialog ->
                    dialog.dismiss()
                })
        }
    }

    /**
     * Third step of the chain, reached once the configuration list loads successfully.
     */
    private fun getAllSolFromCbs() {
        if (Network.checkConnectivity(this@LoginActivity)) {
            viewModel.getAllSolFromCbs()
        } else {
            showFailedDialog(
                this@LoginActivity,
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital), cancelAction = { dialog ->
                    dialog.dismiss()
                })
        }
    }

    /**
     * Creates the updater and starts its check on every onCreate, replacing any earlier instance
     * held in the field.
     */
    private fun updateApp() {
        mAppUpdateManager = AppUpdater(this)
        mAppUpdateManager.updateApp()
    }


    /**
     * Registered with this activity as lifecycle owner, so each observer is removed on destroy and
     * receives updates only while the activity is at least started.
     */
    private fun initObserver() {

        // Only LOADING shows the dialog, and other unlisted statuses do nothing. A successful
        // response leaves the dialog up while the profile request runs.
        viewModel.login.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    // This is a three-way split on a nullable Boolean: true continues, false shows
                    // the server's message, and a null data object falls to the last branch, which
                    // passes a null errorMessage to the dialog.
                    if (response.data?.isSuccess() == true) {
                        getProfileInfo()
                    } else if (response.data?.isSuccess() == false) {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    } else {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }

        // The profile observer gates entry by role. An empty or missing role, or any role outside
        // the accepted set, stops the chain with a dialog.
        viewModel.profile.observe(this) { response ->
            when (response.status) {
                APIStatus.SUCCESS -> {
                    if (response.data?.isSuccess() == true) {
                        val userRole = response.data.data?.role
                        if (!userRole.isNullOrEmpty()) {
                            // Only BRANCH, CVU and SALES continue. For example, a role equal to
                            // UserRole.SALES.type calls getAllConfigurationList, and any other
                            // non-empty value shows the not-authorized dialog.
                            if (userRole == UserRole.BRANCH.type || userRole == UserRole.CVU.type|| userRole == UserRole.SALES.type) {
                                getAllConfigurationList()
                            } else {
                                simpleArcDialog.cancel()
                                showFailedDialog(this,
                                    getString(R.string.attention_exclamatory),
                                    getString(R.string.you_are_no_authorized_to_login),
                                    getString(R.string.ok_capital), cancelAction = { dialog ->
                                        dialog.dismiss()
                                    })
                            }
                        } else {
                            // This branch is reached when the role is null or an empty string, and
                            // its dialog button uses the cancel label instead of OK.
                            simpleArcDialog.cancel()
                            showFailedDialog(this,
                                getString(R.string.warning_exclamatory),
                                getString(R.string.no_user_role_found_for_this_user),
                                getString(R.string.cancel_capital), cancelAction = { dialog ->
                                    dialog.dismiss()
                                })

                        }


                    } else if (response.data?.isSuccess() == false) {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    } else {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }

        // A successful configuration response moves on to the SOL request. Failures cancel the
        // dialog and show the message, as in the earlier steps.
        viewModel.allConfigurationList.observe(this) { response ->
            when (response.status) {
                APIStatus.SUCCESS -> {
                    if (response.data?.isSuccess() == true) {
                        getAllSolFromCbs()
                    } else if (response.data?.isSuccess() == false) {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    } else {
                        simpleArcDialog.cancel()
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }

        // This is the last step, so the dialog is cancelled before branching, whether or not the
        // response succeeded.
        viewModel.sols.observe(this) { response ->
            when (response.status) {
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess() == true) {
                        // Only this path leaves the login screen.
                        redirectToHome()

                    } else if (response.data?.isSuccess() == false) {
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    } else {
                        showFailedDialog(this,
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            cancelAction = { dialog ->
                                dialog.dismiss()
                            })
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }

                else -> {}
            }
        }


    }

    /**
     * finish removes the login screen, so pressing back in HomeActivity does not return here.
     */
    private fun redirectToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * The updater is stopped before the superclass call; this relies on mAppUpdateManager having
     * been set in onCreate.
     */
    override fun onStop() {
        mAppUpdateManager.stop()
        super.onStop()
    }


}
