-- 外部系统回调的放行路径（它们不带 secret_key）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('sdk_filter_url',
 '["/frontlink/**","/callBack/**","/DdispensingMachine/**","/weChatCustomer/handleWxCheckSignature","/outBloodSugarResult/getBloodSugarResult","/outBloodSugarResult/deleteBloodSugarResult","/outInterrogationVideo/notify"]', 0)
 ON DUPLICATE KEY UPDATE value = VALUES(value);
