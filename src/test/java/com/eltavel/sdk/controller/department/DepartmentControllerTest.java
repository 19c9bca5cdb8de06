package com.eltavel.sdk.controller.department;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class DepartmentControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void departmentsComeUnpagedAndOfTypeZero() throws Exception {
        mvc.perform(post("/admission/registration").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                .content("{\"patientName\":\"甲\",\"deptId\":941,\"deptName\":\"口腔科\"}"));
        mvc.perform(post("/department/selectDepartment").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"tenantId\":1,\"size\":1,\"departmentType\":\"9\"}"))
                .andExpect(jsonPath("$.data.size").value(-1))
                .andExpect(jsonPath("$.data.records[?(@.id==941)].departmentName").value("口腔科"))
                .andExpect(jsonPath("$.data.records[?(@.id==941)].departmentType").value("0"));
    }
}
