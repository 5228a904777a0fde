/*
 * Builds hashes with a secret key read from string resources: a SHA-1 user token, an HMAC-SHA256
 * signature over sorted parameters, a timestamp nonce and a random device id. The key is loaded
 * once in init, so every method depends on that resource.
 */
package com.velnelia.android.utils

import android.content.Context
import android.util.Log
import com.google.common.hash.Hashing
import com.velnelia.android.R
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TreeMap

class HashUtils(context: Context) {
    private val secretKey: String

    init {
        secretKey = context.resources.getString(R.string.secret_key)
    }

    /**
     * Current time in milliseconds since the epoch, as decimal text.
     */
    fun generateNonce(): String {
        val instant = Date()
        return instant.time.toString()
    }

    private fun generateSha1(data: String): String {
        return Hashing.sha1().hashString(
                data,
                Charset.forName("UTF-8")
        ).toString()
    }

    /**
     * Computes HMAC-SHA256 keyed with secretKey's bytes, returned as 64 lowercase hex characters.
     */
    private fun generateSha256(data: String): String {
        val key: ByteArray = secretKey.toByteArray()

        return Hashing.hmacSha256(key).hashString(
            data,
            Charset.forName("UTF-8")
        ).toString()
    }

    /**
     * Sinh ra một mã băm (hash) từ tên đăng nhập, mật khẩu và secret key.
     */
    fun generateUserToken(username: String, password: String): String {
        val rawStr: String = username.lowercase(Locale.ROOT)
        val encryptedPwd: String = generateSha1(password)

        // The token is SHA-1 of the password's SHA-1 hex, then the secret, then the lowercased
        // username, so username case does not change it.
        return generateSha1(encryptedPwd + secretKey + rawStr)
    }

    fun generateSignature(map: HashMap<String, String>): String {
        // TreeMap orders keys, so the result does not depend on HashMap order; keys and values are
        // joined with no separators, for example {b=2, a=X} gives "aXb2".
        val sortedMap = TreeMap(map)

        val body = StringBuilder()
        for ((key, value) in sortedMap) {
            body.append(key).append(value)
        }
        // Lowercasing covers values too, so "aXb2" becomes "axb2" and values that differ only in
        // case sign identically.
        val query = body.toString().lowercase(Locale.ROOT)

        return generateSha256(query)
    }


    private fun generateNumber(len: Int): String {
        val random = Random()

        val number = StringBuilder()
        for (i in 1..len) {
            // nextInt(8) yields 0..7, so each digit is 1 to 8.
            number.append(random.nextInt(8) + 1)
        }

        return number.toString()
    }

    /**
     * The id is "AND", epoch seconds, nine random digits, then the first 10 hex characters of the
     * HMAC of that prefix; a 10-digit seconds value gives 3 + 10 + 9 + 10 = 32 characters.
     */
    fun generateDeviceId(): String {
        val time = Date().time / 1000
        Log.d("deviceId", "time: $time")
        val number = generateNumber(9)
        Log.d("deviceId", "number: $number")
        val prefix = "AND$time$number"
        Log.d("deviceId", "prefix: $prefix")
        val pick = generateSha256(prefix).substring(0, 10)
        Log.d("deviceId", "pick: $pick")
        Log.d("deviceId", "final: $prefix$pick")

        return prefix +  pick
    }
}
