package com.brilatix.modules.discover

import android.view.View
import com.brilatix.R
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.currentTab
import com.brilatix.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class T78DebugTest {
    @Test
    fun debug() {
        val main = SignedIn.main()
        main.binding.bottomNavView.findViewById<View>(R.id.bottom_nav_discover).performClick()
        waitUntil { main.currentTab is DiscoverFragment }
        val d = main.currentTab as DiscoverFragment
        val end = System.currentTimeMillis() + 6000
        waitUntil(10000) { System.currentTimeMillis() > end }
        val p = d.presenter
        for (f in p.javaClass.declaredFields) { f.isAccessible = true; println("T78 ${f.name} = ${f.get(p)}") }
        println("T78 adapter ${(d.binding.recyclerView.adapter as? DiscoverArticleAdapter)?.currentList?.map { it.title }} shown=${d.binding.recyclerView.isShown} vis=${d.binding.recyclerView.visibility}")
        var v: View? = d.binding.recyclerView
        while (v != null) { println("T78 ${v.javaClass.simpleName} vis=${v.visibility} attached=${v.isAttachedToWindow}"); v = v.parent as? View }
    }
}
