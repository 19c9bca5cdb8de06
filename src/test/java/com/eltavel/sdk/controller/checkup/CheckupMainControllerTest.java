/*
 * Covers the checkup endpoints: saving a full set of device measurements, reading it back, the
 * registration form, and patient creation. call attaches an optional JSON body and the secret_key
 * header and parses the reply. A saved measurement's images come back as download URLs whose bytes
 * must match what was sent. The generated PDF is searched for the record's fields by inflating its
 * compressed streams in pdfText. Id card numbers are built from the current time so each run saves
 * a new record.
 */
package com.eltavel.sdk.controller.checkup;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class CheckupMainControllerTest {

    @Autowired
    private MockMvc mvc;

    private JSONObject call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSONObject.toJSONString(body));
        }
        return JSONObject.parseObject(mvc.perform(req.header("secret_key", "YOUR_SECRET_KEY")).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /** 设备传的是 "data:...;base64,xxx" 整串再做一次 base64 */
    private static String image(byte[] bytes) {
        // For example, bytes {1,2,3} become data:image/bmp;base64,AQID, and that whole text is
        // base64-encoded once more.
        String dataUrl = "data:image/bmp;base64," + Base64.getEncoder().encodeToString(bytes);
        return Base64.getEncoder().encodeToString(dataUrl.getBytes(StandardCharsets.UTF_8));
    }

    /** The text a PDF draws: its Flate-compressed streams, inflated */
    private static String pdfText(byte[] pdf) {
        // ISO-8859-1 maps each byte to one char, so indexes found in raw are also byte offsets
        // into pdf.
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        // Each match of the stream keyword followed by CRLF marks a candidate; at + 8 skips those
        // eight characters to the first data byte. The loop resumes one past the last match so it
        // never finds the same one twice.
        for (int at = raw.indexOf("stream\r\n"); at >= 0; at = raw.indexOf("stream\r\n", at + 1)) {
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, at + 8, pdf.length - at - 8);
            // Each stream inflates into at most 64 KiB, and anything beyond that is cut off.
            byte[] out = new byte[1 << 16];
            try {
                text.append(new String(out, 0, inflater.inflate(out), StandardCharsets.ISO_8859_1));
            } catch (DataFormatException notFlate) {
                // no page text in it
            }
        }
        return text.toString();
    }

    @Test
    void measurementImagesAndPdfAreStoredAndTheRecordSaved() throws Exception {
        // Ten fixed digits plus up to eight from the clock. The expected birthday is cut from
        // positions 6 to 14 of this same string: for example, 1101011990 followed by 12345678
        // gives 1990-12-34. The check therefore expects those digits copied as they are.
        String idCard = "1101011990" + (System.currentTimeMillis() % 100000000);
        byte[] photo = {1, 2, 3}, ecg = {4, 5, 6, 7};
        JSONObject body = JSONObject.parseObject("{\"sfz\":{\"name\":\"张三\",\"age\":\"35\",\"sex\":\"男\"},\"ecg12\":{}}");
        body.getJSONObject("sfz").fluentPut("idnumber", idCard).put("data", image(photo));
        body.getJSONObject("ecg12").put("data", image(ecg));
        // In the reply, sfz.data and ecg12.data are replaced by URLs of the stored images, and
        // znglPdf holds the URL of the generated report.
        JSONObject saved = call(post("/checkup/saveAllMeasurementData"), body).getJSONObject("data");
        assertThat(HttpUtil.downloadBytes(saved.getJSONObject("sfz").getString("data"))).isEqualTo(photo);
        assertThat(HttpUtil.downloadBytes(saved.getJSONObject("ecg12").getString("data"))).isEqualTo(ecg);
        byte[] pdf = HttpUtil.downloadBytes(saved.getString("znglPdf"));
        assertThat(new String(pdf, StandardCharsets.ISO_8859_1)).startsWith("%PDF");
        // the record's fields, one line each; the PDF maker writes CJK characters as backslash-u escapes, and the PDF string doubles the backslash
        String birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
        assertThat(pdfText(pdf)).contains("(name: \\\\u5f20\\\\u4e09)", "(age: 35)", "(birthday: " + birthday + ")",
                "(sex_name: \\\\u5148\\\\u751f)");

        // The single-record query wraps the record in a second data level, and its PDF URL must
        // equal the one the save returned.
        JSONObject one = call(get("/checkup/queryCheckupAllInfo").param("id", saved.getString("id")), null);
        assertThat(one.getJSONObject("data").getJSONObject("data").getString("znglPdf")).isEqualTo(saved.getString("znglPdf"));
        JSONObject all = call(get("/checkup/CheckupMainRecord").param("idCard", idCard), null);
        // The id card is fresh, so exactly one record is listed for it.
        assertThat(all.getJSONObject("data").getJSONArray("data")).hasSize(1);
    }

    @Test
    void aMissingIdCardOrAnUnknownRecordIsAnError() throws Exception {
        // A body without sfz.idnumber fails with this message, and an empty body fails with 500.
        // An unknown id of -1 reports 500 inside data rather than at the top level.
        assertThat(call(post("/checkup/saveAllMeasurementData"), JSONObject.parseObject("{\"sfz\":{\"name\":\"x\"}}"))
                .getString("msg")).isEqualTo("体检新增失败：身份证号不能为空");
        assertThat(call(post("/checkup/saveAllMeasurementData"), new JSONObject()).getString("code")).isEqualTo("500");
        assertThat(call(get("/checkup/queryCheckupAllInfo").param("id", "-1"), null).getJSONObject("data").getString("code"))
                .isEqualTo("500");
    }

    @Test
    void aRegistrationFormIsSavedThenChangedAndFoundByIdCard() throws Exception {
        String idCard = "2201011950" + (System.currentTimeMillis() % 100000000);
        JSONObject form = call(post("/checkup/insertCheckupRegForm"),
                new JSONObject().fluentPut("name", "李四").fluentPut("idCardNumber", idCard).fluentPut("phone", "1")).getJSONObject("data");
        // Posting the returned form, which now carries its id, updates that record instead of
        // creating another. The lookup below shows this by matching the id and finding phone 2.
        call(post("/checkup/insertCheckupRegForm"), form.fluentPut("phone", "2"));
        JSONObject found = call(get("/checkup/findOneByIdCardNumber").param("idCardNumber", idCard), null).getJSONObject("data");
        assertThat(found.getString("id")).isEqualTo(form.getString("id"));
        assertThat(found.getString("phone")).isEqualTo("2");
    }

    @Test
    void aPatientIsCreatedOncePerCardNumber() throws Exception {
        JSONObject patient = new JSONObject().fluentPut("name", "王五").fluentPut("cardNo", "C" + System.nanoTime());
        // The first create returns a positive id. The same cardNo a second time, or a patient
        // without a cardNo, gets 500.
        assertThat(call(post("/checkup/createPatient"), patient).getLong("data")).isPositive();
        assertThat(call(post("/checkup/createPatient"), patient).getString("code")).isEqualTo("500");
        assertThat(call(post("/checkup/createPatient"), new JSONObject().fluentPut("name", "x")).getString("code")).isEqualTo("500");
    }
}
