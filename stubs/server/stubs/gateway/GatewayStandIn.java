// Stand-in for the LAN multifunction gateway that activity/lan and thread/* talk to: it answers the
// UDP scan (request_scan_gateway -> request_scan_gateway_ack with its TCP port, serial and name)
// and speaks the newline-delimited JSON of activity/lan/LanSendData over TCP, on loopback. Its
// password, IP mode, four RS485 ports and installed 485 apps live in memory, so what the app posts
// is what later reads return. Requests other than request_connect_gateway are refused until the
// connection has logged in with the current password.
package stubs.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GatewayStandIn {
    /** Shapes of entity/Device485Bean, Port485Bean, InstallAppBean, DeviceLanTypeBean, DeviceModelBean. */
    public static final class Device {
        public int index;
        public String name, address, switch_send, switch_feedback, temperature_send, temperature_feedback,
                wind_send, wind_feedback, mode_send, mode_feedback, sensor_feedback;
    }

    public static final class Port {
        public int index;
        public String brand, type, model;
        public List<Device> devices = new ArrayList<>();
    }

    public static final class Model { public String name; }

    public static final class Type {
        public String name;
        public List<Model> model = new ArrayList<>();
    }

    public static final class App {
        public String packagename, brand;
        public List<Type> typelist = new ArrayList<>();
    }

    private static final Pattern POST_PORT = Pattern.compile("post_485port([1-4])_info");

    private final Gson gson = new Gson();
    private final DatagramSocket udp;
    private final ServerSocket tcp;

    public final String sn = "GW0001", name = "Multifunction gateway";
    public volatile String password;
    public volatile boolean isAuto = false;
    /** Ports 1-4, in index order. */
    public final List<Port> ports = new CopyOnWriteArrayList<>();
    /** The 485 apps the gateway can install, and those it has. */
    public final List<App> catalog = new ArrayList<>();
    public final List<App> installed = new CopyOnWriteArrayList<>();
    /** Every TCP line received, in order; and the connections accepted. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public volatile int connections;

    private GatewayStandIn(String password) throws IOException {
        this.password = password;
        catalog.add(app("com.brilavo.dajin", "Daikin", "Air conditioner", "Fresh air"));
        catalog.add(app("com.brilavo.toshiba", "Toshiba", "Light"));
        catalog.add(app("com.brilavo.geli", "Gree", "Curtain", "Air conditioner"));
        catalog.add(app("com.brilavo.meidi", "Midea", "Floor heating"));
        catalog.add(app("com.brilavo.haier", "Haier", "Air conditioner"));
        installed.addAll(catalog.subList(0, 4));
        ports.add(port(1, "Daikin", "Air conditioner", "Bedroom air conditioner", "Kitchen air conditioner"));
        ports.add(port(2, "Toshiba", "Light", "Hall light"));
        ports.add(port(3, "Gree", "Curtain", "Bedroom curtain", "Study curtain"));
        ports.add(port(4, "Midea", "Floor heating", "Bathroom floor heating"));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        udp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        tcp = new ServerSocket(0, 50, loopback);
        daemon(this::scanReplies);
        daemon(this::accept);
    }

    /** Starts on free loopback ports with this password. */
    public static GatewayStandIn start(String password) throws IOException { return new GatewayStandIn(password); }

    /** Where the app's scan request must go (Settings.lanBroadcastHost / lanBroadcastPort). */
    public String scanHost() { return udp.getLocalAddress().getHostAddress(); }

    public int scanPort() { return udp.getLocalPort(); }

    public int tcpPort() { return tcp.getLocalPort(); }

    public void stop() {
        udp.close();
        try { tcp.close(); } catch (IOException ignored) { }
    }

    private static App app(String packagename, String brand, String... types) {
        App a = new App();
        a.packagename = packagename;
        a.brand = brand;
        for (String t : types) {
            Type type = new Type();
            type.name = t;
            for (int i = 1; i <= 3; i++) {
                Model m = new Model();
                m.name = "model_" + i;
                type.model.add(m);
            }
            a.typelist.add(type);
        }
        return a;
    }

    /** A port and its devices; a device's commands are "<address base>/<function>/<send 1 | feedback 2>". */
    private static Port port(int index, String brand, String type, String... devices) {
        Port p = new Port();
        p.index = index;
        p.brand = brand;
        p.type = type;
        p.model = "model_1";
        for (int n = 1; n <= devices.length; n++) {
            Device d = new Device();
            String base = index + "" + n;
            d.index = index;
            d.name = devices[n - 1];
            d.address = index + "-0" + n;
            d.switch_send = base + "/1/1";
            d.switch_feedback = base + "/1/2";
            d.temperature_send = base + "/2/1";
            d.temperature_feedback = base + "/2/2";
            d.wind_send = base + "/3/1";
            d.wind_feedback = base + "/3/2";
            d.mode_send = base + "/4/1";
            d.mode_feedback = base + "/4/2";
            d.sensor_feedback = base + "/5/2";
            p.devices.add(d);
        }
        return p;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "gateway-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private void scanReplies() {
        byte[] buf = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                String text = new String(p.getData(), p.getOffset(), p.getLength(), StandardCharsets.UTF_8);
                JsonObject req = JsonParser.parseString(text).getAsJsonObject();
                if (!"request_scan_gateway".equals(str(req, "message"))) continue;
                JsonObject data = new JsonObject();
                data.addProperty("port", String.valueOf(tcpPort()));
                data.addProperty("sn", sn);
                data.addProperty("name", name);
                data.addProperty("ip", scanHost());
                byte[] ack = reply("request_scan_gateway_ack", data).getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(ack, ack.length, p.getSocketAddress()));
            } catch (IOException e) {
                return;
            } catch (RuntimeException e) {
                // Not a JSON scan request: a gateway ignores it.
            }
        }
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                connections++;
                daemon(() -> session(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void session(Socket s) {
        boolean[] loggedIn = {false};
        try (Socket socket = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) continue;
                received.add(line);
                out.write((answer(line, loggedIn) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // The app went away.
        }
    }

    private synchronized String answer(String line, boolean[] loggedIn) {
        JsonObject req;
        try {
            req = JsonParser.parseString(line).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply("error", done(false));
        }
        String msg = str(req, "message");
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        if (msg.equals("request_connect_gateway")) {
            loggedIn[0] = password.equals(str(data, "password"));
            return reply(msg, done(loggedIn[0]));
        }
        if (!loggedIn[0]) return reply(msg, done(false));
        Matcher portPost = POST_PORT.matcher(msg);
        if (portPost.matches()) {
            int index = Integer.parseInt(portPost.group(1));
            Port p = gson.fromJson(data, Port.class);
            p.index = index;
            ports.set(index - 1, p);
            return reply(msg, done(true));
        }
        switch (msg) {
            case "post_modify_pwd": {
                String pwd = str(data, "password");
                if (!pwd.isEmpty()) password = pwd;
                return reply(msg, done(!pwd.isEmpty()));
            }
            case "get_ip_type": {
                JsonObject d = new JsonObject();
                d.addProperty("isAuto", isAuto);
                return reply(msg, d);
            }
            case "post_ip_type": {
                boolean ok = data.has("isAuto") && data.get("isAuto").isJsonPrimitive();
                if (ok) isAuto = data.get("isAuto").getAsBoolean();
                return reply(msg, done(ok));
            }
            case "get_all_485port_info":
                return reply(msg, gson.toJsonTree(ports));
            case "get_485_app":
                return reply(msg, gson.toJsonTree(installed));
            case "post_485_app": {
                String pkg = str(data, "packagename");
                App app = catalog.stream().filter(a -> a.packagename.equals(pkg)).findFirst().orElse(null);
                if (app != null && installed.stream().noneMatch(a -> a.packagename.equals(pkg))) installed.add(app);
                return reply(msg, done(app != null));
            }
            default:
                return reply(msg, done(false));
        }
    }

    private static JsonObject done(boolean success) {
        JsonObject d = new JsonObject();
        d.addProperty("isSuccess", success);
        return d;
    }

    private static String reply(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("data", data);
        return o.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
