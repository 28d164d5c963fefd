// Stand-in for the .NET Core SignalR Java client (com.smartarmenia:dotnetcoresignalrclientjava), which no registry serves: a connection to a hub.
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnection {
    void connect();

    void disconnect();

    boolean isConnected();

    void addListener(HubConnectionListener listener);

    void invoke(String event, Object... parameters);
}
