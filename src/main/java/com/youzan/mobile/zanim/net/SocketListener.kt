package com.youzan.mobile.zanim.net

/**
 * Single-method hook that reports socket connection status as integer codes.
 */
interface SocketListener {
  /**
   * 1: connected; 2: disconnected or the connect failed.
   */
  fun onStatusChanged(status: Int)
}
