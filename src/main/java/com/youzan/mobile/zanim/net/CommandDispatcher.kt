/*
 * Runs all socket work on one background thread. start() makes a fresh queue, puts a connect
 * command first and hands the queue to a CommandWorker, which takes commands one at a time and
 * runs them on the shared SocketClient. enqueue() only offers to the queue, so it needs a prior
 * start() because the queue is lateinit until then. stop() queues a close command rather than
 * closing at once, so writes already queued are sent first. The running flag blocks a second
 * start() and is reset by stop() or by the worker after a failed command.
 */
package com.youzan.mobile.zanim.net

import android.util.Log
import com.youzan.mobile.zanim.remote.command.Command
import com.youzan.mobile.zanim.remote.command.ConnectCommand
import com.youzan.mobile.zanim.remote.command.WriteCommand
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class CommandDispatcher {
  val isConnected: Boolean
    get() = socketClient.isConnected
  @Volatile
  private var running = false
  private val executor = Executors.newSingleThreadExecutor()
  private val socketClient = SocketClient()
  private lateinit var commands: LinkedBlockingQueue<Command>

  private fun closeSocket() {
    socketClient.close()
  }

  fun enqueue(command: Command) {
    commands.offer(command)
  }

  fun start(address: String, port: Int) {
    if (running) {
      return
    }
    running = true
    // Each start() gets its own queue, so a worker left from an earlier run never takes commands
    // meant for this one.
    commands = LinkedBlockingQueue<Command>()
    enqueue(ConnectCommand(address, port))
    executor.submit(CommandWorker(commands))
  }

  fun stop() {
    if (!running) {
      return
    }
    running = false
    // type 2: close
    enqueue(Command(2))
  }

  fun setListener(listener: SocketListener) {
    socketClient.setListener(listener)
  }

  fun addParser(parser: ResponseParser) {
    socketClient.addParser(parser)
  }

  inner class CommandWorker(private val queue: LinkedBlockingQueue<Command>) : Runnable {
    public override fun run() {
      var shouldRun = true
      while (shouldRun) {
        try {
          val command = queue.take()
          when (command.type) {
            // connect
            0 -> {
              val connectCommand = command as ConnectCommand
              socketClient.connect(connectCommand.host, connectCommand.port)
            }
            // write
            1 -> {
              // Each write goes out as one CRLF-terminated line; for example, data "ping" is sent
              // as the six bytes of "ping\r\n".
              val text = (command as WriteCommand).data + "\r\n"
              Log.d(TAG, "write = $text")
              socketClient.write(text.toByteArray())
            }
            // close
            2 -> {
              shouldRun = false
              closeSocket()
            }
          }
        } catch (e: Exception) {
          Log.e(TAG, "Error occured", e)
          shouldRun = false
          // A failed command ends this worker: close the socket and let start() run again.
          running = false
          closeSocket()
        }

      }
      queue.clear()
      Log.d(TAG, "command queue exist")
    }
  }

  companion object {
    private const val TAG = "b"

    fun getTag(): String = TAG
  }
}
