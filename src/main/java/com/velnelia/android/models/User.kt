package com.velnelia.android.models

/**
 * The user as the preference screen knew it; the key stays null until one is stored.
 */
class User(var key: String?)
