/*
 * Provides the Crossbox operations on top of a ResZoneProxy created once per instance. Each method
 * builds a new ResZoneQO, and the update methods also build a new ResZoneVO. These are passed to
 * searchResZone or updateResZone, and the list methods return the list part of the ComplexVO
 * search result.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.Crossbox;
import com.zenronix.crm.system.qo.CrossBoxQO;
import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.ResZoneVO;
import com.zenronix.framework.object.ValueObjectIterator;

public class CrossBoxProxy implements Crossbox {

  private ResZoneProxy proxy = null;

  public CrossBoxProxy() {
    proxy = new ResZoneProxy();
  }

  /**
   * 智能查询
   * @param qo
   */
  public ComplexVO searchBox(CrossBoxQO qo) throws Exception {
    ResZoneQO rzQO = new ResZoneQO();
    // The ComplexVO from the zone search is returned whole. The two list methods below return only
    // its getList() part.
    return proxy.searchResZone(rzQO);
  }

  /**
   * 根据机构编号取得机构下的箱子
   * @param orgID
   */
  public ValueObjectIterator getOrgHaveBox(Long orgID) throws Exception {
    ResZoneQO rzQO = new ResZoneQO();
    return proxy.searchResZone(rzQO).getList();
  }

  /**
   * 查询本地网可被分配的箱子
   * @param orgID
   */
  public ValueObjectIterator getOrgFreeBox(Long orgID) throws Exception {
    ResZoneQO rzQO = new ResZoneQO();
    return proxy.searchResZone(rzQO).getList();
  }

  /**
   * 改变箱子状态为闲置
   */
  public void ChangeBoxToFree(Long boxID) throws Exception {
    ResZoneQO rzQO = new ResZoneQO();
    ResZoneVO vo = new ResZoneVO();
    // The VO and QO are freshly constructed here, and updateResZone receives them exactly as
    // built.
    proxy.updateResZone(vo,rzQO);
  }

  /**
   * 将某一闲置箱子与机构进行资源绑定(绑定成使用)
   * @param boxID
   * @param orgID
   */
  public void ChangeFreeBoxToOrg(Long boxID, Long orgID) throws Exception {
     ResZoneQO rzQO = new ResZoneQO();
     ResZoneVO vo = new ResZoneVO();
     proxy.updateResZone(vo,rzQO);
  }
}
