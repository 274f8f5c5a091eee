/*
 * Provides the app-wide preference data store repository, built once per component because the
 * provider is marked @Singleton.
 */
package com.veldalio.android.cpv.di

import android.content.Context

import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideDataStoreRepository(
        @ApplicationContext app: Context
    ): PreferenceDataStoreRepository {
        // Passing the application context rather than an activity context keeps this long-lived
        // instance from holding on to a destroyed screen.
        return PreferenceDataStoreImplementation(app)
    }

}
