/*
 * Runs external processes and pumps their standard streams on a fixed thread pool. executeProcess
 * builds the command with a filtered environment and starts it. It then submits one writer task,
 * from caller input to process stdin, and two reader tasks, from stdout and stderr to caller
 * streams; these share byte counters and a ProcessOutputWatcher that the readers stamp on each
 * read. The returned handle's waitFor polls for exit, consulting the cancel callback and the
 * watcher, then joins the readers and stops the writer, or kills the process and cancels every
 * task on failure. waitForSuspended is a separate, coroutine-friendly exit poll.
 */
package libraries.io.process

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import libraries.io.CheckedOutputStream
import libraries.io.FileUtil
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import libraries.klogging.MDC

private val log: KLogger = KLoggers.logger {}

/**
 * Asynchronously waits for this process object to finish running and to exit
 * within the specified total [timeoutMs].
 * @return true if this process has exited, false otherwise.
 */
suspend fun Process.waitForSuspended(timeoutMs: Long): Boolean {
    // The deadline is measured with the monotonic nanoTime, so wall-clock changes neither stretch
    // nor cut the wait.
    val startNs = System.nanoTime()
    var remainingNs = TimeUnit.MILLISECONDS.toNanos(timeoutMs)
    // With timeoutMs 0 the body runs once: one exitValue check and no delay.
    do {
        try {
            // exitValue throws IllegalThreadStateException while the process runs, so reaching the
            // return means it has exited.
            exitValue()
            return true
        } catch (ex: IllegalThreadStateException) {
            // Expected if we are still running.
            if (remainingNs > 0) {
                // Sleeps at most 100 ms, or the remaining time plus 1 ms; for timeoutMs 250 the
                // delays are 100, 100 and about 51 ms, after which the loop ends.
                delay(minOf(TimeUnit.NANOSECONDS.toMillis(remainingNs) + 1, 100))
            }
        }
        remainingNs = TimeUnit.MILLISECONDS.toNanos(timeoutMs) - (System.nanoTime() - startNs)
    } while (remainingNs > 0)
    return false
}

@Suppress("TooManyFunctions")
class ProcessRunner(nThreads: Int, threadFactory: ThreadFactory, private val logEnv: Boolean = true) : Closeable {
    /**
     * Each executeProcess submits three long-running stream tasks here, so nThreads 6 serves the
     * streams of two processes at once; further tasks wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(nThreads, threadFactory)

    fun destroy() {
        // shutdown lets running stream tasks finish but rejects new ones, so a later
        // executeProcess fails in submit and takes its IOException path.
        executor.shutdown()
    }

    override fun close() {
        destroy()
    }

    private fun submit(name: String, action: () -> Unit): Future<*> {
        // The copy is taken on the calling thread before the task moves to a worker, and the
        // action runs inside mdc.syncWrapped there.
        val mdc = MDC.copy()
        return executor.submit(Runnable {
            // tag the worker thread with the task name while it runs
            val thread = Thread.currentThread()
            val oldName = thread.name
            // Pool threads are reused, so the name is prefixed only while the task runs and is
            // restored in finally.
            thread.name = "$name @ $oldName"
            try {
                mdc.syncWrapped {
                    try {
                        action()
                    } catch (e: Throwable) {
                        // Errors are logged and swallowed here, so the returned Future completes
                        // normally and Future.get in waitFor never sees them.
                        log.warn(e) { "Failed to complete IO $name task. ${e.message}" }
                    }
                }
            } finally {
                thread.name = oldName
            }
        })
    }

    /**
     * Swallows any Throwable and logs it only at trace level, so one failed cleanup step does not
     * skip the steps after it.
     */
    private fun catchAll(action: () -> Unit) = try {
        action()
    } catch (e: Throwable) {
        log.trace(e) { "Error. ${e.message}" }
    }

    @Throws(IOException::class)
    fun executeProcess(
        processId: String,
        workdir: File,
        argz: List<String>,
        environmentPatch: Map<String, String>,
        idleTimeout: Long,
        stdIn: InputStream,
        stdOut: CheckedOutputStream,
        stdErr: CheckedOutputStream,
        redirectErrorStream: Boolean = false,
    ): ProcessHandle {
        val builder = ProcessBuilder().apply {
            directory(workdir)
            // ProcessBuilder keeps the list it is given, so copying stops later changes to argz
            // from altering the command.
            command(ArrayList(argz))

            // construct environment
            environment().putAll(LinkedHashMap(environmentPatch))

            // remove unnecessary stuff
            environment().keys.toList().forEach {
                // Keys are iterated over a snapshot, so removing inside the loop is allowed. The
                // patch is merged before this scan, so patched keys with these prefixes are
                // removed too, except GIT_ keys, which survive only when the patch names them: a
                // patched GIT_DIR stays, while an inherited GIT_AUTHOR_NAME goes. GIT_TRACE keys
                // are dropped even when patched, because their branch is tested first.
                when {
                    it.startsWith("Apple_") -> environment().remove(it)
                    it.startsWith("XDG_") -> environment().remove(it)
                    it.startsWith("JAVA_MAIN_CLASS_") -> environment().remove(it)
                    it.startsWith("GNOME") -> environment().remove(it)
                    it.startsWith("XPC_") -> environment().remove(it)
                    it.startsWith("__CF_") -> environment().remove(it)
                    it.startsWith("SSH") -> environment().remove(it)
                    it.startsWith("DISPLAY") -> environment().remove(it)
                    it.startsWith("DBUS") -> environment().remove(it)
                    it.startsWith("DESKTOP") -> environment().remove(it)
                    it.startsWith("GTK") -> environment().remove(it)
                    it.startsWith("QT") -> environment().remove(it)
                    it.startsWith("SESSION") -> environment().remove(it)
                    it.startsWith("XAUTHORITY") -> environment().remove(it)
                    it.startsWith("XDG") -> environment().remove(it)
                    it.startsWith("GIT_TRACE") -> environment().remove(it)
                    it.startsWith("GIT_") && !environmentPatch.containsKey(it) -> environment().remove(it)
                }
            }

            // All three streams are pipes, so the stream tasks below can pump them.
            redirectError(ProcessBuilder.Redirect.PIPE)
            redirectOutput(ProcessBuilder.Redirect.PIPE)
            redirectInput(ProcessBuilder.Redirect.PIPE)

            if (redirectErrorStream) {
                // Merging sends stderr into the stdout pipe, and the error stream then reads end
                // of file at once, so the stderr reader ends immediately and the accumulator stays
                // empty.
                redirectErrorStream(true)
            }
        }

        // Arguments containing a space are single-quoted for the log, so the arguments git,
        // commit, -m and "a b" log as git commit -m 'a b'.
        val str = "Process $processId[${argz.joinToString(" ") { if (it.contains(" ")) "'$it'" else it }}]"
        if (logEnv) {
            // With logEnv set, the patch map is logged at info; otherwise only the command is
            // logged, at debug.
            log.info { "$str env: $environmentPatch" }
        } else {
            log.debug { str }
        }

        // Wraps the caller's stderr so waitFor can read back what passed through it and add its
        // own cancel or idle messages.
        val stdErrBuilder = StreamAccumulator(stdErr)

        val startNano = System.nanoTime()
        // start is outside the try, so a launch failure propagates its own IOException and there
        // is no process to clean up.
        val process = builder.start()
        try {
            val stdInCounter = AtomicLong(0)
            val stdOutCounter = AtomicLong(0)
            val stdErrCounter = AtomicLong(0)

            // The stdout and stderr readers share one watcher, so output on either stream keeps
            // the process from counting as idle.
            val processOutputWatcher = ProcessOutputWatcher(idleTimeout)

            // Task names carry the id and only the first two arguments, rendered as a list, such
            // as build[make, all].
            val stdInFuture = writeStream("$processId(${argz.take(2)})", "stdin", process, stdIn, process.outputStream, stdInCounter)
            val stdOutFuture = readStream("$processId(${argz.take(2)})", "stdout", process, stdOut, process.inputStream, stdOutCounter, processOutputWatcher)
            // The stderr reader writes into stdErrBuilder rather than stdErr, so its bytes also
            // land in the accumulator's buffer.
            val myStdErrThread = readStream("$processId(${argz.take(2)})", "stderr", process, stdErrBuilder, process.errorStream, stdErrCounter, processOutputWatcher) to stdErrCounter
            val myStdInThread = stdInFuture to stdInCounter
            val myStdOutThread = stdOutFuture to stdOutCounter

            return handle(startNano, processId, process, myStdErrThread, myStdInThread, myStdOutThread, argz, processOutputWatcher, stdErrBuilder)
        } catch (e: Throwable) {
            log.warn("[$processId] Failed to start process: ${e.message}")
            // Reached when a stream task cannot be submitted, for example after destroy; the
            // started process is killed before the wrapping IOException is thrown.
            process.destroyForcibly()
            throw IOException("Failed to start process $processId(${argz.take(2)}) stream processing tasks. ${e.message}", e)
        }
    }

    /**
     * Copies every byte into an in-memory buffer and into the wrapped stream; isOpen is fixed at
     * true, so the stderr reader never takes its closed-output exit.
     */
    private class StreamAccumulator(val stream: OutputStream) : CheckedOutputStream() {
        val buffer = ByteArrayOutputStream()
        override val isOpen: Boolean
            get() = true

        override fun write(b: Int) {
            buffer.write(b)
            stream.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            buffer.write(b, off, len)
            stream.write(b, off, len)
        }
    }

    private fun handle(
        startNano: Long,
        processId: String,
        process: Process,
        myStdErrThread: Pair<Future<*>, AtomicLong>,
        myStdInThread: Pair<Future<*>, AtomicLong>,
        myStdOutThread: Pair<Future<*>, AtomicLong>,
        argz: List<String>,
        idleProcessWatcher: ProcessOutputWatcher,
        stdErr: StreamAccumulator,
    ) = object : ProcessHandle {
        // Makes waitFor one-shot: a second or concurrent call returns at once without waiting.
        private val isClosed = AtomicBoolean(false)
        // Divides nanoseconds by MSEC, so 2,500,000,000 ns gives 2500 ms.
        private val elapsedMs
            get() = (System.nanoTime() - startNano) / MSEC
        override val isAlive: Boolean
            get() = process.isAlive
        // process.exitValue throws IllegalThreadStateException if read while the process is still
        // running.
        override val exitCode: Int
            get() = process.exitValue()
        // The counters are live values, so a read taken before waitFor finishes may still grow.
        override val stdInCounter
            get() = myStdInThread.second.get()
        override val stdOutCounter
            get() = myStdOutThread.second.get()
        override val stdErrCounter
            get() = myStdErrThread.second.get()

        override fun waitFor(cancel: (() -> Cancellation)?) {
            if (!isClosed.compareAndSet(false, true)) {
                return
            }

            try {
                var counter = 1

                while (true) {
                    // Polls at least every 100 ms and more often for short idle timeouts:
                    // idleTimeout 90 gives 30 ms, so several checks fit in one idle window.
                    val pollTime = minOf(100L, idleProcessWatcher.idleTimeout / 3)
                    if (process.waitFor(pollTime, TimeUnit.MILLISECONDS)) {
                        break
                    }
                    // counter reaches 3 only on the second timed-out poll, so the idle check skips
                    // the first poll after start.
                    counter++

                    val cn = cancel?.invoke() ?: Cancellation.doNotCancel
                    // The callback is consulted on every timed-out poll; a null callback never
                    // cancels.
                    if (cn.cancel) {
                        val msg = "Process $processId(${argz.take(2)}) is cancelled (${cn.reason})"
                        // Written through the accumulator, the message reaches both the caller's
                        // stderr and the buffer.
                        stdErr.write("\n$msg and will be terminated\n".toByteArray())
                        stdErr.flush()
                        // This IOException, like the idle one below, is caught by the outer catch,
                        // which kills the process; waitFor itself then returns normally.
                        throw IOException(msg)
                    }

                    if (counter > 2) {
                        if (idleProcessWatcher.isIdle()) {
                            val msg = "Process $processId(${argz.take(2)}) doesn't produce any output for ${idleProcessWatcher.idleTimeout}ms"
                            stdErr.write("\n$msg, it will be terminated\n".toByteArray())
                            stdErr.flush()
                            throw IOException(msg)
                        }
                    }
                }

                catchAll {
                    // Joining both readers means everything they copy, including what they drain
                    // after exit, is forwarded before logging.
                    myStdErrThread.first.get()
                }

                catchAll {
                    myStdOutThread.first.get()
                }

                catchAll {
                    // The process has exited, so no more input is needed; cancel(true) interrupts
                    // the writer, whose finally closes the stdin pipe.
                    myStdInThread.first.cancel(true)
                }

                if (exitCode == 0) {
                    log.debug("Process $processId(${argz.take(2)}) exited with code $exitCode. Transferred ${FileUtil.formatFileSize(stdInCounter)} to stdin, ${FileUtil.formatFileSize(stdOutCounter)} from stdout, ${FileUtil.formatFileSize(stdErrCounter)} from stderr. Took $elapsedMs ms")
                } else {
                    // Only the accumulated stderr is logged, trimmed, and shown as <empty> when
                    // nothing was written.
                    val msg = stdErr.buffer.toByteArray().toString(Charsets.UTF_8).trim()
                    log.warn("Process $processId(${argz.take(2)}) exited with error code $exitCode. Transferred ${FileUtil.formatFileSize(stdInCounter)} to stdin, ${FileUtil.formatFileSize(stdOutCounter)} from stdout, ${FileUtil.formatFileSize(stdErrCounter)} from stderr.\nstderr: ${if (msg.isEmpty()) "<empty>" else "\n" + msg}. Took $elapsedMs ms")
                }
            } catch (e: Throwable) {
                log.warn(e) { "Process $processId(${argz.take(2)}) terminated by exception after $elapsedMs ms. ${e.message}" }
                catchAll {
                    // Waits for the forced kill to complete before the stream tasks are
                    // interrupted.
                    process.destroyForcibly().waitFor()
                }

                catchAll {
                    myStdInThread.first.cancel(true)
                }

                catchAll {
                    myStdErrThread.first.cancel(true)
                }

                catchAll {
                    myStdOutThread.first.cancel(true)
                }
            }
        }
    }

    /**
     * Polling backoff: next returns the given delays in turn and then repeats the last one; each
     * stream task builds its own instance.
     */
    private class SleepSequence(vararg val sleepTimes: Long) {
        private var idx: Int = 0
        fun next(): Long {
            return if (idx >= sleepTimes.size) {
                // With 0, 1, 5, 10, 67, 147, 333 and 765, the ninth and every later call return
                // 765 until reset.
                sleepTimes.last()
            } else {
                return sleepTimes[idx++]
            }
        }

        fun reset() {
            idx = 0
        }
    }

    private fun readStream(
        processId: String,
        streamName: String,
        process: Process,
        outputStream: CheckedOutputStream,
        inputStream: InputStream,
        counter: AtomicLong,
        processOutputWatcher: ProcessOutputWatcher,
    ): Future<*> {
        return submit("reading $processId $streamName") {
            val buffer = ByteArray(BUF_SZ)
            val sleepSequence = SleepSequence(0L, 1L, 5L, 10L, 67L, 147L, 333L, 765L)
            try {
                // Phase one copies while the process runs and checks available so it never blocks
                // in read; phase two, below, drains what is left after exit.
                outer@ while (!Thread.currentThread().isInterrupted) {
                    var hasData = false
                    while (true) {
                        val available = inputStream.available()
                        if (available > 0) {
                            // Reads no more than is available and no more than BUF_SZ, so 10000
                            // available bytes give a 4096-byte read.
                            val r = inputStream.read(buffer, 0, Math.min(available, buffer.size))
                            if (r < 0) {
                                log.trace("$streamName eof")
                                break@outer
                            }
                            if (r != 0) {
                                hasData = true
                                // Each chunk stamps the shared watcher, which holds off the idle
                                // check in waitFor.
                                processOutputWatcher.onRead()
                                outputStream.write(buffer, 0, r)
                                counter.set(counter.get() + r)
                                Thread.yield()
                                continue
                            }
                        }
                        if (hasData) {
                            // A burst has ended: flush once and restart the backoff at 0 ms so the
                            // next burst is picked up quickly.
                            outputStream.flush()
                            sleepSequence.reset()
                            Thread.yield()
                            continue@outer
                        } else {
                            // On an idle stream the backoff delay doubles as the wait for exit;
                            // once the process has exited, copying moves to the drain phase.
                            if (process.waitFor(sleepSequence.next(), TimeUnit.MILLISECONDS)) {
                                break@outer
                            }
                            // If the caller's stream is closed, the input is closed and the
                            // process gets 3 s to exit; the Error thrown otherwise is caught
                            // below, which kills the process.
                            if (!outputStream.isOpen) {
                                catchAll { inputStream.close() }
                                if (!process.waitFor(3000, TimeUnit.MILLISECONDS)) {
                                    throw Error("$streamName is closed")
                                } else {
                                    break@outer
                                }
                            }
                            continue@outer
                        }
                    }
                }

                // After exit, blocking reads continue until end of file, because the pipe may
                // still hold output written before the process ended.
                if (outputStream.isOpen) {
                    while (true) {
                        if (Thread.currentThread().isInterrupted) {
                            break
                        }

                        val r = inputStream.read(buffer, 0, buffer.size)
                        if (r <= 0) {
                            break
                        } else {
                            outputStream.write(buffer, 0, r)
                            counter.set(counter.get() + r)
                            Thread.yield()
                        }
                    }
                    catchAll { outputStream.flush() }
                }
            } catch (e: InterruptedException) {
                // interrupted: the stream is closed below
            } catch (e: InterruptedIOException) {
                // interrupted: the stream is closed below
            } catch (e: Throwable) {
                // Any other failure kills a still-running process, since nothing is draining this
                // stream any more.
                if (process.isAlive) {
                    log.warn(e) { "Failed to complete IO in $streamName. ${e.message}. Process will be killed" }
                    catchAll { process.destroyForcibly() }
                }
            } finally {
                // The process side of the pipe is closed whichever way the loop ended.
                catchAll { inputStream.close() }
            }
        }
    }

    private fun writeStream(processId: String, streamName: String, process: Process, inputStream: InputStream, outputStream: OutputStream, counter: AtomicLong): Future<*> {
        // Copies the caller's input into process stdin; closing the pipe in finally signals end of
        // input to the process.
        return submit("writing $processId $streamName") {
            val buffer = ByteArray(BUF_SZ)

            val sleepSequence = SleepSequence(0L, 1L, 5L, 10L, 67L, 147L, 333L, 765L)

            try {
                outer@ while (!Thread.currentThread().isInterrupted) {
                    while (true) {
                        // A read that returns 0 bytes is handled by backing off and checking
                        // whether the process has exited.
                        val r = inputStream.read(buffer, 0, buffer.size)
                        if (r < 0) {
                            log.trace("$streamName eof")
                            break
                        } else if (r == 0) {
                            if (process.waitFor(sleepSequence.next(), TimeUnit.MILLISECONDS)) {
                                break
                            }
                            continue@outer
                        } else {
                            outputStream.write(buffer, 0, r)
                            counter.set(counter.get() + r)
                            // Each chunk is flushed at once, so the process sees input without
                            // waiting for a full buffer; a failed flush is ignored and the backoff
                            // restarts at 0 ms.
                            catchAll { outputStream.flush() }
                            sleepSequence.reset()
                            Thread.yield()
                        }
                    }

                    // Reached after end of input or after the process exits; leaving here lets
                    // finally close stdin.
                    break
                }
            } catch (e: InterruptedException) {
                // Interruption, for example from the cancel(true) in waitFor, is logged only while
                // the process is still alive.
                if (process.isAlive) {
                    log.debug(e) { "Failed to complete IO in $streamName" }
                }
            } catch (e: InterruptedIOException) {
                if (process.isAlive) {
                    log.debug(e) { "Failed to complete IO in $streamName" }
                }
            } catch (e: Throwable) {
                if (process.isAlive) {
                    log.warn(e) { "Failed to complete IO in $streamName" }
                }
            } finally {
                catchAll { outputStream.close() }
            }
        }
    }

    private companion object {
        /**
         * Size in bytes of each read, per stream task.
         */
        const val BUF_SZ = 4096
        /**
         * Nanoseconds per millisecond, used by elapsedMs.
         */
        const val MSEC = 1e6.toLong()
    }
}
