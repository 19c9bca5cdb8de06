-- 外部系统回调的放行路径（它们不带 secret_key）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('sdk_filter_url',
 '["/frontlink/**","/callBack/**","/DdispensingMachine/**","/weChatCustomer/handleWxCheckSignature","/outBloodSugarResult/getBloodSugarResult","/outBloodSugarResult/deleteBloodSugarResult","/outInterrogationVideo/notify"]', 0)
 ON DUPLICATE KEY UPDATE value = VALUES(value);
-- 发药追溯码校验：需要校验的药房id（逗号分割），校验开关（"0" 关闭）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('check_codg_pharmacy', '1,2', 1) ON DUPLICATE KEY UPDATE value = VALUES(value);
INSERT INTO sys_param (name, value, tenant_id) VALUES ('drug_code_check', '1', 1) ON DUPLICATE KEY UPDATE value = VALUES(value);
