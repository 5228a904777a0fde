/*
 * Maps a LiveData into a MediatorLiveData that stays observed for good, so the transform reruns on
 * every source change.
 */
package com.velnelia.android.vpn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <S, T> LiveData<S>.eagerMapNotNull(
        ignoreIfEqual: Boolean = false,
        transform: (S?) -> T
): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        val newValue = transform(value)
        if (!ignoreIfEqual || result.value != newValue) {
            result.value = newValue
        }
    }
    // A source with no value yet still gives the result transform(null) right away.
    if (value == null) {
        result.value = transform((value))
    }
    // Keeps the mediator active so its source is observed without other observers
    result.observeForever { }
    return result
}
