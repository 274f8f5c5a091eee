/*
 * Supplies the APIInterface that repositories inject, created by Retrofit from the interface's
 * annotations; because it is unscoped, each injection calls create again.
 */
package com.veldalio.android.cpv.di

import com.veldalio.android.cpv.data.api.APIInterface

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    fun providesApiInterface(retrofit: Retrofit): APIInterface{
        return retrofit.create(APIInterface::class.java)
    }

}
