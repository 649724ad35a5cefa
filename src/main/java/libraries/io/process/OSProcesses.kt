/*
 * Runs external OS processes, each in its own temporary working folder, and exposes their exit
 * code and captured output as a DeferredProcessResult. Both entry points launch a coroutine on the
 * wait-thread dispatcher that starts the process through processRunner. It optionally schedules a
 * timeout task that only records a cancel reason, then blocks in waitFor, whose callback turns
 * that reason into a Cancellation. readStdoutBlocking also pipes stdout to a caller callback on
 * the calling thread and uses a latch so the callback starts only once the pipe exists. The
 * executor, scheduler and runner are created lazily on first use and torn down by close.
 */
package libraries.io.process

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import libraries.io.DaemonThreadFactory
import libraries.io.FileUtil
import libraries.io.checkedStream
import libraries.klogging.KLogging
import libraries.klogging.MDC
import org.apache.commons.io.FileUtils

/**
 * Implementation of [Processes] interface.
 *
 * It uses [ProcessRunner] to run processes.
 */
class OSProcesses(
        val name: String,
        override val maxProcesses: Int = 3,
        logEnv: Boolean = false
) : Processes, CoroutineScope {
    companion object : KLogging()

    /**
     * A SupervisorJob keeps one failed process coroutine from cancelling the other coroutines of
     * this scope.
     */
    override val coroutineContext: CompletableJob = SupervisorJob()

    internal val executor: ThreadPoolExecutor by lazy {
        /**
         * Core and maximum sizes are equal and the queue is unbounded, so at most maxProcesses
         * waits run at once and further calls queue instead of being rejected.
         */
        ThreadPoolExecutor(
                maxProcesses,
                maxProcesses,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(), //Unbounded Queue
                DaemonThreadFactory("$name-wait-threads")
        )
    }

    internal val cancellationScheduler: ScheduledThreadPoolExecutor by lazy {
        ScheduledThreadPoolExecutor(1,
                DaemonThreadFactory("$name-cancellation-tasks")
        ).apply {
            // Timeout tasks cancelled after a process finishes leave the queue at once instead of
            // lingering until their delay expires.
            removeOnCancelPolicy = true
        }
    }

    internal val processRunner: ProcessRunner by lazy {
        ProcessRunner(
                // separate thread pool for process I/O, apart from the wait threads
                nThreads = maxProcesses * 2 + 1,
                threadFactory = DaemonThreadFactory("$name-io-threads"),
                logEnv = logEnv
        )
    }

    /**
     * Dispatcher on [executor], so that the blocking wait for a process
     * runs on a thread which can be blocked
     */
    private val processRunDispatcher by lazy {
        executor.asCoroutineDispatcher()
    }

    private val counter = AtomicInteger(0)

    override fun readStdoutBlocking(
            args: List<String>,
            cancelTimeout: Long?,
            idleTimeout: Long?,
            environmentPatch: Map<String, String>,
            redirectErrorStream: Boolean,
            stdoutReader: (InputStream) -> Unit
    ): DeferredProcessResult {
        // Atomic because the timeout task, the caller's finally block and the
        // DeferredProcessResult callback write it, while the waitFor callback reads it on a wait
        // thread.
        val cancelReason = AtomicReference<String?>(null)

        // Captured on the caller's thread so that syncWrapped can restore the logging context on
        // the wait thread.
        val mdc = MDC.copy()
        // Assigned inside the coroutine and read by the caller only after the latch is released
        // and the deferred is not cancelled.
        lateinit var pis: PipedInputStream
        lateinit var sws: SwitchableStream

        // Released either once the process has started or when the coroutine completes, so await
        // cannot hang if startup throws.
        val latch = CountDownLatch(1)

        val deferred = async(processRunDispatcher + CoroutineName("process-wait-b")) {
            // Connect InputStream and OutputStream so that result can be read
            // from the InputStream
            pis = PipedInputStream()
            // The pipe buffer is bounded, so process output blocks once it is full until
            // stdoutReader consumes it.
            val pos = PipedOutputStream(pis)
            // Stream redirect to the Piped Output Stream that can be switched off
            sws = SwitchableStream(pos)

            val baos = ByteArrayOutputStream()

            val processId = buildProcessId()
            // A name of "build" gives a prefix such as "build-0-<uuid>", which is then sanitized.
            val folder = createTempFolder("$processId-${UUID.randomUUID()}")


            val handle = processRunner.executeProcess(
                    processId = processId,
                    workdir = folder,
                    argz = args,
                    environmentPatch = environmentPatch,
                    idleTimeout = idleTimeout ?: Long.MAX_VALUE,
                    stdIn = FileUtil.nullInputStream(),
                    stdOut = sws.checkedStream(),
                    stdErr = baos.checkedStream(),
                    redirectErrorStream = redirectErrorStream
            )
            // From here on pis and sws are assigned and the caller may start reading.
            latch.countDown()

            // The timeout only records a reason; the process is actually stopped when the waitFor
            // callback returns a cancel.
            val future = cancelTimeout?.let { ms ->
                cancellationScheduler.schedule({
                    cancelReason.set("Cancelled after $ms ms timeout")
                }, ms, TimeUnit.MILLISECONDS)
            }

            mdc.syncWrapped {
                handle.waitFor {
                    val r = cancelReason.get()
                    when {
                        r != null -> Cancellation.cancel(r)
                        else -> Cancellation.doNotCancel
                    }
                }
                // Any stdout after the wait is dropped before the pipe's write end is closed.
                sws.switch() // Block writes to the Piped Output stream
                // future can be null if cancelTimeout is null
                future?.cancel(false)
                deleteFolder(folder)
                pos.close()
                // The third argument is null here, while startAsync passes the stdout text or an
                // empty string.
                ProcessResult.create(handle.exitCode, baos.toString(), null)
            }
        }
        // kotlinx reports a failed Deferred as cancelled, so a startup exception also takes the
        // early return below.
        deferred.invokeOnCompletion { latch.countDown() }
        latch.await() // Wait for the Process stream to spin up
        if (deferred.isCancelled) return DeferredProcessResult(deferred) { cancelReason.set(it) }

        try {
            // Runs on the caller's thread, so this method returns only after the reader returns.
            stdoutReader(pis) // Pass input stream from the process to callback
        } finally {
            // Once the reader has stopped, further process output is discarded rather than
            // blocking on a pipe nobody reads.
            sws.switch() // Block writes to the Piped Output Stream

            // Cancel the process if it is still running
            cancelReason.set("Canceled after the end of stdout read")
        }

        return DeferredProcessResult(deferred) { cancelReason.set(it) }
    }

    override fun startAsync(
            args: List<String>,
            cancelTimeout: Long?,
            idleTimeout: Long?,
            readStdout: Boolean,
            environmentPatch: Map<String, String>,
            redirectErrorStream: Boolean
    ): DeferredProcessResult {
        // The timeout task, the waitFor callback and the DeferredProcessResult callback all share
        // this value.
        var cancelReason: String? = null

        val mdc = MDC.copy()
        val deferred = async(processRunDispatcher + CoroutineName("process-wait")) {

            val processId = buildProcessId()

            // When stdout is not wanted it is discarded, and the result gets an empty string for
            // it.
            val stdoutStream = if (readStdout) {
                ByteArrayOutputStream()
            } else {
                FileUtil.nullOutputStream()
            }
            val stderrStream = ByteArrayOutputStream()

            val folder = createTempFolder("$processId-${UUID.randomUUID()}")

            val handle = processRunner.executeProcess(
                    processId = processId,
                    workdir = folder,
                    argz = args,
                    environmentPatch = environmentPatch,
                    idleTimeout = idleTimeout ?: Long.MAX_VALUE,
                    stdIn = FileUtil.nullInputStream(),
                    stdOut = stdoutStream.checkedStream(),
                    stdErr = stderrStream.checkedStream(),
                    redirectErrorStream = redirectErrorStream
            )

            val future = cancelTimeout?.let { ms ->
                cancellationScheduler.schedule({
                    cancelReason = "Cancelled after $ms ms timeout"
                }, ms, TimeUnit.MILLISECONDS)
            }

            mdc.syncWrapped {
                if (logger.isDebugEnabled) {
                    logger.debug { "Waiting for $processId. Queue size: ${executor.queue.size}" }
                }
                handle.waitFor {
                    val c = cancelReason
                    val cc: Cancellation = when {
                        c != null -> Cancellation.cancel(c)
                        else -> Cancellation.doNotCancel
                    }
                    cc
                }
                future?.cancel(false)
                deleteFolder(folder)
                ProcessResult.create(handle.exitCode, stderrStream.toString(), if (readStdout) {
                    stdoutStream.toString()
                } else {
                    ""
                })
            }
        }
        return DeferredProcessResult(deferred) { cancelReason = it }
    }

    /**
     * Using close before any process has run forces the lazy runner, executor and scheduler to be created.
     */
    override fun close() {
        // Because the fields are lazy, each teardown call first creates the object it closes if no
        // process has run yet.
        processRunner.destroy()
        cancellationScheduler.shutdownNow()
        coroutineContext.cancel()
        // Closing the dispatcher shuts down the underlying executor.
        processRunDispatcher.close()
        logger.info { "Closed Processes[$name]" }
    }

    internal fun createTempFolder(prefix: String): File {
        // createTempDirectory adds its own random suffix to the sanitized prefix.
        return Files.createTempDirectory(prefix.sanitize()).toFile().also {
            FileUtils.forceDeleteOnExit(it)
        }
    }

    /**
     * Keeps letters, digits and '-', turns a run of spaces into one '_' and any other character
     * into '-' unless the result already ends in '-'. For example, "my job/1" becomes "my_job-1".
     */
    private fun String.sanitize(): String {
        var result = ""
        this.forEach {
            when {
                it.isLetterOrDigit() || it == '-' -> {
                    result += it
                }
                it == ' ' -> {
                    if (!result.endsWith("_")) {
                        result += "_"
                    }
                }
                else -> {
                    if (!result.endsWith("-")) {
                        result += "-"
                    }
                }
            }
        }
        return result
    }


    internal fun deleteFolder(folder: File) {
        try {
            // Failures are ignored because createTempFolder already registered the folder for
            // deletion on exit.
            FileUtils.deleteDirectory(folder)
        } catch (t: Exception) {
            //assume it is deleteOnExit and ignore
        }
    }

    internal fun buildProcessId(): String {
        // Yields "name-0", "name-1" and so on, unique within this instance.
        return "$name-${counter.getAndIncrement()}"
    }

    /**
     * Takes an [OutputStream] and copies over writes to it
     * while enabled.
     * [switch] disables it for good.
     */
    private class SwitchableStream(private val target: OutputStream) : OutputStream() {
        /**
         * Volatile so that switch, called from the caller's or wait thread, is seen by the I/O
         * thread that writes.
         */
        @Volatile
        private var enabled = true

        /**
         * Bulk writes from OutputStream's default array methods pass through here byte by byte, so
         * switching takes effect even mid-buffer.
         */
        override fun write(b: Int) {
            if (enabled) target.write(b)
        }

        fun switch() {
            enabled = false
        }
    }
}
