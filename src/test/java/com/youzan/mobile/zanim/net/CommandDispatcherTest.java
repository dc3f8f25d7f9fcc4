/*
 * Tests CommandDispatcher against a real loopback ServerSocket on a free port, which plays the
 * remote end. Each test registers a listener that pushes status codes into the shared statuses
 * queue and, where needed, parsers that collect received lines, then checks everything with timed
 * polls. The tests expect status 1 once the server side accepts and 2 when the connect is refused
 * or the peer closes. Every test ends by calling stop.
 */
package com.youzan.mobile.zanim.net;

import static org.junit.Assert.assertEquals;

import com.youzan.mobile.zanim.remote.command.ConnectCommand;
import com.youzan.mobile.zanim.remote.command.WriteCommand;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandDispatcherTest {

    /**
     * A blocking queue lets each assertion wait, with a timeout, for a status that arrives after
     * start has returned.
     */
    private final BlockingQueue<Integer> statuses = new LinkedBlockingQueue<>();
    /**
     * JUnit makes a new instance per test method, so every test gets its own dispatcher and queue.
     */
    private final CommandDispatcher dispatcher = new CommandDispatcher();

    @Test
    public void sendsLinesHandsEachLineToEveryParserAndClosesOnStop() throws Exception {
        BlockingQueue<String> first = new LinkedBlockingQueue<>();
        BlockingQueue<String> second = new LinkedBlockingQueue<>();
        // Port 0 asks for any free port, bound to loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            dispatcher.setListener(statuses::add);
            dispatcher.addParser(first::add);
            dispatcher.addParser(second::add);
            dispatcher.start("127.0.0.1", server.getLocalPort());
            Socket peer = server.accept();
            // Bounds each blocking read so that a missing write fails the test instead of hanging
            // it.
            peer.setSoTimeout(5000);
            assertEquals(1, (int) statuses.poll(5, TimeUnit.SECONDS));

            dispatcher.enqueue(new WriteCommand("{\"type\":\"ping\"}"));
            InputStream in = peer.getInputStream();
            // WriteCommand's text reaches the peer with CRLF appended.
            assertEquals("{\"type\":\"ping\"}\r\n", readLine(in));

            OutputStream out = peer.getOutputStream();
            // Mixed terminators: both parsers receive plain "hello" and "world", so CRLF and a
            // bare LF must both end a line and be stripped.
            out.write("hello\r\nworld\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            // Each parser receives every line, in order; one parser does not take lines away from
            // the other.
            assertEquals("hello", first.poll(5, TimeUnit.SECONDS));
            assertEquals("world", first.poll(5, TimeUnit.SECONDS));
            assertEquals("hello", second.poll(5, TimeUnit.SECONDS));
            assertEquals("world", second.poll(5, TimeUnit.SECONDS));

            dispatcher.stop();
            // -1 is end of stream, seen only because stop closed the dispatcher's socket.
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void refusedConnectReportsDisconnected() throws Exception {
        int port;
        // The socket closes right after its port is read, so a connect to that port is then
        // refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        dispatcher.setListener(statuses::add);
        dispatcher.start("127.0.0.1", port);
        assertEquals(2, (int) statuses.poll(10, TimeUnit.SECONDS));
        dispatcher.stop();
    }

    @Test
    public void afterThePeerClosesAConnectCommandConnectsAgain() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(5000);
            dispatcher.setListener(statuses::add);
            dispatcher.start("127.0.0.1", server.getLocalPort());
            // Closing the accepted socket at once gives status 1 for the connect, then 2 for the
            // peer close.
            server.accept().close();
            assertEquals(1, (int) statuses.poll(5, TimeUnit.SECONDS));
            assertEquals(2, (int) statuses.poll(5, TimeUnit.SECONDS));

            // After the disconnect, a queued ConnectCommand connects again and the same listener
            // reports 1.
            dispatcher.enqueue(new ConnectCommand("127.0.0.1", server.getLocalPort()));
            server.accept();
            assertEquals(1, (int) statuses.poll(5, TimeUnit.SECONDS));
            dispatcher.stop();
        }
    }

    @Test
    public void aCommandThatThrowsLetsStartRunAgain() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            dispatcher.setListener(statuses::add);
            // 70000 is outside the port range 0 to 65535, so this start's connect cannot succeed.
            dispatcher.start("127.0.0.1", 70000);
            Integer status = null;
            // Calls start again every 100 ms, up to 50 times (5 s), until some status arrives;
            // that first status must be 1, so the failed start must report nothing and must not
            // block a later start.
            for (int i = 0; i < 50 && status == null; i++) {
                dispatcher.start("127.0.0.1", server.getLocalPort());
                status = statuses.poll(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(Integer.valueOf(1), status);
            dispatcher.stop();
        }
    }

    /**
     * Reads one byte at a time up to and including the first LF, so the terminator stays in the
     * result; each byte becomes one char, so only single-byte text reads back as sent.
     */
    private static String readLine(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            line.append((char) c);
            if (c == '\n') {
                break;
            }
        }
        return line.toString();
    }
}
