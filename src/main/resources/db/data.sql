-- 外部系统回调的放行路径（它们不带 secret_key）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('sdk_filter_url',
 '["/frontlink/**","/callBack/**","/DdispensingMachine/**","/weChatCustomer/handleWxCheckSignature","/outBloodSugarResult/getBloodSugarResult","/outBloodSugarResult/deleteBloodSugarResult","/outInterrogationVideo/notify"]', 0)
 ON DUPLICATE KEY UPDATE value = VALUES(value);

-- 药房与云打印机的对应关系（租户 1）：键为出库药房，值为各打印类型(1 取药 2 药店自取 3 配送 4 补打)的打印机编号
INSERT INTO sys_param (name, value, tenant_id) VALUES ('pharmacy_print_relation',
 '{"1":{"status":true,"1":918510001,"2":918510002,"3":918510003,"4":918510004},"2":{"status":false}}', 1)
 ON DUPLICATE KEY UPDATE value = VALUES(value);

-- 发药追溯码校验：需要校验的药房id（逗号分割），校验开关（"0" 关闭）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('check_codg_pharmacy', '1,2', 1) ON DUPLICATE KEY UPDATE value = VALUES(value);

INSERT INTO sys_param (name, value, tenant_id) VALUES ('drug_code_check', '1', 1) ON DUPLICATE KEY UPDATE value = VALUES(value);

-- LIS 前置机：按 HIS 申请单号查询检验结果（方法 5）
INSERT INTO out_front_config (tenant_id, method, interface_url) VALUES (1, '5', 'http://127.0.0.1:18080/lis-front/lisResultByHisIds')
 ON DUPLICATE KEY UPDATE interface_url = interface_url;
