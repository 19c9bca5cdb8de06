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

-- 呼叫中心：呼叫状态推送
CREATE TABLE IF NOT EXISTS call_back_status (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    call_sid VARCHAR(64),
    from_number VARCHAR(32),
    to_number VARCHAR(32),
    ecp_number VARCHAR(32),
    status VARCHAR(32),
    status_time VARCHAR(32),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 呼叫中心：话单推送
CREATE TABLE IF NOT EXISTS call_back_ticket (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    call_sid VARCHAR(64),
    from_number VARCHAR(32),
    to_number VARCHAR(32),
    ecp_number VARCHAR(32),
    start_time VARCHAR(32),
    end_time VARCHAR(32),
    duration INT,
    record_url VARCHAR(512),
    data_center_record_url VARCHAR(512),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_call_back_ticket_sid (call_sid)
);

-- 叫号队列
CREATE TABLE IF NOT EXISTS line_up_call_number (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ksdm VARCHAR(32),
    ksmc VARCHAR(64),
    brxm VARCHAR(64),
    brkh VARCHAR(64),
    bah VARCHAR(64),
    ghrq VARCHAR(32),
    ysgh VARCHAR(32),
    sxwbz VARCHAR(8),
    mzlbxh VARCHAR(32),
    thbz VARCHAR(8),
    ghxh VARCHAR(32),
    jzzt VARCHAR(8),
    nl VARCHAR(16),
    xb VARCHAR(8),
    sfz VARCHAR(32),
    tenant_id INT
);
