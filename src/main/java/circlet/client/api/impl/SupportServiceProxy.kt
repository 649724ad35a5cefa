/*
 * Client-side proxy for SupportService. Each method builds a JSON object of its arguments and
 * sends a call named after itself through the shared ApiService. Replies are parsed into
 * SupportProfileDTO, and the version is registered once when the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.support.JbSupportAccess
import circlet.client.api.support.SupportProfileDTO
import circlet.client.api.support.SupportService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class SupportServiceProxy constructor(val __service: ApiService) : SupportService {

  init {
    __service.registerVersion("SupportService", "2a2c00e19513dc320304635f86fe31575cbc7264")
  }

  override suspend fun getOrCreateSupportProfile(): SupportProfileDTO {
    val _jsonData = jsonObjectNode {
    }
    // makeCallNotNull fits the non-null return type here; getSupportProfile uses makeCall, so its
    // result may be null.
    return __service.makeCallNotNull<SupportProfileDTO>("SupportService", "getOrCreateSupportProfile", _jsonData) { json, context -> parse_SupportProfileDTO(json, context) }
  }

  override suspend fun getSupportProfile(): SupportProfileDTO? {
    val _jsonData = jsonObjectNode {
    }
    return __service.makeCall<SupportProfileDTO>("SupportService", "getSupportProfile", _jsonData) { json, context -> parse_SupportProfileDTO(json, context) }
  }

  override suspend fun updateSupportProfileSettings(access: JbSupportAccess) {
    val _jsonData = jsonObjectNode {
      // access is a non-null parameter, so the let always runs and serializes it with the service
      // registry.
      putValue("access", { access?.let { jsonify_JbSupportAccess(it, this, __service.registry) } })
    }
    __service.makeCall("SupportService", "updateSupportProfileSettings", _jsonData)
  }
}
