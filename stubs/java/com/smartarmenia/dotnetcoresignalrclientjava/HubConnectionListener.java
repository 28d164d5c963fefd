// Stand-in for the .NET Core SignalR Java client (com.smartarmenia:dotnetcoresignalrclientjava), which no registry serves: connection events and hub messages.
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnectionListener {
    void onConnected();

    void onDisconnected();

    void onMessage(HubMessage message);

    void onError(Exception exception);
}
