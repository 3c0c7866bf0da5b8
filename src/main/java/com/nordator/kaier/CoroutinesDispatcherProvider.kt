/*
 * Groups the main, default and IO coroutine dispatchers so code can receive dispatchers as a
 * constructor value instead of reading Dispatchers directly.
 */
package com.nordator.kaier

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val computation: CoroutineDispatcher = Dispatchers.Default,
    val io: CoroutineDispatcher = Dispatchers.IO
)
