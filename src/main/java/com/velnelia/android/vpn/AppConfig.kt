/*
 * Holds a UserData; the coroutine scope parameter is not kept as a property.
 */
package com.velnelia.android.vpn

import kotlinx.coroutines.CoroutineScope

class AppConfig(scope: CoroutineScope, val userData: UserData)
