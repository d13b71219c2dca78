/*
 * Finds partner modules by scanning every class name in the app's own dex file. It loads the
 * candidates under the com prefix and keeps those that descend from PartnerModuleInfo. Each kept
 * class is then instantiated through its no-argument constructor.
 */
package com.brilatix.utils

import android.content.Context

import com.brilatix.core.ui.components.PartnerModuleInfo

import dalvik.system.DexFile

object ModuleInfoProvider {

    private const val FACEBOOK_PREFIX = "facebook"

    private const val PROJECT_IDS_START = "com"

    private const val S_PREFIX = "$"

    fun getPartnerModules(context: Context): List<PartnerModuleInfo> {
        val classes: MutableList<Class<*>> = ArrayList<Class<*>>()
        try {
            val classNames = DexFile(context.packageCodePath).entries()
            while (classNames.hasMoreElements()) {
                val className: String = classNames.nextElement()
                // Names containing $ (nested, anonymous or synthetic classes) or facebook are
                // skipped.
                if (className.startsWith(PROJECT_IDS_START)
                    && !className.contains(S_PREFIX)
                    && !className.contains(FACEBOOK_PREFIX)
                ) {
                    val obj = Class.forName(className)
                    var superClass: Class<*>? = obj
                    // Walk up the hierarchy until a PartnerModuleInfo subclass is found
                    while (true) {
                        // The walk starts at the direct superclass, so PartnerModuleInfo itself is
                        // never added. For example, Foo extends Bar extends PartnerModuleInfo
                        // matches on the second step.
                        superClass = superClass!!.superclass
                        if (superClass == null || superClass === Any::class.java) {
                            break
                        }
                        if (superClass === PartnerModuleInfo::class.java) {
                            classes.add(obj)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure ends the scan, but the classes already found are still instantiated.
            e.printStackTrace()
        }
        return classes.map {
            it.getConstructor().newInstance() as PartnerModuleInfo
        }
    }
}
