/*
 * Records a room-to-outpatient-number mapping in Redis, lists videos for an outpatient number
 * through a remote service, and handles signed recording callbacks from Tencent Cloud. redisVideo
 * must run before the callback arrives, because notify looks up the outpatient number by room id
 * under the same "video:VIDEO_" key, and that entry expires after 600 seconds. notify checks an
 * HMAC-SHA256 signature of the raw body, keeps only three event types, builds an
 * OutInterrogationVideoDto from the nested payload and saves it through the remote service in the
 * background. Callbacks that fail the signature check, are filtered out or have no matching room
 * still get a success reply with code "0".
 */
package com.eltavel.sdk.controller.video;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.eltavel.sdk.entity.im.InterrogationVideoRedisDto;
import com.eltavel.sdk.entity.im.OutInterrogationVideoDto;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/outInterrogationVideo")
public class OutInterrogationVideoController {

    private static final Logger log = LoggerFactory.getLogger(OutInterrogationVideoController.class);

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    //回调密钥
    @Value("${video.callBackKey}")
    private String callBackKey;

    @ApiOperation("redis缓存")
    @PostMapping("/redisVideo")
    public ResponseData redisVideo(@RequestBody InterrogationVideoRedisDto param) {
        // The 600-second expiry bounds how late a callback for this room can arrive and still be
        // matched; a second call for the same room replaces the outpatient number and restarts the
        // timer.
        redisTemplate.opsForValue().set("video:VIDEO_" + param.getRoomId(), param.getOutpatientNo(), 600, TimeUnit.SECONDS );
        return ResponseData.success();
    }

    /**
     *根据门诊号查询视频列表
     * @param param
     * @return
     */
    @ApiOperation(value = "根据门诊号查询视频列表", httpMethod = "POST", notes = "根据门诊号查询视频列表")
    @PostMapping("/queryVideoList")
    public ResponseData queryVideoList(@RequestBody OutInterrogationVideoDto param){
        return outpatientServiceFeign.queryVideoList(param,1);
    }

    /**
     * 腾讯云回调
     *
     * @param sign  签名
     * @param sdkAppId  账号
     * @param body  body请求体
     * @return
     */
    @PostMapping("/notify")
    public ResponseData notify(@RequestHeader("Sign") String sign,@RequestHeader("SdkAppId")String sdkAppId, @RequestBody String body) {
        log.info("问诊视频回调参数----body请求体：{},签名sign:{},账号sdkAppId:{}",body,sign,sdkAppId);
        JSONObject returnJson=new JSONObject();
        // The same code "0" reply is sent on every normal return path, including a signature
        // mismatch, an ignored event type and an unknown room.
        returnJson.putOpt("code", "0");
        try {
            // The signature is computed over the body string exactly as received, so the body has
            // to be hashed before it is parsed or re-serialized.
            String resultSign = getResultSign(callBackKey, body);
            log.info("getResultSign:{}",resultSign);
            if(!resultSign.equals(sign)){
                log.info("问诊视频签名校验失败!");
                return ResponseData.success(returnJson);
            }
            //解析返回参数
            JSONObject jsonObject = JSONUtil.parseObj(body);
            String eventType = jsonObject.getStr("EventType");
            Set<String> eventTypes = new HashSet<>(Arrays.asList("312", "311", "310"));
            // Any other event type, or a missing EventType, ends the request here without touching
            // Redis or the remote service.
            if(!eventTypes.contains(eventType)){
                return ResponseData.success(returnJson);
            }
            String eventInfo = jsonObject.getStr("EventInfo");
            if(!StringUtils.isEmpty(eventInfo)){
                JSONObject eventInfoJson = JSONUtil.parseObj(eventInfo);
                //房间号
                String roomId=eventInfoJson.getStr("RoomId");
                //视频任务Id
                String taskId=eventInfoJson.getStr("TaskId");
                Object cachedOutpatientNo = redisTemplate.opsForValue().get("video:VIDEO_"+roomId);
                String outpatientNo= cachedOutpatientNo == null ? null : cachedOutpatientNo.toString();
                // Returns when the mapping has expired or was never stored, so the recording is
                // dropped rather than saved without an outpatient number.
                if(StringUtils.isEmpty(outpatientNo)){
                    return ResponseData.success(returnJson);
                }
                // Payload and TencentVod are nested JSON strings that must each be parsed again; a
                // parse failure lands in the catch block below.
                JSONObject payloadJson=JSONUtil.parseObj(eventInfoJson.getStr("Payload"));
                String status=payloadJson.getStr("Status");
                JSONObject tencentVodJson=JSONUtil.parseObj(payloadJson.getStr("TencentVod"));
                tencentVodJson.getStr("UserId");
                String fileId=tencentVodJson.getStr("FileId");
                String videoUrl=tencentVodJson.getStr("VideoUrl");

                OutInterrogationVideoDto outInterrogationVideoDto = new OutInterrogationVideoDto();
                outInterrogationVideoDto.setOutpatientNo(outpatientNo);
                outInterrogationVideoDto.setTaskId(taskId);
                outInterrogationVideoDto.setVideoStatus(status);
                outInterrogationVideoDto.setFileId(fileId);
                outInterrogationVideoDto.setVideoUrl(videoUrl);
                outInterrogationVideoDto.setVideoType("0");
                log.info("问诊视频新增参数,{}",JSONUtil.toJsonStr(outInterrogationVideoDto));
                // runAsync with no executor uses the common ForkJoinPool, so the callback reply
                // does not wait for the save, and a failed save is only logged.
                CompletableFuture.runAsync(() -> outpatientServiceFeign.addOutInterrogationVideo(outInterrogationVideoDto,1)).exceptionally(ex -> {
                    log.error("问诊视频新增失败,{}", JSONUtil.toJsonStr(outInterrogationVideoDto), ex);
                    return null;
                });
                return ResponseData.success(returnJson);
            }
        } catch (Exception e) {
            // Wrapping the exception makes it propagate out of the handler, so the caller gets an
            // error response instead of the code "0" reply.
            throw new RuntimeException(e);
        }
        // Reached only when EventInfo is empty for an accepted event type.
        return ResponseData.success(returnJson);
    }

    // 计算回调签名（HmacSHA256 + Base64）
    public static String getResultSign(String key, String result) throws Exception {
        Mac hmacSHA256 = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        hmacSHA256.init(secretKey);
        return Base64.getEncoder().encodeToString(hmacSHA256.doFinal(result.getBytes(StandardCharsets.UTF_8)));
    }
}
