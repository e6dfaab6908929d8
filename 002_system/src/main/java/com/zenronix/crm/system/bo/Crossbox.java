/*
 * Contract for moving cross-connect boxes between organizations: searching boxes, listing those an
 * organization holds or could take, detaching a box from its organization and attaching a free box
 * to a group. Every method may throw any Exception.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.qo.CrossBoxQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.framework.object.ValueObjectIterator;

public interface Crossbox {

	// 获取能移动的所有配线箱的信息

	public abstract ComplexVO searchBox(CrossBoxQO crossBoxQO)   throws Exception;

	public abstract ValueObjectIterator getOrgHaveBox(Long orginationId)   throws Exception;

	// 获取能移动的到目标组织下时的配线箱的信息(获取目标组织没有使用过的配线箱id的信息)

	public abstract ValueObjectIterator getOrgFreeBox(Long orginationId)   throws Exception;

	// 将组织下的配线箱改变为自由的配线箱

	public abstract void ChangeBoxToFree(Long crmFBoxId)   throws Exception;

	// 将空闲的配线箱加载到组织机构下

	public abstract void ChangeFreeBoxToOrg(Long crmFBoxId, Long groupId)   throws Exception;

}
