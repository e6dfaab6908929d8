/*
 * Represents one organisation node with its parent, type, latn and area, and can build itself from
 * a packed text form through split. The static constants fix code values for management codes,
 * organisation type codes and states, plus a province latn of 888; the class only declares them.
 * Setters only assign and never call pushAttribute, and the fields have no access modifier, so
 * classes in this package may reach them directly.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.logging.Logging;

import org.apache.commons.lang.StringUtils;

public class ChannelMgOrgVO extends ValueObject {
    /**
     * One logger is shared by all instances and is used only by split to report parse failures.
     */
    private static Logging logger = new Logging(ChannelMgOrgVO.class);

    public final static String CHANNEL_MG_CODE_DK = "M01";

    public final static String CHANNEL_MG_CODE_SK = "M02";

    public final static String CHANNEL_MG_CODE_GK = "M03";

    public final static String CHANNEL_MG_CODE_NK = "M04";

    public final static String CHANNEL_MG_CODE_LK = "M05";
    
    public final static String CHANNEL_MG_TYPE_CODE_SHENG = "province";
    	
    public final static String CHANNEL_MG_TYPE_CODE_QD = "channel";
    
    public final static String CHANNEL_MG_TYPE_CODE_DSQD = "channel_node";
    
    public final static String CHANNEL_MG_TYPE_CODE_QDPQ = "channel_zone";
    
    
    public final static String CHANNEL_MG_TYPE_CODE_BMPQ = "node_zone";
    
    public final static String CHANNEL_MG_TYPE_CODE_BM = "dept";
    public final static String CHANNEL_MG_TYPE_CODE_DSQ = "region_group";
    public final static String CHANNEL_MG_TYPE_CODE_SQ = "region";
  
    public final static String STATE_ADD = "G01";
    public final static String STATE_DEL = "G02";
    public final static String STATE_FREE = "G03";
    
    /**
     * LATN_CODE_PROVINCE is a Long object, so compare it to other Long values with equals, not ==.
     */
    public final static Long LATN_CODE_PROVINCE = new Long(888);
    
    Long parentOrgID;
    Long orgID;
    String orgName;
    String orgCode;
    String orgAddress;
    String indexCode;
    Long latnID;
    String latnName;
    Long orgTypeID;
    String orgTypeCode;
    String orgTypeName;
    Integer orgMight;
    Integer orgLevel;
    Long areaID;
    
    
    public String getLatnName() {
		return latnName;
	}
	public void setLatnName(String latnName) {
		this.latnName = latnName;
	}
	public Long getAreaID() {
		return areaID;
	}
	public void setAreaID(Long areaID) {
		this.areaID = areaID;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getOrgTypeCode() {
		return orgTypeCode;
	}
	public void setOrgTypeCode(String orgTypeCode) {
		this.orgTypeCode = orgTypeCode;
	}
	public String getIndexCode() {
		return indexCode;
	}
	public void setIndexCode(String indexCode) {
		this.indexCode = indexCode;
	}
	public Integer getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(Integer orgLevel) {
		this.orgLevel = orgLevel;
	}
	public Integer getOrgMight() {
		return orgMight;
	}
	public void setOrgMight(Integer orgMight) {
		this.orgMight = orgMight;
	}
	public Long getParentOrgID() {
        return parentOrgID;
    }
    public void setParentOrgID(Long parentOrgID) {
        this.parentOrgID = parentOrgID;
    }
    public Long getOrgTypeID() {
        return orgTypeID;
    }
    public void setOrgTypeID(Long orgTypeID) {
        this.orgTypeID = orgTypeID;
    }
	public String getOrgTypeName() {
		return orgTypeName;
	}
	public void setOrgTypeName(String orgTypeName) {
		this.orgTypeName = orgTypeName;
	}
	public Long getLatnID() {
        return latnID;
    }
    public void setLatnID(Long latnID) {
        this.latnID = latnID;
    }
    public String getOrgAddress() {
        return orgAddress;
    }
    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }
    public Long getOrgID() {
        return orgID;
    }
    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }
    public String getOrgName() {
        return orgName;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    
    // Parses "orgID|indexCode|orgTypeID[,orgName]"; parse errors are logged and a partly filled VO is returned
    public static ChannelMgOrgVO split(String formatString) {
        ChannelMgOrgVO vo = new ChannelMgOrgVO();
        try {
            // String.split takes a regex and drops trailing empty strings, so "12|A|3," yields one
            // part and no name; with three or more comma parts the name is also skipped.
            String[] parts = formatString.split(",");
            // StringUtils.split treats adjacent '|' separators as one and yields no empty tokens,
            // so "5||A|2" gives fields 5, A and 2.
            String[] fields = StringUtils.split(parts[0], "|");
            // The name is set before the ids are parsed, so it survives a later parse failure.
            if(parts.length == 2){
                vo.setOrgName(parts[1]);
            }
            // Fields are parsed in order, so if orgTypeID is not numeric, orgID and indexCode are
            // already set; for example "12|A01|3,Sales" gives orgID 12, indexCode A01, orgTypeID 3
            // and orgName Sales.
            vo.setOrgID(new Long(fields[0]));
            vo.setIndexCode(fields[1]);
            vo.setOrgTypeID(new Long(fields[2]));
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return vo;
    }
}
