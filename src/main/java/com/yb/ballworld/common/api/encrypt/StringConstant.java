/*
 * Supplies fixed domain and CDN name strings, all final and each produced by StringFog.decrypt
 * during class initialization, plus factories that bundle them into DomainBean objects for each
 * environment. getCdnNames gathers the CDN name fields into a set, and each get...Domain method
 * pairs one domain with one CDN name. Every call to these methods builds a new object, so callers
 * may change what they get back without affecting one another.
 */
package com.yb.ballworld.common.api.encrypt;

import com.bfw.tydomain.provider.bean.DomainBean;
import com.pelrorex.douqiu.StringFog;

import java.util.HashSet;
import java.util.Set;

public class StringConstant {
    public static final String VIDEO_LIVE_REFERER = StringFog.decrypt("");
    public static final String VIDEO_LIVE_TEST = StringFog.decrypt("");
    public static final String DEV_DOMAIN = StringFog.decrypt("");
    public static final String DEV_DOMAIN2 = StringFog.decrypt("");
    public static final String TEST_DOMAIN = StringFog.decrypt("");
    public static final String TEST_DOMAIN2 = StringFog.decrypt("");
    public static final String BETA_DOMAIN = StringFog.decrypt("");
    public static final String BETA_DOMAIN2 = StringFog.decrypt("");
    public static final String RELEASE_DOMAIN = StringFog.decrypt("");
    public static final String RELEASE_DOMAIN2 = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_DEV = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_TEST = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_BETA = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD_UNPKG = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD_CNPM = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD_TAOBAO = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD_TENCENT = StringFog.decrypt("");
    public static final String REQUEST_DOMAIN_PRD_YARN = StringFog.decrypt("");
    public static final String UPDATE_DOMAIN_PRD = StringFog.decrypt("");

    public static final String A_CDN = StringFog.decrypt("");
    public static final String T_CDN = StringFog.decrypt("");
    public static final String H_CDN = StringFog.decrypt("");
    public static final String H_CDN2 = StringFog.decrypt("");
    public static final String AAA_CDN = StringFog.decrypt("");

    public static final String BBB_CDN = StringFog.decrypt("");
    public static final String CCC_CDN = StringFog.decrypt("");


    /**
     * Builds a fresh HashSet of seven CDN name fields on each call. Equal values collapse into one
     * entry, so the set can hold fewer than seven. T_CDN, H_CDN, H_CDN2 and BBB_CDN appear here
     * though no factory below uses them.
     */
    public static Set<String> getCdnNames() {
        Set<String> cdnNames = new HashSet<>();
        cdnNames.add(A_CDN);
        cdnNames.add(T_CDN);
        cdnNames.add(H_CDN);
        cdnNames.add(AAA_CDN);
        cdnNames.add(BBB_CDN);
        cdnNames.add(CCC_CDN);
        cdnNames.add(H_CDN2);
        return cdnNames;
    }

    /**
     * Release domains 1 and 2 use A_CDN and a decrypted second argument; the other factories pass
     * an empty string in that position.
     */
    public static DomainBean getReleaseDomain1() {
        return new DomainBean(RELEASE_DOMAIN, StringFog.decrypt(""), A_CDN, StringFog.decrypt(""));
    }

    public static DomainBean getReleaseDomain2() {
        return new DomainBean(RELEASE_DOMAIN2, StringFog.decrypt(""), A_CDN, StringFog.decrypt(""));
    }

    /**
     * Release domains 3 and 4 take their domain from an inline StringFog.decrypt call rather than
     * from a field, and use CCC_CDN like the beta and test factories.
     */
    public static DomainBean getReleaseDomain3() {
        return new DomainBean(StringFog.decrypt(""), "", CCC_CDN, StringFog.decrypt(""));
    }

    public static DomainBean getReleaseDomain4() {
        return new DomainBean(StringFog.decrypt(""), "", CCC_CDN, StringFog.decrypt(""));
    }

    public static DomainBean getBetaDomain1() {
        return new DomainBean(BETA_DOMAIN, "", CCC_CDN, StringFog.decrypt(""));
    }

    /**
     * Passes the same BETA_DOMAIN and CCC_CDN as getBetaDomain1, so any difference between the two
     * beans lies in the last argument.
     */
    public static DomainBean getBetaDomain2() {
        return new DomainBean(BETA_DOMAIN, "", CCC_CDN, StringFog.decrypt(""));

    }

    public static DomainBean getTestDomain1() {
        return new DomainBean(TEST_DOMAIN, "", CCC_CDN, StringFog.decrypt(""));
    }

    /**
     * Mirrors getTestDomain1 with TEST_DOMAIN and CCC_CDN; only the last argument's call is
     * separate.
     */
    public static DomainBean getTestDomain2() {
        return new DomainBean(TEST_DOMAIN, "", CCC_CDN, StringFog.decrypt(""));

    }

    /**
     * The dev bean is the only one built on AAA_CDN.
     */
    public static DomainBean getDevDomain() {
        return new DomainBean(DEV_DOMAIN, "", AAA_CDN, StringFog.decrypt(""));
    }

}
