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

-- 药品基本信息
CREATE TABLE IF NOT EXISTS sys_drug (
    id INT AUTO_INCREMENT PRIMARY KEY,
    drugs_name VARCHAR(128),
    import_type VARCHAR(2) DEFAULT '0',
    syt_drug_name VARCHAR(255),
    tenant_id INT,
    status VARCHAR(2) DEFAULT '1'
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
