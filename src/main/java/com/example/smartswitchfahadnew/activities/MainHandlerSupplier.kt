/*
 * Supplies a Handler bound to the main looper, and serves as a lazy initializer.
 */
package com.example.smartswitchfahadnew.activities

import android.os.Handler
import android.os.Looper

object MainHandlerSupplier : Function0<Handler> {
    override operator fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
