-- Schema of the system module, in Oracle mode (H2 MODE=Oracle here). Applied to an empty
-- database at the container's start and in tests. Statements end with ";" at the end of a line.

-- regions (latn)
create table latn (
  latn_id number(12) primary key,
  latn_name varchar2(100),
  latn_ower number(12),
  latn_type varchar2(10)
);
create table latn_group (
  latn_group_id number(12) primary key,
  latn_group_name varchar2(100),
  state varchar2(10),
  state_date date
);
create table latn_group_rel (
  id number(12) primary key,
  latn_id number(12),
  latn_group_id number(12)
);
create sequence seq_latn_group_rel;

-- reference data
create table code_type (
  code_type varchar2(30) primary key,
  code_type_name varchar2(100),
  code_type_desc varchar2(255),
  code_type_func varchar2(255)
);
create table code (
  code_id number(9) primary key,
  code varchar2(30),
  code_name varchar2(100),
  code_type varchar2(30),
  latn_id number(9)
);
create sequence seq_code;
create table application (
  appid number(9) primary key,
  appname varchar2(100),
  version varchar2(30),
  develpor varchar2(100),
  fristurl varchar2(255),
  descript varchar2(255),
  deskey varchar2(100),
  stata varchar2(10),
  helpurl varchar2(255),
  creattime date,
  is_integerface varchar2(1)
);
create table oper_list (
  oper_list_id number(12) primary key,
  oper_name varchar2(100),
  oper_desc varchar2(255),
  oper_type varchar2(30)
);
create sequence seq_oper_list;
create table oper_rule (
  id number(12) primary key,
  param_type varchar2(30),
  oper_list_id number(12),
  rule_value varchar2(255),
  value_logic varchar2(30)
);
create sequence seq_oper_rule;
create table oper_value_type (
  id number(12) primary key,
  oper_type varchar2(30),
  param_type varchar2(30),
  data_source varchar2(255),
  param_desc varchar2(255),
  logic_value varchar2(30)
);
create sequence seq_oper_value_type;
create table oper_group (
  oper_group_id number(12) primary key,
  oper_group_name varchar2(100),
  state varchar2(10),
  state_date date
);
create sequence seq_oper_group;
create table oper_group_rel (
  id number(12) primary key,
  oper_list_id number(12),
  oper_group_id number(12)
);
create sequence seq_oper_group_rel;
create table cust_type (
  cust_type_id number(9) primary key,
  cust_type_name varchar2(100)
);
create table empee_privilege_data (
  ep_id number(12) primary key,
  empee_id number(12),
  url varchar2(255),
  org_id number(12),
  privilege_code number(12)
);
create sequence seq_empee_privilege_data;
create table number_res (
  resource_id number(12) primary key,
  staff_id number(12),
  org_id number(12),
  offer_id number(12),
  latn_id number(12),
  begin_no varchar2(30),
  end_no varchar2(30),
  effect_date date,
  expire_date date,
  create_date date,
  creator varchar2(50)
);
create sequence seq_number_res;
create table res_zone (
  res_zone_id number(12) primary key,
  res_zone_name varchar2(100),
  res_zone_cd varchar2(30),
  area_id number(12),
  xchg_id number(12),
  eff_state varchar2(10)
);

-- staff and login
create table tb_pty_empee (
  empee_id number(12) primary key,
  pty_id number(12),
  empee_code varchar2(30),
  empee_name varchar2(100),
  empee_acct varchar2(50),
  empee_pwd varchar2(64),
  empee_email_addr varchar2(100),
  empee_mob_no varchar2(30),
  empee_tel_no varchar2(30),
  empee_phs_no varchar2(30),
  state varchar2(3),
  empee_addr_desc varchar2(255),
  latn_id number(9),
  title varchar2(100),
  ip_address varchar2(50),
  mac varchar2(50),
  empee_level number(4),
  msn varchar2(100),
  qq number(15),
  user_type varchar2(10),
  pwd_crt_date date,
  staff_type varchar2(10),
  pty_latn_id number(9),
  cert_nbr varchar2(30),
  login_num number(6),
  style varchar2(30),
  crt_date date default sysdate
);
create sequence seq_pty_empee_id;
create table tb_pty_party (
  pty_id number(12) primary key,
  pty_name varchar2(100),
  certi_type_id number(9),
  certi_nbr varchar2(30),
  latn_id number(9)
);
create table tb_sys_empee_pwd_his (
  empee_id number(12),
  empee_acct varchar2(50),
  empee_pwd varchar2(64),
  crt_date date default sysdate
);
create table tb_sys_empee_org (
  id number(12) primary key,
  empee_id number(12),
  in_org_id number(12),
  post_id number(12),
  main_flag number(1)
);
create sequence SYS_EMPEE_ORG;
create table tb_mkt_chn_empee_rel (
  cust_mgmt_chn_id number(12),
  empee_id number(12)
);
create table tb_sys_empee_segment (
  id number(12) primary key,
  empee_id number(12),
  org_id number(12),
  loc_id number(12),
  seg_type number(2),
  latn_id number(9),
  start_no varchar2(30),
  end_no varchar2(30)
);
create sequence seq_sys_empee_segment;
create table tb_sys_empee_scope (
  scope_id number(12) primary key,
  empee_id number(12),
  oper_group_id number(12),
  eff_date date,
  exp_date date
);
create sequence seq_sys_empee_scope;
create table tb_sys_out_system_auth (
  auth_id number(12) primary key,
  empee_id number(12),
  out_system_type varchar2(30),
  account varchar2(50),
  password varchar2(64)
);
create sequence seq_sys_out_system_auth;
create table tb_sys_buyer_exchange (
  buyer_info_id number(12) primary key,
  empee_id number(12),
  latn_id number(9),
  exchange_id number(12),
  creator_id varchar2(30)
);
create sequence seq_sys_buyer_exchange;
create table tb_res_exchange (
  exchange_id number(12) primary key,
  exchange_name varchar2(100),
  latn_id number(9)
);
create table tb_res_site (
  site_id number(12) primary key,
  site_name varchar2(100),
  latn_id number(9)
);
create table tb_res_site_exchange (
  site_id number(12),
  exchange_id number(12),
  latn_id number(9)
);

-- roles and privileges
create table tb_sys_role (
  role_id number(12) primary key,
  role_name varchar2(100),
  super_id number(12),
  description varchar2(255),
  type varchar2(10),
  role_level number(6),
  combinate varchar2(2),
  state varchar2(2),
  state_date timestamp,
  creator varchar2(50),
  latn_id number(12),
  appid number(9)
);
create sequence seq_sys_role;
create table tb_sys_empee_role (
  id number(12) primary key,
  empee_id varchar2(20),
  role_id number(12),
  type varchar2(2),
  property varchar2(50),
  cycle_type varchar2(10),
  days_offset number(6),
  days_duration number(6),
  minutes_offset number(6),
  minutes_duration number(6),
  week varchar2(7),
  latn_id number(12),
  effect_date timestamp,
  expire_date timestamp,
  main_role_flag number(1),
  creator varchar2(50),
  create_date timestamp
);
create sequence seq_sys_empee_role;
create table role_privilege (
  id number(12) primary key,
  role_id number(12),
  privilege_code varchar2(50),
  create_date timestamp,
  creator varchar2(50)
);
create sequence seq_role_privilege;
create table role_property (
  role_property_id number(12) primary key,
  role_id number(12),
  cycle_type varchar2(10),
  days_offset number(6),
  days_duration number(6),
  minutes_offset number(6),
  minutes_duration number(6),
  week varchar2(7),
  effect_date timestamp,
  expire_date timestamp
);
create sequence seq_role_property;
create table combinate_role_rel (
  relation_id number(12) primary key,
  role_id number(12),
  combinate_role_id number(12),
  cycle_type varchar2(10),
  days_offset number(6),
  days_duration number(6),
  minutes_offset number(6),
  minutes_duration number(6),
  week varchar2(7),
  latn_id number(12),
  effect_date timestamp,
  expire_date timestamp
);
create sequence seq_combinate_role_rel;
create table privilege (
  privilege_id number(12) primary key,
  privilege_code varchar2(50),
  privilege_name varchar2(100),
  description varchar2(255),
  super_code varchar2(50),
  privilege_type varchar2(10),
  url varchar2(255),
  state varchar2(2)
);
create sequence seq_privilege;
create table base_privilege (
  base_code varchar2(50) primary key,
  privilege_code varchar2(50),
  base_name varchar2(100),
  url varchar2(255),
  description varchar2(255),
  type varchar2(2),
  state varchar2(2),
  is_share varchar2(2)
);
create table PRIVILEGE_BASE (
  ID number(12) primary key,
  PRIVILEGE_CODE varchar2(50),
  BASE_CODE varchar2(50)
);
create sequence seq_privilege_base;

-- menus, trees, channel organisations, worktables
create table TB_MKT_CUST_MGMT_CHN_TYPE (
  cust_mgmt_chn_type_id number(12) primary key,
  cust_mgmt_chn_type_cd varchar2(30),
  cust_mgmt_chn_type_name varchar2(100),
  cust_mgmt_chn_type_level number(4),
  up_cust_mgmt_chn_type_id number(12)
);
create table TB_MKT_CUST_MGMT_CHN (
  cust_mgmt_chn_id number(12) primary key,
  cust_mgmt_chn_name varchar2(100),
  cust_mgmt_chn_code varchar2(30),
  eff_state varchar2(3),
  latn_id number(12),
  cust_mgmt_chn_type_id number(12),
  cust_mgmt_chn_addr varchar2(255),
  index_code varchar2(255),
  area_id number(12)
);
create sequence SEQ_MKT_CUST_MGMT_CHN;
create table TB_MKT_CUST_MGMT_CHN_REL (
  cust_mgmt_chn_id_from number(12),
  cust_mgmt_chn_id number(12),
  cust_mgmt_chn_type_id number(12),
  latn_id number(12),
  eff_state varchar2(3)
);
create table TB_MKT_CHN_TYPE_ROLE (
  cust_mgmt_chn_type_id number(12),
  role_id number(12)
);
create table TB_PTY_INTER_ORG (
  inter_org_id number(12) primary key,
  inter_org_name varchar2(100),
  inter_org_desc varchar2(255),
  latn_id number(12),
  eff_state varchar2(3)
);
create table TB_PTY_INTER_ORG_REL (
  inter_org_id number(12),
  up_inter_org_id number(12),
  inter_org_rel_type_id varchar2(3),
  index_code varchar2(255)
);
create table worktable_templet (
  tmp_id number(12) primary key,
  tmp_name varchar2(100),
  tmp_desc varchar2(255),
  empee_code varchar2(50),
  role_id number(12),
  range number(2)
);
create sequence seq_worktable_templet;
create table worktable_group (
  group_id number(12) primary key,
  tmp_id number(12),
  group_name varchar2(100)
);
create sequence SEQ_WORKTABLE_GROUP;
create table worktable_source (
  source_id number(12) primary key,
  group_id number(12),
  menu_id number(12)
);
create sequence seq_worktable_source;
create table worktable_used (
  used_id number(12) primary key,
  tmp_id number(12),
  empee_code varchar2(50)
);
create sequence seq_worktable_used;

-- SSO export and operation log
create table operate_log (
  log_id number(12) primary key,
  bean_id number(12),
  pty_id number(12),
  pty_name varchar2(100),
  pty_role_id number(12),
  pty_role_name varchar2(100),
  operate varchar2(200),
  oper_type varchar2(20),
  operate_time date,
  log_desc varchar2(1000),
  ip_address varchar2(50),
  latn_id number(12),
  month_id number(6),
  oper_state varchar2(10),
  oper_object varchar2(200),
  empee_code varchar2(50),
  mac varchar2(50),
  compute_name varchar2(100),
  oper_url varchar2(500),
  oper_enti_code varchar2(100),
  oper_enti_type varchar2(50),
  operation_type varchar2(50)
);
create sequence seq_operate_log;
