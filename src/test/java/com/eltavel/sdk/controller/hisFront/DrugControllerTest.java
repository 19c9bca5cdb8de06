/*
 * Checks the drug endpoints of the front interface for tenant 1: drug details with dictionary unit
 * labels, catalogue data, stock per pharmacy, pharmacy searches and storage lists. asTenant2 shows
 * that tenant 2 sees none of these drugs. Two tests follow a prescription made by newVisit and
 * savePrescription, one through dispensing and returning, the other through charging, payment and
 * refund, after which it can no longer be dispensed. One test leaves out every header to show that
 * no lookup happens without a tenant.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class DrugControllerTest {

    @Autowired
    private MockMvc mvc;

    private FrontApi api;

    @BeforeEach
    void setUp() {
        api = new FrontApi(mvc);
    }

    /**
     * Builds the body holding the drug codes, which the detail, catalogue and stock queries share.
     */
    private static JSONObject codes(String... codes) {
        return new JSONObject().fluentPut("drugCodes", Arrays.asList(codes));
    }

    /** The request of a user of tenant 2, whose pharmacies hold none of the drugs of tenant 1. */
    private ResultActions asTenant2(String path, JSONObject body) throws Exception {
        // Only tenantId is set, with no userId or userName, and the envelope has no transactionId.
        return mvc.perform(FrontApi.request(path, new JSONObject().fluentPut("body", body).toJSONString()).header("tenantId", "2"));
    }

    @Test
    void drugInfoTakesTheUnitLabelsFromTheDictionaries() throws Exception {
        // D001 has both of its units in the dictionaries, while D002 shows the fallback.
        api.send("/drug/query/drugInfo", codes("D001", "D002"))
                .andExpect(jsonPath("$.body[0].defaultUsage").value("粒"))
                .andExpect(jsonPath("$.body[0].packLargeUnitsLabel").value("盒"))
                // a pack unit missing from the dictionary falls back to the small unit's label
                .andExpect(jsonPath("$.body[1].defaultUsage").value("片"))
                .andExpect(jsonPath("$.body[1].packLargeUnitsLabel").value("粒"));
    }

    @Test
    void drugBaseInfoPassesTheCatalogueOn() throws Exception {
        // The catalogue entries come back in the order of the codes asked for, with their default
        // usage.
        api.send("/drug/query/drugBaseInfo", codes("D001", "D003"))
                .andExpect(jsonPath("$.body[*].drugsName").value(Matchers.contains("阿莫西林胶囊", "板蓝根颗粒")))
                .andExpect(jsonPath("$.body[0].defaultUsage").value("口服"));
    }

    @Test
    void inventoryIsOfThePharmacyAsked() throws Exception {
        // Of the three codes asked for in pharmacy 1, only D001 and D002 come back, in that order,
        // and D001 has 120 on hand.
        api.send("/drug/query/inventory", codes("D001", "D002", "D003").fluentPut("pharmacyId", "1"))
                .andExpect(jsonPath("$.body[*].drugsId").value(Matchers.contains("D001", "D002")))
                .andExpect(jsonPath("$.body[0].actualInventory").value(120));
    }

    @Test
    void pharmacySearchFindsDrugsOfTypesOneAndTwo() throws Exception {
        // A name fragment finds D003 alone, reported with the pharmacy that holds it.
        api.send("/drug/pharmacyOut/search", new JSONObject().fluentPut("search", "颗粒"))
                .andExpect(jsonPath("$.body[*].drugsId").value(Matchers.contains("D003")))
                .andExpect(jsonPath("$.body[0].warehouseName").value("中药房"));
    }

    @Test
    void anotherTenantFindsNoneOfTheseDrugsStockOrPharmacyDrugs() throws Exception {
        asTenant2("/drug/query/drugBaseInfo", codes("D001", "D003")).andExpect(jsonPath("$.body").isEmpty());
        asTenant2("/drug/query/inventory", codes("D001", "D003")).andExpect(jsonPath("$.body").isEmpty());
        asTenant2("/drug/pharmacyOut/search", new JSONObject().fluentPut("search", "颗粒")).andExpect(jsonPath("$.body").isEmpty());
    }

    @Test
    void storageListLeavesOutVirtualPharmacies() throws Exception {
        // An empty body lists the storages that are not virtual, expected to be exactly these two
        // in this order.
        api.send("/drug/storage/search", new JSONObject())
                .andExpect(jsonPath("$.body[*].name").value(Matchers.contains("西药房", "中药房")));
    }

    @Test
    void aPrescriptionIsDispensedOnceAndReturnedOnce() throws Exception {
        String no = api.savePrescription(api.newVisit().getString("outpatientNo"), FrontApi.mainId()).getString("prescriptionNo");
        JSONObject body = new JSONObject().fluentPut("prescriptionNo", no);
        // The first dispense answers with the prescription number. A second dispense is refused,
        // and so is a second return.
        api.send("/drug/dispenseMedicine", body).andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body").value(no));
        // 发药人以请求头 userName 的原名到达门诊服务
        mvc.perform(get("/fastPrescription/queryPrescriptionsByJSKFNo?prescriptionNo=" + no).header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data.dispenser").value("VB张"));
        api.send("/drug/dispenseMedicine", body).andExpect(jsonPath("$.msg").value("his发药信息响应结果失败"));
        api.send("/drug/withdrawalOfMedication", body).andExpect(jsonPath("$.code").value("1"));
        api.send("/drug/withdrawalOfMedication", body).andExpect(jsonPath("$.msg").value("his退药信息响应结果失败"));
    }

    @Test
    void aRefundedPrescriptionIsNotDispensed() throws Exception {
        String outpatientNo = api.newVisit().getString("outpatientNo"), mainId = FrontApi.mainId();
        String no = api.savePrescription(outpatientNo, mainId).getString("prescriptionNo");
        // The prescription is charged, paid 25 (2 × 12.5 from savePrescription) and refunded, so
        // it reaches dispensing already refunded.
        JSONObject charge = api.reply("/order/createCharge", new JSONObject().fluentPut("outpatientNo", outpatientNo).fluentPut("mainId", mainId)
                .fluentPut("orderType", 1)).getJSONObject("body");
        api.reply("/order/payment", new JSONObject().fluentPut("payOrderNo", charge.getString("payOrderNo")).fluentPut("amount", 25));
        api.send("/order/refund", new JSONObject().fluentPut("transactionNumber", charge.getString("transactionNumber"))).andExpect(jsonPath("$.code").value("1"));
        api.send("/drug/dispenseMedicine", new JSONObject().fluentPut("prescriptionNo", no)).andExpect(jsonPath("$.msg").value("his发药信息响应结果失败"));
    }

    @Test
    void withoutTheTenantHeaderNoDrugIsLookedUp() throws Exception {
        // The request has no tenant, user or transaction fields at all, and the reply is expected
        // to be only the tenant message.
        mvc.perform(FrontApi.request("/drug/query/drugInfo", "{\"body\":{\"drugCodes\":[\"D001\"]}}"))
                .andExpect(jsonPath("$.msg").value("租户id不能为空"));
    }
}
