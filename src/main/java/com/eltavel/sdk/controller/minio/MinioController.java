/*
 * Publishes HTTP endpoints over MinioUtil for checking, creating, removing and listing buckets,
 * single and multi-file upload, preview, download and object deletion. Most handlers make one
 * MinioUtil call and wrap its result in ResponseData. download instead writes straight to the
 * servlet response. MinioConfig is read only by the delete handler, which uses it to find the
 * configured bucket name inside a file URL.
 */
package com.eltavel.sdk.controller.minio;

import cn.hutool.json.JSONObject;

import com.eltavel.sdk.config.minio.MinioConfig;
import com.eltavel.sdk.config.minio.MinioUtil;
import com.eltavel.sdk.util.ResponseData;

import io.minio.messages.Bucket;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * description minio 控制器
 *
 */
@RestController
@RequestMapping("/minio")
public class MinioController {
    private static final Logger log = LoggerFactory.getLogger(MinioController.class);

    @Autowired
    private MinioUtil minioUtil;

    /**
     * Supplies the configured bucket name that remove uses to cut the object key out of a full
     * file URL.
     */
    @Autowired
    private MinioConfig prop;

    /**
     * 判断bucket是否存在
     *
     * @param bucketName
     * @return
     */
    @GetMapping("/bucketExists")
    public ResponseData bucketExists(@RequestParam("bucketName") String bucketName) {
        Boolean exists = minioUtil.bucketExists(bucketName);
        return ResponseData.success(exists);
    }

    /**
     * 创建新的bucket
     *
     * @param bucketName
     * @return
     */
    @GetMapping("/makeBucket")
    public ResponseData makeBucket(String bucketName) {
        Boolean created = minioUtil.makeBucket(bucketName);
        return ResponseData.success(created);
    }

    /**
     * 根据bucketName删除信息
     *
     * @param bucketName
     * @return
     */
    @GetMapping("/removeBucket")
    public ResponseData removeBucket(String bucketName) {
        Boolean removed = minioUtil.removeBucket(bucketName);
        return ResponseData.success(removed);
    }

    /**
     * 获取全部bucket
     * http://ip:port/minio/getAllBuckets
     */
    @GetMapping("/getAllBuckets")
    public ResponseData getAllBuckets() {
        List<Bucket> allBuckets = minioUtil.getAllBuckets();
        return ResponseData.success(allBuckets);
    }

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    @PostMapping("/uploadMinio")
    public ResponseData uploadMinio(@RequestParam("file") MultipartFile file) {
        JSONObject jsonObject = minioUtil.upload(file);
        // A null result from upload is the only failure checked here. It becomes an error envelope
        // with the message "失败", and any other result is returned as data.
        if (null != jsonObject) {
            return ResponseData.success(jsonObject);
        }
        return ResponseData.error("失败");
    }

    /**
     * 多文件上传
     *
     * @param files
     * @return
     */
    @PostMapping("/uploadMinios")
    public ResponseData uploadMinios(@RequestParam(value = "file", required = false) MultipartFile[] files) {
        JSONObject jsonObject = minioUtil.uploads(files);
        if (null != jsonObject) {
            return ResponseData.success(jsonObject);
        }
        return ResponseData.error("失败");
    }

    /**
     * 文件预览
     */
    @GetMapping("/preview")
    public ResponseData preview(@RequestParam("fileName") String fileName) {
        String preview = minioUtil.preview(fileName);
        return ResponseData.success(preview);
    }

    /**
     * 下载
     *
     * @param fileName
     * @param res
     */
    @GetMapping("/downloadMinio")
    public void download(@RequestParam("fileName") String fileName, HttpServletResponse res) {
        minioUtil.download(fileName, res);
    }

    /**
     * 删除
     *
     * @param url 文件路径
     * @return
     */
    @PostMapping("/delete")
    public ResponseData remove(String url) {
        int bucketAt = url.lastIndexOf(prop.getBucketName() + "/");
        String objName = bucketAt < 0 ? url : url.substring(bucketAt + prop.getBucketName().length() + 1);
        minioUtil.remove(objName);
        return ResponseData.success(objName);
    }
}
