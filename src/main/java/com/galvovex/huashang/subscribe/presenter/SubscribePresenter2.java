/*
 * Implements BasePresenter with no fields, so its detach call has nothing to release and does
 * nothing.
 */
package com.galvovex.huashang.subscribe.presenter;

import com.galvovex.huashang.welcome.presenter.BasePresenter;

public final class SubscribePresenter2 implements BasePresenter {

    @Override
    public void detach() {

    }
}
