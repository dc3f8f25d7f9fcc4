/*
 * Subclasses fix the type code and carry the payload: a host and port to connect to, or one line
 * to write.
 */
package com.youzan.mobile.zanim.remote.command

/**
 * A unit of socket work for CommandDispatcher. Types: 0 connect, 1 write, 2 close.
 */
open class Command(val type: Int)

class ConnectCommand(val host: String, val port: Int) : Command(0)

/**
 * [data] goes out as one line, so it holds no CR or LF.
 */
class WriteCommand(val data: String) : Command(1)
