/*
 * One question and its answer; both stay null until set.
 */
package com.velnelia.android.models

class FAQ {
    var title: String? = null
    var description: String? = null
}
