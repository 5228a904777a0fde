/*
 * Gson deserializer that builds a ServerServiceResponse by reading only the "servers" array of the
 * incoming JSON object and logging its raw text, so countries stays null.
 */
package com.velnelia.android.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ServerServiceDeserialize: JsonDeserializer<ServerServiceResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ServerServiceResponse {
        val response = ServerServiceResponse()

        val gson = Gson()
        val data = json?.asJsonObject

        // When the JSON or its "servers" key is missing, Gson receives null and servers is set to
        // null.
        response.servers = gson.fromJson(
            data?.get("servers"),
            kotlin.Array<Server>::class.java
        )

        Log.d("Json Desirialize", data?.get("servers").toString())

        return response
    }
}
