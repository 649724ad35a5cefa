/*
 * A shared coroutine context that runs on Dispatchers.Default and adds an exception logger from
 * CoroutineExceptionLogger.
 */
@file:JvmName("BackgroundDispatcherKt")

package circlet.platform.client

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import runtime.CoroutineExceptionLogger

val backgroundDispatcher: CoroutineContext = Dispatchers.Default + CoroutineExceptionLogger.create()
