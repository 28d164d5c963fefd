// Stand-in for the .NET Core SignalR Java client (com.smartarmenia:dotnetcoresignalrclientjava), which no registry serves: one server-to-client call, its target method and arguments.
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.JsonElement;

public class HubMessage {
    private final String target;
    private final JsonElement[] arguments;

    public HubMessage(String target, JsonElement[] arguments) {
        this.target = target;
        this.arguments = arguments;
    }

    public String getTarget() {
        return target;
    }

    public JsonElement[] getArguments() {
        return arguments;
    }
}
