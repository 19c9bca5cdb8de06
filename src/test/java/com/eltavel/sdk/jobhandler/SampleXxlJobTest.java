/*
 * Posts a run request straight to the XXL-JOB executor's embedded HTTP port, as the admin would,
 * for the BEAN handler timing_insert_record. It then waits for that handler's console output.
 */
package com.eltavel.sdk.jobhandler;

import static org.assertj.core.api.Assertions.assertThat;

import cn.hutool.http.HttpRequest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class SampleXxlJobTest {

    @Value("${xxl.job.executor.port}")
    private int port;

    @Test
    void theAdminTriggersTheHandlerThroughTheExecutor(CapturedOutput output) throws Exception {
        // The executor needs the full trigger parameters. logDateTime is set to the current time,
        // and broadcastIndex 0 of 1 makes this a single, non-broadcast run.
        String body = "{\"jobId\":1,\"executorHandler\":\"timing_insert_record\",\"executorParams\":\"\","
                + "\"executorBlockStrategy\":\"SERIAL_EXECUTION\",\"executorTimeout\":0,\"logId\":1,"
                + "\"logDateTime\":" + System.currentTimeMillis() + ",\"glueType\":\"BEAN\",\"glueSource\":\"\","
                + "\"glueUpdatetime\":0,\"broadcastIndex\":0,\"broadcastTotal\":1}";
        // The XXL-JOB-ACCESS-TOKEN header must match the executor's configured access token, or
        // the run is refused.
        String reply = HttpRequest.post("http://127.0.0.1:" + port + "/run").header("XXL-JOB-ACCESS-TOKEN", "sdk-xxl-token")
                .body(body).execute().body();
        assertThat(reply).contains("\"code\":200");
        // Code 200 only means the run was accepted. The handler prints later on its own thread, so
        // the test polls about 5 seconds for the line.
        for (int i = 0; i < 50 && !output.getOut().contains("我执行了"); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains("我执行了");
    }
}
