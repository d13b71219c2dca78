/*
 * Dagger component for the result dialog: it depends on the app-wide AppComponent and binds the
 * dialog fragment instance itself, so inject can fill the fragment's @Inject fields under
 * FragmentScope.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface UpdatePasswordResultFragmentDialogComponent {
    fun inject(fragment: UpdatePasswordResultDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: UpdatePasswordResultDialogFragment
        ): UpdatePasswordResultFragmentDialogComponent
    }
}
