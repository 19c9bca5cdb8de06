/*
 * Wraps MinioClient calls around the single bucket named in MinioConfig. Both upload paths go
 * through put, which creates the bucket if it is missing and stores the stream under a
 * random-prefixed name. put returns a url joined from endpoint, bucket and name, together with
 * that name. preview, download and remove address objects in the same bucket by that name. The
 * bucket check, create and delete methods log failures and return false; the other operations
 * rethrow as RuntimeException carrying only the original message.
 */
package com.eltavel.sdk.config.minio;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import io.minio.BucketExistsArgs;
import io.minio.GetObjectArgs;
import io.minio.GetPresignedObjectUrlArgs;
import io.minio.MakeBucketArgs;
import io.minio.MinioClient;
import io.minio.PutObjectArgs;
import io.minio.RemoveBucketArgs;
import io.minio.RemoveObjectArgs;
import io.minio.StatObjectArgs;
import io.minio.StatObjectResponse;
import io.minio.http.Method;
import io.minio.messages.Bucket;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * minio 文件操作
 */
@Component
public class MinioUtil {

    private static final Logger log = LoggerFactory.getLogger(MinioUtil.class);

    @Resource
    private MinioClient minioClient;

    @Resource
    private MinioConfig prop;

    /**
     * 查看桶是否存在
     */
    public Boolean bucketExists(String bucketName) {
        // Errors are logged and reported as false, the same answer as a missing bucket.
        try {
            return minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucketName).build());
        } catch (Exception e) {
            log.error("查询桶失败：{}", e.getMessage());
            return false;
        }
    }

    /**
     * 创建桶
     */
    public Boolean makeBucket(String bucketName) {
        // A failure returns false instead of throwing. put ignores this result, so a bucket that
        // still does not exist surfaces later as a putObject error.
        try {
            minioClient.makeBucket(MakeBucketArgs.builder().bucket(bucketName).build());
            return true;
        } catch (Exception e) {
            log.error("创建桶失败：{}", e.getMessage());
            return false;
        }
    }

    /**
     * 删除桶（桶须为空）
     */
    public Boolean removeBucket(String bucketName) {
        try {
            minioClient.removeBucket(RemoveBucketArgs.builder().bucket(bucketName).build());
            return true;
        } catch (Exception e) {
            log.error("删除桶失败：{}", e.getMessage());
            return false;
        }
    }

    /**
     * 获取全部桶
     */
    public List<Bucket> getAllBuckets() {
        try {
            return minioClient.listBuckets();
        } catch (Exception e) {
            // Unlike the Boolean bucket methods, a listing failure propagates as an unchecked
            // exception.
            throw new RuntimeException("获取桶列表失败：" + e.getMessage());
        }
    }

    /**
     * 文件上传，返回 {url, fileName}
     */
    public JSONObject upload(MultipartFile file) {
        try (InputStream in = file.getInputStream()) {
            // The UUID prefix keeps two uploads with the same original name apart. For example,
            // report.pdf becomes 32 hex characters, then '_', then report.pdf. Try-with-resources
            // closes the input stream after put returns.
            return put(IdUtil.fastSimpleUUID() + "_" + file.getOriginalFilename(), in, file.getSize(), file.getContentType());
        } catch (Exception e) {
            throw new RuntimeException("文件上传失败：" + e.getMessage());
        }
    }

    /**
     * 下载远程地址的文件后上传，返回 {url, fileName}
     */
    public JSONObject upload(String url) {
        try {
            // The whole remote body is held in memory before it is uploaded.
            byte[] bytes = HttpUtil.downloadBytes(url);
            // The query string is cut off before the last path segment is taken, so a url ending
            // in /a/b.png?x=1 yields b.png. A url ending in '/' yields an empty name, and the
            // object name is then just the UUID and '_'.
            String path = url.split("\\?")[0];
            String name = path.substring(path.lastIndexOf('/') + 1);
            // guessContentTypeFromName returns null for an unknown extension, in which case put
            // falls back to application/octet-stream.
            return put(IdUtil.fastSimpleUUID() + "_" + name, new ByteArrayInputStream(bytes), bytes.length, URLConnection.guessContentTypeFromName(name));
        } catch (Exception e) {
            throw new RuntimeException("文件转存失败：" + e.getMessage());
        }
    }

    /**
     * 多文件上传，返回 {url:[...], fileName:[...]}；没有文件时返回 null
     */
    public JSONObject uploads(MultipartFile[] files) {
        if (files == null || files.length == 0) {
            return null;
        }
        JSONArray urls = new JSONArray();
        JSONArray names = new JSONArray();
        // Files are uploaded one at a time. If one fails, the exception propagates and the files
        // already uploaded stay stored.
        for (MultipartFile file : files) {
            JSONObject one = upload(file);
            urls.add(one.getStr("url"));
            names.add(one.getStr("fileName"));
        }
        // The two arrays are index-aligned: url[i] belongs to fileName[i].
        return new JSONObject().set("url", urls).set("fileName", names);
    }

    /**
     * 预览地址（带签名，7天有效）
     */
    public String preview(String fileName) {
        try {
            // No expiry is passed here, so the client's default sets how long the link is valid.
            return minioClient.getPresignedObjectUrl(GetPresignedObjectUrlArgs.builder().method(Method.GET)
                    .bucket(prop.getBucketName()).object(fileName).build());
        } catch (Exception e) {
            throw new RuntimeException("获取预览地址失败：" + e.getMessage());
        }
    }

    /**
     * 下载文件到响应流
     */
    public void download(String fileName, HttpServletResponse res) {
        try {
            // statObject runs first to read the stored content type. It throws for a missing
            // object before any response header is set.
            StatObjectResponse stat = minioClient.statObject(StatObjectArgs.builder().bucket(prop.getBucketName()).object(fileName).build());
            try (InputStream in = minioClient.getObject(GetObjectArgs.builder().bucket(prop.getBucketName()).object(fileName).build())) {
                res.setContentType(stat.contentType());
                // The name is URL-encoded in UTF-8 so that non-ASCII object names fit in the
                // header.
                res.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()));
                OutputStream out = res.getOutputStream();
                IoUtil.copy(in, out);
                out.flush();
                // The response stream is closed here, so nothing more can be written to the
                // response after this call.
                out.close();
            }
        } catch (Exception e) {
            throw new RuntimeException("文件下载失败：" + e.getMessage());
        }
    }

    /**
     * 删除文件
     */
    public void remove(String objName) {
        try {
            minioClient.removeObject(RemoveObjectArgs.builder().bucket(prop.getBucketName()).object(objName).build());
        } catch (Exception e) {
            throw new RuntimeException("文件删除失败：" + e.getMessage());
        }
    }

    /**
     * size must be the exact stream length. Passing -1 as the part size lets the client derive the
     * part size from that known length.
     */
    private JSONObject put(String objectName, InputStream in, long size, String contentType) throws Exception {
        String bucket = prop.getBucketName();
        // The bucket is checked, and created if needed, on every upload, which adds a round trip
        // to each call.
        if (!bucketExists(bucket)) {
            makeBucket(bucket);
        }
        minioClient.putObject(PutObjectArgs.builder().bucket(bucket).object(objectName).stream(in, size, -1)
                .contentType(contentType == null ? "application/octet-stream" : contentType).build());
        // The url is a plain path, not a presigned link. For example, endpoint E, bucket docs and
        // object abc_x.pdf give E/docs/abc_x.pdf.
        return new JSONObject().set("url", prop.getEndpoint() + "/" + bucket + "/" + objectName).set("fileName", objectName);
    }
}
