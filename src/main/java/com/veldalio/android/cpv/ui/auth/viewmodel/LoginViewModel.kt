/*
 * Runs the login screen's server calls (sign-in, profile, configuration list and sols), and each
 * result goes out through its own event as loading and then success or error. Every request runs
 * on the IO scheduler, is observed on the main thread and has its subscription added to the
 * inherited disposable container. Successful results are kept as preference strings: tokens and a
 * logged-in flag for login, and Gson JSON for profile, configuration data and sols. For a
 * biometric login, the saved biometric tokens are copied into the current token keys before the
 * request is built.
 */
package com.veldalio.android.cpv.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.data.model.auth.LoginResponse
import com.veldalio.android.cpv.data.model.auth.ProfileData
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.lov.GetAllConfigurationListData
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository
import com.veldalio.android.cpv.data.repository.auth.AuthRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Both repositories are injected; every result in this class is read or written through
 * preferenceRepository.
 */
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferenceRepository: PreferenceDataStoreRepository,
) : BaseViewModel() {
    /**
     * Backing event for login results; the public getter below returns this same instance.
     */
    private val _login = SingleLiveEvent<APIResponse<BaseResponse<LoginResponse>>>()
    val login: SingleLiveEvent<APIResponse<BaseResponse<LoginResponse>>> get() = _login

    private val _profile = SingleLiveEvent<APIResponse<BaseResponse<ProfileData>>>()
    val profile: SingleLiveEvent<APIResponse<BaseResponse<ProfileData>>> get() = _profile

    private val _allConfigurationList = SingleLiveEvent<APIResponse<BaseResponse<GetAllConfigurationListData>>>()
    val allConfigurationList: SingleLiveEvent<APIResponse<BaseResponse<GetAllConfigurationListData>>> get() = _allConfigurationList

    private val _sols = SingleLiveEvent<APIResponse<BaseResponseWithArray<Sols>>>()
    val sols: SingleLiveEvent<APIResponse<BaseResponseWithArray<Sols>>> get() = _sols

    /**
     * The body runs in viewModelScope.launch so the preference reads and writes for biometric
     * login happen in a coroutine before the Rx request is created.
     */
    fun doLogin(param: LoginDTO) {
        viewModelScope.launch {
            // isBiometric is nullable, so both null and false skip the token swap; if "bio_token"
            // is missing, "token" is set to an empty string.
            if(param.isBiometric == true){
                // Biometric login reuses the tokens saved by the last successful biometric login
                preferenceRepository.putString("token", preferenceRepository.getString("bio_token") ?: "")

                // When no "bio_refresh_token" is saved, "refresh_token" stays unchanged and
                // param.refreshToken keeps whatever the caller set.
                preferenceRepository.getString("bio_refresh_token")?.let { refToken ->
                    preferenceRepository.putString("refresh_token", refToken)
                    param.refreshToken = refToken
                }
            }
            // The request is built only after the saved biometric tokens have been applied.
            authRepository.doLogin(param)
                .doOnSubscribe {
                    // Adding the subscription here ties its lifetime to the shared container
                    // inherited from BaseViewModel.
                    disposable.add(it)
                    _login.postValue(APIResponse.loading())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Tokens are saved only for a response with isSuccess true; any other response
                    // is posted as it is.
                    if (it.isSuccess == true) {
                        // Only biometric logins overwrite the biometric token pair; a null data or
                        // token is stored as an empty string.
                        if(param.isBiometric == true){
                            viewModelScope.launch {
                                preferenceRepository.putString("bio_token", it.data?.token?:"")
                                preferenceRepository.putString("bio_refresh_token", it.data?.refreshToken?:"")
                            }
                        }
                        // The success event is posted after the three writes in this coroutine are
                        // issued, so the flag and tokens are written before observers are told.
                        viewModelScope.launch {
                            preferenceRepository.putBoolean("is_logged_in", true)
                            preferenceRepository.putString("token", it.data?.token?:"")
                            preferenceRepository.putString("refresh_token", it.data?.refreshToken?:"")
                            _login.postValue(APIResponse.success(it))
                        }
                    } else {
                        // A response with isSuccess false or null is still wrapped as success, so
                        // observers must check isSuccess themselves.
                        _login.postValue(APIResponse.success(it))
                    }
                }, {
                    // Failures carry the throwable with no data and are set directly, since this
                    // callback runs on the main thread.
                    _login.value = APIResponse.error(null, it)
                })
        }
    }

    /**
     * Unlike doLogin, the success event is posted before the profile is saved.
     */
    fun getProfile() {
        authRepository.getProfile()
            .doOnSubscribe {
                disposable.add(it)
                _profile.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _profile.postValue(APIResponse.success(it))
                // Only a response with isSuccess true is persisted; other responses are only
                // posted.
                if (it.isSuccess == true) {
                     saveProfileInfo(it.data)
                }
            }, {
                _profile.value = APIResponse.error(null, it)
            })
    }

    /**
     * Same pattern as getProfile: post first, then save under "lov" when isSuccess is true.
     */
    fun getAllConfigurationList() {
        authRepository.getAllConfigurationList()
            .doOnSubscribe {
                disposable.add(it)
                _allConfigurationList.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _allConfigurationList.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                    saveLovData(it.data)
                }
            }, {
                _allConfigurationList.value = APIResponse.error(null, it)
            })
    }

    fun getAllSolFromCbs() {
        authRepository.getAllSolFromCbs()
            .doOnSubscribe {
                disposable.add(it)
                _sols.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The whole response wrapper, not only its data, is passed on to be saved.
                _sols.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                    saveAllSols(it)
                }
            }, {
                _sols.value = APIResponse.error(null, it)
            })
    }

    /**
     * A null profile writes nothing and leaves any earlier "profile" value in place.
     */
    private fun saveProfileInfo(profile: ProfileData?) {
        viewModelScope.launch {
            profile?.let {
                val profileJson = Gson().toJson(it)
                preferenceRepository.putString("profile", profileJson)
            }
        }
    }

    /**
     * A null lovData writes nothing, so the earlier "lov" JSON stays in place.
     */
    private fun saveLovData(lovData: GetAllConfigurationListData?) {
        viewModelScope.launch {
            lovData?.let {
                val lovJson = Gson().toJson(it)
                preferenceRepository.putString("lov", lovJson)
            }
        }
    }

    /**
     * The full BaseResponseWithArray is serialized, so the stored "sols" JSON includes the
     * response's status fields as well as the array.
     */
    private fun saveAllSols(sols: BaseResponseWithArray<Sols>) {
        viewModelScope.launch {
            val solsJson = Gson().toJson(sols)
            preferenceRepository.putString("sols", solsJson)
        }
    }

}
