/*
 * Builds a list of SVCInfo entries from parallel delimited strings. Each string argument is split
 * on "&&", and the i-th piece of each one becomes a field of the i-th PubInfo. The i-th element of
 * objs is attached as that entry's content. The number of entries comes from the service string
 * alone.
 */
package com.zenronix.crm.spec;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.SVCInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractResponse {

	/**
	 * Every other non-empty list must have at least as many pieces as service, because each is
	 * indexed by the same i. For example, service "A&&B" with code "0" raises
	 * ArrayIndexOutOfBoundsException at i = 1. A null or empty string leaves that field unset on
	 * every PubInfo.
	 */
	protected List<SVCInfo> resSVCInfo(String svc_cont_ver, String svc_cont_id, String result, String code, String desc, String service,
			String svc_count_total, Object[] objs){
        // Stays zero when service is null or empty, and the method then returns an empty list.
        int serviceCount = 0;
        
		String[] svc_cont_vers = null;
		if (svc_cont_ver != null && !"".equals(svc_cont_ver)) {
			svc_cont_vers = svc_cont_ver.split(DEFAULT_SPLIT);
		}

		String[] svc_cont_ids = null;
		if (svc_cont_id != null && !"".equals(svc_cont_id)) {
			svc_cont_ids = svc_cont_id.split(DEFAULT_SPLIT);
		}

		String[] results = null;
		if (result != null && !"".equals(result)) {
			results = result.split(DEFAULT_SPLIT);
		}

		String[] codes = null;
		if (code != null && !"".equals(code)) {
			codes = code.split(DEFAULT_SPLIT);
		}

		String[] descs = null;
		if (desc != null && !"".equals(desc)) {
			descs = desc.split(DEFAULT_SPLIT);
		}
		String[] services = null;
		if (service != null && !"".equals(service)) {
			services = service.split(DEFAULT_SPLIT);
			serviceCount = services.length;
		}
		String[] svc_count_totals = null;
		if (svc_count_total != null && !"".equals(svc_count_total)) {
			svc_count_totals = svc_count_total.split(DEFAULT_SPLIT);
		}
        
		List<SVCInfo> svclist = new ArrayList();
		for (int i = 0; i < serviceCount; i++) {
			SVCInfo svcInfo = new SVCInfo(null);
			PubInfo pubInfo = new PubInfo();
			if (svc_cont_vers != null && svc_cont_vers.length > 0) {
				pubInfo.setSvc_cont_ver(svc_cont_vers[i]);
			}
			if (svc_cont_ids != null && svc_cont_ids.length > 0) {
				pubInfo.setSvc_cont_id(svc_cont_ids[i]);
			}
			if (results != null && results.length > 0) {
				pubInfo.setResult(results[i]);
			}
			if (codes != null && codes.length > 0) {
				pubInfo.setCode(codes[i]);
			}
			if (descs != null && descs.length > 0) {
				pubInfo.setDesc(descs[i]);
			}
			if (services != null && services.length > 0) {
				pubInfo.setType(services[i]);
			}
			if (svc_count_totals != null && svc_count_totals.length > 0) {
				pubInfo.setSvc_count_total(svc_count_totals[i]);
			}
			if(objs != null && objs.length > 0){
				 // Each objs element must be a Map, because it is cast before being stored as the
				 // entry's content.
				 svcInfo.setContent((Map)objs[i]);
			}
			svcInfo.setPub_info(pubInfo);
			svclist.add(svcInfo);
		}
		return svclist;
	}

	private static final String DEFAULT_SPLIT = "&&";

	private static final String DEFAULT_FIELD = ",";
}
