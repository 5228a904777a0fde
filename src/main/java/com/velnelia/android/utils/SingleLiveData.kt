/*
 * Delivers each non-null value to an observer once, by resetting the stored value to null after
 * delivery.
 */
package com.velnelia.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (it != null) {
                observer.onChanged(it)
                // The queued null reaches the wrapper later and is skipped, so observers never see
                // it, and an owner that starts observing after the reset gets no stale value.
                postValue(null)
            }
        })
    }
}
