package com.youzan.mobile.zanim.net

/**
 * Single-method hook that a socket reader calls once per received line.
 */
interface ResponseParser {
  /**
   * Called on the reader thread with each line received, without its line end.
   */
  fun parse(line: String)
}
