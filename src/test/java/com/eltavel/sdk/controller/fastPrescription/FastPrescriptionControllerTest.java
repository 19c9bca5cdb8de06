/*
 * Tests the fast-prescription endpoints end to end through MockMvc. A visit is registered,
 * diagnosed, pushed into a prescription and looked up; doctors and custom drugs are imported from
 * generated .xlsx uploads; and dictionary values are listed. call sends each request with the
 * secret_key header and parses the reply as JSON, so assertions read its code, msg and data
 * fields. Phone numbers and drug names are made from System.nanoTime so that each run uses its own
 * values.
 */
package com.eltavel.sdk.controller.fastPrescription;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class FastPrescriptionControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * A null body sends neither content nor a content type, as the GET and multipart requests
     * need; otherwise the body is serialized with fastjson.
     */
    private JSONObject call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSONObject.toJSONString(body));
        }
        // The reply is parsed whatever its HTTP status, so error replies are checked through their
        // code and msg fields. It is read as UTF-8 so that the Chinese messages compare correctly.
        return JSONObject.parseObject(mvc.perform(req.header("secret_key", "YOUR_SECRET_KEY")).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /** An .xlsx upload whose first sheet has a row per line, its cells split at commas. */
    private static MockMultipartFile xlsx(String... lines) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // A new workbook has no sheets, so the one created here is index 0, which
            // getSheetAt(0) below depends on.
            book.createSheet();
            for (int i = 0; i < lines.length; i++) {
                Row row = book.getSheetAt(0).createRow(i);
                // String.split drops trailing empty strings, so "a,b," makes two cells. With no
                // lines at all the sheet has no rows, which is the case the empty-upload check
                // needs.
                String[] cells = lines[i].split(",");
                for (int j = 0; j < cells.length; j++) {
                    row.createCell(j).setCellValue(cells[j]);
                }
            }
            book.write(out);
            // toByteArray runs only after write, so the upload holds the whole workbook; the
            // multipart part is named file.
            return new MockMultipartFile("file", "import.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", out.toByteArray());
        }
    }

    @Test
    void aPrescriptionIsRegisteredDiagnosedPushedAndFound() throws Exception {
        // Register needs only a patient name here and answers with the new outpatient number under
        // data.
        String outpatientNo = call(post("/fastPrescription/register"), new JSONObject().fluentPut("patientName", "赵六"))
                .getJSONObject("data").getString("outpatientNo");
        JSONObject push = new JSONObject().fluentPut("outpatientNo", outpatientNo);
        // Pushing before any diagnosis is refused. The same push body is sent again after
        // addDiags, so the only change between the two pushes is the two diagnoses.
        assertThat(call(post("/fastPrescription/push"), push).getString("msg")).isEqualTo("门诊未诊断，不能推送");
        JSONArray diagnosis = JSONArray.parseArray("[{\"diagnosis\":\"感冒\",\"icdCode\":\"J00\"},{\"diagnosis\":\"咳嗽\",\"icdCode\":\"R05\"}]");
        assertThat(call(post("/fastPrescription/addDiags"), new JSONObject().fluentPut("outpatientNo", outpatientNo)
                .fluentPut("diagnosis", diagnosis)).getString("code")).isEqualTo("200");
        // The successful push answers with the prescription number, which the GET lookup below
        // takes as a query parameter.
        String prescriptionNo = call(post("/fastPrescription/push"), push).getJSONObject("data").getString("prescriptionNo");
        JSONObject found = call(get("/fastPrescription/queryPrescriptionsByJSKFNo").param("prescriptionNo", prescriptionNo), null);
        assertThat(found.getJSONObject("data").getString("outpatientNo")).isEqualTo(outpatientNo);
        assertThat(found.getJSONObject("data").getJSONArray("diagnosis")).hasSize(2);
    }

    @Test
    void diagnosesNeedAnOutpatientNumberAndAList() throws Exception {
        // Each missing part has its own message: a diagnosis list without an outpatient number,
        // then a number without a list. A register body with no patient name is expected to give
        // code 500.
        assertThat(call(post("/fastPrescription/addDiags"), new JSONObject().fluentPut("diagnosis", new JSONArray().fluentAdd(new JSONObject())))
                .getString("msg")).isEqualTo("门诊号不能为空！");
        assertThat(call(post("/fastPrescription/addDiags"), new JSONObject().fluentPut("outpatientNo", "MZ1"))
                .getString("msg")).isEqualTo("诊断列表不能为空！");
        assertThat(call(post("/fastPrescription/register"), new JSONObject()).getString("code")).isEqualTo("500");
    }

    @Test
    void doctorsAreImportedFromAFileOrOneByOneAndFoundByPhone() throws Exception {
        // Each number is 137 or 138 followed by the nano clock mod 100000000, which is at most
        // eight digits and not zero padded; for example, a clock of 123456789012 gives
        // 13756789012.
        String p1 = "137" + System.nanoTime() % 100000000, p2 = "138" + System.nanoTime() % 100000000;
        // Each row holds a name, a phone and a department, and data counts the doctors imported,
        // here 2.
        assertThat(call(multipart("/fastPrescription/importByJSFKDoctorExcel").file(xlsx("孙医生," + p1 + ",内科", "周医生," + p2 + ",外科")), null)
                .getInteger("data")).isEqualTo(2);
        assertThat(call(get("/fastPrescription/querySysDoctorInfo").param("phone", p2), null).getJSONObject("data").getString("name")).isEqualTo("周医生");
        // 单个导入不带科室：保留已存的科室
        call(post("/fastPrescription/importByJSFKDoctorByOne"), new JSONObject().fluentPut("name", "吴医生").fluentPut("phone", p1));
        JSONObject doctor = call(get("/fastPrescription/querySysDoctorInfo").param("phone", p1), null).getJSONObject("data");
        assertThat(doctor.getString("name")).isEqualTo("吴医生");
        assertThat(doctor.getString("deptName")).isEqualTo("内科");
        // A workbook with no rows is refused with code 500.
        assertThat(call(multipart("/fastPrescription/importByJSFKDoctorExcel").file(xlsx()), null).getString("code")).isEqualTo("500");
    }

    @Test
    void customDrugsAreImportedSavedPagedAndDeleted() throws Exception {
        // Every drug name starts with this tag, so the paged search by tag sees only the three
        // drugs of this run.
        String tag = "T" + System.nanoTime();
        assertThat(call(multipart("/fastPrescription/importRapidDrug2").file(xlsx(tag + "阿莫西林", tag + "布洛芬")), null).getInteger("data")).isEqualTo(2);
        // Saving without an id creates the drug and answers with its new id, which the update, the
        // page and both deletes then use.
        String id = call(post("/fastPrescription/saveUpdateByCustom"), new JSONObject().fluentPut("drugsName", tag + "维C"))
                .getJSONObject("data").getString("id");
        // 修改只送名称（其余字段为 null）：药品仍在本租户
        call(post("/fastPrescription/saveUpdateByCustom"), new JSONObject().fluentPut("id", id).fluentPut("drugsName", tag + "维D"));
        // Three drugs match the tag, so a page of size 2 must give a total of 3 and two records.
        JSONObject page = call(get("/fastPrescription/pageListByCustom").param("drugsName", tag).param("current", "1").param("size", "2"), null);
        assertThat(page.getJSONObject("data").getInteger("total")).isEqualTo(3);
        assertThat(page.getJSONObject("data").getJSONArray("records")).hasSize(2);
        assertThat(call(post("/fastPrescription/delDrugCustom"), new JSONObject().fluentPut("id", id)).getString("code")).isEqualTo("200");
        // A second delete of the same id gives code 500.
        assertThat(call(post("/fastPrescription/delDrugCustom"), new JSONObject().fluentPut("id", id)).getString("code")).isEqualTo("500");
    }

    @Test
    void dictionaryValuesDefaultToOneUnpagedList() throws Exception {
        // Only the dictionary type is sent, with no paging, and the reply must report size -1 with
        // labels filled in.
        JSONObject page = call(post("/fastPrescription/sysDict/value/select"), new JSONObject().fluentPut("type", "usage_unit"));
        assertThat(page.getJSONObject("data").getInteger("size")).isEqualTo(-1);
        assertThat(page.getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("label")).isNotBlank();
    }
}
