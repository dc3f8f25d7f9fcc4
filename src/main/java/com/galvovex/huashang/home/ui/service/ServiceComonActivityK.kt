package com.galvovex.huashang.home.ui.service

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * 服务类栏目页：显示所给栏目的分类服务 HomeServiceClassifyFragmentK。
 * 调用方的 extras 原样交给它，只有 "thisAttID"（调用方以字符串传）换成它读的 int。
 */
class ServiceComonActivityK : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val arguments = if (intent.extras == null) Bundle() else Bundle(intent.extras)
            arguments.putInt("thisAttID", intent.getStringExtra("thisAttID")?.toIntOrNull() ?: 0)
            val fragment = HomeServiceClassifyFragmentK()
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
