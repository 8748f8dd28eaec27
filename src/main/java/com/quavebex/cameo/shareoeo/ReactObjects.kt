/*
 * Turns share requests arriving from React Native as maps into typed objects, then into an Intent
 * aimed at one SocialApp package. ShareData.fromBridge checks the required fields and delegates
 * each list entry to ShareItem.fromBridge or PrimaryClipItem.fromBridge, dropping entries that
 * fail to parse. ShareData.toIntent then puts each ShareItem in as an extra and grants the target
 * package read access to its URIs through the Activity. Last, createUriClipData copies the
 * collected URIs into the intent's ClipData so that the read-permission flag covers them.
 */
package com.quavebex.cameo.shareoeo

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable

import com.quavebex.cameo.shareo.SocialApp
import com.quavebex.cameo.shareoeo.ReactObjects.ShareItem.Companion.toShareItem
import com.quavebex.cameo.shareoeo.ShareoeoModule.Companion.uriFromPath
import com.facebook.react.bridge.ReadableMap

internal object ReactObjects {
    data class ShareData(
        val action: String,
        val type: String,
        val primaryDataUri: Uri? = null,
        val extras: List<ShareItem> = listOf(),
        val extraClipItems: List<PrimaryClipItem> = listOf()
    ) {
        companion object {
            private const val KEY_ACTION = "action"
            private const val KEY_TYPE = "type"
            private const val KEY_ITEMS = "items"
            private const val OPTIONAL_KEY_DATA_URI = "dataUri"
            private const val OPTIONAL_KEY_CLIP_ITEMS = "clipboardItems"

            /**
             * Returns null when action, type or items is missing or has the wrong runtime type;
             * dataUri and clipboardItems are optional. Entries that are not maps, or that their
             * own fromBridge rejects, are dropped by mapNotNull, so items
             * [{key:"a",type:"string",value:"x"},{key:"b"}] yields one ShareItem.
             */
            fun fromBridge(context: Context, content: Map<String, Any>): ShareData? {
                val action = content[KEY_ACTION] as? String
                val type = content[KEY_TYPE] as? String
                val items = content[KEY_ITEMS] as? ArrayList<*>
                if (action != null && type != null && items != null) {
                    // The data URI string is resolved with uriFromPath, the same as filePath
                    // items.
                    val dataUri = (content[OPTIONAL_KEY_DATA_URI] as? String)?.let { uriFromPath(context, it) }
                    val clipItems = content[OPTIONAL_KEY_CLIP_ITEMS] as? ArrayList<*>
                    val extraClipItems = clipItems?.mapNotNull { item ->
                        return@mapNotNull (item as? Map<*, *>)?.let {
                            PrimaryClipItem.fromBridge(
                                context,
                                it
                            )
                        }
                    } ?: listOf()
                    return ShareData(
                        action,
                        type,
                        dataUri,
                        items.mapNotNull { item ->
                            return@mapNotNull (item as? Map<*, *>)?.let {
                                ShareItem.fromBridge(
                                    context,
                                    it
                                )
                            }
                        },
                        extraClipItems
                    )
                } else {
                    return null
                }
            }

            /**
             * The ReadableMap is flattened to a HashMap so that one parser handles both sources.
             */
            fun fromBridge(context: Context, content: ReadableMap) = fromBridge(context, content.toHashMap())
        }
        /**
         * Sets the package, then the type; if a primary URI exists, setDataAndTypeAndNormalize
         * replaces both data and type with normalized values.
         */
        fun toIntent(context: Context, activity: Activity, app: SocialApp): Intent {
            val intent = Intent(action)
            intent.setPackage(app.packageName)
            intent.type = type
            primaryDataUri?.let {
                intent.setDataAndTypeAndNormalize(it, type)
            }
            // Each extra is added to the intent and also granted explicitly to the target package.
            // As a result, URI extras are readable even apart from the intent's own permission
            // flag.
            extras.forEach { extra ->
                extra.addToIntent(intent)
                extra.shareWithActivity(app.packageName, activity)
            }
            // The URIs are placed in ClipData before the flag is added, so
            // FLAG_GRANT_READ_URI_PERMISSION applies to them as well as to the data URI.
            intent.createUriClipData(context.contentResolver, allUris())
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        }

        /**
         * The primary URI, wrapped with an empty key, comes first. Only extras whose value is a
         * single Uri (filePath and link items) follow; list-valued extras are not included.
         */
        private fun allUris() = listOfNotNull(primaryDataUri?.toShareItem()) + extras.filter { it.value is Uri }
    }

    /**
     * The value is a String, Uri, Boolean or list, matching the bridge type tag in type.
     */
    data class ShareItem(val key: String, val type: String, val value: Any) {
        internal companion object {
            fun Uri.toShareItem() = ShareItem("", TYPE_URI, this)

            private const val KEY = "key"
            private const val TYPE = "type"
            private const val VALUE = "value"
            private const val TYPE_STRING = "string"
            private const val TYPE_URI_LIST = "filePathList"
            private const val TYPE_STRING_LIST = "stringList"
            private const val TYPE_URI = "filePath"
            private const val TYPE_BOOLEAN = "boolean"
            private const val TYPE_LINK = "link"
            /**
             * Succeeds only when key, type and value are present and the value's runtime type fits
             * the tag. For example, {key:"k",type:"boolean",value:true} parses, while
             * {key:"k",type:"boolean",value:"true"} returns null. Unknown tags also return null.
             */
            fun fromBridge(context: Context, item: Map<*, *>): ShareItem? {
                val key = item[KEY] as? String
                val type = item[TYPE] as? String
                val value = item[VALUE]
                if (key != null && type != null && value != null) {
                    if (type == TYPE_STRING && value is String) {
                        return ShareItem(key, type, value)
                    } else if (type == TYPE_URI && value is String) {
                        return ShareItem(key, type, uriFromPath(context, value))
                    } else if (type == TYPE_URI_LIST && value is ArrayList<*>) {
                        // Elements that are not strings are skipped. The Kotlin standard library's
                        // map and filterIsInstance build ArrayLists, which is what addToIntent and
                        // shareWithActivity match on.
                        return ShareItem(
                            key,
                            type,
                            value.filterIsInstance<String>().map {
                                uriFromPath(
                                    context,
                                    it
                                )
                            })
                    } else if (type == TYPE_STRING_LIST && value is ArrayList<*>) {
                        return ShareItem(
                            key,
                            type,
                            value.filterIsInstance<String>()
                        )
                    } else if (type == TYPE_BOOLEAN && value is Boolean) {
                        return ShareItem(key, type, value)
                    } else if (type == TYPE_LINK && value is String) {
                        // Links go through Uri.parse instead of uriFromPath, so they are kept as
                        // written. Because the value is a Uri, they are still added as Parcelable
                        // extras and granted like files.
                        return ShareItem(key, TYPE_LINK, Uri.parse(value))
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
        }
        /**
         * Chooses the extra's form from the runtime value. A list becomes a String array for
         * stringList or a Parcelable ArrayList for filePathList; a list under any other tag adds
         * nothing.
         */
        fun addToIntent(intent: Intent) {
            when (value) {
                is Uri -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is ArrayList<*> -> when (type) {
                    TYPE_STRING_LIST -> intent.putExtra(key, value.filterIsInstance<String>().toTypedArray())
                    TYPE_URI_LIST -> intent.putParcelableArrayListExtra(
                        key,
                        ArrayList(value.filterIsInstance<Parcelable>())
                    )
                }
            }
        }

        /**
         * Strings and Booleans are ignored. Only a single Uri or each Uri in a filePathList gets
         * the grant, which by default is read-only.
         */
        fun shareWithActivity(toPackage: String, activity: Activity, flags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION) {
            when (value) {
                is Uri -> activity.grantUriPermission(toPackage, value, flags)
                is ArrayList<*> -> when (type) {
                    TYPE_URI_LIST -> value.filterIsInstance<Uri>().forEach {
                        activity.grantUriPermission(toPackage, it, flags)
                    }
                }
            }

        }
    }

    data class PrimaryClipItem(val type: String, val value: Any) {
        companion object {
            private const val TYPE = "type"
            private const val TYPE_TEXT = "text"
            private const val TYPE_URI = "uri"
            private const val INCOMING_TYPE_LINK = "link"
            private const val VALUE = "value"
            /**
             * "uri" strings are resolved with uriFromPath. "link" strings are parsed as-is and
             * stored under the uri tag, so later code treats both kinds alike. Any other type
             * returns null.
             */
            fun fromBridge(context: Context, item: Map<*,*>): PrimaryClipItem? {
                val type = item[TYPE] as? String
                val value = item[VALUE]
                return when {
                    type != null && type == TYPE_TEXT && value is String -> PrimaryClipItem(type, value)
                    type != null && type == TYPE_URI && value is String -> PrimaryClipItem(type, uriFromPath(context, value))
                    type != null && type == INCOMING_TYPE_LINK && value is String -> PrimaryClipItem(TYPE_URI, Uri.parse(value))
                    else -> null
                }
            }
        }

        /**
         * With no ClipData yet, a new one is created: text uses itself as its label, and a Uri
         * gets an empty label. Otherwise the item is appended and the same instance is returned.
         * fromBridge only produces String or Uri values, so the exception is reached only through
         * direct construction.
         */
        fun addToClipData(context: Context, clipData: ClipData?): ClipData {
            if (clipData == null) {
                return when (value) {
                    is String -> ClipData.newPlainText(value, value)
                    is Uri -> ClipData.newUri(context.contentResolver, "", value)
                    else -> throw IllegalStateException("invalid clip item value")
                }
            } else {
                when (value) {
                    is String -> clipData.addItem(ClipData.Item(value))
                    is Uri -> clipData.addItem(ClipData.Item(value))
                    else -> throw IllegalStateException("invalid clip item value")
                }
                return clipData
            }
        }
    }

    /**
     * Gathers single Uri values plus the Uris inside list values. With none, the intent is left
     * unchanged.
     */
    private fun Intent.createUriClipData(contentResolver: ContentResolver, items: List<ShareItem>) {
        val values = items.map { it.value }
        val uris = values.filterIsInstance<Uri>().toMutableList()
        uris.addAll(values.filterIsInstance<ArrayList<*>>().flatMap { it.filterIsInstance<Uri>() })
        if (uris.isEmpty()) return
        // An existing ClipData is extended rather than replaced. When none exists, the first URI
        // is removed from the list to seed it, so it is not added twice. For example, URIs A, B
        // and C give a ClipData of A followed by B and C.
        clipData = clipData ?: ClipData.newUri(contentResolver, "", uris.removeAt(0))
        clipData?.let { current ->
            uris.forEach {
                // From API 26, the resolver overload of addItem also merges each URI's MIME types
                // into the clip description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    current.addItem(contentResolver, ClipData.Item(it))
                } else {
                    current.addItem(ClipData.Item(it))
                }

            }
        }
    }
}
