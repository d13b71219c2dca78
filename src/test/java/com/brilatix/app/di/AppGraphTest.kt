/*
 * Checks the application's real dependency graph under Robolectric. The theme repository comes
 * straight from the app component, loads a theme from the test backend and keeps it locally.
 * loadTheme records every Resource the stream emits until one settles, so each check can look at
 * the whole sequence.
 */
package com.brilatix.app.di

import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    private fun loadTheme(component: AppComponent, building: String): List<Resource<ThemeEntity>> {
        val seen = mutableListOf<Resource<ThemeEntity>>()
        component.themeRepository().loadTheme(building).subscribe { seen += it }
        // The wait returns once any emission is SUCCESS or ERROR; the returned list still holds
        // the LOADING emissions that came before it.
        waitUntil { seen.any { it.status != Status.LOADING } }
        return seen
    }

    @Test
    fun theAppsGraphLoadsAThemeFromTheBackendAndKeepsItInRoom() {
        TestBackend.fresh()
        val component = (RuntimeEnvironment.getApplication() as HqoApplication).component
        val building = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"

        val first = loadTheme(component, building)
        assertEquals(Status.SUCCESS, first.last().status)
        assertEquals("Theme_1", first.last().data?.templateName)

        // The second load shows the stored theme while it asks the server again.
        val second = loadTheme(component, building)
        // The check uses first() rather than last(): the earliest emission, sent before the server
        // answers, must already carry the theme stored by the first load.
        assertEquals("Theme_1", second.first().data?.templateName)
    }
}
