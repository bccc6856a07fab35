// Stand-in for the outside domain SDK (see TYDomainProviderSDK): one API domain, its spare, its CDN and the path a
// check asks it for.
package com.bfw.tydomain.provider.bean;

public class DomainBean {
    private final String domain;
    private final String spareDomain;
    private final String cdnName;
    private final String checkPath;

    public DomainBean(String domain, String spareDomain, String cdnName, String checkPath) {
        this.domain = domain;
        this.spareDomain = spareDomain;
        this.cdnName = cdnName;
        this.checkPath = checkPath;
    }

    public String getDomain() {
        return domain;
    }
}
