/*
 * Turns server push streams into coroutine channels and reactive values on the ui dispatcher. A
 * flux subscription ties transport push handlers on a path to a LifetimeSource: ending that
 * lifetime asks the server to drop the flux, and a parse failure or the end of pushes ends the
 * lifetime. A bucket gives a channel of incoming updates plus a channel whose items are sent back
 * as mutations. durableFlux and initializedFluxSource resubscribe inside backoff until the outer
 * lifetime ends, and fluxSource, fluxProperty and fluxCell build signals and properties on top of
 * durableFlux.
 */
package circlet.platform.client

import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.Packet
import circlet.platform.api.bucket.BucketEvent
import circlet.platform.api.bucket.BucketUpdate
import circlet.platform.api.services.FluxService
import circlet.platform.api.services.impl.fluxService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.await
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import libraries.coroutines.extra.unlimitedChannel
import libraries.klogging.KLoggers
import runtime.RpcException
import runtime.RpcTimeoutException
import runtime.async.backoff
import runtime.json.JsonObject
import runtime.json.get
import runtime.json.getDouble
import runtime.json.getString
import runtime.json.map
import runtime.reactive.Property
import runtime.reactive.PropertyWrapper
import runtime.reactive.Result
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.mutableProperty
import runtime.ui

private val log = KLoggers.logger("FluxId.channel")

val KCircletClient.flux : FluxService get() = api.fluxService()

/**
 * Returns a channel fed with parsed results pushed on flux/<fluxId> while channelLifetime lives;
 * if that lifetime is already terminated, the channel comes back empty and no handlers are
 * attached.
 */
fun <T> FluxId<T>.channel(api: ApiService, channelLifetime: LifetimeSource, parser: (Packet) -> ParseResult<T>): ReceiveChannel<T> {
    val channel = unlimitedChannel<T>()

    if (channelLifetime.isTerminated) return channel

    // On termination the server is told to end the flux in a coroutine under api.lifetime, so the
    // call can still run after channelLifetime has ended; RPC errors and timeouts are only logged.
    channelLifetime.add {
        launch(api.lifetime, ui) {
            try {
                val service = api.fluxService()
                service.terminateFlux(fluxId)
            }
            catch (e: RpcException) {
                log.warn(e)
            }
            catch (e: RpcTimeoutException) {
                log.warn(e)
            }
        }
    }

    val transport = api.transport

    val path = "flux/$fluxId"

    val lifetime = channelLifetime


    transport.handlePushes(path, lifetime, parser) { r ->
        when (r) {
            is Result.Success -> {
                // Refs named in the packet context are resolved or fetched into the arena before
                // the result is passed on.
                api.arena.resolveRefsOrFetch(r.value.context.refs.toList())

                channel.offer(r.value.result)
            }

            is Result.Failure -> {
                // A parse failure ends the subscription, which also triggers terminateFlux above,
                // and the error is then rethrown to the transport.
                channelLifetime.terminate()
                throw r.error
            }
        }
    }

    // When the server ends the pushes, the lifetime is terminated as well, which is what releases
    // the await in durableFlux when it passes its nested state as channelLifetime.
    transport.handlePushesEnded(path, lifetime) {
        channelLifetime.terminate()
    }

    return channel
}

/**
 * Opens both directions of the bucket named by the receiver. Pushes on bucket/<name> are decoded
 * from seed, ts and event into updates, and each update sent into the second channel is passed to
 * mutate. Ending lifetime asks the server to terminate the bucket.
 */
fun <T:BucketEvent> String.bucketChannels(api: ApiService, lifetime: Lifetime): Pair<ReceiveChannel<BucketUpdate<T>>, SendChannel<BucketUpdate<T>>> {
    val receiveChannel = unlimitedChannel<BucketUpdate<T>>()

    api.transport.handlePushes("bucket/$this", lifetime, { packet ->
        (packet.payload as JsonObject).map {
            BucketUpdate<T>(
                getString("seed"), getDouble("ts"), api.registry.deserialize(this["event"], CallContext(api)) as T
            )
        }
    }) { r ->
        when (r) {
            is Result.Success -> {
                receiveChannel.offer(r.value)
            }

            is Result.Failure -> throw r.error
        }
    }

    val sendChannel = unlimitedChannel<BucketUpdate<T>>()

    sendChannel.launchForEach(ui) { update ->
        val service = api.fluxService()

        service.mutate(this@bucketChannels, update as BucketUpdate<BucketEvent>)
    }

    lifetime.add {
        // This coroutine is not tied to lifetime, which is already ending when this callback runs.
        GlobalScope.launch(ui) {
            val service = api.fluxService()
            service.terminateBucket(this@bucketChannels)
        }
    }

    return Pair(receiveChannel, sendChannel)
}

/**
 * Consumes flux with reaction and resubscribes whenever a subscription ends, until lt is
 * terminated. Each round gets a fresh lifetime nested in lt. The whole loop sits inside backoff,
 * so an exception from flux leaves the block to backoff.
 */
fun <T : Any> durableFlux(lt: Lifetime, flux: suspend (LifetimeSource) -> ReceiveChannel<T>, reaction: suspend ((T) -> Unit)) {
    launch(lt, ui) {
        backoff {
            if (lt.isTerminated) return@backoff

            var state = lt.nested()
            var channel = flux(state)
            // we're in ui
            while (true) {
                // When consumption stops, because the channel finished or the reaction failed,
                // state is terminated. That releases the await, and the loop resubscribes with a
                // fresh nested lifetime. The loop ends only when lt is terminated.
                // The completion may come after the loop has moved on to a fresh state, so it ends its own.
                val current = state
                launchForEach(channel, current, ui) {
                    reaction(it)
                }.invokeOnCompletion {
                    current.terminate()
                }

                state.await()

                // This check runs after every await because a nested state also ends when lt ends;
                // without it the loop would subscribe again under a dead parent.
                if (lt.isTerminated) return@backoff

                state = lt.nested()
                channel = flux(state)
            }
        }
    }
}

fun <T : Any> Lifetimed.durableFlux(flux: suspend (LifetimeSource) -> ReceiveChannel<T>, reaction: suspend ((T) -> Unit)) = durableFlux(lifetime, flux, reaction)

/**
 * Works like durableFlux, but each subscription first emits the channel's initial value as Init
 * and then its messages as Update, so a sink can rebuild its state after every resubscribe.
 */
fun <MessageT : Any, InitialT : Any> initializedFluxSource(flux: (suspend (LifetimeSource) -> InitializedChannel<MessageT, InitialT>)): Source<FluxSourceItem<MessageT, InitialT>> = object : Source<FluxSourceItem<MessageT, InitialT>> {
    override fun forEach(lifetime: Lifetime, sink: (event: FluxSourceItem<MessageT, InitialT>) -> Unit) {
        launch(lifetime, ui) {
            backoff {
                if (lifetime.isTerminated) return@backoff

                var state = lifetime.nested()
                var channel = flux(state)
                // we're in ui
                while (true) {
                    sink(FluxSourceItem.Init(channel.initial))
                    val current = state
                    launchForEach(channel.channel, current, ui) {
                        sink(FluxSourceItem.Update(it))
                    }.invokeOnCompletion {
                        current.terminate()
                    }

                    state.await()

                    if (lifetime.isTerminated) return@backoff

                    state = lifetime.nested()
                    channel = flux(state)
                }
            }
        }
    }
}

/**
 * Each event is mapped through next and fired on a signal, which is returned at once while events
 * arrive later.
 */
fun <TEvent : Any, TValue> fluxSource(lt: Lifetime, flux: (suspend (LifetimeSource) -> ReceiveChannel<TEvent>), next: ((TEvent) -> TValue)): Source<TValue> {
    val impl = SignalImpl<TValue>()

    durableFlux(lt, flux) { event -> impl.fire(next(event)) }

    return impl
}

/**
 * Folds events into a property that starts at init. The value is kept across resubscriptions, so
 * next always sees the state built up by earlier subscriptions.
 */
fun <TEvent : Any, TValue> fluxProperty(lt: Lifetime, flux: suspend (LifetimeSource) -> ReceiveChannel<TEvent>, init: TValue, next: ((TValue, TEvent) -> TValue)): Property<TValue> {
    val property = mutableProperty<TValue>(init)

    durableFlux(lt, flux) { value -> property.value = next(property.value, value) }

    return property
}

/**
 * Wraps the property built by fluxProperty; all arguments are passed through unchanged.
 */
fun <TEvent : Any, TValue> fluxCell(lt: Lifetime, flux: (suspend (LifetimeSource) -> ReceiveChannel<TEvent>), init: TValue, next: ((TValue, TEvent) -> TValue)): PropertyWrapper<TValue> = PropertyWrapper(fluxProperty(lt, flux, init, next))
