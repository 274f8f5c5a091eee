/*
 * Gives view models one CompositeDisposable, created on first use and disposed in onCleared, so
 * subscriptions added to it end with the view model.
 */
package com.veldalio.android.cpv.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseViewModel: ViewModel() {
    val disposable:CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
