// Stand-in for the outside domain SDK (see TYDomainProviderSDK): one API domain.
package com.bfw.tydomain.provider.bean;

public class DomainBean {
    private final String domain;

    /** spareDomain, cdnName and checkPath only steer the outside SDK's own checks; the stand-in checks the domain alone. */
    public DomainBean(String domain, String spareDomain, String cdnName, String checkPath) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
