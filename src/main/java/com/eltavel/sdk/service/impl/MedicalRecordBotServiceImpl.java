/*
 * Asks a remote bot endpoint to generate an electronic medical record from a list of content
 * entries, and maps its reply onto a MedicalRecordVo. generateMedicalRecords serializes one user
 * message and escapes it with string2Unicode. It signs the MD5 of that escaped body with a chain
 * of two HMACs built from the configured ak and sk, posts the body, and reads the whole reply. It
 * then passes the reply to weChatCustomerService.get01Response and hands the returned content text
 * to buildStreamMedicalResponseVo, which splits it into headed sections. buildMedicalResponseVo
 * instead reads an emr JSON string from a structured response, and readStream feeds stream lines
 * to ansMsgHandlerService.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.bot.BotResult;
import com.eltavel.sdk.entity.bot.Content01Vo;
import com.eltavel.sdk.entity.bot.ContentEntity;
import com.eltavel.sdk.entity.bot.MedicalRecordResponse;
import com.eltavel.sdk.entity.bot.MedicalRecordVo;
import com.eltavel.sdk.entity.bot.MessageBeanEntity;
import com.eltavel.sdk.entity.bot.MessageEntity;
import com.eltavel.sdk.service.AnsMsgHandlerService;
import com.eltavel.sdk.service.MedicalRecordBotService;
import com.eltavel.sdk.service.WeChatCustomerService;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.bot.MedicalRecordBotUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MedicalRecordBotServiceImpl implements MedicalRecordBotService {

    private static final Logger log = LoggerFactory.getLogger(MedicalRecordBotServiceImpl.class);

    /**
     * The path of this URL is part of the signed canonical request, so changing it also changes
     * what gets signed.
     */
    @Value("${bot.url}")
    private String botUrl;

    @Value("${bot.ak}")
    private String botAk;

    /**
     * The secret is used only as the first HMAC key; unlike the URL and ak, it is never written to
     * the log.
     */
    @Value("${bot.sk}")
    private String botSk;

    @Autowired
    private AnsMsgHandlerService ansMsgHandlerService;

    @Autowired
    private WeChatCustomerService weChatCustomerService;

    /**
     * Any exception on the way ends in ResponseData.error carrying the exception message. This
     * covers a bad URL, a network failure, an error status or a null parse result.
     */
    @Override
    public ResponseData generateMedicalRecords(List<ContentEntity> contentEntityList) {
        log.info("url:{},ak:{}", botUrl, botAk);
        try {
            MessageBeanEntity messageBean = new MessageBeanEntity();
            messageBean.setModel("third-common-v2-emrGenerate");
            messageBean.setStream(true);
            MessageEntity message = new MessageEntity();
            ArrayList<MessageEntity> messageList = new ArrayList<>();
            message.setRole("user");
            // The creation time is given in epoch seconds; for example, 1700000000123 ms becomes
            // 1700000000.
            message.setCreated(System.currentTimeMillis() / 1000);
            message.setVersion("api-v2");
            message.setContent(contentEntityList);
            messageList.add(message);
            messageBean.setMessages(messageList);

            String messageJson = JSONObject.toJSONString(messageBean);
            log.info("url:{},ak:{}", botUrl, botAk);
            log.info("请求参数:{}", messageJson);
            // The MD5 is taken over this escaped string, which is exactly what writeBytes sends
            // later, so the hash matches the body bytes.
            messageJson = MedicalRecordBotUtils.string2Unicode(messageJson);
            String md5 = MedicalRecordBotUtils.getMd5(messageJson);
            // Locale.US keeps the month abbreviation in English whatever the server locale is, and
            // the time is given in GMT as its label says.
            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            String timestamp = sdf.format(new Date());
            // The prefix has the form "ihcloud/<ak>/<timestamp>/300" and is sent again as the
            // start of the authorization header.
            String authStringPrefix = "ihcloud/" + botAk + "/" + timestamp + "/300";
            // The order of these steps matters because the second HMAC uses the output of the
            // first as its key. The signing key is derived from sk and the prefix, then used to
            // sign the canonical request.
            String signingKey = MedicalRecordBotUtils.hmacSha256(botSk, authStringPrefix);
            URL url = new URL(botUrl);
            // The canonical request has three lines: the method, the URL path without any query
            // string, and the content-md5 line.
            String canonicalRequest = String.join("\n", "POST", url.getPath(), "content-md5:" + md5);
            String signature = MedicalRecordBotUtils.hmacSha256(signingKey, canonicalRequest);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "application/json");
            // The header joins the prefix and the signature with "/", which gives the receiver the
            // ak, timestamp and signature together.
            con.setRequestProperty("X-IHU-Authorization-V2", authStringPrefix + "/" + signature);
            con.setDoOutput(true);
            try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
                wr.writeBytes(messageJson);
                wr.flush();
            }

            // For an error status, getInputStream below throws an IOException, which ends up in
            // the outer catch.
            int responseCode = con.getResponseCode();

            log.info("Response Code 返回状态码+: " + responseCode);
            //读取数据
            String inputLine;
            StringBuffer response = new StringBuffer();
            // readLine drops line terminators, so the lines of the reply are joined with no
            // newlines between them. The bytes are decoded with the platform default charset.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading the reply
                // fails.
                con.disconnect();
            }
            //构建返回参数
            log.info("响应返回:{}", response.toString());
            Content01Vo content01Vo = weChatCustomerService.get01Response(response.toString());
            String content = content01Vo.getContent();
            MedicalRecordVo medicalRecordVo = buildStreamMedicalResponseVo(content);
            return ResponseData.success(medicalRecordVo);
        } catch (Exception e) {
            log.info("生成电子病历异常:{}",e.getMessage());
            return ResponseData.error(e.getMessage());
        }
    }

    /**
     * Sets fields only for recognised headings. Text without a blank line gives an empty VO, and a
     * parsing exception is logged, after which the VO is returned with whatever fields were set so
     * far.
     */
    private MedicalRecordVo buildStreamMedicalResponseVo(String content){
        MedicalRecordVo medicalRecordVo = new MedicalRecordVo();
        List<String> keys = Arrays.asList("主诉", "体格检查", "既往史", "现病史","诊断","诊疗意见" ,"辅助检查","过敏史");
        try {
            // Full-width colons are normalised, so "主诉：头痛" and "主诉:头痛" split the same way.
            content = content.replace('：', ':');
            System.out.println("111："+content.contains("\n"));
            // Sections must be separated by at least one blank line; text split only by single
            // newlines is not parsed at all.
            if (content.contains("\n\n")) {
                log.info("\n\n处理:");
                // Any run of two or more newlines counts as one separator. For example,
                // "主诉:头痛\n\n\n诊断:感冒" gives two sections.
                String[] sections = content.split("\n\n+");
                for (String section : sections) {
                    // The key is the text before the first colon and the value all that follows,
                    // further colons included. For example, "诊断:A:B" gives "A:B".
                    String[] detail = section.split(":", 2);
                    if (detail.length >= 2){
                        String detailKey = detail[0].trim();
                        // Headings not in the list are skipped. If a heading repeats, the later
                        // section overwrites the earlier value.
                        if (keys.contains(detailKey)){
                            String detailContent = detail[1].trim();
                            switch (detailKey){
                                case "主诉":
                                    medicalRecordVo.setChiefComplaint(detailContent);break;
                                case "体格检查":
                                    medicalRecordVo.setPhysicalExam(detailContent);break;
                                case "既往史":
                                    medicalRecordVo.setMedicalHistory(detailContent);break;
                                case "现病史":
                                    medicalRecordVo.setPresentMedicalHistory(detailContent);break;
                                case "诊断":
                                    medicalRecordVo.setDiagnosisValue(detailContent);break;
                                case "诊疗意见":
                                    medicalRecordVo.setHandleOpinion(detailContent);break;
                                case "辅助检查":
                                    medicalRecordVo.setAuxiliaryInspection(detailContent);break;
                                case "过敏史":
                                    medicalRecordVo.setAllergyHistoryText(detailContent);break;
                                default:break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.info("灵医电子病历数据解析异常:content:{},message:{}", content, e.getMessage());
        }
        return medicalRecordVo;
    }

    /**
     * Reads only the first result, its first message and that message's first content entry. It
     * returns null when any of these is empty or when emr is empty, and keys missing from the JSON
     * become "".
     */
    private MedicalRecordVo buildMedicalResponseVo(MedicalRecordResponse medicalRecordResponse) {
        List<BotResult> result = medicalRecordResponse.getResult();
        if (!CollectionUtils.isEmpty(result)) {
            BotResult botResult = result.get(0);
            List<MessageEntity> messages = botResult.getMessages();
            if (!CollectionUtils.isEmpty(messages)) {
                MessageEntity messageEntity = messages.get(0);
                List<ContentEntity> content = messageEntity.getContent();
                if (!CollectionUtils.isEmpty(content)) {
                    String emr = content.get(0).getEmr();
                    if (Strings.isNotEmpty(emr)) {
                        MedicalRecordVo medicalRecordVo = new MedicalRecordVo();
                        // An emr string that is not valid JSON makes parseObject throw, and this
                        // method does not catch it.
                        JSONObject jsonObject = JSONObject.parseObject(emr);
                        String chiefComplaint = Objects.nonNull(jsonObject.get("主诉")) ? jsonObject.get("主诉").toString() : "";
                        String physicalExam = Objects.nonNull(jsonObject.get("体格检查")) ? jsonObject.get("体格检查").toString() : "";
                        String medicalHistory = Objects.nonNull(jsonObject.get("既往史")) ? jsonObject.get("既往史").toString() : "";

                        String presentMedicalHistory = Objects.nonNull(jsonObject.get("现病史")) ? jsonObject.get("现病史").toString() : "";
                        String diagnosisValue = Objects.nonNull(jsonObject.get("诊断")) ? jsonObject.get("诊断").toString() : "";
                        String handleOpinion = Objects.nonNull(jsonObject.get("诊疗意见")) ? jsonObject.get("诊疗意见").toString() : "";
                        String auxiliaryInspection = Objects.nonNull(jsonObject.get("辅助检查")) ? jsonObject.get("辅助检查").toString() : "";
                        String allergyHistoryText = Objects.nonNull(jsonObject.get("过敏史")) ? jsonObject.get("过敏史").toString() : "";

                        medicalRecordVo.setChiefComplaint(chiefComplaint);
                        medicalRecordVo.setPhysicalExam(physicalExam);
                        medicalRecordVo.setMedicalHistory(medicalHistory);
                        medicalRecordVo.setPresentMedicalHistory(presentMedicalHistory);
                        medicalRecordVo.setDiagnosisValue(diagnosisValue);
                        medicalRecordVo.setHandleOpinion(handleOpinion);
                        medicalRecordVo.setAuxiliaryInspection(auxiliaryInspection);

                        medicalRecordVo.setAllergyHistoryText(allergyHistoryText);

                        return medicalRecordVo;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Passes each line, together with the raw stream, to actMsg. It returns the first non-empty
     * line for which the result is non-empty and not "event:message".
     */
    public String readStream(InputStream is) throws IOException {
        String line = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while ((line = reader.readLine()) != null) {
                String result = ansMsgHandlerService.actMsg(is, line);
                // A result of exactly "event:message" skips the line, whatever its content.
                if ("event:message".equals(result))
                    continue;
                else if (StrUtil.isNotEmpty(result) && StrUtil.isNotEmpty(line)) {
                    return line;
                }
            }
            reader.close();
            // The loop ends only when readLine returns null, so this returns null. The reader is
            // closed only on this path.
            return line;
        } catch (IOException e) {
            e.printStackTrace();
            // The original exception is printed but not attached as the cause of the new
            // IOException, which carries a fixed message.
            throw new IOException("关闭数据流！");
        }
    }

}
