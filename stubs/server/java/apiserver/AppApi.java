// Stand-in for the app's API server: the paths the start, login and account screens call (image and SMS codes,
// login, phone binding, password recovery, registration, join-party applications with their upload, the member's
// join-party info, role switch, app version).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static apiserver.ApiServer.app;
import static apiserver.ApiServer.data;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.find;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.route;

public class AppApi {
    /** Image codes by codeId and SMS codes by phone, as last issued (a code is used up when checked). */
    public static final Map<String, String> CODES = new HashMap<>();
    public static final Map<String, String> SMS = new HashMap<>();
    private static final Set<String> UPLOAD_TOKENS = new HashSet<>();
    private static final Map<String, File> UPLOADS = new HashMap<>();
    private static final Random RANDOM = new Random();
    /** Segments a-g of each digit, drawn as bars. */
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static void register() {
        route("/api/TokenAuth/VierificationCode", r -> codeImage(r.param("codeId")));
        route("/api/TokenAuth/SiginApp", AppApi::login);
        route("/api/TokenAuth/UserChangeRole", AppApi::changeRole);
        app("User/SendPhoneVierifCode", r -> {
            String bad = checkImageCode(r);
            if (bad != null) return error(bad, "", 400);
            SMS.put(r.param("phoneNumber"), digits(6));
            return ok(null);
        });
        app("User/ValidPhoneCode", r -> {
            JsonObject user = r.requireUser();
            if (!smsMatches(r, true)) return error("短信验证码错误", "", 400);
            user.addProperty("phoneNumber", r.param("phoneNumber"));
            user.addProperty("isPhoneNumberConfirmed", true);
            return ok(true);
        });
        app("User/CheckPhoneIsExists", r -> ok(find("users", "phoneNumber", r.param("phoneNumber")) != null));
        app("User/PhoneNumberConfirmed", r -> smsMatches(r, false) ? ok(true) : error("短信验证码错误", "", 400));
        app("User/FindPassword", r -> {
            JsonObject user = find("users", "phoneNumber", r.param("phoneNumber"));
            if (user == null || !smsMatches(r, true)) return error("短信验证码错误", "", 400);
            user.addProperty("password", r.param("newPassword"));
            return ok(null);
        });
        app("Organization/GetBranchOrganListByName", r -> {
            String name = r.param("organName");
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            for (JsonElement o : list("organs")) {
                if (name == null || o.getAsJsonObject().get("organName").getAsString().contains(name)) found.add(o);
            }
            return ok(found);
        });
        app("PartyMemberService/PartyMemberRegister", r -> {
            String userName = r.param("userName");
            if (find("users", "userName", userName) != null || find("registrations", "userName", userName) != null) {
                return error("账号已存在", "", 400);
            }
            list("registrations").add(r.body);
            JsonObject result = new JsonObject();
            result.addProperty("message", "注册成功，请等待党支部审核");
            return ok(result);
        });
        app("ResourceLibaryService/GetUpLoadAuthForWeb", r -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            UPLOAD_TOKENS.add(token.get("token").getAsString());
            return ok(token);
        });
        route("/file/Upload", AppApi::upload);
        route("/file/Show", r -> UPLOADS.get(r.param("id")));
        app("DevelpmentMemberService/CreateJoinPartyApply", r -> {
            String bad = checkImageCode(r);
            if (bad != null) return error(bad, "", 400);
            if (find("organs", "id", r.param("organId")) == null) return error("请选择党支部", "", 400);
            JsonObject apply = r.body.getAsJsonObject();
            apply.addProperty("id", UUID.randomUUID().toString());
            list("joinPartyApplies").add(apply);
            return ok(apply.get("id"));
        });
        app("PartyMemberService/GetJoinPartyInfo", r -> {
            JsonObject user = r.requireUser(), info = new JsonObject();
            info.add("name", user.get("nickName"));
            info.add("joinPartyDate", user.get("joinPartyDate"));
            return ok(info);
        });
        app("AppVersionService/GetCurrentAppVeriosn", r -> ok(data.get("appVersion")));
    }

    private static Object login(Req r) {
        String name = r.param("userNameOrEmailAddress");
        String bad = checkImageCode(r);
        if (bad != null) return error(bad, "", 400);
        JsonObject user = null;
        for (String key : new String[]{"userName", "phoneNumber", "idCard"}) {
            if (user == null) user = find("users", key, name);
        }
        if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
            return error("用户名或密码错误", "", 400);
        }
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("idCard");
        String token = ApiServer.issueToken(user);
        info.addProperty("accessToken", token);
        info.addProperty("encryptedAccessToken", token);
        info.addProperty("expireInSeconds", 86400);
        if (user.has("weakPassword") && user.get("weakPassword").getAsBoolean()) {
            info.addProperty("weakCodeId", user.get("userId").getAsString());
        }
        return ok(info);
    }

    private static Object changeRole(Req r) {
        JsonObject user = r.requireUser();
        for (JsonElement e : user.getAsJsonArray("userRoles")) {
            JsonObject role = e.getAsJsonObject();
            if (role.get("roleId").getAsString().equals(r.param("RoleId"))) {
                String organId = r.param("OrganId") != null ? r.param("OrganId") : user.get("organId").getAsString();
                JsonObject organ = find("organs", "id", organId);
                if (organ == null) return error("没有该组织", "", 400);
                String token = ApiServer.issueToken(user);
                JsonObject info = new JsonObject();
                info.addProperty("accessToken", token);
                info.addProperty("encryptedAccessToken", token);
                info.addProperty("expireInSeconds", 86400);
                info.addProperty("organId", organId);
                info.add("organPath", organ.get("organPath"));
                info.add("organName", organ.get("organName"));
                return ok(info);
            }
        }
        return error("没有该角色", "", 400);
    }

    /** Null when the request's code matches the image issued for its codeId; the code is used up either way. */
    private static String checkImageCode(Req r) {
        String expected = CODES.remove(String.valueOf(r.param("codeId")));
        return expected != null && expected.equalsIgnoreCase(r.param("code")) ? null : "图形验证码错误";
    }

    private static boolean smsMatches(Req r, boolean useUp) {
        String phone = r.param("phoneNumber");
        boolean matches = SMS.containsKey(phone) && SMS.get(phone).equals(r.param("code"));
        if (matches && useUp) SMS.remove(phone);
        return matches;
    }

    private static String digits(int n) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < n; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }

    /** A new code for codeId, drawn as a PNG of seven-segment digits. */
    private static File codeImage(String codeId) throws IOException {
        String code = digits(4);
        CODES.put(codeId, code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0xD7000F));
        for (int i = 0; i < code.length(); i++) {
            int segments = DIGITS[code.charAt(i) - '0'], x = 10 + i * 22, y = 6;
            int[][] bars = {{x, y, 14, 3}, {x + 12, y, 3, 14}, {x + 12, y + 13, 3, 14}, {x, y + 25, 14, 3},
                    {x, y + 13, 3, 14}, {x, y, 3, 14}, {x, y + 12, 14, 3}};
            for (int s = 0; s < 7; s++) {
                if ((segments >> s & 1) != 0) g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
            }
        }
        g.dispose();
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Keeps the multipart part "file" of an upload the token allows; answers its path. */
    private static Object upload(Req r) throws IOException {
        if (!UPLOAD_TOKENS.remove(String.valueOf(r.param("Token")))) {
            return error("上传凭证无效", "", 401);
        }
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(r.bytes, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
        File file = File.createTempFile("upload", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.copyOfRange(r.bytes, start, text.indexOf(boundary, start)));
        String id = UUID.randomUUID().toString();
        UPLOADS.put(id, file);
        JsonObject result = new JsonObject();
        result.addProperty("path", "https://resource.portal.example/file/Show?id=" + id);
        return ok(result);
    }
}
