package com.veldalio.android.cpv.data.repository

/**
 * Every method suspends, so callers need a coroutine. Getters return nullable types: getInt and
 * getDouble give null for an absent key, while getBoolean and getString give false and "".
 */
interface PreferenceDataStoreRepository {

    suspend fun getBoolean(key: String): Boolean?

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun getInt(key: String): Int?

    suspend fun putInt(key: String, value: Int)

    suspend fun getDouble(key: String): Double?

    suspend fun putDouble(key: String, value: Double)

    suspend fun getString(key: String): String?

    suspend fun putString(key: String, value: String)

    suspend fun clearData(key: String)

    suspend fun clearData()

    suspend fun isLoggedIn(): Boolean?

}
