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

-- 门诊处方表
CREATE TABLE IF NOT EXISTS out_prescription (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    prescription_no VARCHAR(64) NOT NULL,
    outpatient_no VARCHAR(64),
    medical_record_no VARCHAR(64),
    patient_name VARCHAR(64),
    sex VARCHAR(8),
    age VARCHAR(16),
    patient_source VARCHAR(32),
    outbound_warehouse VARCHAR(64),
    print_count INT DEFAULT 0,
    examine_status INT,
    additional_notes VARCHAR(255),
    KEY idx_out_prescription_outpatient_no (outpatient_no),
    KEY idx_out_prescription_no (prescription_no)
);

-- 处方药品表
CREATE TABLE IF NOT EXISTS out_prescription_drug (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    prescription_no VARCHAR(64) NOT NULL,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_id INT,
    `status` INT,
    pharmacy INT,
    group_no INT,
    drug_name VARCHAR(128),
    drug_no VARCHAR(64),
    specification VARCHAR(128),
    manufacturer VARCHAR(128),
    drug_usage VARCHAR(64),
    single_dose DECIMAL(12, 4),
    dose_unit VARCHAR(32),
    frequency VARCHAR(64),
    frequency_rate VARCHAR(64),
    medication_days INT,
    quantity DECIMAL(12, 4),
    quantity_unit VARCHAR(32),
    special_usage_name VARCHAR(64),
    drug_price_amount DECIMAL(12, 4),
    total_drug_amount DECIMAL(12, 4),
    is_skin_test INT,
    skin_test_result VARCHAR(64),
    special_notes VARCHAR(255),
    medical_insurance_code VARCHAR(64),
    medical_insurance_name VARCHAR(128),
    level VARCHAR(32),
    drug_properties VARCHAR(64),
    dosage_form VARCHAR(64),
    default_usage VARCHAR(64),
    pack_specification VARCHAR(128),
    pharmacy_name VARCHAR(64),
    KEY idx_out_prescription_drug_no (prescription_no)
);

-- 药品目录表
CREATE TABLE IF NOT EXISTS sys_drug (
    id VARCHAR(64) PRIMARY KEY,
    tenant_id INT,
    drugs_name VARCHAR(128),
    import_type VARCHAR(8),
    syt_drug_name VARCHAR(255),
    third_code VARCHAR(64)
);

-- 药品件数对照表
CREATE TABLE IF NOT EXISTS sys_drug_number_relation (
    id INT AUTO_INCREMENT PRIMARY KEY,
    third_code VARCHAR(64) NOT NULL,
    tenant_id INT NOT NULL,
    number INT NOT NULL,
    UNIQUE KEY uk_sys_drug_number_relation (third_code, tenant_id)
);

-- 处方上传记录表
CREATE TABLE IF NOT EXISTS hs_upload_bak (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    prescription_no VARCHAR(64),
    bak_json_str TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 拦截器日志表
CREATE TABLE IF NOT EXISTS http_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    param TEXT,
    result TEXT
);
