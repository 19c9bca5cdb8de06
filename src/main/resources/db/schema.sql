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

-- 药品目录表
CREATE TABLE IF NOT EXISTS sys_drug (
    id VARCHAR(64) PRIMARY KEY,
    tenant_id INT,
    drugs_name VARCHAR(128),
    import_type VARCHAR(8),
    syt_drug_name VARCHAR(255),
    third_code VARCHAR(64)
);

-- 溯易通推送数据
CREATE TABLE IF NOT EXISTS fl_data_call_back (
    id INT AUTO_INCREMENT PRIMARY KEY,
    dataitem_methodname VARCHAR(64),
    dataitem_content LONGTEXT,
    push_msgid VARCHAR(64),
    fromrefentid VARCHAR(64),
    fromentname VARCHAR(128),
    torefentid VARCHAR(64),
    toentname VARCHAR(128),
    bill_code VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_fl_data_call_back_bill_code (bill_code)
);

-- 给药告警记录
CREATE TABLE IF NOT EXISTS sys_drug_give_warning_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    prescription_no VARCHAR(64),
    drug_id VARCHAR(32),
    drugs_name VARCHAR(128),
    trace_codes TEXT,
    warning_msg VARCHAR(500),
    tenant_id INT,
    create_id INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 采购订单
CREATE TABLE IF NOT EXISTS purchase_order (
    orderid VARCHAR(64) PRIMARY KEY,
    back_flag VARCHAR(2) DEFAULT '0',
    tenant_id INT
);

-- 采购订单批次明细
CREATE TABLE IF NOT EXISTS purchase_order_batch_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    orderid VARCHAR(64),
    orderdtlid INT,
    goodsid INT,
    goodsqty INT,
    unitprice DECIMAL(12,4),
    priceid INT,
    packsize INT,
    packname VARCHAR(32),
    tenant_id INT,
    create_time DATETIME,
    recdocid VARCHAR(64),
    batch_number VARCHAR(64),
    shelf_number VARCHAR(64),
    purchase_price DECIMAL(12,4),
    effective_time DATE
);

-- 工行订单
CREATE TABLE IF NOT EXISTS icbc_order (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_no VARCHAR(64),
    new_order_no VARCHAR(64),
    merch_id VARCHAR(64),
    tenant_id INT,
    create_id INT,
    create_time DATETIME,
    pay_time VARCHAR(14),
    settle_status VARCHAR(4),
    settle_type VARCHAR(4),
    trade_status VARCHAR(32),
    user_payamt INT,
    refund_fee INT,
    KEY idx_icbc_order_no (order_no)
);

-- 门诊患者
CREATE TABLE IF NOT EXISTS out_patient (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    name VARCHAR(64),
    name_pinyin VARCHAR(64),
    phone VARCHAR(32),
    card_type VARCHAR(8),
    card_no VARCHAR(32),
    birthday VARCHAR(16),
    age INT,
    sex VARCHAR(8),
    address VARCHAR(255),
    medical_record_no VARCHAR(32),
    KEY idx_out_patient_card_no (card_no)
);

-- 前置机接口配置
CREATE TABLE IF NOT EXISTS out_front_config (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT NOT NULL,
    method VARCHAR(8) NOT NULL,
    interface_url VARCHAR(255),
    UNIQUE KEY uk_out_front_config (tenant_id, method)
);

-- 患者诊疗项目（检验申请）
CREATE TABLE IF NOT EXISTS out_treatment_item (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    outpatient_no VARCHAR(64),
    patient_id INT,
    dept_id INT,
    dept_name VARCHAR(64),
    doctor_id INT,
    doctor_name VARCHAR(64),
    treatment_item_id INT,
    treatment_item_name VARCHAR(128),
    payment_time VARCHAR(32),
    pay_status VARCHAR(2) DEFAULT '0',
    his_id VARCHAR(64)
);

-- 检验结果
CREATE TABLE IF NOT EXISTS out_lis_result (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    audit_opter VARCHAR(64),
    audit_time DATETIME,
    barcode VARCHAR(64),
    barcode_time DATETIME,
    bed_no VARCHAR(32),
    dept_id INT,
    dept_name VARCHAR(64),
    doctor_id INT,
    doctor_name VARCHAR(64),
    his_id VARCHAR(64),
    item_id INT,
    item_name VARCHAR(128),
    opter VARCHAR(64),
    outpatient_no VARCHAR(64),
    patient_id INT,
    print_opter VARCHAR(64),
    print_time DATETIME,
    remark VARCHAR(255),
    sample_date DATETIME,
    specimen_type VARCHAR(64),
    test_time DATETIME,
    visit_type VARCHAR(8),
    create_id INT,
    create_name VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_out_lis_result_his_id (his_id)
);

-- 检验结果明细
CREATE TABLE IF NOT EXISTS out_lis_result_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    lis_result_id INT,
    tenant_id INT,
    create_id INT,
    create_name VARCHAR(64),
    item_code VARCHAR(64),
    item_name VARCHAR(128),
    result VARCHAR(64),
    unit VARCHAR(32),
    result_status VARCHAR(8),
    referrence_range VARCHAR(64)
);

-- 血糖记录
CREATE TABLE IF NOT EXISTS out_blood_sugar_result (
    id VARCHAR(32) PRIMARY KEY,
    result_id INT,
    patient_id INT,
    name VARCHAR(64),
    id_card VARCHAR(32),
    sex INT,
    birthday DATE,
    phone VARCHAR(32),
    business_license VARCHAR(64),
    customer_code VARCHAR(64),
    customer_name VARCHAR(128),
    province VARCHAR(32),
    province_code INT,
    city VARCHAR(32),
    city_code INT,
    county VARCHAR(32),
    county_code INT,
    channel_type INT,
    ext_code VARCHAR(64),
    surveyor_id INT,
    surveyor_name VARCHAR(64),
    surveyor_phone VARCHAR(32),
    uid VARCHAR(64),
    user_id INT,
    latitude DECIMAL(12,6),
    longitude DECIMAL(12,6),
    qr_code_url VARCHAR(255),
    test_time DATETIME,
    create_time DATETIME,
    KEY idx_out_blood_sugar_result_id (result_id)
);

-- 血糖记录详情
CREATE TABLE IF NOT EXISTS out_blood_sugar_result_detail (
    id VARCHAR(32) PRIMARY KEY,
    blood_sugar_result_id VARCHAR(32),
    result VARCHAR(64),
    data_type INT,
    device_sn VARCHAR(64),
    medical_reference VARCHAR(64),
    medical_status INT,
    medical_units VARCHAR(32),
    index_code VARCHAR(32),
    index_name VARCHAR(64)
);

-- 提醒通知
CREATE TABLE IF NOT EXISTS out_anasugar_notice (
    id INT AUTO_INCREMENT PRIMARY KEY,
    type VARCHAR(32),
    tel VARCHAR(32),
    open_id VARCHAR(64),
    create_time VARCHAR(19),
    tenant_id INT
);
