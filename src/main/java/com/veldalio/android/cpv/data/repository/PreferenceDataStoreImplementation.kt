/*
 * Stores and reads typed key-value settings in one Preferences DataStore reached through the
 * injected Context. Each put method turns the string name into a typed key and writes it inside a
 * single edit transaction. Each get method reads the first snapshot of the data flow and looks up
 * that key. The login check is a getBoolean read of a fixed key, so it shares the same storage and
 * its defaults.
 */
package com.veldalio.android.cpv.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * One DataStore per process, backed by the file "cpv_preferences.preferences_pb".
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cpv_preferences")

class PreferenceDataStoreImplementation @Inject constructor(private val context: Context): PreferenceDataStoreRepository {
    override suspend fun putBoolean(key: String, value: Boolean) {
        val myKey = booleanPreferencesKey(key)
        // The edit block runs as one transaction, and the call suspends until the new value has
        // been written.
        context.dataStore.edit {
            it[myKey] = value
        }
    }

    override suspend fun putInt(key: String, value: Int) {
        val myKey = intPreferencesKey(key)
        context.dataStore.edit {
            it[myKey] = value
        }
    }

    override suspend fun putDouble(key: String, value: Double) {
        val myKey = doublePreferencesKey(key)
        context.dataStore.edit {
            it[myKey] = value
        }
    }

    override suspend fun putString(key: String, value: String) {
        val myKey = stringPreferencesKey(key)
        context.dataStore.edit {
            it[myKey] = value
        }
    }

    override suspend fun getBoolean(key: String): Boolean? {
        val myKey = booleanPreferencesKey(key)
        return context.dataStore.data
            .map {
                // A missing key maps to false, so the nullable result is null only if the flow
                // ends without emitting.
                it[myKey]?: false
            }
            .firstOrNull()
    }
    override suspend fun getInt(key: String): Int? {
        val myKey = intPreferencesKey(key)
        return context.dataStore.data
            .first()[myKey]
    }
    override suspend fun getDouble(key: String): Double? {
        val myKey = doublePreferencesKey(key)
        return context.dataStore.data
            .first()[myKey]
    }

    override suspend fun getString(key: String): String? {
        val myKey = stringPreferencesKey(key)
        return context.dataStore.data
            .map {
                // A missing key maps to a default value instead of null, as in getBoolean.
                it[myKey]?: ""
            }
            .firstOrNull()
    }

    // This wipes every stored entry, including the login flag that isLoggedIn reads.
    override suspend fun clearData() {
        context.dataStore.edit {
            it.clear()
        }
    }
    override suspend fun clearData(key: String) {
        // The name is always wrapped as a string-typed key before removal, whatever type was used
        // to write it.
        val myKey = stringPreferencesKey(key)
        context.dataStore.edit {
            it.remove(myKey)
        }
    }

    override suspend fun isLoggedIn(): Boolean? {
        // An unset flag reads as false because getBoolean substitutes false for a missing key.
        return getBoolean("is_logged_in")
    }
}
