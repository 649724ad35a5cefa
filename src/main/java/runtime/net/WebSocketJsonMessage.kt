/*
 * Message payload holding a parsed JSON element; it is sent as its text form.
 */
package runtime.net

import runtime.json.JsonElement

class WebSocketJsonMessage(val json: JsonElement) : WebSocketMessage()
