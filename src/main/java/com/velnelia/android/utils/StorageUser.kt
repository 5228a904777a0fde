/*
 * Reads and writes user flags, a key string and a JSON-encoded notification list in one private
 * SharedPreferences file. Each call opens the file through getPreferences, and each setter commits
 * through a fresh editor, so a read right after a setter returns sees the new value. The first-run
 * and first-connect flags read true until set otherwise, and NotificationTaskSchedule relies on
 * this to schedule its notifications only once.
 */
package com.velnelia.android.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnelia.android.models.Notification

object StorageUser {
    private const val KEY_IS_PREMIUM = "key_is_premium"
    private const val KEY_KEY = "key_key"

    private const val IS_FIRST_RUN = "is_first_run"
    private const val IS_FIRST_CONNECT = "is_first_connect"
    private const val NOTIFICATION = "notification"

    private const val UUID = "uuid"
    private const val USER_COUNTRY = "user_country"
    private const val USER_TIMESTAMP = "user_timestamp"
    /**
     * Values are stored under this exact file name, so changing its spelling leaves existing data
     * behind.
     */
    private const val USER_PREFERENCES = "user.perferences"


    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
    }

    private fun getPreferencesEditor(context: Context): SharedPreferences.Editor {
        return getPreferences(context).edit()
    }

    fun getKey(context: Context): String? {
        return getPreferences(context).getString(KEY_KEY, null)
    }

    fun setKey(context: Context, key: String?) {
        // commit() writes to disk on the calling thread and returns whether it succeeded; that
        // result is not checked here.
        getPreferencesEditor(context).putString(KEY_KEY, key).commit()
    }

    fun isFirstRun(context: Context): Boolean {
        return getPreferences(context).getBoolean(IS_FIRST_RUN, true)
    }

    fun setFirstRun(context: Context, isFirst: Boolean) {
        getPreferencesEditor(context).putBoolean(IS_FIRST_RUN, isFirst).commit()
    }


    /**
     * Defaults to true like isFirstRun, so an install that never connected reads as a first
     * connect.
     */
    fun isFirstConnect(context: Context): Boolean {
        return getPreferences(context).getBoolean(IS_FIRST_CONNECT, true)
    }

    fun setFirstConnect(context: Context, isFirst: Boolean) {
        getPreferencesEditor(context).putBoolean(IS_FIRST_CONNECT, isFirst).commit()
    }

    // Notification
    fun getNotification(context: Context): ArrayList<Notification>? {
        //get json data
        val json: String? = getPreferences(context).getString(NOTIFICATION, null)
        //convert json to list
        val type = object : TypeToken<ArrayList<Notification>>() {}.type
        // With no stored string, json is null and Gson returns null. The TypeToken keeps the
        // element type, so the list holds Notification objects and not generic maps.
        return Gson().fromJson(json, type)
    }

    fun setNotification(context: Context, notification: ArrayList<Notification>?) {
        //convert list to json
        val json: String = Gson().toJson(notification)
        //put string to key notification
        getPreferencesEditor(context).putString(NOTIFICATION, json).commit()
    }
}
