// Stand-in for the app's API server: the paths the two main screens and their tabs call (managed organisations,
// the branch and its meetings, specials, recommended resources, demonstration post, responsibility area, unread messages).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apiserver.ApiServer.app;
import static apiserver.ApiServer.find;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.slice;
import static apiserver.StudyApi.str;

class AppMainApi {

    static void register() {
        app("User/GetUserManageOrgan", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : mine("manageOrgans", r)) {
                JsonObject organ = m.deepCopy();
                organ.add("organName", find("organs", "id", str(m, "organId")).get("organName"));
                out.add(organ);
            }
            return ok(out);
        });
        app("PartyOrganizationService/GetOrganInfoForApp", r -> ok(find("organInfos", "organId", str(r.requireUser(), "organId"))));
        app("PartyMeetingService/GetMyFirstPartyLifeMeetingListForApp", r -> {
            JsonArray out = new JsonArray();
            String organ = str(r.requireUser(), "organId");
            for (JsonElement m : list("meetings")) {
                if (str(m, "organId").equals(organ)) out.add(m);
            }
            return ok(out);
        });
        app("TrainClassService/GetTopSepcial", r -> ok(slice(list("specials"), 0, r.intParam("count", 5))));
        app("TrainClassService/GetAppCarouselSepcial", r -> ok(slice(list("specials"), r.intParam("skipCount", 0), r.intParam("count", 1))));
        // Recommended resources of the type asked for, with the user's study time on each.
        app("ResourceLibaryService/GetTopRecommandResourceList", r -> {
            String user = str(r.requireUser(), "userId");
            JsonArray out = new JsonArray();
            for (JsonElement e : list("recommends")) {
                JsonObject res = find("studyResources", "id", str(e, "resourceId"));
                if (!str(e, "recommandType").equals(r.param("RecommandType")) || res == null) continue;
                JsonObject item = res.deepCopy();
                item.addProperty("userPeriod", 0);
                for (JsonElement rec : list("studyRecords")) {
                    if (str(rec, "userId").equals(user) && str(rec, "resourceId").equals(str(res, "id"))) item.add("userPeriod", rec.getAsJsonObject().get("period"));
                }
                out.add(item);
            }
            return page(out, r);
        });
        app("PartyMemberDemostrationService/GetMyDemostration", r -> ok(first(mine("demostrations", r))));
        app("PartyMemberResponseService/GetMyResponseById", r -> ok(first(mine("responsibilities", r))));
        app("SiteMessageService/GetUserUnReadMessageCount", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : mine("siteMessages", r)) {
                if (r.param("MessageType") == null || str(m, "messageType").equals(r.param("MessageType"))) out.add(m);
            }
            return ok(out);
        });
    }

    /** The entries of list(key) that belong to the requesting user. */
    private static List<JsonObject> mine(String key, Req r) {
        String user = str(r.requireUser(), "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (str(e, "userId").equals(user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> all) {
        return all.isEmpty() ? null : all.get(0);
    }
}
