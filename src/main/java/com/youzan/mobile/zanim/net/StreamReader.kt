/*
 * Reads the source line by line on a background thread and passes each line to every parser in
 * list order. End of stream or an I/O error ends the loop and is reported once through
 * ErrorListener, unless stop() came first. In that case the error is expected and is not reported.
 */
package com.youzan.mobile.zanim.net

import android.util.Log
import java.io.IOException
import okio.BufferedSource

class StreamReader(
    private val source: BufferedSource,
    private val parsers: List<ResponseParser>,
    private val listener: ErrorListener?
) : Runnable {

  @Volatile
  private var stopped = false

  override fun run() {
    var shouldRun = true
    while (shouldRun) {
      try {
        val line = source.readUtf8Line()

        Log.d(TAG, "read = $line")

        if (line != null) {
          for (parser in parsers) {
            parser.parse(line)
          }
        } else {
          notifyError(IOException("Remote Socket Closed"))
          shouldRun = false
        }
      } catch (e: IOException) {
        Log.e(TAG, "IOException", e)
        notifyError(e)
        shouldRun = false
      }

    }
    closeQuietly(source)
  }

  fun stop() {
    stopped = true
    closeQuietly(source)
  }

  private fun notifyError(e: IOException) {
    // This check keeps errors caused by stop() closing the source from being reported.
    if (!stopped) {
      Log.e(TAG, "Stream Closed", e)
      listener?.onError(e)
    }
  }

  interface ErrorListener {
    fun onError(e: IOException)
  }

  companion object {
    private const val TAG = "f"
  }
}
