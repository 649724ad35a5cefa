/*
 * Opens file channels for a Path through RandomAccessFile: read-only, or read-write starting at a
 * given offset.
 */
package libraries.io.channels

import java.io.RandomAccessFile
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import java.nio.file.Path

fun Path.readableChannel(): ReadableByteChannel =
    RandomAccessFile(toFile(), "r").channel

/**
 * Mode rw creates the file if it is missing; writing starts at position, which defaults to 0.
 */
fun Path.writableChannel(position: Long = 0): WritableByteChannel =
    RandomAccessFile(toFile(), "rw").channel.position(position)
