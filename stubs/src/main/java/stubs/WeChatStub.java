// Stand-in for the WeChat Work customer-service API (cgi-bin: gettoken, kf/account, kf/servicer, kf/sync_msg, kf/send_msg): it issues access tokens for the configured corp, keeps accounts, servicers and every message in memory, and refuses an unknown token.
package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/wechat")
public class WeChatStub {

    @Value("${wechat.corpid}")
    private String corpId;

    @Value("${wechat.corpsecret}")
    private String corpSecret;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private final Set<String> eventTokens = ConcurrentHashMap.newKeySet();

    /** 客服账号 open_kfid -> 账号 */
    private final Map<String, Map<String, Object>> accounts = Collections.synchronizedMap(new LinkedHashMap<>());

    /** 所有消息，下标即游标 */
    private final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());

    @GetMapping("/cgi-bin/gettoken")
    public Map<String, Object> getToken(@RequestParam(required = false) String corpid, @RequestParam(required = false) String corpsecret) {
        if (!corpId.equals(corpid) || !corpSecret.equals(corpsecret)) {
            return error(40001, "invalid credential");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens are never removed, so each stays valid for the life of the stub, although the
        // reply says expires_in 7200 and real WeChat Work access tokens expire after that many
        // seconds.
        tokens.add(token);
        Map<String, Object> reply = error(0, "ok");
        reply.put("access_token", token);
        reply.put("expires_in", 7200);
        return reply;
    }

    @PostMapping("/cgi-bin/kf/account/add")
    public Map<String, Object> addAccount(@RequestParam(required = false) String access_token, @RequestBody Map<String, Object> body) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        Object name = body.get("name");
        if (name == null || name.toString().isEmpty()) {
            return error(40058, "name is required");
        }
        String openKfid = "wk" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("open_kfid", openKfid);
        account.put("name", name);
        // media_id is not checked, so without it the avatar simply ends in null, whereas the real
        // account/add call requires media_id.
        account.put("avatar", "https://media.example/" + body.get("media_id"));
        account.put("manage_privilege", true);
        account.put("servicers", new ArrayList<String>());
        accounts.put(openKfid, account);
        Map<String, Object> reply = error(0, "ok");
        reply.put("open_kfid", openKfid);
        return reply;
    }

    @PostMapping("/cgi-bin/kf/account/list")
    public Map<String, Object> listAccounts(@RequestParam(required = false) String access_token, @RequestBody Map<String, Object> body) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        int offset = ((Number) body.getOrDefault("offset", 0)).intValue();
        int limit = ((Number) body.getOrDefault("limit", 0)).intValue();
        List<Map<String, Object>> all;
        synchronized (accounts) {
            all = new ArrayList<>(accounts.values());
        }
        Map<String, Object> reply = error(0, "ok");
        reply.put("account_list", all.stream().skip(offset).limit(limit <= 0 ? 100 : limit).map(a -> {
            Map<String, Object> item = new LinkedHashMap<>(a);
            item.remove("servicers");
            return item;
        }).collect(Collectors.toList()));
        return reply;
    }

    @SuppressWarnings("unchecked")
    @PostMapping("/cgi-bin/kf/servicer/add")
    public Map<String, Object> addServicer(@RequestParam(required = false) String access_token, @RequestBody Map<String, Object> body) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        Map<String, Object> account = accounts.get(String.valueOf(body.get("open_kfid")));
        if (account == null) {
            return error(95000, "invalid open_kfid");
        }
        ((List<String>) account.get("servicers")).addAll((List<String>) body.get("userid_list"));
        return error(0, "ok");
    }

    @SuppressWarnings("unchecked")
    @GetMapping("/cgi-bin/kf/servicer/list")
    public Map<String, Object> listServicers(@RequestParam(required = false) String access_token, @RequestParam(required = false) String open_kfid) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        Map<String, Object> account = accounts.get(open_kfid);
        if (account == null) {
            return error(95000, "invalid open_kfid");
        }
        Map<String, Object> reply = error(0, "ok");
        reply.put("servicer_list", ((List<String>) account.get("servicers")).stream().map(u -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userid", u);
            // Status is fixed at 0 for every servicer, so a servicer that has stopped receiving is
            // never shown as such here.
            item.put("status", 0);
            return item;
        }).collect(Collectors.toList()));
        return reply;
    }

    /**
     * 客户在微信里给客服账号发消息（微信随后向企业推送 kf_msg_or_event 回调，回调里带 token）
     */
    @PostMapping("/customer/send")
    public Map<String, Object> customerSends(@RequestBody Map<String, Object> body) {
        if (!accounts.containsKey(String.valueOf(body.get("open_kfid")))) {
            return error(95000, "invalid open_kfid");
        }
        Map<String, Object> message = new LinkedHashMap<>(body);
        message.put("origin", 3);
        Map<String, Object> reply = error(0, "ok");
        reply.put("msgid", store(message));
        String token = "ENC" + UUID.randomUUID().toString().replace("-", "");
        eventTokens.add(token);
        reply.put("token", token);
        return reply;
    }

    /**
     * 某客户会话里的全部消息（客户发的 origin 3，客服发的 origin 5）
     */
    @GetMapping("/customer/messages")
    public List<Map<String, Object>> customerMessages(@RequestParam String external_userid) {
        synchronized (messages) {
            return messages.stream().filter(m -> external_userid.equals(m.get("external_userid"))).collect(Collectors.toList());
        }
    }

    @PostMapping("/cgi-bin/kf/sync_msg")
    public Map<String, Object> syncMsg(@RequestParam(required = false) String access_token, @RequestBody Map<String, Object> body) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        Object token = body.get("token");
        // An issued event token is accepted at any later time, while tokens from real
        // kf_msg_or_event callbacks are short-lived.
        if (token != null && !eventTokens.contains(token.toString())) {
            return error(95007, "invalid msg token");
        }
        Object openKfid = body.get("open_kfid");
        Object cursor = body.get("cursor");
        int from = cursor == null ? 0 : Integer.parseInt(cursor.toString());
        int limit = ((Number) body.getOrDefault("limit", 0)).intValue();
        limit = limit <= 0 ? 1000 : limit;
        List<Map<String, Object>> page = new ArrayList<>();
        int next = from;
        synchronized (messages) {
            for (int i = from; i < messages.size() && page.size() < limit; i++) {
                next = i + 1;
                if (messages.get(i).get("open_kfid").equals(openKfid)) {
                    page.add(messages.get(i));
                }
            }
            Map<String, Object> reply = error(0, "ok");
            reply.put("next_cursor", String.valueOf(next));
            reply.put("has_more", next < messages.size() ? 1 : 0);
            reply.put("msg_list", page);
            return reply;
        }
    }

    @PostMapping("/cgi-bin/kf/send_msg")
    public Map<String, Object> sendMsg(@RequestParam(required = false) String access_token, @RequestBody Map<String, Object> body) {
        if (!tokens.contains(access_token)) {
            return error(40014, "invalid access_token");
        }
        if (!accounts.containsKey(String.valueOf(body.get("open_kfid")))) {
            return error(95000, "invalid open_kfid");
        }
        if (body.get("touser") == null || body.get("msgtype") == null || body.get(body.get("msgtype").toString()) == null) {
            return error(44004, "empty content");
        }
        // No reply window after the customer's last message and no per-customer message limit
        // apply here, unlike the real send_msg call.
        Map<String, Object> message = new LinkedHashMap<>(body);
        message.put("external_userid", body.get("touser"));
        message.remove("touser");
        message.put("origin", 5);
        Map<String, Object> reply = error(0, "ok");
        reply.put("msgid", store(message));
        return reply;
    }

    private String store(Map<String, Object> message) {
        String msgid = UUID.randomUUID().toString().replace("-", "");
        message.put("msgid", msgid);
        message.put("send_time", System.currentTimeMillis() / 1000);
        messages.add(message);
        return msgid;
    }

    private static Map<String, Object> error(int errcode, String errmsg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errcode", errcode);
        reply.put("errmsg", errmsg);
        return reply;
    }
}
