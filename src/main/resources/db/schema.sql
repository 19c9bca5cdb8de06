-- 系统参数
CREATE TABLE IF NOT EXISTS sys_param (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    value TEXT,
    tenant_id INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_sys_param_name_tenant (name, tenant_id)
);

-- 门诊病历草稿
CREATE TABLE IF NOT EXISTS out_patient_record_temp (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(32),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
