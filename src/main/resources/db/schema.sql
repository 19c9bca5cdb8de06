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

-- 微信统计：挂号记录（emergency_flag 1 急诊，visit_flag 1 已就诊）
CREATE TABLE IF NOT EXISTS stat_register (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    dept_code VARCHAR(32),
    dept_name VARCHAR(64),
    doctor_name VARCHAR(64),
    register_date DATE,
    emergency_flag CHAR(1) DEFAULT '0',
    visit_flag CHAR(1) DEFAULT '0'
);

-- 微信统计：收入明细（srlb 收入类别 门诊/住院，fee_type 药品/耗材/医疗服务）
CREATE TABLE IF NOT EXISTS stat_income (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    dept_code VARCHAR(32),
    dept_name VARCHAR(64),
    charge_date DATE,
    srlb VARCHAR(16),
    fee_type VARCHAR(16),
    amount DECIMAL(12, 2)
);

-- 微信统计：患者
CREATE TABLE IF NOT EXISTS stat_patient (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    dept_code VARCHAR(32),
    name VARCHAR(64),
    age INT,
    disease_name VARCHAR(64),
    state VARCHAR(16),
    kylx VARCHAR(16),
    area_code VARCHAR(16),
    area_name VARCHAR(64),
    create_date DATE
);

-- 群组聊天记录（腾讯云IM）
CREATE TABLE IF NOT EXISTS out_group_history_msg (
    id INT AUTO_INCREMENT PRIMARY KEY,
    group_id VARCHAR(64),
    group_member TEXT,
    history LONGTEXT,
    last_msg_seq VARCHAR(16),
    user_ids VARCHAR(512),
    user_names VARCHAR(512),
    patient_ids VARCHAR(512),
    patient_names VARCHAR(512),
    patient_card_nos VARCHAR(512),
    create_time VARCHAR(32),
    update_time VARCHAR(32)
);
