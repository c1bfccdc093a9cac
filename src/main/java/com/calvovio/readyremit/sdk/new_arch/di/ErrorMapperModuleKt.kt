package com.calvovio.readyremit.sdk.new_arch.di
