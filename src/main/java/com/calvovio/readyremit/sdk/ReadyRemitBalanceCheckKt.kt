package com.calvovio.readyremit.sdk
