// Stand-in for the outside domain SDK (see TYDomainProviderSDK): the callback its checks answer through.
package com.bfw.tydomain.provider.callback;

public interface Callback<T> {
    void onCallback(T t);
}
