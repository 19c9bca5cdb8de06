/*
 * Drives the CloudMedicalManage SOAP service through the registered CXFServlet. Each operation's
 * business XML goes inside arg0 as CDATA in a hand-built envelope. Each test then checks
 * substrings of the raw SOAP reply. The drug and prescription values asserted are expected to
 * exist in the seeded data, except in the dispensary test, which first creates its own
 * prescription through FrontApi.
 */
package com.eltavel.sdk.controller.webservice.manage;

import static org.assertj.core.api.Assertions.assertThat;

import com.eltavel.sdk.controller.hisFront.FrontApi;

import java.nio.charset.StandardCharsets;

import org.apache.cxf.transport.servlet.CXFServlet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest
@AutoConfigureMockMvc
class CloudMedicalManageTest {

    @Autowired
    private ServletRegistrationBean<CXFServlet> cxfServletRegistration;

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private MockMvc mvc;

    /**
     * Static because JUnit builds a new test instance for each method, and the servlet should be
     * initialised only once per run.
     */
    private static boolean started;

    @BeforeEach
    void startServlet() throws Exception {
        if (!started) {
            // No servlet container starts under the mock environment, so the registered servlet
            // stays uninitialised until this call. service would then have no CXF bus to dispatch
            // to.
            cxfServletRegistration.getServlet().init(new MockServletConfig(context.getServletContext()));
            started = true;
        }
    }

    /** 自助机的调用：SOAP 信封，arg0 中为业务 XML */
    private String soap(String operation, String xml) throws Exception {
        // The body element is named after the operation in the service's namespace. CDATA keeps
        // the business XML from being parsed as part of the envelope; XML containing "]]>" would
        // break it.
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:m=\"http://manage.webservice.controller.sdk.eltavel.com/\"><soapenv:Body><m:" + operation
                + "><arg0><![CDATA[" + xml + "]]></arg0></m:" + operation + "></soapenv:Body></soapenv:Envelope>";
        MockHttpServletRequest request = new MockHttpServletRequest(context.getServletContext(), "POST", "/services/CloudMedicalManage");
        // Servlet path and path info are split this way so CXF finds the CloudMedicalManage
        // endpoint under its /services mapping.
        request.setServletPath("/services");
        request.setPathInfo("/CloudMedicalManage");
        request.setContentType("text/xml; charset=UTF-8");
        request.setContent(envelope.getBytes(StandardCharsets.UTF_8));
        MockHttpServletResponse response = new MockHttpServletResponse();
        cxfServletRegistration.getServlet().service(request, response);
        // The reply is decoded as UTF-8 so the Chinese text in the asserts matches.
        return response.getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * The prescription number is carried in ADVICE_CODE, nested inside the master and detail
     * elements.
     */
    private static String dispense(String prescriptionNo) {
        return "<ROOT><CONSIS_PRESC_MSTVW><CONSIS_PRESC_DETLVM><ADVICE_CODE>" + prescriptionNo
                + "</ADVICE_CODE></CONSIS_PRESC_DETLVM></CONSIS_PRESC_MSTVW></ROOT>";
    }

    @Test
    void addDrugDictListsTheSelfMachinePharmacysDrugs() throws Exception {
        String reply = soap("addDrugDict", "");
        assertThat(reply).contains("<code>200</code>", "<OPTYPE>101</OPTYPE>");
        // Splitting on the opening tag gives one more part than there are tags, so size 3 means
        // exactly two drug records.
        assertThat(reply.split("<CONSIS_BASIC_DRUGSVW>")).hasSize(3);
        // 复方甘草片 appears on the prescription in the next test but must not be among the drugs
        // listed here.
        assertThat(reply).contains("<DRUG_CODE>1001</DRUG_CODE>", "<DRUG_NAME>布洛芬缓释胶囊</DRUG_NAME>").doesNotContain("复方甘草片");
    }

    @Test
    void queryPrecriptionGivesThePrescriptionWithPatientAndDiagnoses() throws Exception {
        // PATIENT_CARD carries the prescription number itself, since the reply's PRESC_NO equals
        // it. RCPT_INFO joins the diagnoses, each followed by a comma.
        String reply = soap("queryPrecription", "<ROOT><PATIENT_CARD>CF20261201002</PATIENT_CARD><DISPENSARY>3</DISPENSARY></ROOT>");
        assertThat(reply).contains("<code>200</code>", "<PRESC_NO>CF20261201002</PRESC_NO>", "<PATIENT_NAME>王芳</PATIENT_NAME>",
                "<DATE_OF_BIRTH>19900307</DATE_OF_BIRTH>", "<SEX>女</SEX>", "<RCPT_INFO>急性上呼吸道感染,发热,</RCPT_INFO>",
                "<DISPENSARY>3</DISPENSARY>", "<DRUG_NAME>复方甘草片</DRUG_NAME>");
    }

    @Test
    void queryPrecriptionRefusesUnpaidAndUnknownPrescriptions() throws Exception {
        // Prescription 003 exists but is unpaid and gets its own message. An unknown number only
        // gets code 500.
        assertThat(soap("queryPrecription", "<ROOT><PATIENT_CARD>CF20261201003</PATIENT_CARD></ROOT>")).contains("<msg>订单未支付完</msg>");
        assertThat(soap("queryPrecription", "<ROOT><PATIENT_CARD>NONE</PATIENT_CARD></ROOT>")).contains("<code>500</code>");
    }

    @Test
    void dispensaryMarksThePrescriptionDispensedOnce() throws Exception {
        FrontApi api = new FrontApi(mvc);
        // Makes a new visit and saves a prescription on it, so the number has never been dispensed
        // before.
        String prescriptionNo = api.savePrescription(api.newVisit().getString("outpatientNo"), FrontApi.mainId()).getString("prescriptionNo");
        assertThat(soap("dispensary", dispense(prescriptionNo))).contains("<code>200</code>");
        // outpatient-service has it dispensed now and refuses it again
        assertThat(soap("dispensary", dispense(prescriptionNo))).contains("<code>500</code>", "<msg>dispensaryResVo</msg>");
        // An empty ROOT fails with the same message as a repeat, so the message does not tell the
        // two failures apart.
        assertThat(soap("dispensary", "<ROOT></ROOT>")).contains("<code>500</code>", "<msg>dispensaryResVo</msg>");
    }

    @Test
    void queryDrugInventoryAnswersWithTheRetcode() throws Exception {
        // An empty arg0 is enough to get a 200 reply carrying RETCODE 1.
        assertThat(soap("queryDrugInventory", "")).contains("<code>200</code>", "<RETCODE>1</RETCODE>");
    }
}
