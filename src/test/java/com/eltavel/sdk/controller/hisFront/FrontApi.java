/*
 * Builds the requests shared by the front-interface tests. request posts JSON with the secret_key
 * header. send wraps a body in the {transactionId, body} envelope and adds tenant 1, user 7 and a
 * userName header, and reply parses what send gets back. newVisit registers a card and then a
 * visit for a fresh ID number from idNo, and savePrescription puts one drug on such a visit, so
 * tests build state in that order before charging or dispensing.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 前置机接口测试的公共请求：请求头、新的身份证号、建卡挂号、保存处方
 */
public final class FrontApi {

    private final MockMvc mvc;

    public FrontApi(MockMvc mvc) {
        this.mvc = mvc;
    }

    public static MockHttpServletRequestBuilder request(String path, String body) {
        return post(path).contentType(MediaType.APPLICATION_JSON).content(body).header("secret_key", "YOUR_SECRET_KEY");
    }

    /** The request's reply, read as a JSON tree. */
    public static JsonNode json(MockMvc mvc, MockHttpServletRequestBuilder request) throws Exception {
        return new ObjectMapper().readTree(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** A FrontRequest with the body given, sent with tenant and operator headers. */
    ResultActions send(String path, Object body) throws Exception {
        // The userName header is sent percent-encoded as UTF-8 bytes.
        return mvc.perform(request(path, "{\"transactionId\":\"tx\",\"body\":" + JSON.toJSONString(body) + "}")
                .header("tenantId", "1").header("userId", "7").header("userName", "VB%E5%BC%A0"));
    }

    JSONObject reply(String path, Object body) throws Exception {
        return JSON.parseObject(send(path, body).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** A valid resident ID number not used before (born 1950-2005). */
    static String idNo() {
        ThreadLocalRandom r = ThreadLocalRandom.current();
        // Six fixed digits, a birth date and a three-digit sequence make the first 17 digits. The
        // year is 1950 plus 0 to 54, the month is 1 to 12, and the day is 1 to 28 so that every
        // date exists.
        String s = String.format("110101%04d%02d%02d%03d", 1950 + r.nextInt(55), 1 + r.nextInt(12), 1 + r.nextInt(28), r.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * w[i];
        }
        // Each digit is multiplied by its weight, the products are summed, and the sum mod 11
        // picks the check character: a remainder of 0 gives 1, and a remainder of 2 gives X.
        return s + "10X98765432".charAt(sum % 11);
    }

    /** Registers a card and a visit for a new patient; returns the visit reply body. */
    public JSONObject newVisit() throws Exception {
        // The same number serves as the card's credNo and as the cardNo the visit is registered
        // with.
        String idNo = idNo();
        reply("/card/register", JSON.parseObject("{\"name\":\"测试患者\",\"telephone\":\"13800000000\",\"credNo\":\"" + idNo + "\"}"));
        return reply("/appoint/admission/registration", JSON.parseObject("{\"cardNo\":\"" + idNo + "\"}")).getJSONObject("body");
    }

    public static String mainId() {
        // Returns T followed by the 32 hex digits of a random UUID.
        return "T" + UUID.randomUUID().toString().replace("-", "");
    }

    /** Saves a one-drug prescription of 2 x 12.5 for the visit; returns the reply body. */
    public JSONObject savePrescription(String outpatientNo, String mainId) throws Exception {
        // Quantity 2 at 12.5 makes the 25.00 that the order tests pay and refund.
        return reply("/prescription/savePrescription", JSON.parseObject("{\"mainId\":\"" + mainId + "\",\"outpatientNo\":\"" + outpatientNo
                + "\",\"drugs\":[{\"drugNo\":\"D001\",\"drugName\":\"阿莫西林胶囊\",\"quantity\":2,\"drugPriceAmount\":12.5,\"medicationDays\":3}]}"))
                .getJSONObject("body");
    }
}
