/*
 * Groups the two KYC modules so SDKComponent lists them once.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import dagger.Module

@Module(includes = [
    InternalKycModule::class,
    InternalKycViewModelModule::class,
])
interface KycModule
