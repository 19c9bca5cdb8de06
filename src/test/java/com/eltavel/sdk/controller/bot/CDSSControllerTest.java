/*
 * Posts to the /cdss endpoints with the secret_key header and checks the JSON each one returns
 * under data. The record test sends the same EMR body, whose method field is cdss-kb-search, to
 * five jobs. Each job is expected to answer with its own kind of result, so the job in the path
 * decides what is asked for. The knowledge base test sends a query or an id instead, and an empty
 * query must fail with code 500 and a fixed message.
 */
package com.eltavel.sdk.controller.bot;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class CDSSControllerTest {

    /**
     * A patient record with a chief complaint, one diagnosis and one TCM syndrome. The replies
     * echo the patient's name, the diagnosis and the syndrome back under their own keys.
     */
    private static final String EMR = "{\"method\":\"cdss-kb-search\",\"emr\":{\"trigger\":\"门诊\",\"场景\":[\"门诊\"],"
            + "\"患者信息\":{\"姓名\":\"张三\",\"性别\":\"男\"},\"门诊记录\":{\"主诉\":\"咳嗽3天伴发热\","
            + "\"诊断\":[{\"诊断项\":\"急性支气管炎\"}],\"中医证候\":[{\"名称\":\"风热犯肺证\"}]}}}";

    @Autowired
    private MockMvc mvc;

    private ResultActions call(String job, String body) throws Exception {
        return mvc.perform(post("/cdss/" + job).header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void eachRecordJobAsksForItsOwnMethodWithTheWholeRecord() throws Exception {
        // The portrait keeps the record's diagnosis first and adds a second one after it, so both
        // indexes are checked.
        call("getCDSSDiagnosePortrait", EMR)
                .andExpect(jsonPath("$.data.code").value(0))
                .andExpect(jsonPath("$.data.result.患者").value("张三"))
                .andExpect(jsonPath("$.data.result.diagnoses[0].name").value("急性支气管炎"))
                .andExpect(jsonPath("$.data.result.diagnoses[1].name").value("上呼吸道感染"));
        call("getCDSSDetailDiagnose", EMR).andExpect(jsonPath("$.data.result.details.急性支气管炎[0]").value("咳嗽"));
        call("getCDSSDdx", EMR).andExpect(jsonPath("$.data.result.ddx.急性支气管炎[0]").value("肺炎"));
        call("getCDSSTreatPlatform", EMR).andExpect(jsonPath("$.data.result.plans.急性支气管炎[0]").value("止咳化痰"));
        call("getCDSSTcm", EMR).andExpect(jsonPath("$.data.result.syndromes[0]").value("风热犯肺证"));
    }

    @Test
    void theKnowledgeBaseIsSearchedAndReadButAnEmptyQueryIsRefused() throws Exception {
        call("getCDSSKbSearch", "{\"query\":\"腹泻\"}").andExpect(jsonPath("$.data.result.list[0]").value("急性胃肠炎"));
        call("getCDSSKbDetailNew", "{\"id\":\"偏头痛\"}").andExpect(jsonPath("$.data.result.ddx[0]").value("紧张型头痛"));
        // An empty query string is refused at the controller level with code 500, not passed on as
        // a search.
        call("getCDSSKbSearch", "{\"query\":\"\"}")
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value("搜索条件 不能为空！｛query｝=="));
    }
}
