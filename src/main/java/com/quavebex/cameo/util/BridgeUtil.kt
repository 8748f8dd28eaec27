package com.quavebex.cameo.util

import android.graphics.Point
import android.os.Bundle
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.io.Serializable

/**
 * A util class related to creating objects for the bridge
 */
object BridgeUtil {

    /**
     * Retrieves a value of type T with the given key or returns the default value
     * if it doesn't exist or is of the wrong type
     */
    inline fun <reified T : Any?> Map<String, Any?>.getTypedOrDefault(
        key: String,
        defaultValue: T
    ): T {
        // When T is nullable, a missing key or a stored null passes the is-T check and returns
        // null instead of defaultValue.
        return try {
            val value = this[key]
            if (value is T) value else defaultValue
        } catch (exception: Exception) {
            defaultValue
        }
    }

    /**
     * converts a ReadableMap back to a point, must contain x and y key's
     */
    fun ReadableMap.toPoint(): Point {
        // getInt throws if x or y is missing or null; no default is applied here.
        return Point(getInt("x"), getInt("y"))
    }

    /**
     * Retrieves a primitive type with the given key or returns the default value
     * if it doesn't exist or of the wrong type
     */
    inline fun <reified T> ReadableMap.getOrDefault(key: String, defaultValue: T): T {
        // The expected bridge type comes from the runtime value of defaultValue, so a null default
        // maps to Null and this always returns the default.
        val readableType = defaultValue.toReadableType()
        if (hasKey(key) && getType(key) == readableType) {
            try {
                val value: Serializable? = when (readableType) {
                    ReadableType.Boolean -> getBoolean(key)
                    // A number is read as the type of the default when it is an Int, Long or
                    // Float, and as a Double otherwise.
                    ReadableType.Number -> when (defaultValue) {
                        is Int -> getInt(key)
                        is Long -> getDouble(key).toLong()
                        is Float -> getDouble(key).toFloat()
                        else -> getDouble(key)
                    }
                    ReadableType.String -> getString(key)
                    // Arrays and maps are copied into ArrayList and HashMap, which are
                    // Serializable, so they fit the value type.
                    ReadableType.Array -> getArray(key)?.toArrayList()
                    ReadableType.Map -> getMap(key)?.toHashMap()
                    else -> null
                }
                if (value != null && value is T) return value
            } catch (exception: Exception) {
                // fall back to the default value
            }
        }
        return defaultValue
    }

    /**
     * Retrieves the value of type T under [key] in [map], or [default] when it is missing, null or
     * of another type; a number is read as an Int when the default is one
     */
    inline fun <reified T> safelyGet(key: String, default: T, map: ReadableMap): T {
        val value: Any? = try {
            if (!map.hasKey(key)) null else when (map.getType(key)) {
                ReadableType.Boolean -> map.getBoolean(key)
                ReadableType.Number -> if (default is Int) map.getInt(key) else map.getDouble(key)
                ReadableType.String -> map.getString(key)
                ReadableType.Map -> map.getMap(key)?.toHashMap()
                ReadableType.Array -> map.getArray(key)?.toArrayList()
                else -> null
            }
        } catch (exception: Exception) {
            null
        }
        return if (value is T) value else default
    }

    /**
     * Returns the non-null elements of this array that are of type T
     */
    inline fun <reified T> ReadableArray.toSingleTypeList(): List<T> =
        this.toArrayList().mapNotNull { if (it is T) it else null }

    /**
     * Maps a value to the ReadableType used for it on the bridge
     */
    fun <T> T.toReadableType(): ReadableType =
        when (this) {
            is Boolean -> ReadableType.Boolean
            is String -> ReadableType.String
            is Array<*>, is ReadableArray -> ReadableType.Array
            is Number -> ReadableType.Number
            is Map<*, *>, is ReadableMap -> ReadableType.Map
            else -> ReadableType.Null
        }

    @Deprecated(
        message = "Use the pattern in camera and player, see Event abstract class",
        level = DeprecationLevel.WARNING
    )
    fun emitEvent(
        reactContext: ReactContext,
        eventName: String,
        data: Map<String, Any?>
    ) {
        // Nested values are converted first; unsupported ones become null entries.
        emitEvent(reactContext, eventName, data.toBridgeObject())
    }

    @Deprecated(
        message = "Use the pattern in camera and player, see Event abstract class",
        level = DeprecationLevel.WARNING
    )
    fun emitEvent(reactContext: ReactContext, eventName: String, map: ReadableMap) {
        // Failures are logged with only the exception class and event name, and are not rethrown.
        try {
            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(eventName, map)
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while sending event", mapOf(
                    "exception" to e.javaClass.name,
                    "eventname" to eventName
                )
            )
        }
    }

    fun Map<String, Any?>.toBridgeObject(): ReadableMap {
        return Arguments.createMap().apply {
            this@toBridgeObject.forEach { (key, value) -> push(key, value) }
        }
    }

    fun List<Any?>.toBridgeObject(): ReadableArray {
        return Arguments.createArray().apply {
            this@toBridgeObject.forEach { push(it) }
        }
    }

    fun Array<Any?>.toBridgeObject(): ReadableArray {
        return Arguments.createArray().apply {
            this@toBridgeObject.forEach { push(it) }
        }
    }

    fun Bundle.toBridgeObject(): ReadableMap {
        return Arguments.createMap().apply {
            // Bundle values follow the same push rules, so types it does not list, such as a
            // nested Bundle, become null.
            this@toBridgeObject.keySet().forEach { key ->
                val value = this@toBridgeObject.get(key)
                push(key, value)
            }
        }
    }

    /**
     * Only String, Int, Long, Float, Boolean, Double, bridge arrays and maps, Map, List and Array
     * are kept; other values fall to the null branch.
     */
    fun WritableMap.push(key: String, value: Any?) {
        if (value is String) {
            putString(key, value)
        } else if (value is Int) {
            putInt(key, value)
        } else if (value is Boolean) {
            putBoolean(key, value)
        } else if (value is Double) {
            putDouble(key, value)
        } else if (value is ReadableArray) {
            putArray(key, value)
        } else if (value is ReadableMap) {
            putMap(key, value)
        } else if (value is Long) {
            putDouble(key, value.toDouble())
        } else if (value is Float) {
            putDouble(key, value.toDouble())
        } else if (value is List<*>) {
            @Suppress("UNCHECKED_CAST")
            putArray(key, (value as List<Any?>).toBridgeObject())
        } else if (value is Map<*, *>) {
            // Keys are assumed to be Strings; the cast is unchecked, so other key types fail with
            // a ClassCastException during conversion.
            @Suppress("UNCHECKED_CAST")
            putMap(key, (value as Map<String, Any>).toBridgeObject())
        } else if (value is Array<*>) {
            @Suppress("UNCHECKED_CAST")
            putArray(key, (value as Array<Any?>).toBridgeObject())
        } else {
            // A null value also lands here: it is stored as null but still logged as incompatible.
            putNull(key)
            Logeo.warn("key [$key] has value of incompatible type [${value?.javaClass?.name}]")
        }
    }

    fun WritableArray.push(element: Any?) {
        if (element is String) {
            pushString(element)
        } else if (element is Int) {
            pushInt(element)
        } else if (element is Boolean) {
            pushBoolean(element)
        } else if (element is Double) {
            pushDouble(element)
        } else if (element is ReadableMap) {
            pushMap(element)
        } else if (element is ReadableArray) {
            pushArray(element)
        } else if (element is Long) {
            pushDouble(element.toDouble())
        } else if (element is Float) {
            pushDouble(element.toDouble())
        } else if (element is List<*>) {
            @Suppress("UNCHECKED_CAST")
            pushArray((element as List<Any?>).toBridgeObject())
        } else if (element is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            pushMap((element as Map<String, Any>).toBridgeObject())
        } else if (element is Array<*>) {
            @Suppress("UNCHECKED_CAST")
            pushArray((element as Array<Any?>).toBridgeObject())
        } else {
            // As with maps, a null element is pushed as null and still logged.
            pushNull()
            Logeo.warn(
                "item in array has incompatible type",
                mapOf(
                    "element" to (element ?: "null"),
                    "className" to (element?.javaClass?.name ?: "null")
                )
            )
        }
    }
}
