// Stand-in for the outside domain SDK (see TYDomainProviderSDK): what one domain check found.
package com.bfw.tydomain.provider.bean;

public class PingResultBean {
    private final boolean netState;
    private final boolean state;
    private final DomainBean domainBean;

    public PingResultBean(boolean netState, boolean state, DomainBean domainBean) {
        this.netState = netState;
        this.state = state;
        this.domainBean = domainBean;
    }

    /** True when the check reached a server at all. */
    public boolean isNetState() {
        return netState;
    }

    /** True when the domain answered without a server error. */
    public boolean isState() {
        return state;
    }

    public DomainBean getDomainBean() {
        return domainBean;
    }
}
