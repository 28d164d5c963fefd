// Stand-in for the .NET Core SignalR Java client (com.smartarmenia:dotnetcoresignalrclientjava), which no registry
// serves: instead of a WebSocket to the chat hub, an in-process hub. Connections whose URLs name the same room
// (scheme, host, path and roomid, or the whole URL without a roomid) share it: SendAll(text) reaches the others as
// RecvMessage [nickname, text] (nickname from the URL), SendEnableInteraction(on) as RecvEnableInteraction [on], and
// every join or leave sends RecvOnlineCount [count] to the room. Listeners are called on the caller's thread.
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebSocketHubConnectionP2 implements HubConnection {
    private static final Map<String, List<WebSocketHubConnectionP2>> ROOMS = new HashMap<>();

    private final String mUrl;
    private final List<HubConnectionListener> mListeners = new ArrayList<>();
    private String mRoom;
    private String mNickname = "";

    /**
     * The auth header is dropped and no socket is opened, whereas the real client sends the header
     * when it connects to the server.
     */
    public WebSocketHubConnectionP2(String url, String authHeader) {
        mUrl = url;
    }

    @Override
    public void addListener(HubConnectionListener listener) {
        mListeners.add(listener);
    }

    @Override
    public synchronized boolean isConnected() {
        return mRoom != null;
    }

    /**
     * Connecting completes before this returns and calls onConnected on the caller's thread, while
     * the real client connects in the background.
     */
    @Override
    public void connect() {
        String room;
        try {
            URI uri = new URI(mUrl);
            if (uri.getHost() == null) throw new IllegalArgumentException("no host in " + mUrl);
            String roomId = query(uri, "roomid");
            room = roomId == null ? mUrl : uri.getScheme() + "://" + uri.getAuthority() + uri.getPath() + "?" + roomId;
            String nickname = query(uri, "nickname");
            if (nickname != null) mNickname = nickname;
        } catch (Exception e) {
            for (HubConnectionListener l : mListeners) l.onError(e);
            return;
        }
        synchronized (this) {
            if (mRoom != null) return;
            mRoom = room;
        }
        synchronized (ROOMS) {
            if (!ROOMS.containsKey(room)) ROOMS.put(room, new ArrayList<WebSocketHubConnectionP2>());
            ROOMS.get(room).add(this);
        }
        for (HubConnectionListener l : mListeners) l.onConnected();
        sendCount(room);
    }

    @Override
    public void disconnect() {
        String room;
        synchronized (this) {
            room = mRoom;
            mRoom = null;
        }
        if (room == null) return;
        synchronized (ROOMS) {
            ROOMS.get(room).remove(this);
        }
        for (HubConnectionListener l : mListeners) l.onDisconnected();
        sendCount(room);
    }

    @Override
    public void invoke(String event, Object... parameters) {
        String room;
        synchronized (this) {
            room = mRoom;
        }
        if (room == null) throw new RuntimeException("Not connected");
        if ("SendAll".equals(event)) {
            send(room, this, new HubMessage("RecvMessage", new JsonElement[]{
                    new JsonPrimitive(mNickname), new Gson().toJsonTree(parameters[0])}));
        } else if ("SendEnableInteraction".equals(event)) {
            send(room, this, new HubMessage("RecvEnableInteraction", new JsonElement[]{new Gson().toJsonTree(parameters[0])}));
        } else {
            // Any other method name throws here, whereas the real client passes any invocation on
            // to the server.
            throw new RuntimeException("Unknown hub method " + event);
        }
    }

    private static String query(URI uri, String key) throws Exception {
        String q = uri.getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
        }
        return null;
    }

    private static void sendCount(String room) {
        int count;
        synchronized (ROOMS) {
            count = ROOMS.get(room).size();
        }
        send(room, null, new HubMessage("RecvOnlineCount", new JsonElement[]{new JsonPrimitive(String.valueOf(count))}));
    }

    private static void send(String room, WebSocketHubConnectionP2 from, HubMessage message) {
        List<WebSocketHubConnectionP2> members;
        synchronized (ROOMS) {
            members = new ArrayList<>(ROOMS.get(room));
        }
        for (WebSocketHubConnectionP2 c : members) {
            if (c == from) continue;
            for (HubConnectionListener l : c.mListeners) l.onMessage(message);
        }
    }
}
