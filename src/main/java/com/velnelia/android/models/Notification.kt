/*
 * Title and body text of one notification kept in the stored history.
 */
package com.velnelia.android.models

class Notification(
    var title: String? = "Notification",
    var text: String?
) {
}
