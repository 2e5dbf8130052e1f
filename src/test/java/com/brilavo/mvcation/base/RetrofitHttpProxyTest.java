/*
 * Runs a proxy against a local HttpServer on a free port, with the test itself as listener
 * collecting "type data" strings in a blocking queue. The /hang call never answers and is
 * cancelled, /echo returns the method, URI and h header, and an unknown path yields the no-data
 * failure.
 */
package com.brilavo.mvcation.base;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class RetrofitHttpProxyTest implements THttpListener {
    BlockingQueue<String> results = new LinkedBlockingQueue<>();

    public void onSuccess(Object data, int type) {
        results.add(type + " " + data);
    }

    public void onFailure(Object error, int type) {
        // Failures use the success format so both are checked alike.
        onSuccess(error, type);
    }

    @Test(timeout = 9000)
    public void requestsAnswerWithTheirType() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hang", exchange -> { });
        server.createContext("/echo", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write((exchange.getRequestMethod() + exchange.getRequestURI()
                    + exchange.getRequestHeaders().get("h")).getBytes());
            exchange.close();
        });
        server.start();
        HttpProxy proxy = new RetrofitHttpProxy("http://127.0.0.1:" + server.getAddress().getPort());
        Map<String, String> header = Collections.singletonMap("h", "v");

        proxy.getData("hang", this, header, header, 4);
        proxy.getData("echo", this, header, header, 1);
        proxy.cancelAll(new String[]{"hang"});
        // The params become the query h=v and the header list prints as [v]; the cancelled hang
        // call adds nothing before this.
        assertEquals("1 GET/echo?h=v[v]", results.take());
        proxy.postData("echo", this, header, header, 2);
        assertEquals("2 POST/echo?h=v[v]", results.take());
        proxy.getData("missing", this, header, header, 3);
        assertEquals("3 " + Constant.NO_TARGET_DATA, results.take());
        server.stop(0);
        // Stopping the server would fail the hang call if it were still tracked, so an empty queue
        // shows cancelAll dropped it.
        assertNull(results.poll(1, TimeUnit.SECONDS));
    }
}
