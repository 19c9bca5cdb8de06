/*
 * Tests the kf account endpoints: creating an account, finding it in the account list, and listing
 * an account's servicers, including WeChat's error for an unknown account. Each test first forces
 * a token refresh so Redis holds a token the stub accepts. That token serves both the
 * application's calls and this class's direct call to the stub.
 */
package com.eltavel.sdk.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class WeChatKfControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private StringRedisTemplate redis;

    @Value("${stubs.url}")
    private String stubs;

    /**
     * Runs before every test; its reply is not checked, and only the token it leaves in Redis is
     * used.
     */
    @BeforeEach
    void freshToken() throws Exception {
        mvc.perform(get("/weChatCustomer/forceFresh").header("secret_key", "YOUR_SECRET_KEY"));
    }

    private ResultActions call(String job, String body) throws Exception {
        // Posts JSON to the named kf operation with the secret_key header.
        return mvc.perform(post("/weChatkf/" + job).header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private String addKf(String name) throws Exception {
        // Adds an account with media_id m1, requires errcode 0 inside data, and returns the new
        // open_kfid.
        String reply = call("addKf", "{\"name\":\"" + name + "\",\"media_id\":\"m1\"}").andExpect(jsonPath("$.data.errcode").value(0))
                .andReturn().getResponse().getContentAsString();
        return JSON.parseObject(reply).getJSONObject("data").getString("open_kfid");
    }

    @Test
    void anAddedAccountIsListed() throws Exception {
        // nanoTime makes the account name unique across runs.
        String kf = addKf("药师咨询" + System.nanoTime());
        // A limit of 1000 keeps the new account within the page. The filter finds it by open_kfid,
        // and its avatar must be the media address the stub gives for m1.
        call("kfList", "{\"offset\":0,\"limit\":1000}")
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data[?(@.open_kfid == '" + kf + "')].avatar").value("https://media.example/m1"));
    }

    @Test
    void theServicersOfAnAccountAreListedAndAnUnknownAccountGivesWeChatsError() throws Exception {
        String kf = addKf("导诊");
        // Servicers are attached directly at the stub, using the token forceFresh cached in Redis.
        HttpUtil.post(stubs + "/wechat/cgi-bin/kf/servicer/add?access_token=" + redis.opsForValue().get("WE_CHAT_ACCESS_TOKEN"),
                "{\"open_kfid\":\"" + kf + "\",\"userid_list\":[\"zhangsan\",\"lisi\"]}");
        // Servicers come back in the order they were added.
        call("servicerList", "{\"open_kfid\":\"" + kf + "\"}")
                .andExpect(jsonPath("$.data[0].userid").value("zhangsan"))
                .andExpect(jsonPath("$.data[1].userid").value("lisi"));
        // An unknown open_kfid yields code 500 with msg set to invalid open_kfid.
        call("servicerList", "{\"open_kfid\":\"wkUnknown\"}")
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value("invalid open_kfid"));
    }
}
