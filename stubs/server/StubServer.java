// Stand-in for the app's server (https://203.0.113.10:8080/rjra): reached as an HTTPS proxy (CONNECT), state in memory from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String AUTHORITY = "203.0.113.10:8080";
    static final String BASE = "https://203.0.113.10:8080/rjra";
    public static final String STORE_PASSWORD = "stubserver";
    /** api/ paths that need no token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "api/user/sendSmsCode", "api/user/checkSmsCode", "api/user/register", "api/user/forsetPwd"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    /** The certificate of 203.0.113.10 with its key, made once by the JDK's keytool; clients trust it as their trust store. */
    private static File keyStore;
    private final HttpsServer https;
    private final ServerSocket proxy;
    private State st;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private StubServer(int port) throws IOException {
        reset();
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            tls.createSSLEngine(); // readies the JDK's TLS tables now, before a host may put another provider first
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        https.createContext("/", this::handle);
        https.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-server-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /** The PKCS12 store of the server's certificate, to be trusted by its clients (password STORE_PASSWORD). */
    public static synchronized File keyStore() throws IOException {
        if (keyStore == null) {
            File file = File.createTempFile("stub-server", ".p12");
            file.delete();
            file.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "server", "-keyalg", "EC", "-dname", "CN=203.0.113.10",
                    "-ext", "SAN=ip:203.0.113.10", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", STORE_PASSWORD).inheritIO().start();
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        https.stop(0);
    }

    /** Reloads the seed; forgets tokens, SMS codes and uploaded files. */
    public synchronized void reset() {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            st = gson.fromJson(r, State.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        codes.clear();
        files.clear();
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return codes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Stub server on 127.0.0.1:" + s.port() + " (use as HTTPS proxy for " + BASE
                + ", trusting " + keyStore() + ", password " + STORE_PASSWORD + ")");
    }

    /** Answers a proxy's CONNECT to the server's address, then carries the TLS bytes to and from the HTTPS server. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT " + AUTHORITY + " ")) {
                c.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                        server.shutdownOutput();
                    } catch (IOException e) {
                        // either side closed
                    }
                });
                up.setDaemon(true);
                up.start();
                server.getInputStream().transferTo(c.getOutputStream());
            }
        } catch (IOException e) {
            // either side closed
        }
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String authority = uri.getHost() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
            if (!AUTHORITY.equals(authority)) {
                send(ex, 502, "text/plain; charset=utf-8", ("stub server: no route to " + authority).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = uri.getPath();
            if (!path.startsWith("/rjra/")) {
                send(ex, 403, "text/plain; charset=utf-8", ("stub server: not served: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new HashMap<>();
            Map<String, Upload> ups = new HashMap<>();
            parseForm(uri.getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("multipart/form-data")) {
                parseMultipart(body, ct, p, ups);
            } else if (ct.contains("json") || text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        p.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else {
                parseForm(text, p);
            }
            Object r = route(path.substring(6), p, ups, ex);
            if (r instanceof byte[]) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, (byte[]) r);
            } else if (r instanceof String) {
                send(ex, 200, "text/plain; charset=utf-8", ((String) r).getBytes(StandardCharsets.UTF_8));
            } else if (r == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("stub server: not found: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("stub server: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            p.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String ct, Map<String, String> p, Map<String, Upload> ups) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            byte[] data = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                ups.put(name, new Upload(file, data));
            } else {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- endpoints ----

    private Object route(String name, Map<String, String> p, Map<String, Upload> ups, HttpExchange ex) {
        if (name.startsWith("files/")) {
            return files.get(name.substring(6));
        }
        Long me = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (name.startsWith("api/") && !OPEN.contains(name) && me == null) {
            return res(false, "请先登录", null);
        }
        switch (name) {
            case "login": {
                User u = userByMobile(p.get("mobile"));
                if (u == null) {
                    return res(false, "该手机号未注册", null);
                }
                if (p.containsKey("motto")) {
                    if (!p.get("motto").equals(codes.get(u.mobile))) {
                        return res(false, "验证码错误", null);
                    }
                } else if (!u.password.equals(p.get("password"))) {
                    return res(false, "密码错误", null);
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, u.id);
                ex.getResponseHeaders().set("Authorization", token);
                return res(true, "登录成功", userView(u));
            }
            case "api/user/sendSmsCode": {
                String mobile = p.get("mobile");
                long flag = num(p, "flag");
                if (flag == 0 && userByMobile(mobile) != null) {
                    return res(false, "该手机号已注册", null);
                }
                if (flag != 0 && userByMobile(mobile) == null) {
                    return res(false, "该手机号未注册", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                // No SMS is actually sent here. The code is printed to standard output and kept in
                // codes, and callers read it back through lastSmsCode.
                System.out.println("SMS code for " + mobile + ": " + code);
                return res(true, "验证码已发送", null);
            }
            case "api/user/checkSmsCode":
                return codeOk(p.get("mobile"), p.get("code")) ? res(true, "验证成功", null) : res(false, "验证码错误", null);
            case "api/user/register": {
                if (userByMobile(p.get("mobile")) != null) {
                    return res(false, "该手机号已注册", null);
                }
                User u = new User();
                u.id = st.nextId++;
                u.mobile = p.get("mobile");
                u.name = p.get("name");
                u.password = p.get("password");
                u.level = "0";
                u.gender = "2";
                st.users.add(u);
                return res(true, "注册成功", userView(u));
            }
            case "api/user/forsetPwd":
            case "api/user/changePassword": {
                User u = userByMobile(p.get("mobile"));
                if (u == null) {
                    return res(false, "该手机号未注册", null);
                }
                u.password = p.containsKey("pwd") ? p.get("pwd") : p.get("password");
                return res(true, "密码修改成功", null);
            }
            case "api/user/getUserDetail": {
                User u = userByMobile(p.get("mobile"));
                return u == null ? res(false, "用户不存在", null) : res(true, "", userView(u));
            }
            case "api/user/setUserPassword": {
                User u = user(num(p, "id"));
                if (u == null) {
                    return res(false, "用户不存在", null);
                }
                u.name = p.getOrDefault("name", u.name);
                u.gender = p.getOrDefault("gender", u.gender);
                u.birthday = p.getOrDefault("birthday", u.birthday);
                u.province = p.getOrDefault("province", u.province);
                u.city = p.getOrDefault("city", u.city);
                u.filePath = p.getOrDefault("filePath", u.filePath);
                return res(true, "修改成功", userView(u));
            }
            case "api/user/changeMobile": {
                User u = user(num(p, "id"));
                String mobile = p.get("mobile");
                if (u == null) {
                    return res(false, "用户不存在", null);
                }
                if (userByMobile(mobile) != null) {
                    return res(false, "该手机号已被使用", null);
                }
                if (!codeOk(mobile, p.get("code"))) {
                    return res(false, "验证码错误", null);
                }
                u.mobile = mobile;
                return res(true, "手机号修改成功", userView(u));
            }
            case "api/banner/showBanner": {
                List<Banner> list = new ArrayList<>(st.banners);
                list.sort(Comparator.comparingInt(b -> b.orderNum));
                return res(true, "", list);
            }
            case "api/knowledge/listKnowledge": {
                List<First> list = new ArrayList<>(st.firsts);
                list.sort(Comparator.comparingInt(f -> f.orderNo));
                return res(true, "", list);
            }
            case "api/knowledge/getKnowledgeDetail": {
                long parent = num(p, "id");
                List<Second> list = new ArrayList<>();
                for (Second s : st.seconds) {
                    if (s.parentId == parent) {
                        list.add(s);
                    }
                }
                list.sort(Comparator.comparingInt(s -> s.orderNo));
                JsonArray out = new JsonArray();
                for (Second s : list) {
                    out.add(secondView(s, me, false));
                }
                return res(true, "", out);
            }
            case "api/knowledge/getDetail": {
                Second s = second(num(p, "id"));
                return s == null ? res(false, "内容不存在", null) : res(true, "", secondView(s, num(p, "userId"), true));
            }
            case "api/like/createLike": {
                long userId = num(p, "userId");
                long knoId = num(p, "knoId");
                if (second(knoId) == null) {
                    return res(false, "内容不存在", null);
                }
                if (liked(userId, knoId)) {
                    return res(false, "已收藏", null);
                }
                Like l = new Like();
                l.userId = userId;
                l.knoId = knoId;
                st.likes.add(l);
                return res(true, "收藏成功", null);
            }
            case "api/like/notLike": {
                long userId = num(p, "userId");
                long knoId = num(p, "knoId");
                boolean removed = st.likes.removeIf(l -> l.userId == userId && l.knoId == knoId);
                return removed ? res(true, "已取消收藏", null) : res(false, "尚未收藏", null);
            }
            case "api/like/getLikeList": {
                long userId = p.containsKey("userId") ? num(p, "userId") : num(p, "id");
                JsonArray out = new JsonArray();
                for (int i = st.likes.size() - 1; i >= 0; i--) {
                    if (st.likes.get(i).userId == userId) {
                        out.add(secondView(second(st.likes.get(i).knoId), userId, false));
                    }
                }
                return res(true, "", out);
            }
            case "api/search/addSearch": {
                long userId = num(p, "id");
                String word = p.getOrDefault("name", "").trim();
                if (word.isEmpty()) {
                    return res(false, "请输入搜索内容", null);
                }
                st.histories.removeIf(h -> h.userId == userId && h.name.equals(word));
                History h = new History();
                h.id = st.nextId++;
                h.userId = userId;
                h.name = word;
                h.createTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                st.histories.add(h);
                JsonArray out = new JsonArray();
                for (Second s : st.seconds) {
                    if (s.name.contains(word) || (s.keyWord != null && s.keyWord.contains(word))) {
                        out.add(secondView(s, userId, false));
                    }
                }
                return res(true, "", out);
            }
            case "api/search/listHistory": {
                long userId = num(p, "id");
                JsonArray out = new JsonArray();
                for (int i = st.histories.size() - 1; i >= 0; i--) {
                    History h = st.histories.get(i);
                    if (h.userId == userId) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", h.id);
                        o.addProperty("userId", String.valueOf(h.userId));
                        o.addProperty("name", h.name);
                        o.addProperty("orderNo", String.valueOf(out.size() + 1));
                        o.addProperty("createTime", h.createTime);
                        out.add(o);
                    }
                }
                return res(true, "", out);
            }
            case "api/search/clearHistory": {
                long userId = num(p, "id");
                st.histories.removeIf(h -> h.userId == userId);
                return res(true, "已清除", null);
            }
            case "api/sign/signIn": {
                User u = user(num(p, "id"));
                if (u == null) {
                    return res(false, "用户不存在", null);
                }
                String today = day(0);
                if (signed(u.id, today)) {
                    return res(false, "今日已签到", null);
                }
                Sign s = new Sign();
                s.userId = u.id;
                s.day = today;
                st.signs.add(s);
                u.totalPoints += st.signPoints;
                record(u.id, true, "每日签到", st.signPoints);
                return res(true, "签到成功", userView(u));
            }
            case "api/sign/signList": {
                // the last seven days, today first; a day is named by its weekday as the app compares it
                long userId = num(p, "id");
                JsonArray list = new JsonArray();
                int days = 0;
                for (int i = 0; i < 7; i++) {
                    boolean signed = signed(userId, day(i));
                    JsonObject o = new JsonObject();
                    o.addProperty("day", weekday(i));
                    o.addProperty("sign", signed);
                    list.add(o);
                    days += signed ? 1 : 0;
                }
                JsonObject o = new JsonObject();
                o.addProperty("days", days);
                o.add("list", list);
                return res(true, "", o);
            }
            case "api/record/listTask":
                return res(true, "", st.tasks);
            case "api/record/inRecordListById":
            case "api/record/outRecordListById": {
                long userId = num(p, "id");
                boolean in = name.endsWith("inRecordListById");
                JsonArray out = new JsonArray();
                for (int i = st.records.size() - 1; i >= 0; i--) {
                    PointsRecord r = st.records.get(i);
                    if (r.userId == userId && r.in == in) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", r.id);
                        o.addProperty("typeName", r.typeName);
                        o.addProperty("points", r.points);
                        o.addProperty("createTime", r.createTime);
                        out.add(o);
                    }
                }
                return res(true, "", out);
            }
            case "api/gift/giftList": {
                List<Gift> list = new ArrayList<>();
                for (Gift g : st.gifts) {
                    if (!p.containsKey("typeid") || g.typeid == num(p, "typeid")) {
                        list.add(g);
                    }
                }
                return res(true, "", list);
            }
            case "api/order/getTakeInfo": {
                long userId = num(p, "id");
                for (int i = st.takes.size() - 1; i >= 0; i--) {
                    if (st.takes.get(i).userId == userId) {
                        return res(true, "", st.takes.get(i));
                    }
                }
                return res(false, "暂无收货信息", null);
            }
            case "api/order/createAddress":
            case "api/order/updateTakeInfo": {
                long userId = num(p, "userId");
                Take t = find(st.takes, x -> x.id == num(p, "takeGiftId") && x.userId == userId);
                if (t == null) {
                    t = new Take();
                    t.id = st.nextId++;
                    t.userId = userId;
                    st.takes.add(t);
                }
                t.name = p.get("name");
                t.mobile = p.get("mobile");
                t.address = p.get("address");
                return res(true, "保存成功", t);
            }
            case "api/order/createOrserForm": {
                User u = user(num(p, "userId"));
                Gift g = find(st.gifts, x -> x.id == num(p, "giftId"));
                Take t = find(st.takes, x -> x.id == num(p, "takeGiftId"));
                int n = (int) num(p, "giftNum");
                if (u == null || g == null || n < 1) {
                    return res(false, "订单信息有误", null);
                }
                if (t == null) {
                    return res(false, "请填写收货地址", null);
                }
                int cost = g.giftPrice * n;
                if (u.totalPoints < cost) {
                    return res(false, "积分不足", null);
                }
                if (g.gitfNum < n) {
                    return res(false, "库存不足", null);
                }
                u.totalPoints -= cost;
                g.gitfNum -= n;
                g.soldNum += n;
                Order o = new Order();
                o.id = st.nextId++;
                o.userId = u.id;
                o.giftId = g.id;
                o.giftNum = n;
                o.allPoints = cost;
                o.takeGiftId = t.id;
                o.isPost = 2;
                o.status = 1;
                o.createTime = now();
                o.payTime = o.createTime;
                o.expressCode = "YTO";
                o.expressName = "圆通速递";
                // The tracking number is made up from the order id and six random digits, and
                // nothing is handed to a courier.
                o.expressNo = "YT" + o.id + String.format("%06d", random.nextInt(1000000));
                st.orders.add(o);
                record(u.id, false, "兑换" + g.giftName, cost);
                return res(true, "兑换成功", orderView(o, "allPolongs"));
            }
            case "api/order/listOrders": {
                long userId = num(p, "id");
                JsonArray out = new JsonArray();
                for (int i = st.orders.size() - 1; i >= 0; i--) {
                    if (st.orders.get(i).userId == userId) {
                        out.add(orderView(st.orders.get(i), "allPolongs"));
                    }
                }
                return res(true, "", out);
            }
            case "api/order/getOrderDetail": {
                Order o = order(num(p, "id"));
                return o == null ? res(false, "订单不存在", null) : res(true, "", orderView(o, "allPoints"));
            }
            case "api/order/overOrder": {
                Order o = order(num(p, "id"));
                if (o == null) {
                    return res(false, "订单不存在", null);
                }
                if (o.isPost != 1) {
                    return res(false, o.isPost == 2 ? "订单尚未发货" : "订单已完成", null);
                }
                o.isPost = 3;
                return res(true, "交易成功", orderView(o, "allPoints"));
            }
            case "api/gift/getExpress": {
                // Tracking is answered from this stub's own orders, not looked up anywhere else.
                // State is derived from isPost: 2 or no match gives "0", 1 gives "2", and any
                // other value gives "3".
                Order o = find(st.orders, x -> x.expressNo != null && x.expressNo.equals(p.get("expNo"))
                        && x.expressCode.equals(p.get("expCode")));
                JsonObject l = new JsonObject();
                l.addProperty("Success", o != null);
                l.addProperty("LogisticCode", p.get("expNo"));
                l.addProperty("ShipperCode", p.get("expCode"));
                l.addProperty("State", o == null || o.isPost == 2 ? "0" : o.isPost == 1 ? "2" : "3");
                l.add("Traces", o == null ? new JsonArray() : gson.toJsonTree(o.traces));
                if (o == null) {
                    l.addProperty("Reason", "暂无物流信息");
                }
                return l;
            }
            case "api/file/doUpload": {
                Upload up = ups.get("uploadFile");
                if (up == null) {
                    return "";
                }
                int dot = up.fileName.lastIndexOf('.');
                String stored = "u" + (st.nextId++) + (dot < 0 ? "" : up.fileName.substring(dot));
                files.put(stored, up.data);
                return BASE + "/files/" + stored;
            }
            case "api/feedback/createFeedBack": {
                if (p.getOrDefault("problem", "").trim().isEmpty()) {
                    return res(false, "请填写反馈内容", null);
                }
                Feedback f = new Feedback();
                f.id = st.nextId++;
                f.userId = num(p, "userId");
                f.mobile = p.get("mobile");
                f.problem = p.get("problem");
                f.createTime = now();
                st.feedbacks.add(f);
                return res(true, "反馈成功", null);
            }
            default:
                return null;
        }
    }

    // ---- helpers ----

    private static Map<String, Object> res(boolean ok, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", ok);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static long num(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    private static <T> T find(List<T> list, Predicate<T> test) {
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        return null;
    }

    private User user(long id) {
        return find(st.users, u -> u.id == id);
    }

    private User userByMobile(String mobile) {
        return find(st.users, u -> u.mobile.equals(mobile));
    }

    private Second second(long id) {
        return find(st.seconds, s -> s.id == id);
    }

    private Order order(long id) {
        return find(st.orders, o -> o.id == id);
    }

    private boolean codeOk(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile));
    }

    private boolean liked(Long userId, long knoId) {
        return userId != null && find(st.likes, l -> l.userId == userId && l.knoId == knoId) != null;
    }

    private boolean signed(long userId, String day) {
        return find(st.signs, s -> s.userId == userId && s.day.equals(day)) != null;
    }

    private void record(long userId, boolean in, String typeName, int points) {
        PointsRecord r = new PointsRecord();
        r.id = st.nextId++;
        r.userId = userId;
        r.in = in;
        r.typeName = typeName;
        r.points = points;
        r.createTime = now();
        st.records.add(r);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** yyyy-MM-dd of the day daysAgo days before today. */
    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The weekday of the day daysAgo days before today, as 日, 一 … 六. */
    private static String weekday(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return "日一二三四五六".substring(c.get(Calendar.DAY_OF_WEEK) - 1, c.get(Calendar.DAY_OF_WEEK));
    }

    private JsonObject userView(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        return o;
    }

    /** KnowledgeSecond / KonDetail shape; with full, DetailResponse (treatments and videoList as lists). */
    private JsonObject secondView(Second s, Long userId, boolean full) {
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        if (!full) {
            o.remove("treatments");
            o.remove("videoList");
        }
        int days = 0;
        for (Treatment t : s.treatments) {
            days += t.timeLo;
        }
        First f = find(st.firsts, x -> x.id == s.parentId);
        o.addProperty("totalDays", String.valueOf(days));
        o.addProperty("treatSize", String.valueOf(s.treatments.size()));
        o.addProperty("parName", f.name);
        o.addProperty("fPath", f.filePath);
        o.addProperty("like", liked(userId, s.id));
        return o;
    }

    /** MyOrder (pointsKey allPolongs) or OrderDetail (pointsKey allPoints) shape. */
    private JsonObject orderView(Order o, String pointsKey) {
        JsonObject v = gson.toJsonTree(o).getAsJsonObject();
        v.remove("traces");
        v.remove("allPoints");
        v.addProperty(pointsKey, o.allPoints);
        v.addProperty("userName", user(o.userId).name);
        v.add("takeGifts", gson.toJsonTree(find(st.takes, t -> t.id == o.takeGiftId)));
        v.add("gift", gson.toJsonTree(find(st.gifts, g -> g.id == o.giftId)));
        return v;
    }

    // ---- state, loaded from seed.json (keys = field names) ----

    static class State {
        long nextId;
        int signPoints;
        List<User> users = new ArrayList<>();
        List<First> firsts = new ArrayList<>();
        List<Second> seconds = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        Tasks tasks = new Tasks();
        List<Take> takes = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<PointsRecord> records = new ArrayList<>();
        List<Sign> signs = new ArrayList<>();
        List<Like> likes = new ArrayList<>();
        List<History> histories = new ArrayList<>();
        List<Feedback> feedbacks = new ArrayList<>();
    }

    static class User {
        long id;
        String mobile, password, name;
        int totalPoints;
        String level, filePath, gender, birthday, province, city;
    }

    static class First {
        long id, parentId;
        String name, filePath;
        int orderNo;
    }

    static class Second {
        long id, parentId;
        String name, content, keyWord, filePath, createTime;
        int orderNo, status;
        List<Treatment> treatments = new ArrayList<>();
        List<Video> videoList = new ArrayList<>();
    }

    static class Treatment {
        long id;
        int orderNo, timeLo;
        List<Point> points = new ArrayList<>();
    }

    static class Point {
        String name, time, temperature;
    }

    static class Video {
        long id;
        String title, videoUrl;
    }

    static class Banner {
        long id, goodsId;
        String title, picUrl, giftName, dataUrl, createtime;
        int status, orderNum;
    }

    static class Gift {
        long id;
        int typeid;
        String giftName, giftTitle, giftDescr, giftModel, giftDetail, listTime, notice, rules, price, filePath, createTime;
        int soldNum, gitfNum, giftPrice, status;
    }

    static class Task {
        long id;
        String typeName;
        int points;
    }

    static class Tasks {
        List<Task> tj = new ArrayList<>();
        List<Task> tr = new ArrayList<>();
    }

    static class Take {
        long id, userId;
        String name, mobile, address;
    }

    static class Order {
        long id, userId, giftId, takeGiftId;
        int giftNum, allPoints, isPost, status;
        String createTime, payTime, weight, expressCode, expressName, expressNo;
        List<Trace> traces = new ArrayList<>();
    }

    static class Trace {
        String AcceptTime, AcceptStation;
    }

    static class PointsRecord {
        long id, userId;
        boolean in;
        String typeName, createTime;
        int points;
    }

    static class Sign {
        long userId;
        String day;
    }

    static class Like {
        long userId, knoId;
    }

    static class History {
        long id, userId;
        String name, createTime;
    }

    static class Feedback {
        long id, userId;
        String mobile, problem, createTime;
    }

    static class Upload {
        final String fileName;
        final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }
}
