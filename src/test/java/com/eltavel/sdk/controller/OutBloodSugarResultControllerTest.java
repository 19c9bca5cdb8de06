/*
 * Acts as the blood-sugar device, posting octet-stream callbacks without secret_key, and then
 * checks the patient, result and detail tables through JDBC and the patient result list through
 * the keyed JSON endpoint. result builds a full device payload around a resultId and card number.
 * run keeps the resultIds and card numbers of one run apart from those of earlier runs. The tests
 * cover storing, newest-first listing, the refusal codes 01, 02 and 05, and deletion with details.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OutBloodSugarResultControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The cast applies to the remainder before the multiplication, so run is a multiple of 10
     * below 100,000,000 and run+1 to run+6 fit in an int without clashing within the run.
     */
    private final int run = (int) (System.nanoTime() % 10_000_000L) * 10;

    /** 血糖仪回调：不带 secret_key，octet-stream */
    JSONObject device(String path, String body) throws Exception {
        // MockMvc leaves the servlet path empty unless it is set, so the path is copied there; the
        // reply is read as UTF-8 so the Chinese messages come back intact.
        return JSONObject.parseObject(mvc.perform(post(path).servletPath(path).contentType(MediaType.APPLICATION_OCTET_STREAM).content(body))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    String result(int resultId, String idCard) {
        // deviceSn is "D" plus the resultId, and testTime is 1_700_000_000_000 plus resultId times
        // 1000 ms, so result(run+2) is one second later than result(run+1); the newest-first check
        // relies on this. The index map has GLU, HbA1c and an UNKNOWN entry that has only a
        // result.
        return "{\"head\":{\"deviceSn\":\"D" + resultId + "\"},\"msgdata\":{\"name\":\"张三\",\"idCard\":\"" + idCard + "\",\"sex\":1,"
                + "\"birthday\":\"1980-05-06\",\"createTime\":\"2026-12-17 09:30:00\",\"phone\":\"13800000001\",\"businessLicense\":\"BL\","
                + "\"customerCode\":\"C1\",\"customerName\":\"城东药房\",\"province\":\"浙江省\",\"provinceCode\":33,\"city\":\"杭州市\","
                + "\"cityCode\":3301,\"county\":\"西湖区\",\"countyCode\":330106,\"channelType\":1,\"resultId\":" + resultId + ",\"extCode\":\"E\","
                + "\"surveyorId\":9,\"surveyorName\":\"李护士\",\"surveyorPhone\":\"139\",\"uid\":\"U\",\"userId\":77,\"latitude\":30.25,"
                + "\"longitude\":120.15,\"qRCodeUrl\":\"http://qr\",\"testTime\":" + (1_700_000_000_000L + resultId * 1000L) + ","
                + "\"medicalResultIndexMap\":{\"GLU\":{\"result\":\"6.8\",\"medicalStatus\":2,\"medicalUnits\":\"mmol/L\",\"dataType\":1,"
                + "\"medicalReference\":\"3.9-6.1\"},\"HbA1c\":{\"result\":\"5.9\",\"medicalStatus\":1,\"medicalUnits\":\"%\",\"dataType\":1,"
                + "\"medicalReference\":\"4-6\"},\"UNKNOWN\":{\"result\":\"1\"}}}}";
    }

    String card(int n) {
        // A fixed 14-digit prefix plus four zero-padded digits of (run + n) % 10000 gives 18
        // characters; for run 12340 and n 1 the last four are 2341.
        return "33010619800506" + String.format("%04d", (run + n) % 10000);
    }

    Integer patientOf(String idCard) {
        return jdbc.queryForObject("SELECT id FROM patient WHERE card_no = ?", Integer.class, idCard);
    }

    @Test
    void resultsOfTwoDevicesAreStoredUnderTheirPatientAndListedNewestFirst() throws Exception {
        // Removing any patient with this card number lets the callback create a single patient,
        // which patientOf needs because queryForObject takes exactly one row.
        jdbc.update("DELETE FROM patient WHERE card_no = ?", card(1));
        // Two results from two device numbers go to the same card number; code "00" is success.
        assertThat(device("/outBloodSugarResult/getBloodSugarResult", result(run + 1, card(1))).getString("code")).isEqualTo("00");
        assertThat(device("/outBloodSugarResult/getBloodSugarResult", result(run + 2, card(1))).getString("code")).isEqualTo("00");
        Integer patient = patientOf(card(1));
        // The record number is expected to be six digits, then 1, then six digits.
        assertThat(jdbc.queryForObject("SELECT medical_record_no FROM patient WHERE id = ?", String.class, patient)).matches("\\d{6}1\\d{6}");
        JSONArray list = JSONObject.parseObject(mvc.perform(post("/outBloodSugarResult/selectPatientResult").contentType(MediaType.APPLICATION_JSON)
                .header("secret_key", "YOUR_SECRET_KEY").content("{\"patientId\":" + patient + "}")).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8)).getJSONArray("data");
        assertThat(list).hasSize(2);
        // run+2 has the later testTime, so it must be first.
        assertThat(list.getJSONObject(0).getIntValue("resultId")).isEqualTo(run + 2);
        JSONArray details = list.getJSONObject(0).getJSONArray("detailList");
        // Only GLU and HbA1c become details; the UNKNOWN entry is not stored.
        assertThat(details).hasSize(2);
        // GLU is the only index sent with medicalStatus 2, so it is the detail expected to show
        // this index name and these type and status labels.
        assertThat(details.toJavaList(JSONObject.class)).anySatisfy(d -> assertThat(d).containsEntry("indexName", "血糖")
                .containsEntry("dataTypeLabel", "仪器录入").containsEntry("medicalStatusLabel", "偏低"));
    }

    @Test
    void aRepeatedResultIsRefusedWith01AWrongTypeWith02AndOneWithoutIndexesIsStored() throws Exception {
        device("/outBloodSugarResult/getBloodSugarResult", result(run + 3, card(3)));
        // The same resultId sent a second time is refused with code 01 and the duplicate-data
        // message.
        JSONObject again = device("/outBloodSugarResult/getBloodSugarResult", result(run + 3, card(3)));
        assertThat(again.getString("code")).isEqualTo("01");
        assertThat(again.getString("msg")).isEqualTo("重复数据");
        // sex sent as the string "1" instead of a number gets code 02, a message naming the field
        // and the Integer type, and no stored row.
        JSONObject wrong = device("/outBloodSugarResult/getBloodSugarResult", result(run + 4, card(4)).replace("\"sex\":1", "\"sex\":\"1\""));
        assertThat(wrong.getString("code")).isEqualTo("02");
        assertThat(wrong.getString("msg")).isEqualTo("sex 字段数据类型异常，应为：Integer");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM out_blood_sugar_result WHERE result_id = ?", Integer.class, run + 4)).isZero();
        // 没有指标明细的结果照样保存
        String bare = result(run + 6, card(6)).replaceAll(",\"medicalResultIndexMap\":.*$", "}}");
        assertThat(device("/outBloodSugarResult/getBloodSugarResult", bare).getString("code")).isEqualTo("00");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM out_blood_sugar_result WHERE result_id = ?", Integer.class, run + 6)).isOne();
    }

    @Test
    void deleteRemovesTheResultWithItsDetailsAndAnUnknownOneGives05() throws Exception {
        device("/outBloodSugarResult/getBloodSugarResult", result(run + 5, card(5)));
        // Details point at the stored row's own id, not at resultId, so that id is read before
        // deleting.
        String id = jdbc.queryForObject("SELECT id FROM out_blood_sugar_result WHERE result_id = ?", String.class, run + 5);
        // A delete needs only the resultId, with an empty head.
        String delete = "{\"head\":{},\"msgdata\":{\"resultId\":" + (run + 5) + "}}";
        assertThat(device("/outBloodSugarResult/deleteBloodSugarResult", delete).getString("code")).isEqualTo("00");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM out_blood_sugar_result_detail WHERE blood_sugar_result_id = ?", Integer.class, id)).isZero();
        // Deleting the same resultId again answers code 05 with the message that the data does not
        // exist.
        JSONObject gone = device("/outBloodSugarResult/deleteBloodSugarResult", delete);
        assertThat(gone.getString("code")).isEqualTo("05");
        assertThat(gone.getString("msg")).isEqualTo("数据不存在");
    }
}
