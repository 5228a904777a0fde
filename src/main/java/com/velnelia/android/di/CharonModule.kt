/*
 * Binds CharonVpnService to itself so Dagger can supply it as that type.
 */
package com.velnelia.android.di

import dagger.Binds
import dagger.Module
import org.strongswan.android.logic.CharonVpnService

@Module
abstract class CharonModule {
    @Binds
    abstract fun provideCharon(
        service: CharonVpnService,
    ): CharonVpnService
}
