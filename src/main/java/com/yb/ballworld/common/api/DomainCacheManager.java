/*
 * One shared instance writes a new domain into the system property that BaseHttpApi.baseUrl reads,
 * so every later request uses it; a null bean or a null or empty domain leaves the current one in
 * place.
 */
package com.yb.ballworld.common.api;

import com.bfw.tydomain.provider.bean.DomainBean;

/**
 * The API domain in use. A domain found reachable replaces it: it becomes the API base URL
 * setting ({@link BaseHttpApi#BASE_URL_SETTING}) that every request is built on.
 */
public class DomainCacheManager {
    private static final DomainCacheManager INSTANCE = new DomainCacheManager();

    public static DomainCacheManager getInstance() {
        return INSTANCE;
    }

    public void setNewDomain(DomainBean domainBean) {
        if (domainBean != null && domainBean.getDomain() != null && !domainBean.getDomain().isEmpty()) {
            System.setProperty(BaseHttpApi.BASE_URL_SETTING, domainBean.getDomain());
        }
    }
}
