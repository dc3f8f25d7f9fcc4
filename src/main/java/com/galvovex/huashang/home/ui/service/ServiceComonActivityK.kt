/*
 * Builds the one fragment a service column page shows. It copies the launching intent's extras
 * into a fresh Bundle, so the caller's extras stay unchanged, and attaches that Bundle to a new
 * HomeServiceClassifyFragmentK.
 */
package com.galvovex.huashang.home.ui.service

import android.os.Bundle
import android.support.v4.app.Fragment
import com.galvovex.huashang.home.ui.HomeActivity

/**
 * 服务类栏目页：显示所给栏目的分类服务 HomeServiceClassifyFragmentK。
 * 调用方的 extras 原样交给它，只有 "thisAttID"（调用方以字符串传）换成它读的 int。
 * 它是一个 HomeActivity：fragment 的积分商城项调用宿主的 getMalllUrlInfo()。
 */
class ServiceComonActivityK : HomeActivity() {

    override fun createFragment(): Fragment {
        val arguments = if (intent.extras == null) Bundle() else Bundle(intent.extras)
        // A missing "thisAttID" string, or one that is not a number such as "abc", becomes 0.
        arguments.putInt("thisAttID", intent.getStringExtra("thisAttID")?.toIntOrNull() ?: 0)
        val fragment = HomeServiceClassifyFragmentK()
        fragment.arguments = arguments
        return fragment
    }
}
