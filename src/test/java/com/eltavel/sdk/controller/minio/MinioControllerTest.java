/*
 * Exercises the MinIO controller against a live object store: creating, checking, listing and
 * removing buckets, then uploading, previewing, downloading and deleting files. call sends the
 * secret header and parses the JSON reply. Downloads via HttpUtil fetch the returned URLs over
 * HTTP, so those checks need the store reachable from the test. Each upload reply carries parallel
 * fileName and url arrays in upload order.
 */
package com.eltavel.sdk.controller.minio;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MinioControllerTest {

    private static final String KEY = "secret_key";

    @Autowired
    private MockMvc mvc;

    private JSONObject call(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder req) throws Exception {
        return JSONObject.parseObject(mvc.perform(req.header(KEY, "YOUR_SECRET_KEY")).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    @Test
    void bucketsAreMadeListedAndRemoved() throws Exception {
        // A millisecond suffix gives each run its own bucket name.
        String bucket = "wt-test-" + System.currentTimeMillis();
        assertThat(call(get("/minio/makeBucket").param("bucketName", bucket)).getBoolean("data")).isTrue();
        assertThat(call(get("/minio/bucketExists").param("bucketName", bucket)).getBoolean("data")).isTrue();
        assertThat(call(get("/minio/getAllBuckets")).getJSONArray("data").toString()).contains("\"name\":\"" + bucket + "\"");
        assertThat(call(get("/minio/removeBucket").param("bucketName", bucket)).getBoolean("data")).isTrue();
        assertThat(call(get("/minio/bucketExists").param("bucketName", bucket)).getBoolean("data")).isFalse();
        // Removing a bucket that no longer exists returns false rather than failing.
        assertThat(call(get("/minio/removeBucket").param("bucketName", bucket)).getBoolean("data")).isFalse();
    }

    @Test
    void filesComeBackByteForByteAndAreDeleted() throws Exception {
        byte[] one = "first file".getBytes(StandardCharsets.UTF_8);
        // Includes a zero byte and a byte above 127 to show binary content survives unchanged.
        byte[] two = {0, 1, 2, (byte) 250};
        JSONObject up = call(multipart("/minio/uploadMinios").file(new MockMultipartFile("file", "a.txt", "text/plain", one))
                .file(new MockMultipartFile("file", "b.bin", "application/octet-stream", two))).getJSONObject("data");
        // Index 1 is the second uploaded file, b.bin, because both arrays follow upload order.
        String name = up.getJSONArray("fileName").getString(1);
        String url = up.getJSONArray("url").getString(1);
        // The returned URL holds the his path segment followed by the generated object name.
        assertThat(url).contains("/his/" + name);
        assertThat(HttpUtil.downloadBytes(up.getJSONArray("url").getString(0))).isEqualTo(one);
        // preview returns a URL for the object, which is then downloaded directly.
        assertThat(HttpUtil.downloadBytes(call(get("/minio/preview").param("fileName", name)).getString("data"))).isEqualTo(two);
        byte[] got = mvc.perform(get("/minio/downloadMinio").param("fileName", name).header(KEY, "YOUR_SECRET_KEY"))
                .andReturn().getResponse().getContentAsByteArray();
        assertThat(got).isEqualTo(two);

        // Deleting by URL returns the object name taken from that URL.
        assertThat(call(post("/minio/delete").param("url", url)).getString("data")).isEqualTo(name);
        // Once the object is gone, a download reports a failure message instead of bytes.
        assertThat(call(get("/minio/downloadMinio").param("fileName", name)).getString("msg")).contains("文件下载失败");
    }

    @Test
    void oneFileUploadsAndNoFileIsRefused() throws Exception {
        JSONObject up = call(multipart("/minio/uploadMinio").file(new MockMultipartFile("file", "c.txt", "text/plain", "c".getBytes())));
        assertThat(HttpUtil.downloadBytes(up.getJSONObject("data").getString("url"))).isEqualTo("c".getBytes());
        // A multipart request without any file part is refused.
        mvc.perform(multipart("/minio/uploadMinios").header(KEY, "YOUR_SECRET_KEY")).andExpect(jsonPath("$.msg").value("失败"));
    }
}
