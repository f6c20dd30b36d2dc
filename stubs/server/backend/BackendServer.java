/*
 * BackendServer: a small working replacement of the shop's backend for local runs and tests.
 * It serves the endpoints of the app's http/api/*Service interfaces on the JDK's HttpServer, with Gson.
 * State lives in memory, loaded at start from stubs/server/seed.json (relative to the working
 * directory; system property milii.seed names another file). An order belongs to the user_id that
 * created it (a seeded one to ACCOUNT_ID): the order list and the order actions see only the orders
 * of the user_id sent; the other data is shared by every user_id. Image fields are stored as paths
 * ("/images/a1.png") and answered as URLs on this server, whose /images/* answers a plain
 * one-colour placeholder PNG.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {

    // Order status numbers, shared with the app's OrderEntity.OrderStatus.
    static final int UNPAID = 1, PAID = 2, PENDING_SHIPMENT = 3, AWAITING_DELIVERY = 4, COMPLETED = 5,
            CANCELLED = 6, REFUND = 7;

    private static final String AUTH = "/auth/v1";
    private static final String OPEN = "/open/v1";
    private static final String ACCOUNT_ID = "7287004349916958720";
    private static final String[] ADDRESS_FIELDS =
            {"recipient_name", "recipient_phone", "province", "city", "district", "address_detail"};
    private static final Set<String> IMAGE_KEYS = Set.of("image_url", "avatar_url", "dwork_image", "proof");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JsonObject> apparels = new ArrayList<>();
    private final List<JsonObject> fabrics = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> roles = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private long nextAddressId, nextRoleId, nextOrderSeq;
    private HttpServer server;
    private ExecutorService executor;

    private interface Route {
        JsonElement serve(Request req);
    }

    /** A request the server can't serve: answered with HTTP 200 and this code and message. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Parameters of one request: the JSON body's members first, then the query. */
    private static class Request {
        final Map<String, String> query;
        final JsonObject body;

        Request(Map<String, String> query, JsonObject body) {
            this.query = query;
            this.body = body;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null) {
                return query.get(key);
            }
            return e.isJsonPrimitive() ? e.getAsString() : null;
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal(400, "缺少参数: " + key);
            }
            return v;
        }

        int integer(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : new JsonPrimitive(v).getAsInt();
            } catch (NumberFormatException e) {
                throw new Refusal(400, "参数错误: " + key);
            }
        }
    }

    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        try {
            b.load(System.getProperty("milii.seed", "stubs/server/seed.json"));
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.routes();
        b.server.createContext("/", b::handle);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(b.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return b;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Back to the seed state, for tests that share one server. */
    public synchronized void reset() {
        for (List<JsonObject> list : List.of(apparels, fabrics, addresses, roles, orders)) {
            list.clear();
        }
        try {
            load(System.getProperty("milii.seed", "stubs/server/seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- seed ----

    private void load(String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(seedPath), StandardCharsets.UTF_8))
                .getAsJsonObject();
        addAll(seed, "apparels", apparels);
        addAll(seed, "fabrics", fabrics);
        addAll(seed, "addresses", addresses);
        addAll(seed, "roles", roles);
        nextAddressId = maxId(addresses) + 1;
        nextRoleId = maxId(roles) + 1;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject order = buildOrder(new Request(Map.of(), s), s.get("id").getAsString());
            for (Map.Entry<String, JsonElement> m : s.entrySet()) {
                if (!Set.of("goods_list", "address_id", "role_id").contains(m.getKey())) {
                    order.add(m.getKey(), m.getValue());
                }
            }
            orders.add(order);
        }
        nextOrderSeq = orders.size() + 1;
    }

    private static void addAll(JsonObject seed, String key, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.add(e.getAsJsonObject());
        }
    }

    private static long maxId(List<JsonObject> list) {
        return list.stream().mapToLong(o -> Long.parseLong(s(o, "id"))).max().orElse(0);
    }

    // ---- endpoints ----

    private void routes() {
        // Apparels and fabrics
        routes.put("POST " + OPEN + "/design_work/list", r -> {
            int tp = r.integer("tp", 0);
            return page(filter(apparels, a -> tp == 0 || a.get("fashion_id").getAsInt() == tp), r);
        });
        routes.put("GET " + OPEN + "/design_work/id", r -> find(apparels, r.need("id"), "服装不存在"));
        routes.put("GET " + OPEN + "/base/fabric/with_fashion_id/list", r -> {
            String fashionId = r.need("id");
            return listOf(filter(fabrics, f -> s(f, "fashion_id").equals(fashionId)));
        });

        // Addresses
        routes.put("GET " + AUTH + "/address/list", r -> array(addresses));
        routes.put("GET " + AUTH + "/address/default",
                r -> addresses.stream().filter(a -> "1".equals(s(a, "is_default"))).findFirst().orElse(null));
        routes.put("POST " + AUTH + "/address/new", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(nextAddressId));
            a.addProperty("user_id", r.str("user_id") != null ? r.str("user_id") : ACCOUNT_ID);
            fillAddress(a, r);
            nextAddressId++;
            addresses.add(a);
            return a;
        });
        routes.put("POST " + AUTH + "/address/update", r -> {
            JsonObject a = find(addresses, r.need("id"), "地址不存在");
            fillAddress(a, r);
            return a;
        });
        routes.put("POST " + AUTH + "/address/delete", r -> {
            addresses.remove(find(addresses, r.need("id"), "地址不存在"));
            return null;
        });
        routes.put("POST " + AUTH + "/address/default/edit", r -> {
            JsonObject a = find(addresses, r.need("id"), "地址不存在");
            makeDefault(a);
            return a;
        });

        // Roles
        routes.put("GET " + AUTH + "/role/list", r -> array(roles));
        routes.put("GET " + AUTH + "/role", r -> find(roles, r.need("id"), "角色不存在"));
        routes.put("POST " + AUTH + "/role/new", r -> {
            JsonObject role = new JsonObject();
            role.addProperty("id", String.valueOf(nextRoleId));
            fillRole(role, r);
            nextRoleId++;
            roles.add(role);
            JsonObject id = new JsonObject();
            id.addProperty("id", s(role, "id"));
            return id;
        });
        routes.put("POST " + AUTH + "/role/update", r -> {
            JsonObject role = find(roles, r.need("id"), "角色不存在");
            fillRole(role, r);
            return role;
        });
        routes.put("POST " + AUTH + "/role/delete", r -> {
            roles.remove(find(roles, r.need("id"), "角色不存在"));
            return null;
        });

        // Orders
        routes.put("POST " + AUTH + "/order/new", r -> {
            String id = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextOrderSeq);
            JsonObject order = buildOrder(r, id);
            nextOrderSeq++;
            orders.add(order);
            return order;
        });
        routes.put("POST " + AUTH + "/order/list", r -> {
            int status = r.integer("status", 0);
            List<JsonObject> list = filter(ownOrders(r), o -> status == 0 || o.get("status").getAsInt() == status);
            Collections.reverse(list);
            list.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
            return page(list, r);
        });
        routes.put("GET " + AUTH + "/order", r -> find(orders, r.need("id"), "订单不存在"));
        routes.put("POST " + AUTH + "/order/payment",
                r -> move(r, Set.of(UNPAID), PENDING_SHIPMENT, o -> o.addProperty("pay_time", now())));
        routes.put("POST " + AUTH + "/order/confirm", r -> move(r, Set.of(AWAITING_DELIVERY), COMPLETED, o -> { }));
        routes.put("POST " + AUTH + "/order/cancel", r -> {
            String why = r.need("why");
            return move(r, Set.of(UNPAID), CANCELLED, o -> o.addProperty("why", why));
        });
        routes.put("POST " + AUTH + "/order/refund", r -> {
            String why = r.need("why");
            return move(r, Set.of(PAID, PENDING_SHIPMENT), REFUND, o -> {
                o.addProperty("why", why);
                if (r.str("explanation") != null) {
                    o.addProperty("explanation", r.str("explanation"));
                }
                if (r.str("recipient_phone") != null) {
                    o.addProperty("phone", r.str("recipient_phone"));
                }
                if (r.body.has("proof")) {
                    o.add("proof", r.body.get("proof"));
                }
            });
        });
    }

    /** Checks every field before it changes the address, so a refused request changes nothing. */
    private void fillAddress(JsonObject a, Request r) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : ADDRESS_FIELDS) {
            values.put(key, r.need(key));
        }
        values.forEach(a::addProperty);
        String isDefault = r.str("is_default");
        if ("1".equals(isDefault)) {
            makeDefault(a);
        } else if (isDefault != null || !a.has("is_default")) {
            a.addProperty("is_default", "2");
        }
    }

    private void makeDefault(JsonObject address) {
        for (JsonObject a : addresses) {
            a.addProperty("is_default", a == address ? "1" : "2");
        }
        address.addProperty("is_default", "1");
    }

    private void fillRole(JsonObject role, Request r) {
        String name = r.need("name");
        String sex = r.need("sex");
        if (!sex.equals("男") && !sex.equals("女")) {
            throw new Refusal(400, "参数错误: sex");
        }
        r.need("height");
        int height = r.integer("height", 0);
        if (height <= 0) {
            throw new Refusal(400, "参数错误: height");
        }
        String isAi = r.str("is_ai") == null ? "0" : r.str("is_ai");
        role.addProperty("name", name);
        role.addProperty("sex", sex);
        role.addProperty("height", height);
        role.addProperty("is_ai", isAi);
    }

    /** Builds an unpaid order from goods_list [{dwork_id, fabric_id, num}], address_id and role_id. */
    private JsonObject buildOrder(Request r, String id) {
        JsonElement goodsIn = r.body.get("goods_list");
        if (goodsIn == null || !goodsIn.isJsonArray() || goodsIn.getAsJsonArray().size() == 0) {
            throw new Refusal(400, "缺少参数: goods_list");
        }
        JsonObject address = find(addresses, r.need("address_id"), "地址不存在");
        JsonObject role = find(roles, r.need("role_id"), "角色不存在");
        JsonArray goods = new JsonArray();
        int price = 0;
        for (JsonElement e : goodsIn.getAsJsonArray()) {
            Request g = new Request(Map.of(), e.getAsJsonObject());
            JsonObject apparel = find(apparels, g.need("dwork_id"), "服装不存在");
            JsonObject fabric = find(fabrics, g.need("fabric_id"), "面料不存在");
            int num = g.integer("num", 1);
            if (num < 1) {
                throw new Refusal(400, "参数错误: num");
            }
            JsonObject item = new JsonObject();
            item.addProperty("dwork_id", s(apparel, "id"));
            item.addProperty("dwork_name", s(apparel, "name"));
            item.addProperty("dwork_image", s(apparel, "image_url"));
            item.addProperty("fabric_id", s(fabric, "id"));
            item.addProperty("fabric_name", s(fabric, "name"));
            item.addProperty("num", num);
            goods.add(item);
            price += apparel.get("lable_price").getAsInt() * num;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("status", UNPAID);
        order.addProperty("user_id", r.str("user_id") != null ? r.str("user_id") : ACCOUNT_ID);
        order.add("address", address.deepCopy());
        order.add("goods_list", goods);
        order.add("role", role.deepCopy());
        order.addProperty("price", price);
        order.addProperty("created_at", now());
        return order;
    }

    /** The orders of the request's user_id. */
    private List<JsonObject> ownOrders(Request r) {
        String user = r.need("user_id");
        return filter(orders, o -> user.equals(s(o, "user_id")));
    }

    /** Moves an order from one of the given states to another, or refuses. */
    private JsonObject move(Request r, Set<Integer> from, int to, Consumer<JsonObject> change) {
        JsonObject order = find(ownOrders(r), r.need("id"), "订单不存在");
        if (!from.contains(order.get("status").getAsInt())) {
            throw new Refusal(400, "订单状态不允许此操作");
        }
        change.accept(order);
        order.addProperty("status", to);
        return order;
    }

    // ---- helpers ----

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject find(List<JsonObject> list, String id, String notFound) {
        return list.stream().filter(o -> id.equals(s(o, "id"))).findFirst()
                .orElseThrow(() -> new Refusal(404, notFound));
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject listOf(List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add("list", array(list));
        return o;
    }

    /** page is 1-based (the app's first page is 1); page_size defaults to 20. */
    private static JsonObject page(List<JsonObject> list, Request r) {
        int page = r.integer("page", 1);
        int size = r.integer("page_size", 20);
        if (page < 1 || size < 1) {
            throw new Refusal(400, "参数错误: page");
        }
        long from = Math.min((long) (page - 1) * size, list.size());
        return listOf(list.subList((int) from, (int) Math.min(from + size, list.size())));
    }

    /** Turns image paths ("/images/...") under the image keys into URLs on this server. */
    private JsonElement withImageUrls(JsonElement e, boolean image) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                m.setValue(withImageUrls(m.getValue(), IMAGE_KEYS.contains(m.getKey())));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, withImageUrls(a.get(i), image));
            }
        } else if (image && e.isJsonPrimitive() && e.getAsString().startsWith("/images/")) {
            return new JsonPrimitive("http://127.0.0.1:" + getPort() + e.getAsString());
        }
        return e;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/images/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Request req = new Request(query(ex.getRequestURI().getRawQuery()), body(ex.getRequestBody()));
                JsonElement data;
                synchronized (this) {
                    data = route.serve(req);
                    data = data == null ? JsonNull.INSTANCE : withImageUrls(data.deepCopy(), false);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (Refusal e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                envelope.addProperty("code", 400);
                envelope.addProperty("msg", "参数错误");
                envelope.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
        } catch (JsonParseException ex) {
            throw new Refusal(400, "请求格式错误");
        }
        if (!e.isJsonObject()) {
            throw new Refusal(400, "请求格式错误");
        }
        return e.getAsJsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 200x260 PNG of one colour, taken from the name's hash. */
    private synchronized byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            if (System.getProperty("java.awt.headless") == null) {
                System.setProperty("java.awt.headless", "true");
            }
            BufferedImage img = new BufferedImage(200, 260, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f));
            g.fillRect(0, 0, 200, 260);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
