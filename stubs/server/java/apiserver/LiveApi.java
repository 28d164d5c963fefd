// Stand-in for the app's API server: the paths the live module calls (lobby rooms and playbacks, live applications
// with their audit, launch, open range (the organs) and attachments, courses and play records).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static apiserver.ApiServer.app;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.find;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.slice;

class LiveApi {
    private static final int PAGE_SIZE = 10;
    private static final String[] FIELDS = {"title", "description", "startDateTime", "endDateTime", "liveType", "open",
            "coverPhoto", "attachmentList"};

    static void register() {
        app("LiveRoomService/GetUserLiveLists", r -> page(rooms(r, r.param("LiveStatus")), r));
        app("LiveRoomService/GetUserNoticeLiveLists", r -> page(rooms(r, "2"), r));
        app("LiveRoomService/Detail", r -> {
            JsonObject room = byId(rooms(r, null), r.param("Id"));
            if (room == null) return error("直播不存在", "", 404);
            room = room.deepCopy();
            room.addProperty("chatParams", chat(r, room.get("id").getAsString()));
            return ok(room);
        });
        app("LiveRoomService/IntoRoomAsync", r -> {
            JsonObject room = find("liveRooms", "id", r.param("id"));
            if (room == null) return error("直播不存在", "", 404);
            JsonPrimitive user = new JsonPrimitive(userId(r));
            if (!room.getAsJsonArray("viewers").contains(user)) room.getAsJsonArray("viewers").add(user);
            return ok(null);
        });
        app("ResourceLibaryService/GetUserViewResourceList", r -> {
            r.requireUser();
            JsonArray out = new JsonArray();
            for (JsonElement e : list("studyResources")) {
                JsonElement live = e.getAsJsonObject().get("isLive");
                if (String.valueOf(live != null && live.getAsBoolean()).equals(r.param("IsLive"))) out.add(e);
            }
            return page(out, r);
        });

        app("LiveManageMenuService/CheckCreateLivePermission", r -> ok(list("liveCreators").contains(new JsonPrimitive(userId(r)))));
        app("LiveAuditListService/GetListData", r -> paged(withId(mine(r, null), query(r, "params", "Id")), r));
        app("LiveAuditListService/RemoveLive", r -> {
            JsonObject a = uncommitted(r, r.param("Id"));
            if (a == null) return error("只能删除未发布的直播", "", 400);
            list("liveApplies").remove(a);
            return ok(null);
        });
        app("LiveAuditListService/PublishLive", r -> {
            JsonObject a = uncommitted(r, r.param("Id"));
            if (a == null) return error("只能发布未发布的直播", "", 400);
            a.addProperty("status", 2);
            return ok(null);
        });
        app("LaunchLiveListService/GetListData", r -> paged(mine(r, query(r, "Status")), r));
        app("LaunchLiveListService/GetLiveDetail", r -> {
            JsonObject a = byId(mine(r, "3"), r.param("Id"));
            if (a == null || a.get("timeStatus").getAsInt() != 2) return error("直播不在可发起的时间内", "", 400);
            return ok(withUrls(r, a));
        });
        app("LiveCreateApplyService/GetLiveType", r -> {
            JsonObject codes = new JsonObject();
            codes.add("_LiveType", list("liveTypes"));
            return ok(codes);
        });
        app("LiveCreateApplyService/GetLiveDetail", r -> found(visible(r), r.param("Id")));
        app("LiveCreateApplyService/Submit", LiveApi::submit);
        app("LiveOpenRangeService/GetListData", r -> {
            JsonObject a = byId(visible(r), query(r, "LiveId"));
            if (a == null) return error("直播不存在", "", 404);
            String name = query(r, "UnitName");
            JsonArray out = new JsonArray();
            for (JsonElement e : list("organs")) {
                JsonObject unit = new JsonObject();
                unit.add("unitGuid", e.getAsJsonObject().get("id"));
                unit.add("unitName", e.getAsJsonObject().get("organName"));
                if (name != null && !unit.get("unitName").getAsString().contains(name)) continue;
                unit.addProperty("isJoin", a.getAsJsonArray("units").contains(unit.get("unitGuid")));
                out.add(unit);
            }
            return paged(out, r);
        });
        app("LiveOpenRangeService/AddOrRemoveLiveUnit", r -> {
            JsonObject a = byId(mine(r, null), r.param("LiveId"));
            JsonObject unit = find("organs", "id", r.param("UnitGuid"));
            if (a == null || unit == null) return error("直播或单位不存在", "", 404);
            JsonArray units = a.getAsJsonArray("units");
            units.remove(unit.get("id"));
            if (!Boolean.parseBoolean(r.param("IsDelete"))) units.add(unit.get("id"));
            return ok(null);
        });
        app("LiveCourseService/GetListData", r -> paged(courses(r), r));
        app("LiveCourseService/GetLivePlayDetail", r -> {
            JsonObject a = byId(courses(r), r.param("Id"));
            return a == null ? error("直播不存在", "", 404) : ok(withUrls(r, a));
        });
        app("LiveCourseService/RecordLivePlayingTime", r -> {
            if (byId(courses(r), r.param("liveid")) == null) return error("直播不存在", "", 404);
            JsonObject record = new JsonObject();
            record.addProperty("userId", userId(r));
            record.addProperty("liveId", r.param("liveid"));
            record.addProperty("time", System.currentTimeMillis());
            list("livePlayRecords").add(record);
            return ok(null);
        });
        app("AttachmentDownloadListService/GetListData", r -> found(visible(r), r.param("Id")));
    }

    /** Creates an application from the form (status 1, not yet published), or updates one of the user's not yet published. */
    private static Object submit(Req r) {
        JsonObject form = r.body.getAsJsonObject(), user = r.requireUser();
        for (String key : new String[]{"title", "startDateTime", "endDateTime", "liveType", "description"}) {
            if (!form.has(key) || form.get(key).getAsString().isEmpty()) return error("请填写完整的直播信息", "", 400);
        }
        JsonObject type = find("liveTypes", "v", form.get("liveType").getAsString());
        if (type == null) return error("直播类型不存在", "", 400);
        JsonObject a;
        if (form.has("id")) {
            a = uncommitted(r, form.get("id").getAsString());
            if (a == null) return error("只能修改未发布的直播", "", 400);
        } else {
            int id = 1;
            for (JsonElement e : list("liveApplies")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("creatorUserId", userId(r));
            JsonObject organ = find("organs", "id", user.get("organId").getAsString());
            a.add("userName", user.get("nickName"));
            a.add("unitName", organ == null ? null : organ.get("organName"));
            a.add("headImage", user.get("headImage"));
            a.addProperty("status", 1);
            a.add("units", new JsonArray());
            list("liveApplies").add(a);
        }
        for (String key : FIELDS) a.add(key, form.get(key));
        a.add("liveTypeName", type.get("t"));
        return ok(a.get("id").getAsString());
    }

    /** The chat room of a live for the user (the hub takes the room and the name shown from the address). */
    private static String chat(Req r, String id) {
        return "https://live.example/signalr?roomid=" + id + "&nickname=" + r.requireUser().get("nickName").getAsString();
    }

    /** The live with its push and pull addresses and its chat room. */
    private static JsonObject withUrls(Req r, JsonObject a) {
        JsonObject live = a.deepCopy();
        String id = a.get("id").getAsString();
        live.addProperty("pushUrl", "rtmp://push.live.example/live/" + id);
        live.addProperty("pullRTMPUrl", "rtmp://pull.live.example/live/" + id);
        live.addProperty("signalrTemplate", chat(r, id));
        return live;
    }

    private static String userId(Req r) {
        return r.requireUser().get("userId").getAsString();
    }

    /** A value of the list request's queryParam object, or null. */
    private static String query(Req r, String key) {
        return query(r, "queryParam", key);
    }

    /** A value of that object (queryParam, params) of the list request, or null. */
    private static String query(Req r, String object, String key) {
        JsonObject q = r.body == null ? null : r.body.getAsJsonObject().getAsJsonObject(object);
        return q == null || !q.has(key) ? null : q.get(key).getAsString();
    }

    /** Rooms in that state ("1" running, "2" upcoming; null: all), for a logged-in user. */
    private static JsonArray rooms(Req r, String status) {
        r.requireUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : list("liveRooms")) {
            if (status == null || e.getAsJsonObject().get("liveStatus").getAsString().equals(status)) out.add(e);
        }
        return out;
    }

    /** The user's applications, newest first, in that status (null: any). */
    private static JsonArray mine(Req r, String status) {
        String user = userId(r);
        JsonArray all = list("liveApplies"), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (a.get("creatorUserId").getAsString().equals(user)
                    && (status == null || a.get("status").getAsString().equals(status))) out.add(a);
        }
        return out;
    }

    /** Approved lives the user may watch: open ones and those whose range holds the user's unit. */
    private static JsonArray courses(Req r) {
        JsonElement unit = r.requireUser().get("organId");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("liveApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("status").getAsInt() == 3 && (a.get("open").getAsBoolean() || a.getAsJsonArray("units").contains(unit))) out.add(a);
        }
        return out;
    }

    /** The user's own applications and the lives the user may watch. */
    private static JsonArray visible(Req r) {
        JsonArray out = mine(r, null);
        for (JsonElement e : courses(r)) if (!out.contains(e)) out.add(e);
        return out;
    }

    private static JsonObject uncommitted(Req r, String id) {
        return byId(mine(r, "1"), id);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The item with that id as a list (id null: all the items). */
    private static JsonArray withId(JsonArray items, String id) {
        if (id == null) return items;
        JsonArray out = new JsonArray();
        JsonObject item = byId(items, id);
        if (item != null) out.add(item);
        return out;
    }

    private static Object found(JsonArray items, String id) {
        JsonObject item = byId(items, id);
        return item == null ? error("直播不存在", "", 404) : ok(item);
    }

    /** Page pageIndex (from 1) of the list, PAGE_SIZE items each. */
    private static Object paged(JsonArray all, Req r) {
        return page(slice(all, (r.intParam("pageIndex", 1) - 1) * PAGE_SIZE, PAGE_SIZE), all.size());
    }
}
