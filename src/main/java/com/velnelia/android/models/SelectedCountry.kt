package com.velnelia.android.models

/**
 * Đại diện cho Server được người dùng chọn
 */
data class SelectedCountry(
    var name: String?,
    var ip: String?,
    var proto: String?,
    var port: Int = 0
)
