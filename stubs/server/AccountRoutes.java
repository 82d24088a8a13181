// Backend stand-in (the platform server can't be had here): tenant domain and account paths.
package server;

import com.google.gson.JsonObject;

/** Domain page customisation, login, SMS codes, register and reset password (seed/account.json). */
final class AccountRoutes implements Routes {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "system/crm/pageCustomize/pass/{prefix}", r -> {
            JsonObject domain = s.find("domains", "domainPrefix", r.var("prefix"));
            if (domain == null) throw new Backend.Fail("域名前缀不存在");
            return domain;
        });
        b.on("POST", "IOT-SERVER-SYSTEM3/auth/user/pass/login", r -> {
            JsonObject asked = r.obj();
            String name = Req.str(asked, "username");
            JsonObject user = s.find("users", "username", name);
            if (user == null) user = s.find("users", "telPhone", name);
            if (user == null || !user.get("password").getAsString().equals(Req.str(asked, "password"))) {
                throw new Backend.Fail("用户名或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", s.login(user.get("id").getAsString()));
            token.add("user", shown(user));
            return token;
        });
        b.on("GET", "system/smsAliyun/pass/aliyun/senderCodeRegister", r -> {
            if (s.find("users", "telPhone", phone(r.q("phone"))) != null) throw new Backend.Fail("该手机号已注册");
            s.issueCode(r.q("phone"));
            return "验证码已发送";
        });
        b.on("GET", "system/smsAliyun/pass/aliyun/senderCodeMsgByForget", r -> {
            if (s.find("users", "telPhone", phone(r.q("phone"))) == null) throw new Backend.Fail("该手机号未注册");
            s.issueCode(r.q("phone"));
            return "验证码已发送";
        });
        b.on("POST", "system/auth/user/anon/register", r -> {
            JsonObject asked = r.obj();
            String phone = phone(Req.str(asked, "telPhone"));
            if (!s.useCode(phone, Req.str(asked, "code"))) throw new Backend.Fail("验证码错误");
            if (s.find("users", "username", Req.str(asked, "username")) != null) throw new Backend.Fail("用户名已存在");
            JsonObject user = new JsonObject();
            user.addProperty("username", Req.str(asked, "username"));
            user.addProperty("name", Req.str(asked, "username"));
            user.addProperty("telPhone", phone);
            user.addProperty("password", Req.str(asked, "password"));
            return shown(s.add("users", user));
        });
        b.on("PUT", "system/auth/userOuter/pass/forgetPwd", r -> {
            JsonObject asked = r.obj();
            String phone = phone(Req.str(asked, "telPhone"));
            if (!s.useCode(phone, Req.str(asked, "code"))) throw new Backend.Fail("验证码错误");
            JsonObject user = s.find("users", "telPhone", phone);
            if (user == null) throw new Backend.Fail("该手机号未注册");
            user.addProperty("password", Req.str(asked, "password"));
            return "密码已重置";
        });
    }

    private static String phone(String phone) {
        if (phone == null || phone.isEmpty()) throw new Backend.Fail("手机号不能为空");
        return phone;
    }

    /** The user as the app gets it: without the password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
