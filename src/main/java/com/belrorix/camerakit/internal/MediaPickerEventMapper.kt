/*
 * Maps media picker view events to picker actions. Reaching the last visible item asks to load
 * more media, and selecting an item selects the media cached under that item's id.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.lenses.LensesComponent

internal object MediaPickerEventMapper : MapFunction<LensesComponent.MediaPicker.View.Event, AsyncValue<*>> {
    override fun apply(
        event: LensesComponent.MediaPicker.View.Event
    ): AsyncValue<*> = when (event) {
        LensesComponent.MediaPicker.View.Event.LastItemVisible -> AsyncValue.just(LoadMoreMedia)
        is LensesComponent.MediaPicker.View.Event.ItemSelected -> {
            // A selected item that is not a Media item throws ClassCastException here.
            val item = event.item as LensesComponent.MediaPicker.View.Item.Media
            AsyncValue.just(SelectMedia(CacheKey(item.id)))
        }
    }
}
