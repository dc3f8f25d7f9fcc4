/*
 * Manages one TCP connection. connect() opens the socket with a 5000 ms timeout, wraps it in a
 * buffered Okio sink and source, reports status 1, then starts a StreamReader on its own thread
 * that passes each incoming line to the parsers. write() and close() do nothing unless a
 * connection is open. I/O and security failures in connect, write failures and reader errors
 * arriving through onError all end in listener status 2. isConnected is the shared flag that lets
 * close() tear down only once per connection.
 */
package com.youzan.mobile.zanim.net

import android.net.TrafficStats
import android.os.Build
import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio

class SocketClient : StreamReader.ErrorListener, Closeable {

  @Volatile
  var isConnected = false
    private set
  private val executor = Executors.newSingleThreadExecutor()
  /**
   * The reader thread iterates this list while addParser may be appending, and each StreamReader
   * receives this same instance, so parsers added later still take effect.
   */
  private val parsers = CopyOnWriteArrayList<ResponseParser>()
  private var listener: SocketListener? = null
  private lateinit var rawSocket: Socket
  private lateinit var stream: StreamReader
  private var source: BufferedSource? = null
  private var sink: BufferedSink? = null

  fun setListener(listener: SocketListener) {
    this.listener = listener
  }

  fun connect(address: String, port: Int) {
    if (isConnected) {
      return
    }

    try {
      rawSocket = Socket()
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        TrafficStats.tagSocket(rawSocket)
      }
      rawSocket.connect(InetSocketAddress(address, port), 5000)
      sink = Okio.buffer(Okio.sink(rawSocket))
      source = Okio.buffer(Okio.source(rawSocket))
      isConnected = true
      Log.d(TAG, "Connect Success")
      // status 1: connected
      listener?.onStatusChanged(1)
      stream = StreamReader(source!!, parsers, this)
      executor.submit(stream)
    } catch (e: IOException) {
      Log.e(TAG, "Connect Occured IOException", e)
      closeQuietly(sink)
      closeQuietly(source)
      // status 2: disconnected
      listener?.onStatusChanged(2)
    } catch (e: SecurityException) {
      Log.e(TAG, "Connect Occured SecurityException", e)
      closeQuietly(sink)
      closeQuietly(source)
      listener?.onStatusChanged(2)
    } finally {
      // The tag covers only the connect call; this finally block removes it whether connecting
      // succeeded or failed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        TrafficStats.untagSocket(rawSocket)
      }
    }
  }

  fun write(data: ByteArray) {
    if (!isConnected) {
      return
    }
    try {
      sink?.write(data)
      sink?.flush()
    } catch (e: IOException) {
      Log.e(TAG, "IOException", e)
      close()
      listener?.onStatusChanged(2)
    }
  }

  override fun onError(e: IOException) {
    Log.e(TAG, "IOException", e)
    close()
    listener?.onStatusChanged(2)
  }

  override fun close() {
    if (!isConnected) {
      return
    }
    isConnected = false
    // Stopping the reader first marks it as stopped. The read error caused by closing the socket
    // is then not reported back through onError a second time.
    stream.stop()
    closeQuietly(sink)
    closeQuietly(rawSocket)
  }

  fun addParser(parser: ResponseParser) {
    parsers.add(parser)
  }

  companion object {
    private const val TAG = "a"
  }
}
