// Stand-in for the app's API server: the paths the study module calls (resources, classes, collects, study records, files).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static apiserver.ApiServer.app;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.find;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;

class StudyApi {
    private static final String LIB = "ResourceLibaryService/";

    static void register() {
        app(LIB + "GetNewestResourseList", r -> {
            JsonArray all = list("studyResources"), out = new JsonArray();
            for (int i = all.size() - 1; i >= 0 && out.size() < 5; i--) out.add(all.get(i));
            return ok(out);
        });
        app("ResourceClassService/ListByParentId", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("studyClasses")) {
                if (str(e, "resClassType").equals(r.param("ResClassType"))) out.add(e);
            }
            return ok(out);
        });
        app(LIB + "GetUserViewResourceListForApp", r -> {
            r.requireUser();
            JsonArray out = new JsonArray();
            String path = r.param("ResourceClassPath"), name = r.param("Name");
            for (JsonElement e : list("studyResources")) {
                String p = str(e, "resourceClassPath");
                if (str(e, "resourceType").equals(r.param("ResourceType"))
                        && (path == null || p.equals(path) || p.startsWith(path + "."))
                        && (name == null || str(e, "name").contains(name))) out.add(e);
            }
            return page(out, r);
        });
        app(LIB + "GetUserCollectResourceListForApp", r -> {
            String user = userId(r);
            JsonArray out = new JsonArray();
            JsonArray collects = list("studyCollects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonElement c = collects.get(i);
                JsonObject res = find("studyResources", "id", str(c, "resourceId"));
                if (str(c, "userId").equals(user) && res != null && str(res, "resourceType").equals(r.param("ResourceType"))) out.add(res);
            }
            return page(out, r);
        });
        app(LIB + "GetByIdAutoIncrForApp", r -> {
            String user = userId(r);
            JsonObject res = find("studyResources", "id", r.param("Id"));
            if (res == null) return error("资源不存在", "", 0);
            res.addProperty("viewCount", res.get("viewCount").getAsInt() + 1);
            JsonObject info = res.deepCopy();
            info.addProperty("collectMark", collect(user, r.param("Id")) != null);
            JsonObject rec = record(user, r.param("Id"));
            info.addProperty("currentUserPeriod", rec == null ? 0 : rec.get("period").getAsDouble());
            return ok(info);
        });
        app(LIB + "GetRelationResourceListForApp", r -> {
            JsonObject res = find("studyResources", "id", r.param("Id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : list("studyResources")) {
                if (res != null && e != res && str(e, "resourceClassPath").equals(str(res, "resourceClassPath"))) out.add(e);
            }
            return ok(out);
        });
        app(LIB + "CollectResourceForApp", r -> {
            String user = userId(r);
            if (find("studyResources", "id", r.param("Id")) == null) return error("资源不存在", "", 0);
            if (collect(user, r.param("Id")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", user);
                c.addProperty("resourceId", r.param("Id"));
                list("studyCollects").add(c);
            }
            return ok("");
        });
        app(LIB + "CancelCollectResourceForApp", r -> {
            list("studyCollects").remove(collect(userId(r), r.param("Id")));
            return ok("");
        });
        // One call is one minute of study, up to the resource's period; the record becomes the latest.
        app(LIB + "ResrouceStudy", r -> {
            String user = userId(r), id = r.param("resouceId");
            JsonObject res = find("studyResources", "id", id);
            if (res == null) return error("资源不存在", "", 0);
            JsonObject rec = record(user, id);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", user);
                rec.addProperty("resourceId", id);
                rec.addProperty("period", 0);
            }
            list("studyRecords").remove(rec);
            list("studyRecords").add(rec);
            rec.addProperty("period", Math.min(res.get("period").getAsInt(), rec.get("period").getAsInt() + 60));
            return ok("");
        });
        app(LIB + "MyResourceStudyRecordPageList", r -> {
            String user = userId(r);
            JsonArray out = new JsonArray();
            JsonArray records = list("studyRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonElement rec = records.get(i);
                JsonObject res = find("studyResources", "id", str(rec, "resourceId"));
                if (!str(rec, "userId").equals(user) || res == null) continue;
                JsonObject o = new JsonObject();
                o.add("id", res.get("id"));
                o.add("name", res.get("name"));
                o.add("resourceType", res.get("resourceType"));
                o.add("period", rec.getAsJsonObject().get("period"));
                o.add("resoursePeriod", res.get("period"));
                out.add(o);
            }
            return page(out, r);
        });
        app(LIB + "GetFileList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("studyResources")) {
                String p = str(e, "resourceClassPath");
                if (str(e, "resourceType").equals("4") && (p.equals(r.param("PId")) || p.startsWith(r.param("PId") + "."))) out.add(e);
            }
            return ok(out);
        });
    }

    static String str(JsonElement o, String field) {
        JsonElement v = o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String userId(Req r) {
        return str(r.requireUser(), "userId");
    }

    private static JsonObject collect(String user, String id) {
        return match("studyCollects", user, id);
    }

    private static JsonObject record(String user, String id) {
        return match("studyRecords", user, id);
    }

    private static JsonObject match(String key, String user, String id) {
        for (JsonElement e : list(key)) {
            if (str(e, "userId").equals(user) && str(e, "resourceId").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
