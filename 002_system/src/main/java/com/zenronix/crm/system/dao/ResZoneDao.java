/*
 * Searches resource zones with optional filters and paging, and changes a zone's state through a
 * named prepared update. searchResZone appends one AND clause per non-null query field to a
 * configured base SQL, opens a connection for the query's LATN code, and returns the total count
 * plus a ResZoneVO iterator in a ComplexVO; deleteResZone reuses updateResZone with a fixed state.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.common.util.sql.ResultSet;
import com.zenronix.crm.system.bo.ResZone;
import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.ResZoneVO;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;

public class ResZoneDao implements ResZone{
	public ComplexVO searchResZone(ResZoneQO qo) throws Exception {
		
		Connection conn = null;
		ComplexVO complexVO = new ComplexVO();
		try{
			StringBuffer sql = new StringBuffer();
			// Each filter below is appended as " and ..." text, so the base statement must already
			// end inside a WHERE clause.
			sql.append(SqlConfig.getInstance().getSql("system","system.ResZoneDao_searchResZone_01"));
			if(qo.getAreaID() != null){
				sql.append(" and AREA_ID=");
				// Appended unquoted as a number; e.g. area 12 adds " and AREA_ID=12".
				sql.append(qo.getAreaID().intValue());
			}
			if(qo.getResZoneCode() != null){
				sql.append(" and RES_ZONE_CD='");
				sql.append(escapeSql(qo.getResZoneCode()));
				sql.append("'");			
			}
			if(qo.getResZoneState() != null){
				sql.append(" and EFF_STATE='");
				sql.append(escapeSql(qo.getResZoneState()));
				sql.append("'");			
			}
			if(qo.getResZoneName() != null){
				// Substring match: a name of East becomes like '%East%'.
				sql.append(" and RES_ZONE_NAME like '%");
				sql.append(escapeSql(qo.getResZoneName()));
				sql.append("%'");			
			}
			conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(),"default");
			ResultSet rst = new ResultSet(sql.toString(),conn,qo.getPagesize(),qo.getPageno());
			complexVO.setCount(rst.getRecordCount());
			ValueObjectIterator it = ObjectTranslate.transRs2Iterator(rst.getRs(),ResZoneVO.class);
			complexVO.setList(it);
		    rst.close();
		}catch(Exception fwe){
			// Any failure becomes a DAOException carrying only the cause's toString text.
			throw new DAOException(fwe.toString());
		}finally{
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return complexVO;
		
	}
	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	public void updateResZone(ResZoneVO vo,ResZoneQO qo) throws Exception {
		PrepareParam param = new PrepareParam();
		// Bound by position: index 0 is the new state, index 1 the zone ID taken from the query
		// object.
		param.addParam(0, vo.getResZoneState());
		param.addParam(1, qo.getResZoneID());
		AccessStrategy as = new AccessStrategy();
		as.getJdbcStrategy().prepareUpdate("system.ResZoneDao_updateResZone_01", param);
	}
	public void deleteResZone(ResZoneQO qo) throws Exception {
		ResZoneVO vo = new ResZoneVO();
		// Only the state is set on this fresh VO, since updateResZone reads no other field from
		// it.
		vo.setResZoneState("G02");
		this.updateResZone(vo, qo);
	}
}
