/*
 * Implements the delivery-order service: orders and their drug lists are read through
 * MedicationDeliveryOrderMapper, and new and cancelled orders are first sent as JSON to an
 * external order API through HttpUtils.doPost before the local table is written. Listing paginates
 * with PageHelper, widens date-only bounds to whole days and attaches each order's drugs. Saving
 * checks the pickup type, draws a four-digit self-pickup code not used by the tenant's unfinished
 * orders, copies non-empty fields from the stored order by reflection, posts to InsertOrder and
 * inserts the row. Cancelling posts to CancelOrder and then marks the row finished, and
 * receiveOrder writes an incoming status onto the row matching its orderid.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;
import com.eltavel.sdk.mapper.MedicationDeliveryOrderMapper;
import com.eltavel.sdk.service.MedicationDeliveryOrderService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MedicationDeliveryOrderServiceImpl implements MedicationDeliveryOrderService {
    /**
     * Static logger for request URLs, payloads and remote results.
     */
    private static Logger log = LoggerFactory.getLogger(MedicationDeliveryOrderServiceImpl.class);
    /**
     * Base address of the external order API, to which the InsertOrder and CancelOrder paths are
     * appended.
     */
    private final String orderSite = "HTTP://203.0.113.10:8886";
    /**
     * Mapper injected by field; every database read and write in this class goes through it.
     */
    @Autowired
    MedicationDeliveryOrderMapper medicationDeliveryOrderMapper;

    /**
     * 配药配送订单查询列表
     *
     * @param medicationDeliveryOrderDto
     * @return 应答返回订单集合
     */
    @Override
    public ResponseData<PageInfo<MedicationDeliveryOrderDto>> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto medicationDeliveryOrderDto) {
        //分页设置
        PageHelper.startPage(medicationDeliveryOrderDto.getCurrent(), medicationDeliveryOrderDto.getSize());
        //处理时间格式
        String startTime = medicationDeliveryOrderDto.getStartTime();
        // A null or empty start stays as it is; a date-only value gains " 00:00:00", so the range
        // begins at midnight of that day.
        if (startTime != null && !startTime.equals("")) {
            startTime += " 00:00:00";
            medicationDeliveryOrderDto.setStartTime(startTime);
        }
        String endTime = medicationDeliveryOrderDto.getEndTime();
        // The end gets " 23:59:59", so a comparison against full timestamps covers the whole end
        // day.
        if (endTime != null && !endTime.equals("")) {
            endTime += " 23:59:59";
            medicationDeliveryOrderDto.setEndTime(endTime);
        }
        // PageHelper.startPage applies to the next query run on this thread, so this call must be
        // the first query after it; the per-order drug lookups below are therefore not paged.
        List<MedicationDeliveryOrderDto> dtos = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderList(medicationDeliveryOrderDto);
        // The PageInfo is built from the paged result before the loop, which is where it takes the
        // total and page counts.
        PageInfo<MedicationDeliveryOrderDto> medicationDeliveryOrderDtoPageInfo = new PageInfo<>(dtos);
        //循环遍历订单号查询药品
        for (MedicationDeliveryOrderDto dto : dtos) {
            // Each order on the page costs one extra drug query, so a page of 10 orders issues 10
            // lookups.
            List<DrugDto> drugDtos = searchDrugByOrderNo(dto);
            dto.setDrugList(drugDtos);
        }
        // Puts the list, whose orders now carry drug lists, back into the page info, which keeps
        // the totals taken at construction.
        medicationDeliveryOrderDtoPageInfo.setList(dtos);
        return ResponseData.success(medicationDeliveryOrderDtoPageInfo);
    }

    /**
     * 配药配送订单查询单个
     *
     * @param medicationDeliveryOrderDto
     * @return 应答返回对象
     */
    @Override
    public ResponseData<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto medicationDeliveryOrderDto) {
        // Both a non-null id and a non-empty orderNo are required; if either is missing, an error
        // returns before any query runs.
        if (medicationDeliveryOrderDto.getId() == null || medicationDeliveryOrderDto.getOrderNo() == null || medicationDeliveryOrderDto.getOrderNo().equals("")) {
            return ResponseData.error("订单编号或id不能为空");
        }
        // The whole DTO is passed as the criteria for the single lookup.
        MedicationDeliveryOrderDto storedOrder = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderByOne(medicationDeliveryOrderDto);
        // No matching row yields an "order does not exist" error instead of an empty success.
        if (storedOrder == null) {
            return ResponseData.error("订单不存在");
        }
        //根据订单号查询药品
        List<DrugDto> drugDtos = searchDrugByOrderNo(storedOrder);
        // The drug rows are attached only after the order is found.
        storedOrder.setDrugList(drugDtos);
        return ResponseData.success(storedOrder);
    }

    /**
     * 根据订单号查询药品配送单药品
     *
     * @param medicationDeliveryOrderDto
     * @return
     */
    @Override
    public List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto medicationDeliveryOrderDto) {
        // Pass-through used by both lookups to fill each order's drug list.
        return medicationDeliveryOrderMapper.searchDrugByOrderNo(medicationDeliveryOrderDto);
    }

    /**
     * 根据订单号或id更新订单状态
     *
     * @param medicationDeliveryOrderEntity
     * @return
     */
    @Override
    public ResponseData updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity) {
        // Success is returned once the mapper call completes; the number of rows it changed is not
        // looked at.
        medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(medicationDeliveryOrderEntity);
        return ResponseData.success();
    }

    /**
     * 保存配药配送单
     *
     * @param medicationDeliveryOrderDto
     * @return
     */
    @Override
    public ResponseData saveMedicationDeliveryOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto) {
        // A local SimpleDateFormat is used, which avoids sharing that non-thread-safe class
        // between requests; the time is in the server's default zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createTime = format.format(new Date());
        // The creation time is set before any check, so it is already on the caller's DTO even
        // when the request is rejected.
        medicationDeliveryOrderDto.setCreateTime(createTime);
        String takeType = medicationDeliveryOrderDto.getTakeType();
        // A null or empty takeType rejects the request before anything is queried or sent.
        if (takeType == null || takeType.equals("")) {
            return ResponseData.error("取货方式不能为空");
        } else {
            // Delivery type "2" needs buyer name, phone, province, city, district and address all
            // non-empty; any null or "" returns an error. Values other than "1" and "2" skip both
            // branches and go straight on to the external call.
            if (takeType.equals("2")) {
                if (medicationDeliveryOrderDto.getBuyerName() == null || medicationDeliveryOrderDto.getBuyerName().equals("") || medicationDeliveryOrderDto.getBuyerPhone() == null || medicationDeliveryOrderDto.getBuyerPhone().equals("")
                        || medicationDeliveryOrderDto.getProvinceName() == null || medicationDeliveryOrderDto.getProvinceName().equals("") || medicationDeliveryOrderDto.getCityName() == null || medicationDeliveryOrderDto.getCityName().equals("")
                        || medicationDeliveryOrderDto.getDistrictName() == null || medicationDeliveryOrderDto.getDistrictName().equals("") || medicationDeliveryOrderDto.getBuyerAddress() == null || medicationDeliveryOrderDto.getBuyerAddress().equals("")) {
                    return ResponseData.error("收货信息不能为空");
                }
            } else if (takeType.equals("1")) {
                //生成未完成订单中不重复的四位自提码
                Random random = new SecureRandom();
                // Holds the candidate code across loop passes so the last, unused one is still
                // available after the loop.
                String selfCode = "";
                // Keeps drawing until a code matches no unfinished order of the same tenant; there
                // is no limit on the number of attempts.
                do {
                    MedicationDeliveryOrderDto codeQuery = new MedicationDeliveryOrderDto();
                    // nextInt(10000) yields 0 to 9999, so every code fits in four digits.
                    int number = random.nextInt(10000);
                    // Left-pads with zeros to four characters: 7 becomes "0007", 42 "0042", 305
                    // "0305", and 1234 stays "1234".
                    if (number < 10) {
                        selfCode = "000" + number;
                    } else if (number < 100) {
                        selfCode = "00" + number;
                    } else if (number < 1000) {
                        selfCode = "0" + number;
                    } else {
                        selfCode = "" + number;
                    }
                    // The uniqueness query filters by this code, the order's tenant and isFinish
                    // "0", so codes of finished orders and of other tenants may repeat.
                    codeQuery.setOrderTakeSelfCode(selfCode);
                    codeQuery.setTenantId(medicationDeliveryOrderDto.getTenantId());
                    codeQuery.setIsFinish("0");
                    List<MedicationDeliveryOrderDto> medicationDeliveryOrderDtos = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderList(codeQuery);
                    // Any hit means the code is in use and another is drawn.
                    if (medicationDeliveryOrderDtos.size() != 0) {
                        continue;
                    } else {
                        break;
                    }
                } while (true);
                // The chosen code goes into both the external request and the local insert.
                medicationDeliveryOrderDto.setOrderTakeSelfCode(selfCode);
            }
            //查询药品及已有订单信息
            List<DrugDto> drugDtos = medicationDeliveryOrderMapper.searchDrugByOrderNo(medicationDeliveryOrderDto);
            // Precondition: the mapper must find a stored order for this DTO, because the copy
            // below calls getClass on the result.
            MedicationDeliveryOrderDto storedOrder = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderByOne(medicationDeliveryOrderDto);
            //属性值赋值
            Class<? extends MedicationDeliveryOrderDto> aClass = storedOrder.getClass();
            // getMethods lists the public methods, inherited ones included.
            Method[] methods = aClass.getMethods();
            for (Method method : methods) {
                String name = method.getName();
                // The filter matches any name containing "get", not just a leading one, and leaves
                // out getClass and the id and paging accessors, so getBuyerName passes but
                // getCurrent does not.
                if (name.contains("get") && !name.contains("getClass") && !name.contains("getId") && !name.contains("getCurrent") && !name.contains("getSize")) {
                    try {
                        // A null or empty stored value is skipped, so the incoming DTO keeps its
                        // own value for that field.
                        Object value = method.invoke(storedOrder);
                        if (value == null || value.equals("")) {
                            continue;
                        } else {
                            // The setter name is the getter name with each "get" replaced by
                            // "set", so getBuyerName becomes setBuyerName, looked up with a String
                            // parameter; non-empty stored values overwrite the incoming ones.
                            Method setter = aClass.getMethod(name.replaceAll("get", "set"), String.class);
                            setter.invoke(medicationDeliveryOrderDto, value);
                        }
                    } catch (IllegalAccessException e) {
                        // Reflection failures are rethrown unchecked, which aborts the save before
                        // the HTTP call and the insert.
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            //请求调用第三方订单接口
            medicationDeliveryOrderDto.setDrugList(drugDtos);
            // The order, now carrying its drug list, is posted to the external InsertOrder
            // endpoint.
            String url = orderSite + "/api/Order/InsertOrder";
            // The full JSON payload is logged before sending.
            log.info("=======>请求送药订单------>url{},参数{}", url, JSON.toJSONString(medicationDeliveryOrderDto));
            String respStr = null;
            try {
                // Posts the JSON body as UTF-8 with content type application/json.
                respStr = HttpUtils.doPost(url, JSON.toJSONString(medicationDeliveryOrderDto), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
                log.info("=======>请求送药返回的结果{}", respStr);
                //转对象
                //去除字符串两边双引号
                String unquoted = respStr.substring(1, respStr.length() - 1);
                String unescaped = unquoted.replaceAll("\\\\", "");
                JSONObject jsonObject = JSON.parseObject(unescaped);
                String resultCode = jsonObject.getString("resultcode");
                // Only a present resultcode other than "1000" counts as failure, and a missing one
                // passes; on failure the error returns and no row is inserted.
                if (resultCode != null && !resultCode.equals("1000")) {
                    log.error("=======>请求调用失败{}", jsonObject.getString("resultDesc"));
                    return ResponseData.error("请求调用失败");
                }
            } catch (IOException e) {
                // An I/O failure of the call becomes unchecked, so nothing is inserted.
                throw new RuntimeException(e);
            }
        }
        // isFinish "0" marks the order unfinished, which is what the self-pickup code check
        // searches for.
        medicationDeliveryOrderDto.setIsFinish("0");
        //订单状态初始化
        medicationDeliveryOrderDto.setStatus("0");
        // Every non-empty takeType reaches this insert only after the external InsertOrder call
        // has been accepted.
        medicationDeliveryOrderMapper.saveMedicationDeliveryOrder(medicationDeliveryOrderDto);
        return ResponseData.success();
    }

    /**
     * 取消订单
     *
     * @param medicationDeliveryOrderEntity
     * @return
     */
    @Override
    public ResponseData cancelOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity) {
        //组装参数
        HashMap<String, Object> map = new HashMap<>();
        // Fixed organisation code sent with every cancel request.
        map.put("orgCode", "YOUR_ORG_CODE");
        // The external side identifies the order by orderNo alone.
        map.put("orderNo", medicationDeliveryOrderEntity.getOrderNo());
        //请求第三方取消订单接口
        try {
            String url = orderSite + "/api/Order/CancelOrder";
            log.info("=========>请求取消订单------->url{},参数{}", url, JSON.toJSONString(map));
            // Same JSON POST shape as the insert call.
            String respStr = HttpUtils.doPost(url, JSON.toJSONString(map), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            //去除字符串首尾双引号
            String unquoted = respStr.substring(1, respStr.length() - 1);
            // The same unwrapping as in saving: drop the outer quotes, then strip the backslashes
            // before parsing.
            String unescaped = unquoted.replaceAll("\\\\", "");
            JSONObject jsonObject = JSON.parseObject(unescaped);
            log.info("=========>请求相应信息{}", respStr);
            String resultCode = jsonObject.getString("resultcode");
            // Only a resultcode of "-1" is treated as failure here, whereas saving demands "1000".
            if (resultCode.equals("-1")) {
                log.error("==========>请求调用失败{}", jsonObject.getString("resultDesc"));
                return ResponseData.error("请求调用失败");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        //更新订单状态
        medicationDeliveryOrderEntity.setStatus("2");
        // Status "2" with isFinish "1" removes the order from the self-pickup uniqueness check, so
        // its code can be drawn again.
        medicationDeliveryOrderEntity.setIsFinish("1");
        // The local row changes only after the remote cancel succeeds, so a remote failure leaves
        // it untouched.
        medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(medicationDeliveryOrderEntity);
        return ResponseData.success();
    }

    /**
     * Writes an incoming update onto the local row and answers with a fixed success map, whatever
     * the update changed. Precondition: status must be non-null, because its length is read first.
     */
    @Override
    public Map<String, Object> receiveOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto) {
        //状态值长度超过1时置为1
        if (medicationDeliveryOrderDto.getStatus().length() > 1) {
            // A status longer than one character collapses to "1", so "10" becomes "1".
            medicationDeliveryOrderDto.setStatus("1");
        }
        MedicationDeliveryOrderEntity medicationDeliveryOrderEntity = new MedicationDeliveryOrderEntity();
        String orderid = medicationDeliveryOrderDto.getOrderid();
        // orderid is copied into orderNo before the bean copy, so the entity carries the key the
        // update matches on.
        medicationDeliveryOrderDto.setOrderNo(orderid);
        // BeanUtils.copyProperties copies properties with matching names and compatible types from
        // the DTO to the entity.
        BeanUtils.copyProperties(medicationDeliveryOrderDto, medicationDeliveryOrderEntity);
        medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(medicationDeliveryOrderEntity);
        HashMap<String, Object> resp = new HashMap<>();
        // The reply key is spelled resultCode with an integer 1000, unlike the string field
        // "resultcode" read from the external replies.
        resp.put("resultCode", 1000);
        resp.put("resultDesc", "success");
        return resp;
    }
}
