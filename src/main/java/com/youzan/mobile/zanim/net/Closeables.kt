/*
 * Closes a possibly null Closeable; swallows only IOException, others propagate.
 */
package com.youzan.mobile.zanim.net

import java.io.Closeable
import java.io.IOException

fun closeQuietly(closeable: Closeable?) {
  try {
    closeable?.close()
  } catch (e: IOException) {
  }
}
