/*
 * Refreshes the server list from the API and answers lookups from the saved copy. fetchServerData
 * saves the response's ikev2 list to Storage, and getServerList and getServerByDomain later read
 * that stored array, so lookups see whatever the last fetch saved.
 */
package com.velnelia.android.repositories

import com.velnelia.android.api.APIManager
import com.velnelia.android.api.IkeServer
import com.velnelia.android.api.Server
import com.velnelia.android.api.ServerResponse
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.VpnProtocol

/**
 * Repository để lấy danh sách quốc gia
 */
class CountryRepository {
    fun getServerList(protocol: VpnProtocol): Array<Server> {
        // Hiện chỉ trả về danh sách server IKEv2, bất kể protocol
        return getIkeServerListFromStorage()
    }

    /**
     * An empty array is the fallback passed to Storage.load; each IkeServer is cast to Server to
     * match the return type.
     */
    private fun getIkeServerListFromStorage(): Array<Server> {
        val servers = Storage.load(
            Array<IkeServer>::class.java,
            arrayOf()
        )

        return servers
            .toList()
            .map { it as Server }
            .toTypedArray()
    }

    /**
     * Linear scan that returns the first server whose domain equals the argument exactly, or null
     * when none match.
     */
    fun getServerByDomain(vpnProtocol: VpnProtocol, domain: String): Server? {
        val list = getServerList(vpnProtocol)

        list.forEach {
            if (it.domain == domain) return it
        }

        return null
    }

    /**
     * Cập nhật danh sách các server khả dụng
     */
    suspend fun fetchServerData(): ServerResponse? {
        val serverResponse = APIManager.getInstance().updateServerSync()

        // Storage is left untouched when the response or its ikev2 list is null.
        serverResponse?.ikev2?.let { Storage.save(it) }

        return serverResponse
    }
}
