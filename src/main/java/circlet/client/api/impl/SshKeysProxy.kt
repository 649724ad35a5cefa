/*
 * Forwards SSH key calls for a given profile to ApiService under the name "SshKeys". Adding and
 * deleting send their arguments as a JSON object and return nothing, while listing parses the
 * reply into a list of key data. The version is registered when the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.SshKeyData
import circlet.client.api.SshKeys
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class SshKeysProxy(val __service: ApiService) : SshKeys {
    init {
        __service.registerVersion("SshKeys", "92c46db199296e98da529341892ea25c48fc6509")
    }

    override suspend fun addSshKey(profile: String, key: String, comment: String) {
        __service.makeCall("SshKeys", "addSshKey", jsonObjectNode {
            put("profile", profile)
            put("key", key)
            put("comment", comment)
        })
    }

    /**
     * Keys are removed by profile and fingerprint, not by the key text given to addSshKey.
     */
    override suspend fun deleteSshKey(profile: String, fingerPrint: String) {
        __service.makeCall("SshKeys", "deleteSshKey", jsonObjectNode {
            put("profile", profile)
            put("fingerPrint", fingerPrint)
        })
    }

    override suspend fun sshKeys(profile: String): List<SshKeyData> {
        return __service.makeCallNotNull("SshKeys", "sshKeys", jsonObjectNode {
            put("profile", profile)
        }, parse = { json, context -> parse_List_SshKeyData(json, context) })
    }
}

fun ApiService.sshKeys() : SshKeys = SshKeysProxy(this)
