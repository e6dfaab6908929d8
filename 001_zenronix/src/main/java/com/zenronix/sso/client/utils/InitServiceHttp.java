/*
 * Builds and caches one process-wide service proxy for the data service, configured from
 * SysProperties. getProxy creates it lazily through the synchronized initHttpClient. SysProperties
 * must already be loaded, or the integer parse or the split fails and no proxy is stored.
 */
package com.zenronix.sso.client.utils;

import com.zenronix.crm.soap.internal.client.JSONTransformFactory;
import com.zenronix.sso.client.http.IServiceProviderProxy;
import com.zenronix.sso.client.http.ServiceProxyBean;
import com.zenronix.sso.client.http.ServiceProxyImpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 初始化服务端代理
 */
public class InitServiceHttp
{

    /**
     * Volatile so the unlocked read in getProxy sees a proxy fully set up by initHttpClient.
     */
    protected static volatile IServiceProviderProxy proxy = null;

    
    public static IServiceProviderProxy getProxy() {
        // Skips the lock once the proxy exists.
        if (proxy == null) {
        	initHttpClient();
        }
        return proxy;
    }
    
    /**
     * Static use only.
     */
    private InitServiceHttp()
    {
    }

    public static synchronized void initHttpClient(){
        // Checked again under the lock so threads racing past getProxy build just one proxy.
        if (proxy == null) {
        	// Published only after init(), so getProxy never hands out an uninitialized proxy.
        	IServiceProviderProxy created = new ServiceProxyImpl(initServiceProxyBean());
            created.init();
            proxy = created;
        }
    }
    
    
    private static ServiceProxyBean initServiceProxyBean() {
        ServiceProxyBean serviceProxyBean = new ServiceProxyBean();
        serviceProxyBean.setSoapTransform(JSONTransformFactory.newFactory());
        serviceProxyBean.setUrl(SysProperties.getProperty("com.zenronix.crm.dataservice.url"));
        serviceProxyBean.setDefaultHttpClient(new DefaultHttpClient());
        // A missing or non-numeric setting throws NumberFormatException here.
        serviceProxyBean.setSocketBufferSize(Integer.parseInt(SysProperties
                .getProperty("InitServiceHttp.SocketBufferSize")));
        serviceProxyBean.setServiceLevel(SysProperties.getProperty("InitServiceHttp.ServiceLevel"));
        serviceProxyBean.setServiceCode(SysProperties.getProperty("InitServiceHttp.ServiceCode"));
        serviceProxyBean.setSrcSysID(SysProperties.getProperty("InitServiceHttp.SrcSysID"));
        serviceProxyBean.setServiceContractVer(SysProperties.getProperty("InitServiceHttp.ServiceContractVer"));
        
        Map<String, String> properties = new HashMap<String, String>(0);
        // Each comma-separated name maps to itself, e.g. "a,b" gives {a=a, b=b}; repeats collapse.
        String[] strProperties = SysProperties.getProperty("InitServiceHttp.properties").split(",");
        for(int i=0;i<strProperties.length;i++){
        	properties.put(strProperties[i],strProperties[i]);
        }
        
        serviceProxyBean.setProperties(properties);
        return serviceProxyBean;
    }
}
