/*
 * Holds the arguments of one upload and checks them whenever an instance is built, so bad input
 * fails at construction. Input from the React Native bridge enters through fromBridge, which fills
 * in defaults. toData flattens the arguments into WorkManager Data, and fromData rebuilds them, so
 * validation runs again on each rebuild, including the file checks. Parameters and headers travel
 * as separate string entries under prefixed keys. Compression options are written and read by
 * CompressOptions.
 */
package com.quavebex.cameo.backgroundupload

import android.net.Uri
import androidx.work.Data
import androidx.work.workDataOf
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.util.Locale

data class StartArgs(
        val url: String,
        val path: String,
        val key: String,
        val method: String,
        val type: String,
        val field: String?,
        val customUploadId: String,
        val hasCompressionEnabled: Boolean,
        val compressOptions: CompressOptions?,
        val parameters: HashMap<String, String>?,
        val headers: HashMap<String, String>?
) {

    /**
     * Resolved from path during init; toData stores only path, so the file is resolved again on
     * every rebuild.
     */
    val file: File

    init {
        // Checks run in order, and the first failing one throws. The method is upper-cased before
        // lookup, so "put" passes, but type is matched exactly, so "RAW" is rejected.
        when {
            url.isEmpty() -> throw IllegalArgumentException("Url is required for upload")
            path.isEmpty() -> throw IllegalArgumentException("Path is required for upload")
            key.isEmpty() -> throw IllegalArgumentException("Key is required to complete uploads")
            !VALID_METHOD_LIST.contains(method.toUpperCase(Locale.getDefault())) -> throw IllegalArgumentException("Invalid http method type")
            !VALID_TYPE_LIST.contains(type) -> throw IllegalArgumentException("Invalid upload type")
            hasCompressionEnabled && compressOptions == null -> throw IllegalArgumentException("Required value was null.")
        }

        val parsedPath = Uri.parse(path)?.path ?: path

        this.file = File(parsedPath)

        // Because this runs on every construction, fromData also throws if the file was removed or
        // made unreadable after the arguments were stored.
        when {
            !this.file.exists() -> throw IllegalArgumentException("File does not exist")
            !this.file.canRead() -> throw IllegalArgumentException("Cannot read file")
        }

        // Raw uploads accept null or empty parameters and field; multipart needs both.
        if (type == TYPE_MULTIPART) {
            when {
                parameters == null -> throw IllegalArgumentException("Required value was null.")
                parameters.isEmpty() -> throw IllegalArgumentException("Multipart type must have parameters")
                field == null -> throw IllegalArgumentException("Required value was null.")
                field.isEmpty() -> throw IllegalArgumentException("Multipart type must have field name")
            }
        }

    }

    fun toData(): Data {
        // method is stored as given, not upper-cased, and a null field is stored as null.
        val baseBuilder = Data.Builder().putAll(
                workDataOf(
                        URL to url,
                        PATH to path,
                        KEY to key,
                        METHOD to method,
                        TYPE to type,
                        FIELD to field,
                        CUSTOM_UPLOAD_ID to customUploadId,
                        COMPRESSION_ENABLED to hasCompressionEnabled
                )
        )

        this.compressOptions?.appendData(baseBuilder)

        // Each parameter goes under its own prefixed key, e.g. name=a becomes PARAMS:::name=a, so
        // it cannot collide with fixed keys such as url.
        parameters?.map { Pair("$PARAM_PREFIX${it.key}", it.value) }?.toMap()?.forEach {
            baseBuilder.putString(it.key, it.value)
        }

        headers?.map { Pair("$HEADER_PREFIX${it.key}", it.value) }?.toMap()?.forEach {
            baseBuilder.putString(it.key, it.value)
        }

        return baseBuilder.build()
    }

    companion object {
        /**
         * A missing url, path or key fails at the !! below with a NullPointerException, before
         * init validation runs. A missing customUploadId gets a fresh UUID.
         */
        fun fromBridge(map: ReadableMap) : StartArgs {
            val url = map.getString("url")
            val path = map.getString("path")
            val key = map.getString("key")
            val method = map.getString("method") ?: METHOD_DEFAULT
            val type = map.getString("type") ?: TYPE_DEFAULT
            val field = map.getString("field")
            val customUploadId = map.getString("customUploadId") ?: genUUID()
            // hasKey is checked first so an absent flag reads as false.
            val hasCompressionEnabled = map.hasKey("hasCompressionEnabled") && map.getBoolean("hasCompressionEnabled")
            val compressOptions = CompressOptions.fromBridge(map.getMap("compressOptions"))
            val reactParameters: HashMap<String, String> = HashMap()
            // Values are stored through toString(), so non-string values are kept in their string
            // form.
            map.getMap("parameters")?.toHashMap()?.forEach {
                reactParameters[it.key] = it.value.toString()
            }
            val reactHeaders: HashMap<String, String> = HashMap()
            map.getMap("headers")?.toHashMap()?.forEach {
                reactHeaders[it.key] = it.value.toString()
            }
            return StartArgs(
                    url!!,
                    path!!,
                    key!!,
                    method,
                    type,
                    field,
                    customUploadId,
                    hasCompressionEnabled,
                    compressOptions,
                    reactParameters,
                    reactHeaders
            )
        }

        fun fromData(data: Data) : StartArgs {
            val url = data.getString(StartArgs.URL)
            val path = data.getString(StartArgs.PATH)
            val key = data.getString(StartArgs.KEY)
            val method = data.getString(StartArgs.METHOD) ?: METHOD_DEFAULT
            val type = data.getString(StartArgs.TYPE) ?: TYPE_DEFAULT
            val field = data.getString(StartArgs.FIELD)
            // toData always writes the id, so the fallback UUID is used only for Data that lacks
            // the entry.
            val customUploadId = data.getString(CUSTOM_UPLOAD_ID) ?: genUUID()
            val hasCompressionEnabled = data.getBoolean(COMPRESSION_ENABLED, false)
            val compressOptions = CompressOptions.fromData(data)
            val parameters: HashMap<String, String> = HashMap()
            val headers: HashMap<String, String> = HashMap()

            // Only keys with either prefix are collected; a non-String value under one of them
            // throws ClassCastException at the cast.
            data.keyValueMap.forEach {
                (key, value) ->
                when {
                    key.startsWith(PARAM_PREFIX) -> parameters[key.removePrefix(PARAM_PREFIX)] = value as String
                    key.startsWith(HEADER_PREFIX) -> headers[key.removePrefix(HEADER_PREFIX)] = value as String
                }
            }

            return StartArgs(
                    url!!,
                    path!!,
                    key!!,
                    method,
                    type,
                    field,
                    customUploadId,
                    hasCompressionEnabled,
                    compressOptions,
                    parameters,
                    headers
            )
        }

        /**
         * toData and fromData must use the same prefixes, or parameters and headers are lost on
         * rebuild.
         */
        const val PARAM_PREFIX: String = "PARAMS:::"
        const val HEADER_PREFIX: String = "HEADERS:::"

        const val TYPE_RAW = "raw"
        const val TYPE_MULTIPART = "multipart"
        const val TYPE_DEFAULT = TYPE_RAW

        const val URL = "url"
        const val PATH = "path"
        const val KEY = "key"
        const val TYPE = "type"
        const val FIELD = "field"
        const val METHOD = "method"
        const val METHOD_POST = "POST"
        const val METHOD_PUT = "PUT"
        const val METHOD_DEFAULT = METHOD_POST
        const val HEADERS = "headers"
        const val PARAMS = "parameters"
        const val CUSTOM_UPLOAD_ID = "customUploadId"
        const val COMPRESSION_ENABLED = "hasCompressionEnabled"

        const val COMPRESSION_OPTIONS = "compressOptions"
        const val COMPRESSION_OPTIONS_PREFIX = "COMPOPT:::"

        val VALID_TYPE_LIST : List<String> = listOf(
                TYPE_RAW, TYPE_MULTIPART
        )

        /**
         * Holds upper-case names only, so the lookup in init relies on the method being
         * upper-cased first.
         */
        val VALID_METHOD_LIST : List<String> = listOf(
                METHOD_POST, METHOD_PUT
        )
    }
}
