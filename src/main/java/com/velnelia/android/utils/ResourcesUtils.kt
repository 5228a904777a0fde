/*
 * Stateless helpers for theme colors, HTML text and dp-to-pixel conversion. The file-wide
 * deprecation suppression covers the one-argument Html.fromHtml call used below Android N.
 */
package com.velnelia.android.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue

@Suppress("DEPRECATION")
object ResourcesUtils {
    fun getColor(colorId: Int, resources: Resources, theme: Resources.Theme?): Int {
        // This two-argument getColor exists from API 23 onward; with a null theme the color
        // resolves without theme attributes.
        return resources.getColor(colorId, theme)
    }

    fun getHtmlSpan(text: String): Spanned {
        // Below N the legacy parser runs; from N, compact mode separates block elements with
        // single line breaks.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(text)
        } else {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Converts dp to pixels. For example, 10f on a screen with density 2.0 returns 20f.
     */
    fun dpToPixel(context: Context, unit: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            unit,
            context.resources.displayMetrics
        )
    }
}
