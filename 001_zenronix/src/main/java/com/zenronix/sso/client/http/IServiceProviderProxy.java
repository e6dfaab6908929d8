package com.zenronix.sso.client.http;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;

import java.util.Map;

/**
 *
 * Client calls Server
 * 
 */
public interface IServiceProviderProxy {

    /**
     * 
     * @param operation operation name
     * @param request CRM REQ
     * @return CRM   RSP
     */
    Response invoke(String operation, Request request);
    
    /**
     * In ServiceProxyImpl, must run before invoke, which needs the host and path this parses.
     */
    void init();
    
    /**
     * Does nothing in ServiceProxyImpl.
     */
    void destroy();
    
    /**
     * Configure the correspondence of attributes used in the Reflector.
     *
     * @param propertiesMap the attribute mapping container,and key is operation name ,and value is contract code
     */
    void setProperties(Map propertiesMap);
}
