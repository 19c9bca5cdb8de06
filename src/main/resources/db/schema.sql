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
    phone VARCHAR(255),
    device_no VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    patient_id INT,
    prescription_status VARCHAR(8),
    prescription_classify_type VARCHAR(8),
    total_drug_quantity VARCHAR(16),
    source VARCHAR(8),
    take_drug_type VARCHAR(8) COMMENT '取药方式 1 院内自取 2 配送',
    payment_status INT COMMENT '10 待缴费 20 已缴费',
    dispensing_status CHAR(1) DEFAULT '0' COMMENT '1 已发药',
    del_flag CHAR(1) DEFAULT '0',
    archive_flag CHAR(1) DEFAULT '0',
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
    third_code VARCHAR(64),
    classification_id INT,
    batch_number VARCHAR(64),
    shelf_number VARCHAR(64),
    actual_inventory INT,
    use_text VARCHAR(255),
    KEY idx_out_prescription_drug_no (prescription_no)
);

-- 药品目录表
CREATE TABLE IF NOT EXISTS sys_drug (
    id VARCHAR(64) PRIMARY KEY,
    tenant_id INT,
    drugs_name VARCHAR(128),
    import_type VARCHAR(8),
    syt_drug_name VARCHAR(255),
    third_code VARCHAR(64),
    specifications VARCHAR(128),
    dosage_form VARCHAR(64),
    manufacturer VARCHAR(128),
    unit VARCHAR(16),
    retail_price DECIMAL(12,4),
    centralized_price DECIMAL(12,4),
    centralized_type CHAR(1) COMMENT '1 国家集采 2 自拟集采(三合一)',
    video_flag CHAR(1) COMMENT '1 视频会诊可开',
    status CHAR(1) DEFAULT '1'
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

-- 门诊挂号
CREATE TABLE IF NOT EXISTS out_admission (
    id INT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_id INT,
    create_name VARCHAR(255),
    patient_name VARCHAR(255),
    patient_sex VARCHAR(255),
    patient_age INT,
    patient_card_no VARCHAR(255),
    medical_record_no VARCHAR(255),
    phone VARCHAR(255),
    visit_time VARCHAR(255),
    outpatient_no VARCHAR(255),
    medical_type VARCHAR(255),
    medical_outpatient_type VARCHAR(255),
    dept_id INT,
    dept_name VARCHAR(255),
    doctor_id INT,
    doctor_name VARCHAR(255),
    reg_time VARCHAR(255),
    tenant_id INT,
    hospital_name VARCHAR(255),
    source VARCHAR(255),
    insuplc_admdvs VARCHAR(255),
    `status` VARCHAR(255),
    KEY idx_out_admission_no (outpatient_no)
);

-- 门诊病历
CREATE TABLE IF NOT EXISTS out_medical_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_id INT,
    create_name VARCHAR(255),
    tenant_id INT,
    patient_name VARCHAR(255),
    medical_record_no VARCHAR(255),
    patient_card_no VARCHAR(255),
    dept_id INT,
    dept_name VARCHAR(255),
    doctor_id INT,
    doctor_name VARCHAR(255),
    outpatient_no VARCHAR(255),
    `status` VARCHAR(255),
    temperature DECIMAL(18,4),
    pulse_rate VARCHAR(255),
    breathing VARCHAR(255),
    blood_pressure_type VARCHAR(255),
    systolic_pressure VARCHAR(255),
    diastolic_pressure VARCHAR(255),
    height VARCHAR(255),
    weight DOUBLE,
    bmi VARCHAR(255),
    saturation VARCHAR(255),
    blood_data VARCHAR(255),
    blood_type VARCHAR(255),
    blood VARCHAR(255),
    family_history VARCHAR(255),
    smoking_history VARCHAR(255),
    drinking_histroy VARCHAR(255),
    disease_history VARCHAR(255),
    surgical_history VARCHAR(255),
    handle_opinion VARCHAR(255),
    physical_exam VARCHAR(255),
    auxiliary_inspection VARCHAR(255),
    chief_complaint VARCHAR(255),
    present_medical_history VARCHAR(255),
    `type` INT,
    remark VARCHAR(255),
    narrator INT,
    narrator_relationship_name VARCHAR(255),
    narrator_name VARCHAR(255),
    narrator_card_no VARCHAR(255),
    narrator_phone VARCHAR(255),
    medical_history VARCHAR(255),
    allergy_history_text VARCHAR(255)
);

-- 门诊病历诊断
CREATE TABLE IF NOT EXISTS out_medical_record_diagnosis (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    outpatient_no VARCHAR(255),
    hs_diagnosis VARCHAR(255),
    hs_icd_code VARCHAR(255),
    icd_code VARCHAR(255),
    diagnosis VARCHAR(255),
    is_susiected INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- 医保结算交换记录
CREATE TABLE IF NOT EXISTS out_ve_hs_settlement_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    acct_mulaid_pay DECIMAL(18,4),
    acct_pay DECIMAL(18,4),
    act_pay_dedc DECIMAL(18,4),
    age DECIMAL(18,4),
    balc DECIMAL(18,4),
    brdy VARCHAR(255),
    certno VARCHAR(255),
    clr_optins VARCHAR(255),
    clr_type VARCHAR(255),
    clr_way VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    cvlserv_flag VARCHAR(255),
    cvlserv_pay DECIMAL(18,4),
    dise_codg VARCHAR(255),
    dise_name VARCHAR(255),
    fulamt_ownpay_amt DECIMAL(18,4),
    fund_pay_sumamt DECIMAL(18,4),
    gend VARCHAR(255),
    hifdm_pay DECIMAL(18,4),
    hifes_pay DECIMAL(18,4),
    hifmi_pay DECIMAL(18,4),
    hifob_pay DECIMAL(18,4),
    hifp_pay DECIMAL(18,4),
    hosp_part_amt DECIMAL(18,4),
    inscp_scp_amt DECIMAL(18,4),
    insuplc_admdvs VARCHAR(255),
    insutype VARCHAR(255),
    maf_pay DECIMAL(18,4),
    mdtrt_cert_type VARCHAR(255),
    mdtrt_id VARCHAR(255),
    med_type VARCHAR(255),
    medfee_sumamt DECIMAL(18,4),
    medins_setl_id VARCHAR(255),
    naty VARCHAR(255),
    oth_pay DECIMAL(18,4),
    overlmt_selfpay DECIMAL(18,4),
    pool_prop_selfpay DECIMAL(18,4),
    preselfpay_amt DECIMAL(18,4),
    psn_cash_pay DECIMAL(18,4),
    psn_cert_type VARCHAR(255),
    psn_name VARCHAR(255),
    psn_no VARCHAR(255),
    psn_part_amt DECIMAL(18,4),
    psn_type VARCHAR(255),
    setl_id VARCHAR(255),
    setl_list_id VARCHAR(255),
    setl_time VARCHAR(255),
    setldetail TEXT,
    settlment_status VARCHAR(255),
    tenant_id INT,
    update_time DATETIME,
    upload_status VARCHAR(255),
    back_setl_id VARCHAR(255)
);

-- 门诊患者详情表
CREATE TABLE IF NOT EXISTS patient (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    name VARCHAR(64),
    name_pinyin VARCHAR(64),
    card_type VARCHAR(8),
    card_no VARCHAR(32),
    medical_record_no VARCHAR(32),
    phone VARCHAR(32),
    sex VARCHAR(8),
    age INT,
    birthday VARCHAR(16),
    address VARCHAR(255),
    source CHAR(1) COMMENT '同 out_admission.source',
    household_region VARCHAR(64) COMMENT '户籍地区',
    residence_county VARCHAR(64) COMMENT '居住区县',
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_patient_tenant_card (tenant_id, card_no)
);

-- 门诊订单
CREATE TABLE IF NOT EXISTS out_order (
    id INT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_id INT,
    update_time DATETIME,
    update_id INT,
    tenant_id INT,
    patient_id INT,
    order_no VARCHAR(64),
    pay_order_no VARCHAR(64),
    outpatient_no VARCHAR(64),
    order_type VARCHAR(8) COMMENT '10 挂号费 20/21 西药 30/31/32 中药 40/41 中成药 其他 诊疗',
    patient_name VARCHAR(64),
    actual_preferential_payment DECIMAL(12,2),
    medical_record_no VARCHAR(64),
    prescription_no VARCHAR(64),
    `status` INT COMMENT '0 删除 1 正常 2 已过期 3 已作废',
    amount DECIMAL(12,2),
    order_amount DECIMAL(12,2),
    actual_other_payment DECIMAL(12,2),
    total_amount DECIMAL(12,2),
    actual_payment DECIMAL(12,2),
    credit_amount DECIMAL(12,2),
    refund_amount DECIMAL(12,2),
    payment_status INT COMMENT '10 待缴费 20 已缴费',
    delivery_status INT,
    invoice_no VARCHAR(64),
    invoice_time DATETIME,
    remark VARCHAR(255),
    order_entry_name VARCHAR(64),
    number_charges INT,
    reg_time VARCHAR(32),
    dispense_date_time VARCHAR(32),
    phone VARCHAR(32),
    patient_card_no VARCHAR(64),
    invoice_status INT,
    KEY idx_out_order_no (order_no),
    KEY idx_out_order_outpatient (outpatient_no)
);

-- 订单明细（药品/诊疗项目）
CREATE TABLE IF NOT EXISTS out_order_item (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_no VARCHAR(64) NOT NULL,
    item_code VARCHAR(64) COMMENT '药品为 sys_drug.id',
    item_name VARCHAR(128),
    unit VARCHAR(16),
    quantity INT,
    amount DECIMAL(12,2),
    KEY idx_out_order_item_order (order_no)
);

-- 诊疗项目
CREATE TABLE IF NOT EXISTS sys_treatment_item (
    id INT AUTO_INCREMENT PRIMARY KEY,
    item_code VARCHAR(64),
    item_name VARCHAR(128),
    unit VARCHAR(16),
    price DECIMAL(12,2),
    medical_insurance_code VARCHAR(64),
    status CHAR(1) DEFAULT '1'
);

-- 门诊类型
CREATE TABLE IF NOT EXISTS outpatient_type (
    id INT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    create_id INT,
    update_time DATETIME,
    update_id INT,
    tenant_id INT,
    status VARCHAR(4) DEFAULT '1',
    diag_fee DECIMAL(12,2),
    reg_fee DECIMAL(12,2),
    outpatient_type_class VARCHAR(16),
    outpatient_type VARCHAR(16),
    outpatient_type_name VARCHAR(64),
    reg_type VARCHAR(16),
    reg_item_hs_code VARCHAR(64),
    dept_ids VARCHAR(255),
    dept_names VARCHAR(255)
);

-- 药库出入库流向
CREATE TABLE IF NOT EXISTS sys_drug_direction (
    id VARCHAR(64) PRIMARY KEY,
    batch_number VARCHAR(64),
    create_id INT,
    create_name VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    drug_id VARCHAR(64),
    drug_name VARCHAR(128),
    drug_spec VARCHAR(128),
    effective_time DATETIME,
    in_out_method_code VARCHAR(16),
    in_out_method_name VARCHAR(64),
    in_out_num INT,
    in_out_time DATETIME,
    in_out_type VARCHAR(4) COMMENT '1 入库 2 出库',
    in_out_unit VARCHAR(16),
    in_out_unit_name VARCHAR(16),
    manufacturer VARCHAR(128),
    order_no VARCHAR(64),
    purchase_amount DECIMAL(12,2),
    purchase_price DECIMAL(12,4),
    py_code VARCHAR(64),
    retail_amount DECIMAL(12,2),
    retail_price DECIMAL(12,4),
    supplier_name VARCHAR(128),
    third_code VARCHAR(64),
    update_id INT,
    update_name VARCHAR(64),
    update_time DATETIME,
    warehouse_id VARCHAR(64),
    warehouse_name VARCHAR(64),
    wb_code VARCHAR(64)
);

-- 药房出入库（含盘点）流水
CREATE TABLE IF NOT EXISTS sys_drug_pharmacy_flow (
    id INT AUTO_INCREMENT PRIMARY KEY,
    purchase_price DECIMAL(12,4),
    retail_price DECIMAL(12,4),
    pharmacy_id VARCHAR(64),
    inventory_id VARCHAR(64),
    warehouse VARCHAR(64),
    medical_insurance_code VARCHAR(64),
    medical_insurance_name VARCHAR(128),
    level VARCHAR(16),
    drugs_id VARCHAR(64),
    drugs_name VARCHAR(128),
    specifications VARCHAR(128),
    manufacturer VARCHAR(128),
    actual_inventory INT,
    purchase_amount DECIMAL(12,2),
    retail_amount DECIMAL(12,2),
    effective_time DATETIME,
    drug_storage_id VARCHAR(64),
    drug_storage_name VARCHAR(64),
    validity_period VARCHAR(32),
    tenant_id INT,
    create_id INT,
    update_id INT,
    in_out_type VARCHAR(4) COMMENT '1 入库 2 出库 3 盘点',
    in_out_method VARCHAR(32),
    batch_number VARCHAR(64),
    shelf_number VARCHAR(64),
    in_out_time DATETIME,
    prescription_id VARCHAR(64),
    warehouse_name VARCHAR(64),
    classification_id VARCHAR(64),
    classification_name VARCHAR(64),
    unit VARCHAR(16),
    internal_code VARCHAR(64),
    third_code VARCHAR(64),
    visit_type VARCHAR(16),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    del_flag CHAR(1) DEFAULT '0',
    supplier_name VARCHAR(128)
);

-- 系统用户
CREATE TABLE IF NOT EXISTS sys_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_name VARCHAR(64),
    avatar VARCHAR(255),
    doctor_flag CHAR(1) DEFAULT '0' COMMENT '1 医生',
    status CHAR(1) DEFAULT '1'
);

-- 互联网医院
CREATE TABLE IF NOT EXISTS hlyy_hospital (
    id INT AUTO_INCREMENT PRIMARY KEY,
    hospital_code VARCHAR(64),
    hospital_name VARCHAR(128),
    address VARCHAR(255),
    status CHAR(1) DEFAULT '1'
);

-- 取药单/配送单打印记录
CREATE TABLE IF NOT EXISTS print_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    outpatient_no VARCHAR(64),
    prescription_no VARCHAR(64),
    print_sn VARCHAR(64),
    type VARCHAR(8) COMMENT '1 取药 2 药店自取 3 配送 4 补打',
    warehouse VARCHAR(64),
    patient_name VARCHAR(64),
    over_number VARCHAR(8),
    KEY idx_print_record_prescription (prescription_no)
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
