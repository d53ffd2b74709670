package com.b593911544.suu.ui.login;

import com.b593911544.suu.ui.base.MvpView;

/**
 * 登录view层
 */
public interface LoginMvpView extends MvpView {


}
