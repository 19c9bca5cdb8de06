/*
 * Checks that selectDepartment returns all of a tenant's departments in one unpaged list, whatever
 * size or departmentType the body asks for, and returns nothing for a tenant that has none.
 */
package com.eltavel.sdk.controller.department;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class DepartmentControllerTest {

    @Autowired
    private MockMvc mvc;

    private ResultActions select(String body) throws Exception {
        return mvc.perform(post("/department/selectDepartment").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void theTenantsDepartmentsComeUnpagedAndOfTypeZero() throws Exception {
        // size -1 in the reply marks an unpaged result. Although the request asks for type 9 and
        // size 1, both departments of type zero are listed, in the order 内科 then 儿科. Tenant 2 has
        // a total of 0.
        select("{\"tenantId\":1,\"size\":1,\"departmentType\":\"9\"}")
                .andExpect(jsonPath("$.data.size").value(-1))
                .andExpect(jsonPath("$.data.records[*].departmentName").value(Matchers.contains("内科", "儿科")));
        select("{\"tenantId\":2}").andExpect(jsonPath("$.data.total").value(0));
    }
}
