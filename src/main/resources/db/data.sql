-- 外部系统回调的放行路径（它们不带 secret_key）
INSERT INTO sys_param (name, value, tenant_id) VALUES ('sdk_filter_url',
 '["/frontlink/**","/callBack/**","/DdispensingMachine/**","/weChatCustomer/handleWxCheckSignature","/outBloodSugarResult/getBloodSugarResult","/outBloodSugarResult/deleteBloodSugarResult","/outInterrogationVideo/notify"]', 0)
 ON DUPLICATE KEY UPDATE value = VALUES(value);
-- 药房与云打印机的对应关系（租户 1）：键为出库药房，值为各打印类型(1 取药 2 药店自取 3 配送 4 补打)的打印机编号
INSERT INTO sys_param (name, value, tenant_id) VALUES ('pharmacy_print_relation',
 '{"1":{"status":true,"1":918510001,"2":918510002,"3":918510003,"4":918510004},"2":{"status":false}}', 1)
 ON DUPLICATE KEY UPDATE value = VALUES(value);
