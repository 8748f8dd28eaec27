/*
 * Holds the editor's result choices as an ImglySettings object: whether the result is public,
 * which result type to use, whether to save to the gallery now, and a save location. Each value is
 * a ValueImp delegate created with RevertStrategy.NONE and a default. The two public flags also
 * list an event name from Event. The class is Parcelable, so it can be rebuilt from a Parcel
 * through CREATOR or the Parcel constructor.
 */
package com.quavebex.cameo.video.editor

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class EditorResultState : ImglySettings {

    /**
     * A fresh, unparcelled state passes a null Parcel to the base, so every value keeps its
     * default.
     */
    constructor() : this(null)
    constructor(parcel: Parcel?) : super(parcel)

    object Event {
        private const val CLASS = "EditorResultState"
        // Event names are prefixed with "EditorResultState." and handed to the matching delegates
        // below.
        const val IS_PUBLIC_TOGGLED = "$CLASS.IS_PUBLIC_TOGGLED"
        const val WANTS_SAVE_NOW_TO_GALLERY = "$CLASS.WANTS_SAVE_NOW_TO_GALLERY"
    }

    /**
     * Defaults to true and carries IS_PUBLIC_TOGGLED; the boxed Boolean class is used as the value
     * type.
     */
    private val isPublicDelegate =
        ValueImp(true, Boolean::class.javaObjectType, RevertStrategy.NONE, true, arrayOf(Event.IS_PUBLIC_TOGGLED))
    var isPublic by isPublicDelegate

    /**
     * Defaults to USE_ORIGINAL and lists no event names.
     */
    private val resultTypeDelegate = ValueImp(
        ReactObjects.ResultType.USE_ORIGINAL,
        ReactObjects.ResultType::class.java,
        RevertStrategy.NONE,
        false,
        emptyArray<String>()
    )
    var resultType: ReactObjects.ResultType by resultTypeDelegate

    /**
     * Defaults to false and carries WANTS_SAVE_NOW_TO_GALLERY.
     */
    private val saveNowToGalleryDelegate =
        ValueImp(false, Boolean::class.javaObjectType, RevertStrategy.NONE, false, arrayOf(Event.WANTS_SAVE_NOW_TO_GALLERY))
    var saveNowToGallery by saveNowToGalleryDelegate

    private val saveLocationDelegate = ValueImp("", String::class.java, RevertStrategy.NONE, false, emptyArray<String>())
    var saveLocation by saveLocationDelegate

    @kotlin.jvm.Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditorResultState> =
            object : Parcelable.Creator<EditorResultState> {
                override fun newArray(size: Int): Array<EditorResultState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): EditorResultState {
                    return EditorResultState(source)
                }
            }
    }
}
