// A stand-in for the news app's server: a small HTTP server (JDK com.sun.net.httpserver) that
// answers the requests of the app's network classes from the data file news-data.json.
package newsserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoints (one handler per path; add new ones in {@link #NewsServer(String)}):
 * <ul>
 * <li>GET /api/getColumns?columnId=N: {"column": column N, "columns": [its children]}</li>
 * <li>GET /api/getClassifyColumns?columnId=N: {"column": column N, "columns": [its groups, each
 * with "columns": [the group's children]]}; here every column's hasSubColumn is its number of
 * children in the data (a 服务分类 column's own entry says 0, so that the service grid opens it as
 * a service page and not as a paged list)</li>
 * <li>GET /api/getMallUrl: {"url": the points-mall address}</li>
 * <li>GET /mall/...: a small HTML page (the points mall)</li>
 * <li>GET /api/getLivings?fileId=F: {"main": [the live entries of live article F]} (none for an
 * unknown F)</li>
 * <li>POST /subscribe/subColFollow (uid, cid: ids joined by ",", type "1" subscribe / "0"
 * unsubscribe): {"type", "cids": [{"cid", "success", "msg"}]}; the subscriptions are kept in
 * memory per uid; ids under a blank key count as cid</li>
 * <li>GET /api/getArticles?columnId=N&amp;rowNumber=R&amp;lastFileId=F&amp;adLastID=A: one page
 * ({@link #PAGE_SIZE}) of column N's articles from offset R (or, with R 0 and F set, after article
 * F), the first advert with advID &gt; A, and on the first page the column's notice:
 * {"list":[...],"adv":[...],"notice":{...},"rowNumber":next offset,"adLastID":last advert id}</li>
 * <li>GET /api/getRecArticles?columnId=N: the recommendation feed
 * {"colList":{"success":true,"list":[...]},"bigList":{"list":[...]}}</li>
 * </ul>
 * Data (news-data.json): "columns" is a flat list of columns with the app's NewColumn fields plus
 * "parentID"; "mallUrl" is a path; "articles", "adverts" and "notices" map a column id to its
 * articles, adverts and notice; "recommend" holds the colList and bigList articles; "livings" maps a
 * live article's fileID to its entries, whose faceUrl and attachments (pics, videos, videoPics) may
 * be paths and whose content may hold "{base}" for this server's address. Paths in imgUrl, linkUrl,
 * mallUrl and the articles' pictures (no "://") are answered as addresses on this server. Query and
 * form values are read alike.
 */
public class NewsServer {
    public static final String DATA_FILE = "stubs/newsserver/news-data.json";
    /** The app's server setting, whose port the server listens on. */
    public static final String SETTINGS_FILE = "src/main/res/values/strings.xml";

    /** One request: its parameters (query and form) and this server's address. */
    public static class Request {
        public final Map<String, String> params;
        public final String base;

        Request(Map<String, String> params, String base) {
            this.params = params;
            this.base = base;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, "" + fallback).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** The answer to one path: a JsonElement (sent as JSON) or a String (sent as HTML). */
    public interface Endpoint {
        Object answer(Request request) throws IOException;
    }

    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** Subscribed column ids per uid. */
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    /** Articles per page of /api/getArticles. */
    public static final int PAGE_SIZE = 10;
    /** The parameters of every article-list and recommendation request, in order. */
    public final List<Map<String, String>> articleRequests = new CopyOnWriteArrayList<>();
    /** How many requests were refused while the server was unavailable. */
    public final AtomicInteger refusedRequests = new AtomicInteger();
    private HttpServer server;
    private volatile boolean available = true;

    public NewsServer(String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataFile).toPath()),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        endpoints.put("/api/getColumns", this::columns);
        endpoints.put("/api/getClassifyColumns", this::classifyColumns);
        endpoints.put("/api/getMallUrl", this::mallUrl);
        endpoints.put("/mall/", r -> "<html><body><h1>积分商城</h1></body></html>");
        endpoints.put("/api/getLivings", this::livings);
        endpoints.put("/subscribe/subColFollow", this::subscribe);
        endpoints.put("/api/getArticles", this::articles);
        endpoints.put("/api/getRecArticles", this::recArticles);
    }

    /** Starts a server over {@link #DATA_FILE} on 127.0.0.1:port. */
    public static NewsServer start(int port) throws IOException {
        NewsServer newsServer = new NewsServer(DATA_FILE);
        newsServer.listen(port);
        return newsServer;
    }

    /** The port of the app's server_address setting. */
    public static int settingsPort() throws IOException {
        String xml = new String(Files.readAllBytes(new File(SETTINGS_FILE).toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"server_address\">http://127\\.0\\.0\\.1:(\\d+)/").matcher(xml);
        if (!m.find()) {
            throw new IOException("no server_address in " + SETTINGS_FILE);
        }
        return Integer.parseInt(m.group(1));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingsPort();
        start(port);
        System.out.println("News server on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
    }

    /**
     * Listens on 127.0.0.1:port. A port still in use (another run on this machine) is retried for
     * up to two minutes.
     */
    public void listen(int port) throws IOException {
        long deadline = System.currentTimeMillis() + 120000;
        while (true) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                break;
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    throw e;
                }
            }
        }
        for (Map.Entry<String, Endpoint> entry : endpoints.entrySet()) {
            final Endpoint endpoint = entry.getValue();
            server.createContext(entry.getKey(), new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    serve(exchange, endpoint);
                }
            });
        }
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** While false, every request is answered 503 (the server is down but keeps its port). */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public JsonObject data() {
        return data;
    }

    /** Whether uid has subscribed to the column cid. */
    public synchronized boolean isSubscribed(String uid, String cid) {
        Set<String> cids = subscriptions.get(uid);
        return cids != null && cids.contains(cid);
    }

    private void serve(HttpExchange exchange, Endpoint endpoint) throws IOException {
        byte[] body;
        int status = 200;
        String type;
        try {
            if (!available) {
                refusedRequests.incrementAndGet();
                throw new IOException("unavailable");
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseParams(exchange.getRequestURI().getRawQuery(), params);
            parseParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            }
            Request request = new Request(params, "http://" + host + "/");
            Object answer = endpoint.answer(request);
            if (answer instanceof JsonElement) {
                body = new GsonBuilder().disableHtmlEscaping().create().toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        } catch (Exception e) {
            status = available ? 500 : 503;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseParams(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    // ---- data helpers ----

    /** The column with this columnID, or null. */
    public JsonObject column(int columnId) {
        for (JsonElement e : data.getAsJsonArray("columns")) {
            if (e.getAsJsonObject().get("columnID").getAsInt() == columnId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The columns whose parentID is this id, in data order. */
    public JsonArray children(int parentId) {
        JsonArray children = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("columns")) {
            JsonElement parent = e.getAsJsonObject().get("parentID");
            if (parent != null && parent.getAsInt() == parentId) {
                children.add(e);
            }
        }
        return children;
    }

    /** A path (no "://") as an address on this server; anything else unchanged. */
    static String absolute(Request request, String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return request.base + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** A copy of a column with its imgUrl and linkUrl made absolute. */
    static JsonObject columnOut(Request request, JsonObject column) {
        JsonObject out = column.deepCopy();
        for (String key : new String[]{"imgUrl", "linkUrl"}) {
            if (out.has(key) && out.get(key).isJsonPrimitive()) {
                out.addProperty(key, absolute(request, out.get(key).getAsString()));
            }
        }
        return out;
    }

    // ---- endpoints ----

    private JsonElement columns(Request request) {
        int columnId = request.intParam("columnId", 0);
        JsonObject result = new JsonObject();
        JsonObject column = column(columnId);
        result.add("column", column == null ? JsonNull.INSTANCE : columnOut(request, column));
        JsonArray columns = new JsonArray();
        for (JsonElement child : children(columnId)) {
            columns.add(columnOut(request, child.getAsJsonObject()));
        }
        result.add("columns", columns);
        return result;
    }

    private JsonElement classifyColumns(Request request) {
        int columnId = request.intParam("columnId", 0);
        JsonObject result = new JsonObject();
        JsonObject column = column(columnId);
        result.add("column", column == null ? JsonNull.INSTANCE : classifyOut(request, column, false));
        JsonArray groups = new JsonArray();
        for (JsonElement group : children(columnId)) {
            groups.add(classifyOut(request, group.getAsJsonObject(), true));
        }
        result.add("columns", groups);
        return result;
    }

    /** A column of the classify answer: hasSubColumn counts its children; a group lists them. */
    private JsonObject classifyOut(Request request, JsonObject column, boolean withChildren) {
        JsonObject out = columnOut(request, column);
        JsonArray children = children(column.get("columnID").getAsInt());
        out.addProperty("hasSubColumn", children.size());
        if (withChildren) {
            JsonArray nested = new JsonArray();
            for (JsonElement child : children) {
                nested.add(classifyOut(request, child.getAsJsonObject(), false));
            }
            out.add("columns", nested);
        }
        return out;
    }

    private JsonElement mallUrl(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("url", absolute(request, data.get("mallUrl").getAsString()));
        return result;
    }

    private JsonElement livings(Request request) {
        JsonObject result = new JsonObject();
        JsonArray main = new JsonArray();
        JsonElement entries = data.getAsJsonObject("livings").get(request.param("fileId", ""));
        if (entries != null) {
            for (JsonElement e : entries.getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                if (entry.has("faceUrl")) {
                    entry.addProperty("faceUrl", absolute(request, entry.get("faceUrl").getAsString()));
                }
                if (entry.has("content")) {
                    entry.addProperty("content", entry.get("content").getAsString().replace("{base}", request.base));
                }
                JsonObject attachments = entry.getAsJsonObject("attachments");
                for (String key : new String[]{"pics", "videos", "videoPics"}) {
                    if (attachments != null && attachments.has(key)) {
                        JsonArray urls = new JsonArray();
                        for (JsonElement url : attachments.getAsJsonArray(key)) {
                            urls.add(absolute(request, url.getAsString()));
                        }
                        attachments.add(key, urls);
                    }
                }
                main.add(entry);
            }
        }
        result.add("main", main);
        return result;
    }

    private synchronized JsonElement subscribe(Request request) {
        String type = request.param("type", "1");
        Set<String> cids = subscriptions.computeIfAbsent(request.param("uid", ""), k -> new LinkedHashSet<>());
        JsonArray results = new JsonArray();
        // SubAdapter's one-key subscribe sends the ids under a blank key.
        for (String cid : request.param("cid", request.param("", "")).split(",")) {
            if (cid.trim().isEmpty()) {
                continue;
            }
            boolean success = "0".equals(type) ? cids.remove(cid.trim()) : cids.add(cid.trim());
            JsonObject result = new JsonObject();
            result.addProperty("cid", cid.trim());
            result.addProperty("success", success);
            result.addProperty("msg", success ? ("0".equals(type) ? "已取消订阅" : "订阅成功")
                    : ("0".equals(type) ? "未订阅" : "已订阅"));
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.add("cids", results);
        return answer;
    }

    /** The array under data[section][columnId], or an empty one. */
    private JsonArray columnSection(String section, int columnId) {
        JsonObject byColumn = data.getAsJsonObject(section);
        JsonElement items = byColumn == null ? null : byColumn.get("" + columnId);
        return items == null ? new JsonArray() : items.getAsJsonArray();
    }

    /** A copy of an article with its picture addresses made absolute. */
    static JsonObject articleOut(Request request, JsonObject article) {
        JsonObject out = article.deepCopy();
        for (String key : new String[]{"pic1", "pic2", "pic3", "imgUrl", "suburl"}) {
            if (out.has(key) && out.get(key).isJsonPrimitive()) {
                out.addProperty(key, absolute(request, out.get(key).getAsString()));
            }
        }
        return out;
    }

    private JsonArray articlesOut(Request request, JsonArray articles, int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) {
            out.add(articleOut(request, articles.get(i).getAsJsonObject()));
        }
        return out;
    }

    private JsonElement articles(Request request) {
        articleRequests.add(request.params);
        int columnId = request.intParam("columnId", 0);
        JsonArray articles = columnSection("articles", columnId);
        int from = request.intParam("rowNumber", 0);
        int lastFileId = request.intParam("lastFileId", 0);
        if (from == 0 && lastFileId > 0) {
            for (int i = 0; i < articles.size(); i++) {
                if (articles.get(i).getAsJsonObject().get("fileID").getAsInt() == lastFileId) {
                    from = i + 1;
                }
            }
        }
        from = Math.min(from, articles.size());
        int to = Math.min(from + PAGE_SIZE, articles.size());
        JsonObject result = new JsonObject();
        result.add("list", articlesOut(request, articles, from, to));

        int adLastId = request.intParam("adLastID", 0);
        JsonArray adv = new JsonArray();
        for (JsonElement advert : columnSection("adverts", columnId)) {
            if (adv.size() == 0 && to > from && advert.getAsJsonObject().get("advID").getAsInt() > adLastId) {
                adv.add(articleOut(request, advert.getAsJsonObject()));
                adLastId = advert.getAsJsonObject().get("advID").getAsInt();
            }
        }
        result.add("adv", adv);
        JsonObject notices = data.getAsJsonObject("notices");
        if (from == 0 && notices != null && notices.has("" + columnId)) {
            result.add("notice", notices.get("" + columnId));
        }
        result.addProperty("rowNumber", to);
        result.addProperty("adLastID", adLastId);
        return result;
    }

    private JsonElement recArticles(Request request) {
        articleRequests.add(request.params);
        JsonObject recommend = data.getAsJsonObject("recommend");
        JsonObject result = new JsonObject();
        JsonObject colList = new JsonObject();
        colList.addProperty("success", true);
        JsonArray col = recommend.getAsJsonArray("colList");
        colList.add("list", articlesOut(request, col, 0, col.size()));
        result.add("colList", colList);
        JsonObject bigList = new JsonObject();
        JsonArray big = recommend.getAsJsonArray("bigList");
        bigList.add("list", articlesOut(request, big, 0, big.size()));
        result.add("bigList", bigList);
        return result;
    }
}
