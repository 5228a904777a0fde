/*
 * Maps a country abbreviation to its flag drawable by resource name, falling back to a default
 * flag.
 */
package com.velnelia.android.utils

import android.content.Context
import com.velnelia.android.R
import java.util.Locale

/**
 * Tiện ích cho quốc gia
 */
object CountryUtils {
    fun getCountryFlag(context: Context, abbr: String?): Int {
        var id = 0
        if (abbr != null) {
            // Locale.ROOT keeps case conversion independent of the device language; for example
            // "VN" looks up ic_flag_vn.
            val lowerCaseAbbr = abbr.lowercase(Locale.ROOT)
            val drawableName = "ic_flag_$lowerCaseAbbr"

            try {
                id = context.resources
                    .getIdentifier(drawableName, "drawable", context.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // getIdentifier returns 0 for unknown names, so null, unmatched or failing lookups all get
        // the default flag.
        return if (id == 0) R.drawable.ic_flag_default else id
    }
}
