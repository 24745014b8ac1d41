/*
 * put is an extension that writes into the one JSONObject and returns the builder for chaining;
 * build returns that same object.
 */
package w7

import org.json.JSONObject

/**
 * Builds one JSONObject, key by key.
 */
class JsonBuilder {

    val json = JSONObject()

    fun build(): JSONObject = json
}

fun JsonBuilder.put(key: String, value: Any?): JsonBuilder {
    json.put(key, value)
    return this
}
