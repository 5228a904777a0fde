/*
 * Persists objects as JSON strings in SharedPreferences, keyed by a class's fully qualified name,
 * using a Gson instance that writes and reads Joda DateTime as ISO text. setPreference must be
 * called first; until then writes are skipped and loads give null or the default. Writes use
 * apply, so they are queued rather than committed before returning.
 */
package com.velnelia.android.vpn

import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object Storage {

    private var preference: SharedPreferences? = null

    private val dateTimeSerialize = JsonSerializer<DateTime> { src, _, _ -> JsonPrimitive(ISODateTimeFormat.dateTime().print(src)) }

    private val dateTimeDeserialize = JsonDeserializer<DateTime> { json, _, _ -> ISODateTimeFormat.dateTime().parseDateTime(json.asString) }

    /**
     * Both adapters are registered for DateTime, so any DateTime field round-trips through the ISO
     * formatter; malformed text makes parsing throw.
     */
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, dateTimeSerialize)
            .registerTypeAdapter(DateTime::class.java, dateTimeDeserialize)
            .create()


    fun setPreference(preference: SharedPreferences) {
        this.preference = preference
    }

    fun clear() {
        this.preference?.edit()?.clear()?.apply()
    }

    fun removeByKey(key: String) {
        this.preference?.edit()?.remove(key)?.apply()
    }

    fun save(data: Any) {
        // The key is the runtime class name, so a subclass instance is stored under its own name
        // and must be loaded with that exact class.
        this.preference?.edit()?.putString(data.javaClass.name, this.gson.toJson(data))?.apply()
    }

    fun <T> delete(objClass: Class<T>) {
        val key = objClass.name
        this.preference?.edit()?.remove(key)?.apply()
    }

    fun <T> save(data: T, dt: Class<T>) {
        Log.d("storage", "save called")
        if (this.preference != null) {
            Log.d("storage", "preference exists do save")
            this.preference?.edit()?.putString(dt.name, this.gson.toJson(data))?.apply()
        }
    }

    fun <T> load(objClass: Class<T>): T? {
        val key = objClass.name
        // With no preference set, contains yields null, which is not true, so null is returned;
        // parse errors are not caught here.
        return if (this.preference?.contains(key) == true) {
            this.gson.fromJson<T>(this.preference?.getString(key, null), objClass)
        } else {
            null
        }
    }

    fun <T> load(objClass: Class<T>, defaultValue: T): T {
        val key = objClass.name
        // A missing key and an unset preference both fall back to defaultValue.
        val json = this.preference?.getString(key, null)
        return if (json != null) {
            this.gson.fromJson<T>(json, objClass)
        } else {
            defaultValue
        }
    }

    // Reads the value stored under keyClass's name as objClass; null if absent or unreadable.
    fun <K, V : K> load(keyClass: Class<K>, objClass: Class<V>?): V? {
        val idKey = keyClass.name
        // With no preference set, contains yields null rather than false, so execution continues
        // and the !! below throws, which the catch turns into null.
        if (this.preference?.contains(idKey) == false) {
            return null
        }
        try {
            val json = this.preference!!.getString(idKey, null)
            return this.gson.fromJson(json, objClass)
        } catch (ex: Exception) {
            return null
        }
    }

    fun getString(key: String, defaultValue: String?): String? = preference?.getString(key, defaultValue)
    fun setString(key: String, value: String?) {
        preference?.edit()?.putString(key, value)?.apply()
    }
}
